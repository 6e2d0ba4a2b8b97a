package app.util;

import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;

/**
 * Reads a part's stored length as a number for the cutting optimiser. CuttingTask and
 * KeyClickListener3 use it beside SpecialEffectsUtils.parseScaledWidth, which does the same for
 * the width.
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
}
