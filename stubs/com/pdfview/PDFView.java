// Stand-in for the unserved library com.pdfview (PDFView): a vertically scrolling view that shows
// every page of a PDF file at the view's width, each page drawn by android.graphics.pdf.PdfRenderer.
package com.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.File;
import java.io.IOException;

public class PDFView extends ScrollView {
    private final LinearLayout pages;
    private File file;
    private boolean shown;
    private int renderedWidth;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Chooses the PDF file to show; show() draws it. */
    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    /** Draws the pages of the chosen file, now if the view has its width, else once it has it. */
    public void show() {
        shown = true;
        if (getWidth() > 0) {
            renderPages(getWidth());
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (shown && width > 0 && width != renderedWidth) {
            // Pages are added after this layout pass, not during it.
            post(() -> renderPages(width));
        }
    }

    private void renderPages(int width) {
        pages.removeAllViews();
        renderedWidth = width;
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        try (ParcelFileDescriptor descriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The page keeps its proportions at the view's width, on a white sheet.
                    int height = Math.max(1, width * page.getHeight() / page.getWidth());
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(getContext());
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = gap;
                    pages.addView(pageView, params);
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot show " + file, e);
        }
    }
}
