package ui.material;

import compat.ButtonTintCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import color.ThemeColors;

import widget.CheckBoxBase;

public final class MaterialCheckBox extends CheckBoxBase {
    /**
     * Row i pairs with tint color i, and ColorStateList uses the first row that matches. The four
     * rows cover each enabled/checked combination exactly once.
     */
    public static final int[][] ENABLED_CHECKED_STATES = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorStateList materialThemeTintList;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are reapplied on attach only when enabled and no tint is already set, so an
        // explicit tint is kept.
        if (this.useMaterialThemeColors && ButtonTintCompat.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public boolean useMaterialThemeColors;

    /**
     * Sets whether the {@link MaterialCheckBox} button tint will automatically load theme colors.
     *
     * @param useMaterialThemeColors {@code true} to automatically apply the default theme tinting
     *                               colors. Otherwise, {@code false}.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning this off clears the tint instead of restoring an earlier one.
        if (useMaterialThemeColors) {
            ButtonTintCompat.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            ButtonTintCompat.setTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later theme changes do not reach this instance.
        if (materialThemeTintList == null) {
            int[] themeColors = new int[4];

            int colorPrimary = ThemeColors.getThemeColorAttr(this, 2130968849);
            int colorControlActivated =
                    ThemeColors.getThemeColorAttr(this, 2130968868);
            int colorSurface = ThemeColors.getThemeColorAttr(this, 2130968891);

            // Enabled and checked uses the primary color at ratio 1. The other three states use
            // the activated control color, at 0.54 when enabled and 0.38 when disabled.
            themeColors[0] = ThemeColors.blendColor(1f, colorSurface, colorPrimary);
            themeColors[1] = ThemeColors.blendColor(0.54f, colorSurface, colorControlActivated);
            themeColors[2] = ThemeColors.blendColor(0.38f, colorSurface, colorControlActivated);
            themeColors[3] = ThemeColors.blendColor(0.38f, colorSurface, colorControlActivated);

            this.materialThemeTintList = new ColorStateList(ENABLED_CHECKED_STATES, themeColors);
        }

        return materialThemeTintList;
    }
}
