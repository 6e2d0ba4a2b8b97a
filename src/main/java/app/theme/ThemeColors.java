package app.theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.pelbenix.cutclick.R;

/**
 * Colours of the current theme, so text follows light and dark mode. ProjectIconPicker gives its
 * chosen tab the accent colour and the other tab the primary text colour.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    public static int accentColor(Context context) {
        return resolve(context, R.attr.colorAccent);
    }

    public static int textColor(Context context) {
        return resolve(context, android.R.attr.textColorPrimary);
    }

    /**
     * A theme attribute that names a colour resource (or a colour list, whose default is taken)
     * gives that colour; one that holds a colour value directly gives the value.
     */
    private static int resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }
}
