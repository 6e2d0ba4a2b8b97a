package app.util;

import android.widget.TextView;

import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;

import app.ui.cabinet.CabinetPartFragment;

/**
 * Reads a part's stored length as a number for the cutting optimiser. CuttingTask and
 * KeyClickListener3 use it beside SpecialEffectsUtils.parseScaledWidth, which does the same for
 * the width. The part editor's option handlers (PlateOptionListener) also build their edge texts
 * and colour their edge labels through it.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The length string is parsed as a float and then divided, so "600" with scale 10 gives 60.0.
     * A non-numeric length throws NumberFormatException.
     */
    public static float scaledLength(ProjectPlatePartModel m, float scale) {
        return Float.parseFloat(m.getL()) / scale;
    }

    /**
     * CuttingTask's name for scaledLength: the part's first side, which it sets before the width.
     */
    public static float scaledWidth(ProjectPlatePartModel m, float scale) {
        return scaledLength(m, scale);
    }

    /**
     * Appends a suffix to an edge text, after a "/" when the text has a size: "PPP", 3 and "F"
     * give "PPP/F"; "", 0 and "F" give "F".
     */
    public static String concatSized(String s, int size, String suffix) {
        return s + (size == 0 ? "" : "/") + suffix;
    }

    /** Colours a horizontal edge label (edges a and c) with a colour resource of the editor. */
    public static void tintLabel(CabinetPartFragment fragment, int color, TextView label) {
        label.setTextColor(fragment.getResources().getColor(color));
    }

    /** Colours a vertical edge label (edges b and d) with a colour resource of the editor. */
    public static void tintVerticalLabel(CabinetPartFragment fragment, int color, VerticalTextView label) {
        tintLabel(fragment, color, label);
    }
}
