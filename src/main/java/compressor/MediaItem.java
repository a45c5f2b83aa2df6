/*
 * One source to compress: its key (the form the caller gave it in), its file name, and its bytes.
 */
package compressor;

import java.io.IOException;
import java.io.InputStream;

public abstract class MediaItem {
    public final int index;

    protected MediaItem(int index) {
        this.index = index;
    }

    public abstract String getKey();

    public abstract String getName();

    public abstract InputStream open() throws IOException;
}
