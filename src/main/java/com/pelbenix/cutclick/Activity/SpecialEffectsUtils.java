/*
 * Collects static helpers used by the project activities. Some map small integer codes to names or
 * states: operation codes, visibility states, alignment codes, and a view's visibility turned into
 * a state. The rest build strings and numbers from edit fields, models and StringBuilders. Several
 * later methods only forward to earlier ones under another name.
 */
package com.pelbenix.cutclick.Activity;

import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;

public abstract class SpecialEffectsUtils {

    /**
     * Codes 1, 2 and 3 give NONE, ADDING and REMOVING; any other code returns the text null, not a
     * null reference.
     */
    public static String operationName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "ADDING";
            }
            if (i == 3) {
                return "REMOVING";
            }
            return "null";
        }
        return "NONE";
    }

    /**
     * States 1 to 4 give REMOVED, VISIBLE, GONE and INVISIBLE, which inverts visibilityToState for
     * states 2 to 4. Other values return the text null.
     */
    public static String visibilityName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? "null" : "INVISIBLE";
                }
                return "GONE";
            }
            return "VISIBLE";
        }
        return "REMOVED";
    }

    /**
     * Codes 1 to 9 name alignments; any other code runs throw null, which raises a
     * NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

    // A fully transparent visible view counts as invisible.
    public static int stateFromView(View view) {
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return visibilityToState(view.getVisibility());
    }

    /**
     * Maps View.VISIBLE 0, INVISIBLE 4 and GONE 8 to states 2, 4 and 3. Any other value throws
     * IllegalArgumentException, for example with the message Unknown visibility 5.
     */
    public static int visibilityToState(int visibility) {
        switch (visibility) {
            case 0:
                return 2;
            case 4:
                return 4;
            case 8:
                return 3;
            default:
                throw new IllegalArgumentException(appendInt(visibility, "Unknown visibility "));
        }
    }

    public static String concatWithSeparator(int a, int b, String sep) {
        return a + sep + b;
    }

    public static String appendInt(int v, String prefix) {
        return new StringBuilder(prefix).append(v).toString();
    }

    /**
     * i1 goes under k1 first, so if k1 equals k2, i2 replaces it.
     */
    public static void putTwoInts(int i1, ContentValues cv, String k1, int i2, String k2) {
        cv.put(k1, Integer.valueOf(i1));
        cv.put(k2, Integer.valueOf(i2));
    }

    /**
     * Resources.getColor takes a color resource id, not a color value, and a missing id throws
     * Resources.NotFoundException. The two methods below behave the same way.
     */
    public static void setTextColorRes(ProjectCabinetActivity a, int color, TextView tv) {
        tv.setTextColor(a.getResources().getColor(color));
    }

    public static void setPlateTextColorRes(ProjectPlatePartActivity a, int color, TextView tv) {
        tv.setTextColor(a.getResources().getColor(color));
    }

    public static void setVerticalTextColorRes(ProjectPlatePartActivity a, int color, VerticalTextView tv) {
        tv.setTextColor(a.getResources().getColor(color));
    }

    /**
     * States 1 to 3 are not final and 4 and 5 are; any other state raises a NullPointerException
     * through throw null.
     */
    public static boolean isFinalState(int state) {
        switch (state) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
            case 5:
                return true;
            default:
                throw null;
        }
    }

    /**
     * The width text is parsed as a float and divided by scale, so "120" with scale 2 gives 60.0.
     * Scale 0 gives Infinity or NaN instead of an exception, and non-numeric text throws
     * NumberFormatException.
     */
    public static float parseScaledWidth(ProjectPlatePartModel m, float scale) {
        return Float.parseFloat(m.getW()) / scale;
    }

    /**
     * Empty or non-numeric text throws NumberFormatException; isTextEmpty can test for blank input
     * first.
     */
    public static int getIntText(EditText edt) {
        return Integer.parseInt(edt.getText().toString());
    }

    public static int parseWithUnit(EditText edt, String unit) {
        return ProjectCabinetPartActivity.appendDigitInt(unit, edt.getText().toString());
    }

    /**
     * Every occurrence of from in s is replaced with the field's text, so "x+10" with field 50 and
     * from "x" gives "50+10".
     */
    public static String replaceWithText(EditText edt, String s, String from) {
        return s.replace(from, edt.getText().toString());
    }

    public static String replaceWithInput(EditText edt, String otherField, String s, String from) {
        return s.replace(from, ProjectCabinetPartActivity.appendDigitString(otherField, edt.getText().toString()));
    }

    /**
     * Returns the whole builder's text after appending the quantity, including anything sb already
     * held.
     */
    public static String appendQuantity(ProjectPlatePartModel m, StringBuilder sb) {
        sb.append(m.getQ());
        return sb.toString();
    }

    public static void appendSum(int a, int b, String sep, StringBuilder sb) {
        sb.append(a + b);
        sb.append(sep);
    }

    /**
     * (waste + a) * b + c, so waste 2, a 10, b 3 and c 4 give 40.
     */
    public static int computeWasteTotal(TotalSettingModel s, int a, int b, int c) {
        return (s.getPvcWasteSize() + a) * b + c;
    }

    public static boolean isTextEmpty(EditText edt) {
        return edt.getText().toString().isEmpty();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** For example, "fd/a," and "f/b," give "fd/a,f/b,". */
    public static String append(String s, String token) {
        return concat(s, token);
    }

    /**
     * Appends the separator that slashIfNotEmpty gives for s, then id, and returns the full
     * builder text. appendPlateText does the same with ProjectPlatePartActivity.separatorFor.
     */
    public static String appendCabinetText(String s, StringBuilder sb, String id) {
        sb.append(ProjectCabinetPartActivity.slashIfNotEmpty(s));
        sb.append(id);
        return sb.toString();
    }

    public static String appendPlateText(String s, StringBuilder sb, String id) {
        sb.append(ProjectPlatePartActivity.separatorFor(s));
        sb.append(id);
        return sb.toString();
    }

    /**
     * Prefix "W", value 60 and suffix "mm" build a builder holding W60mm, which callers can extend
     * further.
     */
    public static StringBuilder appendIntToBuilder(String prefix, int v, String suffix) {
        return new StringBuilder(prefix).append(v).append(suffix);
    }

    public static StringBuilder newBuilderOf(String prefix, String text, String suffix) {
        return new StringBuilder(prefix).append(text).append(suffix);
    }

    /**
     * The name the cabinet part formulas use for replaceWithInput: the token becomes otherField
     * times ten plus the field's digit, so "60" and "5" put 605 in place of x.
     */
    public static String replaceWithUnit(EditText edt, String otherField, String s, String from) {
        return replaceWithInput(edt, otherField, s, from);
    }

    /**
     * The optimiser's label for a size, as concatWithSeparator: 60, 120 and "*" give "60*120".
     */
    public static String joinSize(int a, int b, String sep) {
        return concatWithSeparator(a, b, sep);
    }

    /**
     * Starts a part label with its 1-based number, as appendSum: index 2 and 1 append "3-".
     */
    public static void appendIndex(int index, int offset, String sep, StringBuilder sb) {
        appendSum(index, offset, sep, sb);
    }

    public static boolean isEmpty(EditText edt) {
        return isTextEmpty(edt);
    }

    public static int parseNumber(EditText edt) {
        return getIntText(edt);
    }
}
