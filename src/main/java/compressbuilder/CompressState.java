/*
 * What one compression run works on: the sources to compress, how a compressed file is named
 * (renameListener) and which sources may be compressed (compressionPredicate).
 */
package compressbuilder;

import android.content.Context;

import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnRenameListener;

import compressor.MediaItem;

public class CompressState {
    public Context context;
    public List<MediaItem> items;
    public OnRenameListener renameListener;
    public CompressionPredicate compressionPredicate;
}
