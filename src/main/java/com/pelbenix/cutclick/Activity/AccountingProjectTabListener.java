/*
 * Switches the accounting project screen between two tabs. Action 0 selects the first tab and any
 * other action selects the second. A click on the tab already matching filterMode does nothing.
 * Otherwise the clicked tab gets the active colour and typeface, the other tab gets the inactive
 * ones, and the list is rebuilt through populateList with the resulting filterMode.
 */
package com.pelbenix.cutclick.Activity;

import android.graphics.Typeface;
import android.view.View;

public final class AccountingProjectTabListener implements View.OnClickListener {
    public final int action;
    public final AccountingProjectActivity activity;
    public final Typeface activeTypeface;
    public final Typeface inactiveTypeface;

    public AccountingProjectTabListener(AccountingProjectActivity activity, Typeface activeTypeface, Typeface inactiveTypeface, int action) {
        this.action = action;
        this.activity = activity;
        this.activeTypeface = activeTypeface;
        this.inactiveTypeface = inactiveTypeface;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // filterMode values other than 1 and 2 pass this check but are left unchanged. For
                // example, with filterMode 0 and action 0, the first tab is restyled as active and
                // populateList(0) runs.
                if (this.activity.filterMode != 1) {
                    if (this.activity.filterMode == 2) {
                        this.activity.filterMode = 1;
                    }

                    this.activity.binding.firstTabText.setTextColor(this.activity.getResources().getColor(2131099732));
                    this.activity.binding.firstTabText.setTypeface(this.activeTypeface);
                    this.activity.binding.secondTabText.setTextColor(this.activity.getResources().getColor(2131099713));
                    this.activity.binding.secondTabText.setTypeface(this.inactiveTypeface);
                    AccountingProjectActivity current = this.activity;
                    // Repopulation happens after the restyling, using the mode just stored, so
                    // list and tabs agree.
                    current.populateList(current.filterMode);
                    return;
                }
                // Reached only when the first tab is already selected, so the click is ignored.
                break;
            default:
                // Mirrors case 0 for the second tab: when filterMode is already 2 nothing happens,
                // and a value of 1 becomes 2.
                if (this.activity.filterMode != 2) {
                    if (this.activity.filterMode == 1) {
                        this.activity.filterMode = 2;
                    }

                    this.activity.binding.secondTabText.setTextColor(this.activity.getResources().getColor(2131099732));
                    this.activity.binding.secondTabText.setTypeface(this.activeTypeface);
                    this.activity.binding.firstTabText.setTextColor(this.activity.getResources().getColor(2131099713));
                    this.activity.binding.firstTabText.setTypeface(this.inactiveTypeface);
                    AccountingProjectActivity current = this.activity;
                    current.populateList(current.filterMode);
                    return;
                }
        }
    }
}
