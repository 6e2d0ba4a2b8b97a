package app.text;

/**
 * Measures the edge texts that the part editor's option handlers build (PlateOptionListener), so
 * that StringUtils.concatSized knows whether a separator goes before the next suffix.
 */
public final class RtlTextHelper {
    private RtlTextHelper() {
    }

    /** The number of characters of the text: 0 for "", 3 for "PPP". */
    public static int sizeOf(String s) {
        return s.length();
    }
}
