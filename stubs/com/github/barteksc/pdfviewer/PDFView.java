/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served here): shows
 * a PDF file's pages one under another, each drawn by android.graphics.pdf.PdfRenderer at the
 * view's width times the zoom r (a_4 is the zoom that fits the width). Scrolling can be turned off.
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

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
    public final float a_4 = 1f;
    public float r = a_4;

    private final LinearLayout pages;
    private boolean swipeEnabled = true;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    /** Shows file's pages once the view is laid out; swipeEnabled lets the user scroll them. */
    public void load(File file, boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        post(() -> render(file));
    }

    private void render(File file) {
        pages.removeAllViews();
        int width = Math.round((getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels) * r);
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
