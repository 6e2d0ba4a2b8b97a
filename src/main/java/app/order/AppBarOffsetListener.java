/*
 * Toggles the toolbar's look as the AppBarLayout scrolls. At full collapse the title and three
 * toolbar icons are shown and the app bar and toolbar get one background color. At any other
 * offset they are hidden and a second background color is set. The scroll range is read from the
 * layout on the first callback and reused after that.
 */
package app.order;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ServicesFragment fragment;

    /**
     * Cached scroll range of the app bar, where -1 means not yet read. It is set once in
     * onOffsetChanged and never refreshed, so a later change in the layout's range is not seen.
     */
    public int totalScrollRange;

    // region Constructors

    public AppBarOffsetListener(ServicesFragment fragment) {
        this.fragment        = fragment;
        this.totalScrollRange = -1;
    }

    // endregion Constructors

    // region Override Methods

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (totalScrollRange == -1) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 when expanded down to minus the scroll range, so the sum is 0
        // only when fully collapsed; with a range of 300, offset -300 gives 0 and shows the icons,
        // while offset -299 gives 1 and takes the else branch.
        if ((totalScrollRange + verticalOffset) == 0) {
            fragment.binding.toolbarTitle.setVisibility(View.VISIBLE);
            fragment.binding.toolbarLeftIcon.setVisibility(View.VISIBLE);
            fragment.binding.toolbarCenterIcon.setVisibility(View.VISIBLE);
            fragment.binding.toolbarRightIcon.setVisibility(View.VISIBLE);
            fragment.binding.toolbarTitle.setTextColor(fragment.getResources().getColor(2131100516));
            fragment.binding.appBar.setBackgroundColor(fragment.getResources().getColor(2131100519));
            fragment.binding.toolbar.setBackgroundColor(fragment.getResources().getColor(2131100519));
        } else {
            fragment.binding.toolbarTitle.setVisibility(View.INVISIBLE);
            fragment.binding.toolbarLeftIcon.setVisibility(View.INVISIBLE);
            fragment.binding.toolbarCenterIcon.setVisibility(View.INVISIBLE);
            fragment.binding.toolbarRightIcon.setVisibility(View.INVISIBLE);
            fragment.binding.toolbarTitle.setTextColor(fragment.getResources().getColor(2131100516));
            fragment.binding.appBar.setBackgroundColor(fragment.getResources().getColor(2131100523));
            fragment.binding.toolbar.setBackgroundColor(fragment.getResources().getColor(2131100523));
        }
    }

}
