/*
 * Routes each click on the plate part screen through one switch on an action code fixed at
 * construction, acting on views in activity.binding and making a few calls into the screen. Each
 * of the four sides (top, bottom, left and right) has a main, a sub and an extra panel, each
 * opened or closed by flipping it between VISIBLE and INVISIBLE. Top and bottom titles are
 * coloured through setVerticalTextColorRes, left and right titles through setPlateTextColorRes.
 * The sub and extra panels of a side share views: the code keeps the sub buttons visible only
 * while the sub panel is open and the extra panel closed, and the sub collapsed placeholder only
 * while both are closed. The other codes cover back navigation, input validation, the drawer, a
 * plate picker and an AlertDialogHelper prompt.
 */
package com.pelbenix.cutclick.Activity;

import android.view.View;

import com.pelbenix.cutclick.Utils.CutClickApp;

import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.PlatePickerFragment;
import listener.DrawerActionListener;

/**
 * Click handler of the plate part screen; {@code action} tells which control was clicked.
 */
public final class PlateActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener always runs the same branch of onClick; codes 0 to 22
     * each have a case and any other value falls to default.
     */
    public final int action;
    /**
     * The screen whose binding, drawer, projectId and helper methods the branches read or call;
     * final, so a listener stays tied to the screen it was built with.
     */
    public final ProjectPlatePartActivity activity;

    public PlateActionClickListener(ProjectPlatePartActivity projectPlatePartActivity, int i) {
        this.action = i;
        this.activity = projectPlatePartActivity;
    }

    /**
     * Every case ends in return, so the order of cases does not matter and nothing falls through;
     * the clicked view is used only by cases 0, 1, 9 and 19, while the others act on fixed binding
     * views.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Bottom extra panel. Both extra buttons are cleared first so the panel opens or
            // closes with nothing selected; the isSelectedView guard is needed because
            // toggleSelectedStyle is also the call that selects (see case 9). Example: with the
            // sub panel VISIBLE and its buttons shown, a first click opens the extra panel and
            // sends the sub buttons GONE; a second click closes it and, since the sub panel is
            // still VISIBLE, brings the buttons back.
            case 12:
                if (this.activity.isSelectedView(this.activity.binding.bottomExtraFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomExtraFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.bottomExtraSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomExtraSecondButton);
                }
                // Only INVISIBLE counts as closed, so a panel left in GONE would take the closing
                // branch below.
                if (this.activity.binding.bottomExtraPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.bottomExtraTitle);
                    this.activity.binding.bottomExtraMarker.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomExtraPanel.setVisibility(View.VISIBLE);
                    // Opening the extra panel hides the sub collapsed placeholder and removes both
                    // sub buttons from layout, whatever state the sub panel is in.
                    this.activity.binding.bottomSubCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.bottomSubFirstButton.setVisibility(View.GONE);
                    this.activity.binding.bottomSubSecondButton.setVisibility(View.GONE);
                    // The target y is scrollView.getBottom(); ScrollView clamps a smooth scroll to
                    // its scrollable range, so this never scrolls past the end of the content.
                    this.activity.binding.scrollView.smoothScrollTo(0, this.activity.binding.scrollView.getBottom());
                    return;
                }
                // Closing gives the title 2131100516, the value that every closing branch in this
                // switch uses, and hides the marker together with the panel.
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.bottomExtraTitle);
                this.activity.binding.bottomExtraMarker.setVisibility(View.INVISIBLE);
                this.activity.binding.bottomExtraPanel.setVisibility(View.INVISIBLE);
                // The sub panel decides what comes back: its collapsed placeholder if it is
                // closed, its two buttons if it is open; a sub panel in GONE restores neither.
                if (this.activity.binding.bottomSubPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.bottomSubCollapsed.setVisibility(View.VISIBLE);
                }
                if (this.activity.binding.bottomSubPanel.getVisibility() == View.VISIBLE) {
                    this.activity.binding.bottomSubFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomSubSecondButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Right extra panel; the same steps as case 12 with the right-side views and
            // setPlateTextColorRes.
            case 14:
                if (this.activity.isSelectedView(this.activity.binding.rightExtraFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightExtraFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.rightExtraSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightExtraSecondButton);
                }
                if (this.activity.binding.rightExtraPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.rightExtraTitle);
                    this.activity.binding.rightExtraMarker.setVisibility(View.VISIBLE);
                    this.activity.binding.rightExtraPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.rightSubCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.rightSubFirstButton.setVisibility(View.GONE);
                    this.activity.binding.rightSubSecondButton.setVisibility(View.GONE);
                    this.activity.binding.scrollView.smoothScrollTo(0, this.activity.binding.scrollView.getBottom());
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.rightExtraTitle);
                this.activity.binding.rightExtraMarker.setVisibility(View.INVISIBLE);
                this.activity.binding.rightExtraPanel.setVisibility(View.INVISIBLE);
                if (this.activity.binding.rightSubPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.rightSubCollapsed.setVisibility(View.VISIBLE);
                }
                if (this.activity.binding.rightSubPanel.getVisibility() == View.VISIBLE) {
                    this.activity.binding.rightSubFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.rightSubSecondButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // The keyboard is hidden and focus is dropped from inputField before
            // configureDrawer(false) runs, so no text field keeps focus behind the drawer change.
            case 15:
                CutClickApp.hideKeyboard(this.activity.activity);
                this.activity.binding.inputField.clearFocus();
                this.activity.configureDrawer(false);
                return;
            // Uses the static callSuperOnBackPressed helper instead of the screen's own
            // onBackPressed, which case 17 calls; the two codes reach different methods and cannot
            // be swapped.
            case 16:
                ProjectPlatePartActivity.callSuperOnBackPressed(this.activity);
                return;
            case 17:
                this.activity.onBackPressed();
                return;
            case 18:
                this.activity.validateInputs(true);
                return;
            // Closes the drawers without the extra DrawerActionListener that the default branch
            // registers.
            case 20:
                this.activity.drawer.closeDrawers();
                return;
            case 21:
                // The picker gets the screen context, projectId and the flag true; its adapter
                // field is set to PlatePartCallbacks code 5 after show(), which still comes first
                // because show() only commits a fragment transaction that runs later.
                PlatePickerFragment dialogFragment = new PlatePickerFragment(this.activity.activity, this.activity.projectId, true);
                dialogFragment.show(this.activity.getSupportFragmentManager(), "SelectProjectPlateBottomDialog");
                dialogFragment.adapter = new PlatePartCallbacks(this.activity, 5);
                return;
            case 22:
                // The helper gets the screen context, 0, a title, a message and PlatePartCallbacks
                // code 6 as its callback; the created object is not kept in any variable here.
                new AlertDialogHelper(this.activity.activity, 0, "\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u062e\u062f\u0645\u0627\u062a \u0642\u0637\u0639\u0647 (\u0647\u0627)", "\u0622\u06cc\u0627 \u0627\u0632 \u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646 \u062e\u062f\u0645\u0627\u062a \u0627\u06cc\u0646 \u0642\u0637\u0639\u0647 (\u0647\u0627) \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f", new PlatePartCallbacks(this.activity, 6));
                return;
            // The clicked view is flipped first, then rightExtraFirstButton is cleared, so at most
            // one of the two stays selected; the view must not be rightExtraFirstButton itself, or
            // the second toggle would undo the first.
            case 19:
                this.activity.toggleSelectedStyle(view);
                if (this.activity.isSelectedView(this.activity.binding.rightExtraFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightExtraFirstButton);
                }
                // The title colour follows the clicked view. Example: the first click selects it
                // and sets 2131100508; the next click deselects it and sets 2131100506, the value
                // the opening branches use.
                if (this.activity.isSelectedView(view)) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100508, this.activity.binding.rightExtraTitle);
                    return;
                } else {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.rightExtraTitle);
                    return;
                }
            // The same pairing as case 19 for the top sub buttons: clearing topSubFirstButton
            // after flipping the clicked view keeps the two mutually exclusive.
            case 0:
                this.activity.toggleSelectedStyle(view);
                if (this.activity.isSelectedView(this.activity.binding.topSubFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topSubFirstButton);
                }
                // A selected button hides topIndicator, the same indicator that the top main and
                // sub panels show and hide, and deselecting shows it again.
                if (this.activity.isSelectedView(view)) {
                    this.activity.binding.topIndicator.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100508, this.activity.binding.topSubTitle);
                    return;
                }
                this.activity.binding.topIndicator.setVisibility(View.VISIBLE);
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.topSubTitle);
                return;
            // Mirror of case 0: it clears topSubSecondButton and sets 2131100507 when selected. If
            // each case is attached to the button the other one clears, clicking one after the
            // other swaps the selection.
            case 1:
                this.activity.toggleSelectedStyle(view);
                if (this.activity.isSelectedView(this.activity.binding.topSubSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topSubSecondButton);
                }
                if (this.activity.isSelectedView(view)) {
                    this.activity.binding.topIndicator.setVisibility(View.INVISIBLE);
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100507, this.activity.binding.topSubTitle);
                    return;
                }
                this.activity.binding.topIndicator.setVisibility(View.VISIBLE);
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.topSubTitle);
                return;
            // Bottom sub panel. Both sub buttons are cleared first so the panel opens or closes
            // with nothing selected.
            case 3:
                if (this.activity.isSelectedView(this.activity.binding.bottomSubFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomSubFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.bottomSubSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomSubSecondButton);
                }
                // Opening leaves bottomIndicator as it is, since only the closing branch sets it;
                // the sub buttons appear only while bottomExtraPanel is INVISIBLE, because an open
                // extra panel keeps them GONE (see case 12).
                if (this.activity.binding.bottomSubPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.bottomSubTitle);
                    this.activity.binding.bottomSubPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomSubCollapsed.setVisibility(View.INVISIBLE);
                    if (this.activity.binding.bottomExtraPanel.getVisibility() == View.INVISIBLE) {
                        this.activity.binding.bottomSubFirstButton.setVisibility(View.VISIBLE);
                        this.activity.binding.bottomSubSecondButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // Closing removes the buttons and shows bottomIndicator; the collapsed placeholder
                // returns only if the extra panel is also closed, otherwise that panel keeps it
                // hidden.
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.bottomSubTitle);
                this.activity.binding.bottomSubFirstButton.setVisibility(View.GONE);
                this.activity.binding.bottomSubSecondButton.setVisibility(View.GONE);
                this.activity.binding.bottomSubPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.bottomIndicator.setVisibility(View.VISIBLE);
                if (this.activity.binding.bottomExtraPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.bottomSubCollapsed.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Right sub panel; the same flow as case 3 with the right-side views and
            // setPlateTextColorRes.
            case 5:
                if (this.activity.isSelectedView(this.activity.binding.rightSubFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightSubFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.rightSubSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightSubSecondButton);
                }
                if (this.activity.binding.rightSubPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.rightSubTitle);
                    this.activity.binding.rightSubPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.rightSubCollapsed.setVisibility(View.INVISIBLE);
                    if (this.activity.binding.rightExtraPanel.getVisibility() == View.INVISIBLE) {
                        this.activity.binding.rightSubFirstButton.setVisibility(View.VISIBLE);
                        this.activity.binding.rightSubSecondButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.rightSubTitle);
                this.activity.binding.rightSubFirstButton.setVisibility(View.GONE);
                this.activity.binding.rightSubSecondButton.setVisibility(View.GONE);
                this.activity.binding.rightSubPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.rightIndicator.setVisibility(View.VISIBLE);
                if (this.activity.binding.rightExtraPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.rightSubCollapsed.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Top sub panel; the same flow as case 3, and closing also shows topIndicator again
            // after cases 0 or 1 may have hidden it.
            case 2:
                if (this.activity.isSelectedView(this.activity.binding.topSubFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topSubFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.topSubSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topSubSecondButton);
                }
                if (this.activity.binding.topSubPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.topSubTitle);
                    this.activity.binding.topSubPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.topSubCollapsed.setVisibility(View.INVISIBLE);
                    if (this.activity.binding.topExtraPanel.getVisibility() == View.INVISIBLE) {
                        this.activity.binding.topSubFirstButton.setVisibility(View.VISIBLE);
                        this.activity.binding.topSubSecondButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.topSubTitle);
                this.activity.binding.topSubFirstButton.setVisibility(View.GONE);
                this.activity.binding.topSubSecondButton.setVisibility(View.GONE);
                this.activity.binding.topSubPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.topIndicator.setVisibility(View.VISIBLE);
                if (this.activity.binding.topExtraPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.topSubCollapsed.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Left sub panel; the same flow as case 3 with the left-side views and
            // setPlateTextColorRes.
            case 4:
                if (this.activity.isSelectedView(this.activity.binding.leftSubFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftSubFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.leftSubSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftSubSecondButton);
                }
                if (this.activity.binding.leftSubPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.leftSubTitle);
                    this.activity.binding.leftSubPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.leftSubCollapsed.setVisibility(View.INVISIBLE);
                    if (this.activity.binding.leftExtraPanel.getVisibility() == View.INVISIBLE) {
                        this.activity.binding.leftSubFirstButton.setVisibility(View.VISIBLE);
                        this.activity.binding.leftSubSecondButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.leftSubTitle);
                this.activity.binding.leftSubFirstButton.setVisibility(View.GONE);
                this.activity.binding.leftSubSecondButton.setVisibility(View.GONE);
                this.activity.binding.leftSubPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.leftIndicator.setVisibility(View.VISIBLE);
                if (this.activity.binding.leftExtraPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.leftSubCollapsed.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Top main panel. Unlike the sub panels it does not depend on any extra panel: opening
            // always shows both main buttons and hides the collapsed placeholder and topIndicator,
            // and closing reverses all of it.
            case 6:
                if (this.activity.isSelectedView(this.activity.binding.topMainFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topMainFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.topMainSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topMainSecondButton);
                }
                if (this.activity.binding.topMainPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.topMainTitle);
                    this.activity.binding.topMainPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.topMainFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.topMainSecondButton.setVisibility(View.VISIBLE);
                    this.activity.binding.topMainCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.topIndicator.setVisibility(View.INVISIBLE);
                    return;
                }
                // Closing makes the buttons GONE so they take no space, but sets the panel only to
                // INVISIBLE, because the next click's INVISIBLE check is what recognises the panel
                // as closed.
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.topMainTitle);
                this.activity.binding.topMainFirstButton.setVisibility(View.GONE);
                this.activity.binding.topMainSecondButton.setVisibility(View.GONE);
                this.activity.binding.topMainPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.topMainCollapsed.setVisibility(View.VISIBLE);
                this.activity.binding.topIndicator.setVisibility(View.VISIBLE);
                return;
            // Bottom main panel; the same open and close steps as case 6, using bottomIndicator.
            case 7:
                if (this.activity.isSelectedView(this.activity.binding.bottomMainFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomMainFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.bottomMainSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.bottomMainSecondButton);
                }
                if (this.activity.binding.bottomMainPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.bottomMainTitle);
                    // The buttons are made visible before the panel here and after it in case 6;
                    // the order has no visible effect, since layout and drawing happen after
                    // onClick returns.
                    this.activity.binding.bottomMainFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomMainSecondButton.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomMainPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.bottomMainCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.bottomIndicator.setVisibility(View.INVISIBLE);
                    return;
                }
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.bottomMainTitle);
                this.activity.binding.bottomMainFirstButton.setVisibility(View.GONE);
                this.activity.binding.bottomMainSecondButton.setVisibility(View.GONE);
                this.activity.binding.bottomMainPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.bottomMainCollapsed.setVisibility(View.VISIBLE);
                this.activity.binding.bottomIndicator.setVisibility(View.VISIBLE);
                return;
            // Left main panel; the same as case 6 except that the title goes through
            // setPlateTextColorRes.
            case 8:
                if (this.activity.isSelectedView(this.activity.binding.leftMainFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftMainFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.leftMainSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftMainSecondButton);
                }
                if (this.activity.binding.leftMainPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.leftMainTitle);
                    this.activity.binding.leftMainFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.leftMainSecondButton.setVisibility(View.VISIBLE);
                    this.activity.binding.leftMainPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.leftMainCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.leftIndicator.setVisibility(View.INVISIBLE);
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.leftMainTitle);
                this.activity.binding.leftMainFirstButton.setVisibility(View.GONE);
                this.activity.binding.leftMainSecondButton.setVisibility(View.GONE);
                this.activity.binding.leftMainPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.leftMainCollapsed.setVisibility(View.VISIBLE);
                this.activity.binding.leftIndicator.setVisibility(View.VISIBLE);
                return;
            // A plain selection flip of the clicked view, with no exclusivity and no colour
            // change.
            case 9:
                this.activity.toggleSelectedStyle(view);
                return;
            // Right main panel; the same as case 8 on the right-side views.
            case 10:
                if (this.activity.isSelectedView(this.activity.binding.rightMainFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightMainFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.rightMainSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.rightMainSecondButton);
                }
                if (this.activity.binding.rightMainPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.rightMainTitle);
                    this.activity.binding.rightMainFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.rightMainSecondButton.setVisibility(View.VISIBLE);
                    this.activity.binding.rightMainPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.rightMainCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.rightIndicator.setVisibility(View.INVISIBLE);
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.rightMainTitle);
                this.activity.binding.rightMainFirstButton.setVisibility(View.GONE);
                this.activity.binding.rightMainSecondButton.setVisibility(View.GONE);
                this.activity.binding.rightMainPanel.setVisibility(View.INVISIBLE);
                this.activity.binding.rightMainCollapsed.setVisibility(View.VISIBLE);
                this.activity.binding.rightIndicator.setVisibility(View.VISIBLE);
                return;
            // Top extra panel; the same flow as case 12, so opening it removes the top sub buttons
            // even while topSubPanel is open.
            case 11:
                if (this.activity.isSelectedView(this.activity.binding.topExtraFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topExtraFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.topExtraSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.topExtraSecondButton);
                }
                if (this.activity.binding.topExtraPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100506, this.activity.binding.topExtraTitle);
                    this.activity.binding.topExtraMarker.setVisibility(View.VISIBLE);
                    this.activity.binding.topExtraPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.topSubCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.topSubFirstButton.setVisibility(View.GONE);
                    this.activity.binding.topSubSecondButton.setVisibility(View.GONE);
                    this.activity.binding.scrollView.smoothScrollTo(0, this.activity.binding.scrollView.getBottom());
                    return;
                }
                SpecialEffectsUtils.setVerticalTextColorRes(this.activity, 2131100516, this.activity.binding.topExtraTitle);
                this.activity.binding.topExtraMarker.setVisibility(View.INVISIBLE);
                this.activity.binding.topExtraPanel.setVisibility(View.INVISIBLE);
                // These are two separate checks, so a topSubPanel that is neither INVISIBLE nor
                // VISIBLE gets neither its placeholder nor its buttons back.
                if (this.activity.binding.topSubPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.topSubCollapsed.setVisibility(View.VISIBLE);
                }
                if (this.activity.binding.topSubPanel.getVisibility() == View.VISIBLE) {
                    this.activity.binding.topSubFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.topSubSecondButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Left extra panel; the same flow as case 12 with the left-side views and
            // setPlateTextColorRes.
            case 13:
                if (this.activity.isSelectedView(this.activity.binding.leftExtraFirstButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftExtraFirstButton);
                }
                if (this.activity.isSelectedView(this.activity.binding.leftExtraSecondButton)) {
                    this.activity.toggleSelectedStyle(this.activity.binding.leftExtraSecondButton);
                }
                if (this.activity.binding.leftExtraPanel.getVisibility() == View.INVISIBLE) {
                    SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100506, this.activity.binding.leftExtraTitle);
                    this.activity.binding.leftExtraMarker.setVisibility(View.VISIBLE);
                    this.activity.binding.leftExtraPanel.setVisibility(View.VISIBLE);
                    this.activity.binding.leftSubCollapsed.setVisibility(View.INVISIBLE);
                    this.activity.binding.leftSubFirstButton.setVisibility(View.GONE);
                    this.activity.binding.leftSubSecondButton.setVisibility(View.GONE);
                    this.activity.binding.scrollView.smoothScrollTo(0, this.activity.binding.scrollView.getBottom());
                    return;
                }
                SpecialEffectsUtils.setPlateTextColorRes(this.activity, 2131100516, this.activity.binding.leftExtraTitle);
                this.activity.binding.leftExtraMarker.setVisibility(View.INVISIBLE);
                this.activity.binding.leftExtraPanel.setVisibility(View.INVISIBLE);
                if (this.activity.binding.leftSubPanel.getVisibility() == View.INVISIBLE) {
                    this.activity.binding.leftSubCollapsed.setVisibility(View.VISIBLE);
                }
                if (this.activity.binding.leftSubPanel.getVisibility() == View.VISIBLE) {
                    this.activity.binding.leftSubFirstButton.setVisibility(View.VISIBLE);
                    this.activity.binding.leftSubSecondButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Catches every code without its own case. It makes the same drawer.closeDrawers() call as case
            // 20, then passes a DrawerActionListener with code 1 to drawer.addDrawerListener().
            default:
                this.activity.drawer.closeDrawers();
                // closeDrawers() only starts the closing slide, so a listener added right after it
                // is already registered when the drawer reports closed; if no drawer is open,
                // nothing is reported.
                this.activity.drawer.addDrawerListener(new DrawerActionListener(this.activity, 1));
                return;
        }
    }
}
