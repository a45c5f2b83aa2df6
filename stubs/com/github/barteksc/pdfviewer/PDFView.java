/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served here): shows
 * a PDF file's pages one under another, each drawn by android.graphics.pdf.PdfRenderer at the
 * view's width times the zoom (minZoom fits the width). Scrolling can be turned off.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.source.FileSource;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
    private final float minZoom = 1f;
    private float zoom = minZoom;

    private final LinearLayout pages;
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    /** The settings to show source with; load shows it. */
    public Configurator fromSource(FileSource source) {
        return new Configurator(source);
    }

    public void resetZoom() {
        zoom = minZoom;
    }

    public class Configurator {
        private final FileSource source;
        private boolean enableSwipe = true;

        private Configurator(FileSource source) {
            this.source = source;
        }

        /** Lets the user scroll the pages. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Shows the file's pages once the view is laid out. */
        public void load() {
            swipeEnabled = enableSwipe;
            post(() -> render(source.file));
        }
    }

    private void render(File file) {
        pages.removeAllViews();
        int width = Math.round((getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) * zoom);
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int index = 0; index < renderer.getPageCount(); index++) {
                try (PdfRenderer.Page page = renderer.openPage(index)) {
                    int height = width * page.getHeight() / page.getWidth();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.bottomMargin = 8;
                    pages.addView(imageView, params);
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            // A host without PdfRenderer's native part (Robolectric) fails here: it shows no pages.
            Log.e("PDFView", "cannot show " + file, e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
