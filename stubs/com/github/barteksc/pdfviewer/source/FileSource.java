/*
 * Stand-in for AndroidPdfViewer's FileSource (not served here): a PDF to show that is a local file.
 */
package com.github.barteksc.pdfviewer.source;

import java.io.File;

public class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }
}
