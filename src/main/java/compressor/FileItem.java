/*
 * A source given as a local file, or as a path to one (type 1: path, 0: File).
 */
package compressor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileItem extends MediaItem {
    public final int type;
    private final File file;
    private final String key;

    public FileItem(int index, int type, String path) {
        super(index);
        this.type = type;
        this.file = new File(path);
        this.key = path;
    }

    public FileItem(int index, int type, File file) {
        super(index);
        this.type = type;
        this.file = file;
        this.key = file.getAbsolutePath();
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public InputStream open() throws IOException {
        return new FileInputStream(file);
    }
}
