/*
 * A PDF to show that is a local file.
 */
package pdfsource;

import java.io.File;

public class PdfFileSource {
    public File file;
}
