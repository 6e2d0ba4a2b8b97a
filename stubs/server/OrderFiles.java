// Stand-in for the files the app's web API hands out: the catalogue's images (plain solid-colour
// PNGs), its assets.zip, and an order's forms (text-only PDFs and a CSV spreadsheet) in one zip.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Builds the bytes of what ApiServer serves under /files/: images, zips, PDFs and CSVs.
 */
final class OrderFiles {

    private static final int LINES_PER_PAGE = 60;

    private OrderFiles() {
    }

    /** A 64 x 64 PNG of one colour, taken from the image name. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A zip holding each entry under its name. */
    static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /**
     * An order's files under the names the app opens in the order's folder: the forms cardex,
     * riz_andazeh, naghshe_montazh, unit and pish_factor as PDFs, excel.xlsx (CSV text, which the
     * app only hands to another app) and each plate's cutting map.
     */
    static Map<String, byte[]> orderFiles(String head, List<JsonObject> plates, JsonArray cabinets,
                                          JsonArray items, long total) {
        Map<String, byte[]> files = new LinkedHashMap<>();
        List<String> summary = new ArrayList<>();
        List<String> parts = new ArrayList<>();
        StringBuilder csv = new StringBuilder("plate,length,width,quantity,top,right,bottom,left,description\n");
        for (JsonObject plate : plates) {
            String title = ApiServer.str(plate, "plate_title");
            List<String> map = new ArrayList<>();
            double area = 0;
            int count = 0;
            for (JsonElement element : ApiServer.array(plate, "plate_part")) {
                JsonObject part = element.getAsJsonObject();
                area += ApiServer.dbl(part, "l") * ApiServer.dbl(part, "w") * ApiServer.dbl(part, "q") / 1e6;
                count += (int) ApiServer.dbl(part, "q");
                String line = ApiServer.str(part, "l") + " x " + ApiServer.str(part, "w") + "  q " + ApiServer.str(part, "q")
                        + "  edges " + ApiServer.str(part, "te") + "/" + ApiServer.str(part, "re") + "/"
                        + ApiServer.str(part, "be") + "/" + ApiServer.str(part, "le") + "  " + ApiServer.str(part, "description");
                map.add(line);
                parts.add(title + ": " + line);
                csv.append(String.join(",", title, ApiServer.str(part, "l"), ApiServer.str(part, "w"), ApiServer.str(part, "q"),
                        ApiServer.str(part, "te"), ApiServer.str(part, "re"), ApiServer.str(part, "be"), ApiServer.str(part, "le"),
                        ApiServer.str(part, "description").replace(',', ' '))).append('\n');
            }
            summary.add(title + " (plate " + ApiServer.str(plate, "plate_id") + ", " + ApiServer.str(plate, "thickness")
                    + " mm): " + count + " parts, " + String.format("%.2f", area) + " m2");
            byte[] cuttingMap = pdf(head + " - " + title, map);
            files.put("CompanyCuttingMaps/" + title.trim() + ".pdf", cuttingMap);
            files.put("OpticutCuttingMaps/" + title.trim() + ".pdf", cuttingMap);
        }
        List<String> units = new ArrayList<>();
        List<String> assembly = new ArrayList<>();
        for (JsonElement element : cabinets) {
            JsonObject cabinet = element.getAsJsonObject();
            String unit = ApiServer.str(cabinet, "code") + " " + ApiServer.str(cabinet, "title") + ": " + ApiServer.str(cabinet, "x")
                    + " x " + ApiServer.str(cabinet, "y") + " x " + ApiServer.str(cabinet, "z");
            units.add(unit);
            assembly.add(unit + "  assemble " + ApiServer.str(cabinet, "assemble_type") + " " + ApiServer.str(cabinet, "assemble_detail"));
            for (JsonElement asset : ApiServer.array(cabinet, "cabinet_asset")) {
                JsonObject a = asset.getAsJsonObject();
                assembly.add("  " + ApiServer.str(a, "title") + " (" + ApiServer.str(a, "symbol") + "): " + ApiServer.str(a, "count")
                        + " " + ApiServer.str(a, "unit"));
            }
        }
        List<String> invoice = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            invoice.add(ApiServer.str(item, "key") + ": " + ApiServer.str(item, "qty") + " x " + ApiServer.str(item, "unit_price")
                    + " = " + ApiServer.str(item, "total_price"));
        }
        invoice.add("Total: " + total);
        files.put("cardex.pdf", pdf(head + " - cardex", summary));
        files.put("riz_andazeh.pdf", pdf(head + " - parts", parts));
        files.put("naghshe_montazh.pdf", pdf(head + " - assembly", assembly));
        files.put("unit.pdf", pdf(head + " - units", units));
        files.put("pish_factor.pdf", pdf(head + " - pre-invoice", invoice));
        files.put("excel.xlsx", csv.toString().getBytes(StandardCharsets.UTF_8));
        return files;
    }

    /**
     * A minimal PDF of text lines in Helvetica, 60 lines a page, the title first. Characters
     * outside Latin-1 print as '?'.
     */
    static byte[] pdf(String title, List<String> lines) {
        List<String> all = new ArrayList<>();
        all.add(title);
        all.add("");
        all.addAll(lines);
        int pages = (all.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + 2 * i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 14 TL 40 800 Td\n");
            for (String line : all.subList(i * LINES_PER_PAGE, Math.min(all.size(), (i + 1) * LINES_PER_PAGE))) {
                text.append('(').append(escape(line)).append(") Tj T*\n");
            }
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String line) {
        StringBuilder out = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                out.append('\\').append(c);
            } else {
                out.append(c < 32 || c > 255 ? '?' : c);
            }
        }
        return out.toString();
    }
}
