package com.pelbenix.cutclick;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the device's PDF renderer, the native side of android.graphics.pdf.PdfRenderer,
 * which Robolectric leaves out (without it PDFView shows no page). Apache PDFBox reads the file
 * behind the descriptor, gives the page count and sizes in points, and draws the asked page into
 * the app's bitmap through the clip and transform the app passes, over what the bitmap holds.
 * Registered with its Page for every test and the start in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class DevicePdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;
    private PDFRenderer renderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The renderer owns the descriptor, as on the device: the file is read and the descriptor closed.
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(input)) {
            document = Loader.loadPDF(in.readAllBytes());
        }
        renderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /** A page of the document: its size in points, turned as the page says, and its drawing. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private DevicePdfRenderer owner;
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            owner = Shadow.extract(renderer);
            this.index = index;
            PDPage page = owner.document.getPage(index);
            boolean turned = page.getRotation() % 180 != 0;
            width = (int) (turned ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
            height = (int) (turned ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int bitmapWidth = destination.getWidth();
            int bitmapHeight = destination.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, bitmapWidth, bitmapHeight);
            if (transform == null) {
                // As the device does: the page stretched over the clip.
                transform = new Matrix();
                transform.postScale((float) clip.width() / width, (float) clip.height() / height);
                transform.postTranslate(clip.left, clip.top);
            }
            float[] m = new float[9];
            transform.getValues(m);
            // PDFBox clears the page's area with the graphics' background before it draws, so the
            // page is drawn into a clear image of its own, which then goes over the bitmap's pixels:
            // where the page paints nothing, they stay as they were.
            BufferedImage drawn = new BufferedImage(bitmapWidth, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = drawn.createGraphics();
            graphics.setBackground(new Color(0, true));
            graphics.clipRect(clip.left, clip.top, clip.width(), clip.height());
            graphics.transform(new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y], m[Matrix.MSKEW_X],
                    m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]));
            try {
                owner.renderer.renderPageToGraphics(index, graphics, 1, 1,
                        renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            graphics.dispose();
            int[] pixels = new int[bitmapWidth * bitmapHeight];
            destination.getPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            BufferedImage bitmap = new BufferedImage(bitmapWidth, bitmapHeight, BufferedImage.TYPE_INT_ARGB);
            bitmap.setRGB(0, 0, bitmapWidth, bitmapHeight, pixels, 0, bitmapWidth);
            Graphics2D over = bitmap.createGraphics();
            over.drawImage(drawn, 0, 0, null);
            over.dispose();
            bitmap.getRGB(0, 0, bitmapWidth, bitmapHeight, pixels, 0, bitmapWidth);
            destination.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
        }

        @Implementation
        protected void close() {
            // PDFBox holds nothing open for a page; the document closes with the renderer.
        }
    }
}
