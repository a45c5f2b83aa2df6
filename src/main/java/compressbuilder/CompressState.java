/*
 * What one compression run works on: the sources to compress, how a compressed file is named
 * (executor: source name to new name) and which sources may be compressed (callbackExecutor).
 */
package compressbuilder;

import android.content.Context;

import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

import compressor.MediaItem;

public class CompressState {
    public Context context;
    public List<MediaItem> items;
    public UnaryOperator<String> executor;
    public Predicate<String> callbackExecutor;
}
