package com.pelbenix.cutclick.Activity;

import android.widget.EditText;

/**
 * The cabinet part formula substitutions of SpecialEffectsUtils under the name part of
 * ProjectCabinetPartActivity calls them by. A token such as x1 becomes a field pair's value, or
 * f a field's text, before UiHelper.evaluate runs the formula.
 */
public final class FormulaHelper {

    private FormulaHelper() {
    }

    public static String replaceWithInput(EditText edt, String otherField, String s, String from) {
        return SpecialEffectsUtils.replaceWithInput(edt, otherField, s, from);
    }

    public static String replaceWithText(EditText edt, String s, String from) {
        return SpecialEffectsUtils.replaceWithText(edt, s, from);
    }
}
