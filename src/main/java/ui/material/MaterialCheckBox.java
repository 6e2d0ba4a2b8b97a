/*
 * Checkbox that can tint its button from theme colors. setUseMaterialThemeColors stores the flag
 * and applies or clears a tint list, which is built once from three resolved theme colors and then
 * cached. onAttachedToWindow reapplies the theme tint only when the flag is on and no button tint
 * is set, so an explicit tint is left alone.
 */
package ui.material;

import androidx.core.widget.CompoundButtonCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Rows pair with themeColors by index: enabled and checked, enabled and unchecked, disabled
     * and checked, disabled and unchecked; a negative attribute means the state must be absent,
     * and ColorStateList takes the first row that matches.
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

    /**
     * Built on first use and reused afterwards, so it keeps the colors resolved at that time.
     */
    public ColorStateList materialThemeTintList;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Defaults to false, so onAttachedToWindow applies nothing until
     * setUseMaterialThemeColors(true) has been called.
     */
    public boolean useMaterialThemeColors;

    /**
     * Sets whether the {@link MaterialCheckBox} button tint will automatically load theme colors.
     *
     * @param useMaterialThemeColors {@code true} to automatically apply the default theme tinting
     *                               colors. Otherwise, {@code false}.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Null removes any button tint, including one that was set elsewhere.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int[] themeColors = new int[4];

            int colorPrimary = MaterialColors.getColor(this, 2130968849);
            int colorControlActivated =
                    MaterialColors.getColor(this, 2130968868);
            int colorSurface = MaterialColors.getColor(this, 2130968891);

            // Each entry lays a color over the surface color at the given alpha: checked and
            // enabled uses the first color fully opaque, unchecked and enabled 54%, and both
            // disabled states 38%.
            themeColors[0] = MaterialColors.layer(colorSurface, colorPrimary, 1f);
            themeColors[1] = MaterialColors.layer(colorSurface, colorControlActivated, 0.54f);
            themeColors[2] = MaterialColors.layer(colorSurface, colorControlActivated, 0.38f);
            themeColors[3] = MaterialColors.layer(colorSurface, colorControlActivated, 0.38f);

            this.materialThemeTintList = new ColorStateList(ENABLED_CHECKED_STATES, themeColors);
        }

        return materialThemeTintList;
    }
}
