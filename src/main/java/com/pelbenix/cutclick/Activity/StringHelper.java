package com.pelbenix.cutclick.Activity;

/**
 * Builds the short texts the plate dialogs use, such as a where clause from a column prefix and an
 * id.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** For example, 7 and "b = " give "b = 7". */
    public static String prefixed(int v, String prefix) {
        return SpecialEffectsUtils.appendInt(v, prefix);
    }
}
