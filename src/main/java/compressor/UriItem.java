/*
 * A source given as a uri (file or content), read through the run's content resolver.
 */
package compressor;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import compressbuilder.CompressState;

public class UriItem extends MediaItem {
    private final CompressState state;
    private final Uri uri;

    public UriItem(CompressState state, Uri uri, int index) {
        super(index);
        this.state = state;
        this.uri = uri;
    }

    @Override
    public String getKey() {
        return uri.toString();
    }

    @Override
    public String getName() {
        String name = uri.getLastPathSegment();
        return name == null ? "" : name;
    }

    @Override
    public InputStream open() throws IOException {
        InputStream in = state.context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }
}
