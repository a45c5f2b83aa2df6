/*
 * Hears how a compression run goes, per source, on the main thread.
 */
package compressor;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(String key, File compressFile);

    void onError(String key, Throwable error);
}
