/*
 * Settings for showing one PDF in a PDFView; load hands the source and settings to the view.
 */
package pdfconfig;

import com.github.barteksc.pdfviewer.PDFView;

import pdfsource.PdfFileSource;

public class PdfViewConfigurator {
    private final PDFView pdfView;
    private final PdfFileSource source;
    public boolean swipeEnabled;

    public PdfViewConfigurator(PDFView pdfView, PdfFileSource source) {
        this.pdfView = pdfView;
        this.source = source;
    }

    public void load() {
        pdfView.load(source.file, swipeEnabled);
    }
}
