// Stand-in for the unserved library com.etebarian.meowbottomnavigation (MeowBottomNavigationCell):
// the view of one item of a MeowBottomNavigation, an icon that is raised in a circle while
// selected, with a small red badge showing the item's count.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MeowBottomNavigationCell extends FrameLayout {
    static final String EMPTY_VALUE = "empty";
    private static final int SELECTED_CIRCLE = 0xFF3F51B5;
    private static final int UNSELECTED_ICON = 0xFF757575;

    private final ImageView iconView;
    private final TextView badgeView;
    private final GradientDrawable circle = new GradientDrawable();
    private final float density;

    public MeowBottomNavigationCell(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setClipChildren(false);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.TRANSPARENT);

        int iconBox = (int) (48 * density);
        int iconPadding = (int) (12 * density);
        iconView = new ImageView(context);
        iconView.setBackground(circle);
        iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        iconView.setColorFilter(UNSELECTED_ICON);
        addView(iconView, new LayoutParams(iconBox, iconBox, Gravity.CENTER));

        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setCornerRadius(9 * density);
        badgeBackground.setColor(0xFFE53935);
        badgeView = new TextView(context);
        badgeView.setBackground(badgeBackground);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setTextSize(10);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setMinWidth((int) (18 * density));
        badgeView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (18 * density),
                Gravity.CENTER);
        badgeParams.leftMargin = (int) (18 * density);
        badgeParams.bottomMargin = (int) (18 * density);
        addView(badgeView, badgeParams);
    }

    void setIcon(int iconRes) {
        iconView.setImageResource(iconRes);
    }

    /** Shows count on the badge; "empty" (or null) hides the badge. */
    public void setCount(String count) {
        if (count == null || EMPTY_VALUE.equals(count)) {
            badgeView.setText("");
            badgeView.setVisibility(GONE);
        } else {
            badgeView.setText(count);
            badgeView.setVisibility(VISIBLE);
        }
    }

    // A selected item is lifted above the bar inside a coloured circle with a white icon.
    void setSelectedState(boolean selected, boolean animate) {
        setSelected(selected);
        circle.setColor(selected ? SELECTED_CIRCLE : Color.TRANSPARENT);
        iconView.setColorFilter(selected ? Color.WHITE : UNSELECTED_ICON);
        float lift = selected ? -8 * density : 0;
        if (animate) {
            iconView.animate().translationY(lift).setDuration(250).start();
        } else {
            iconView.setTranslationY(lift);
        }
    }
}
