/*
 * Keeps, for each document handle, the page bitmaps the app has drawn, and builds a PDF file from
 * them when asked. A handle comes from a counter. Starting a page makes a white bitmap, holds it
 * as the document's open page and returns a raster canvas handle over it. Finishing moves that
 * bitmap to the end of the document's list, writing turns the list into the file, and closing
 * forgets both. The lock on documents guards both maps and the counter.
 */
package com.pelbenix.cutclick;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's PDF writer, the native side of android.graphics.pdf.PdfDocument,
 * which Robolectric leaves out (without it every cutting map and PDF the app writes fails
 * silently). Each page is drawn on a bitmap by the app's own canvas calls and written as one image
 * page of a PDF file. Registered for every test and the start in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class DevicePdfDocument {
    /**
     * Finished pages of each document, in the order they were finished, keyed by the handle
     * nativeCreateDocument returned.
     */
    private static final Map<Long, List<Bitmap>> documents = new HashMap<>();
    /**
     * The one page being drawn for each document, held between nativeStartPage and
     * nativeFinishPage.
     */
    private static final Map<Long, Bitmap> open = new HashMap<>();
    /**
     * Pre-increment makes the first handle 1 and gives each later document a new one.
     */
    private static long lastId;

    @Implementation
    protected long nativeCreateDocument() {
        synchronized (documents) {
            documents.put(++lastId, new ArrayList<>());
            return lastId;
        }
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom)
            throws ReflectiveOperationException {
        // The bitmap takes the page size the app asked for, and those pixel sizes become the PDF
        // page's MediaBox, so one pixel is one PDF unit.
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A new ARGB bitmap starts transparent; erasing it white makes unpainted areas come out
        // white in the JPEG, which holds no alpha.
        page.eraseColor(Color.WHITE);
        synchronized (documents) {
            open.put(document, page);
        }
        // Canvas.nInitRaster is a private static native method, reached by reflection to make a
        // native canvas that draws into this bitmap.
        Method raster = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
        raster.setAccessible(true);
        return (long) raster.invoke(null, page.getNativeInstance());
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        synchronized (documents) {
            // The order of appending here is the page order of the written file.
            documents.get(document).add(open.remove(document));
        }
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        List<Bitmap> pages;
        synchronized (documents) {
            // A copy is taken under the lock so the JPEG and byte work below runs without holding
            // it.
            pages = new ArrayList<>(documents.get(document));
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder kids = new StringBuilder();
        // Object 1 is the catalog and 2 the page tree; page i takes 3+3i for the page, 4+3i for
        // its contents and 5+3i for its image, so two pages give kids "3 0 R 6 0 R ".
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // These object() calls must keep this order, because each takes its number from how many
        // came before it.
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth();
            int h = page.getHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // Saves the state, scales the image's unit square up to w by h at the origin, paints
            // Im and restores; 600 by 400 gives "q 600 0 0 400 0 0 cm /Im Do Q".
            byte[] draw = ("q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q").getBytes(StandardCharsets.ISO_8859_1);
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            object(pdf, offsets, "<< /Length " + draw.length + " >>", draw);
            // DCTDecode lets the JPEG bytes go in unchanged, and Length is their byte count.
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
        }
        // startxref must give this byte offset, where the table begins.
        int xref = pdf.size();
        // One entry per object plus entry 0, the free-list head; 8 objects give "0 9".
        StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Entry k is object k's byte offset in ten digits, generation 0, in use.
            tail.append(String.format("%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(pdf.toByteArray());
    }

    @Implementation
    protected void nativeClose(long document) {
        synchronized (documents) {
            documents.remove(document);
            open.remove(document);
        }
    }

    /**
     * The object number is the size of offsets after this object's offset is added, so the first
     * call writes object 1. ISO-8859-1 keeps one byte per char, so pdf.size() stays a byte offset.
     */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary, byte[] stream) throws IOException {
        offsets.add(pdf.size());
        pdf.write(((offsets.size()) + " 0 obj\n" + dictionary + "\n").getBytes(StandardCharsets.ISO_8859_1));
        if (stream != null) {
            pdf.write("stream\n".getBytes(StandardCharsets.ISO_8859_1));
            pdf.write(stream);
            pdf.write("\nendstream\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        pdf.write("endobj\n".getBytes(StandardCharsets.ISO_8859_1));
    }
}
