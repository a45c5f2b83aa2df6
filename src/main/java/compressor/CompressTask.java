/*
 * The settings a compression run shares between its runnables, and the main-thread handler that
 * passes each runnable's outcome to the listener (obj: the compressed File or the Throwable,
 * data: the source's key).
 */
package compressor;

import android.os.Handler;
import android.os.Message;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class CompressTask implements Handler.Callback {
    public static final int MSG_START = 0;
    public static final int MSG_SUCCESS = 1;
    public static final int MSG_ERROR = 2;
    public static final String KEY_SOURCE = "source";

    public OnRenameListener renameListener;
    public OnNewCompressListener listener;
    public int quality;
    public CompressionPredicate compressionPredicate;
    public Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        if (listener == null) {
            return false;
        }
        String source = msg.getData().getString(KEY_SOURCE);
        switch (msg.what) {
            case MSG_START:
                listener.onStart();
                break;
            case MSG_SUCCESS:
                listener.onSuccess(source, (File) msg.obj);
                break;
            case MSG_ERROR:
                listener.onError(source, (Throwable) msg.obj);
                break;
            default:
                return false;
        }
        return true;
    }
}
