/*
 * Input filter that accepts or rejects each inserted chunk as a whole against a fixed character
 * set.
 */
package com.pelbenix.cutclick.Activity;

import android.text.InputFilter;
import android.text.Spanned;

public final class AllowedCharsInputFilter implements InputFilter {

    // Keeps only Latin letters, digits, spaces and the symbols - _ / ( ) ! # * . +
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // An empty source (a deletion) passes; otherwise the whole source must match, so pasting
        // "ab$" inserts nothing.
        if (charSequence.equals("") || charSequence.toString().matches("[a-zA-Z0-9\\-_/()!#*.+ ]+")) {
            return charSequence;
        }
        return "";
    }
}
