/*
 * Shows a profile form (name, family name, company code and an extra-info field) in one of three
 * modes picked from the launching intent: update required, changing company, or plain editing.
 * onCreate binds every view, reads the two mode flags, lays out the screen for that mode, then
 * calls fillUserInfo. fillUserInfo copies the shared UiHelper.user into the views and sets
 * hasCompanyCode. The submit button's text depends on both the mode flags and hasCompanyCode;
 * showLoading blanks and disables the button during a request and hideLoading restores it. Back
 * navigation also follows the mode.
 */
package com.pelbenix.cutclick.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.appcompat.app.AppCompatActivity;
import app.binding.project.SignUpBinding;
import app.util.UiHelper;
import app.ui.cabinet.FieldTextWatcher;

public class SignUpActivity extends AppCompatActivity {

    /**
     * Submit button titles. onCreate and hideLoading pick one of these by the mode flags, and
     * hideLoading uses registrationTitle whenever no company code is on file.
     */
    public final String defaultTitle = "ویرایش پروفایل";
    public final String updateRequiredTitle = "تکمیل پروفایل";
    public final String registrationTitle = "جست و جوی خدماتی";
    public final String companyChangeTitle = "تایید اطلاعات";
    /**
     * Mode flags are read from the intent extras updateRequired and changeCompany in onCreate. In
     * onCreate, hideLoading and onBackPressed the update-required test comes first, so it wins
     * when both are true.
     */
    public boolean isUpdateRequired = false;
    public boolean isChangingCompany = false;   // کارفرما قبلی را تغییر می دهد
    /**
     * Set only by fillUserInfo: true when the user has a company code that is not null, empty or
     * 0000.
     */
    public boolean hasCompanyCode = false;
    public final static int DEFAULT_VALUE = 0;

    public SignUpActivity activity;
    // The same activity that the self-reference above holds once onCreate has run.
    public final SignUpActivity activityContext = this;
    /**
     * Holds the views found in onCreate and is null until then, so the static helpers and
     * fillUserInfo must not run before onCreate has bound it.
     */
    public SignUpBinding binding;

    // Restores the submit button text for the current mode and hides the loading indicator
    public static void hideLoading(SignUpActivity activity) {
        // The title is chosen in two steps: first by mode, in the same order that onCreate uses.
        if (activity.isUpdateRequired)
            activity.binding.submitButton.setText(activity.updateRequiredTitle);
        else if (activity.isChangingCompany)
            activity.binding.submitButton.setText(activity.companyChangeTitle);
        else
            activity.binding.submitButton.setText(activity.defaultTitle);
        // The missing-company-code case then overrides any mode. For example, with
        // isUpdateRequired true and hasCompanyCode false, the button ends with registrationTitle,
        // not updateRequiredTitle.
        if (!activity.hasCompanyCode)
            activity.binding.submitButton.setText(activity.registrationTitle);
        // Undoes showLoading, which emptied and disabled the button; a disabled button gets no
        // clicks, so this is what lets the user submit again.
        activity.binding.submitButton.setEnabled(true);
        activity.binding.loadingView.setVisibility(View.GONE);
    }

    /**
     * Ends a request's loading state: the button gets its mode's title back, as hideLoading does.
     */
    public static void applyTitleState(SignUpActivity activity) {
        hideLoading(activity);
    }

    // Shows the profile just saved on the server: names, mobile and the company code's lock.
    public final void onUserLoaded() {
        // Re-reading UiHelper.user also refreshes hasCompanyCode and the company code field's
        // lock, so a later hideLoading picks its title from the new data.
        fillUserInfo();
    }

    // The screen stays busy while the new company's catalogue is requested and loaded.
    public final void migrateOldDatabase() {
        showLoading();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates a layout resource without attaching it to a parent; the root is cast to
        // RelativeLayout further down, so the layout's top view must be one.
        View root = getLayoutInflater().inflate(2131558439, null, false);
        // id always holds the id being looked up, so after a break it names the first view that
        // was missing.
        int id = 2131361894;
        // every child view must be present; otherwise the first missing id is reported below
        views: {
            AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) ViewBindings.findChildViewById(root, id);
            if (loadingView == null) break views;
            id = 2131361939;
            ImageView headerButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (headerButton == null) break views;
            id = 2131361990;
            TextView submitButton = (TextView) ViewBindings.findChildViewById(root, id);
            if (submitButton == null) break views;
            id = 2131362021;
            // This view and the one checked at the next step are required to exist but are not
            // kept in the binding.
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break views;
            id = 2131362022;
            TextView policyText = (TextView) ViewBindings.findChildViewById(root, id);
            if (policyText == null) break views;
            id = 2131362071;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break views;
            id = 2131362241;
            View separatorView = ViewBindings.findChildViewById(root, id);
            if (separatorView == null) break views;
            id = 2131362270;
            TextInputEditText companyCodeInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (companyCodeInput == null) break views;
            id = 2131362280;
            TextInputEditText extraInfoInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (extraInfoInput == null) break views;
            id = 2131362295;
            TextInputEditText familyInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (familyInput == null) break views;
            id = 2131362296;
            TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (nameInput == null) break views;
            id = 2131362480;
            TextInputLayout companyCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (companyCodeLayout == null) break views;
            id = 2131362483;
            TextInputLayout extraInfoLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (extraInfoLayout == null) break views;
            id = 2131362489;
            TextInputLayout familyLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (familyLayout == null) break views;
            id = 2131362490;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
            if (nameLayout == null) break views;
            id = 2131363061;
            View profileSummary = ViewBindings.findChildViewById(root, id);
            if (profileSummary == null) break views;
            id = 2131363163;
            TextView fullNameText = (TextView) ViewBindings.findChildViewById(root, id);
            if (fullNameText == null) break views;
            id = 2131363166;
            TextView mobileText = (TextView) ViewBindings.findChildViewById(root, id);
            if (mobileText == null) break views;

            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new SignUpBinding(rootLayout, loadingView, headerButton, submitButton, policyText,
                    separatorView, companyCodeInput, extraInfoInput, familyInput, nameInput,
                    companyCodeLayout, extraInfoLayout, familyLayout, nameLayout,
                    profileSummary, fullNameText, mobileText);
            setContentView(rootLayout);
            CutClickApp.setStatusBarStyle(this);
            CutClickApp.applyInsetsListener(binding.root);
            // activity is assigned here, before the alert below and onBackPressed pass it on, so
            // they get this activity rather than null.
            activity = this;

            // Both flags default to false when the extra is absent, which gives plain editing
            // mode.
            isUpdateRequired = getIntent().getBooleanExtra("updateRequired", false);
            isChangingCompany = getIntent().getBooleanExtra("changeCompany", false);

            // Update-required and company-change modes both hide the header button, policy text
            // and separator and show the profile summary; only update-required also shows an alert
            // straight away.
            if (isUpdateRequired){
                UiHelper.showErrorAlert(activity, "اطلاعات پروفایل خود را تکمیل کنید");
                binding.headerButton.setVisibility(View.GONE);
                binding.policyText.setVisibility(View.GONE);
                binding.separatorView.setVisibility(View.GONE);
                binding.profileSummary.setVisibility(View.VISIBLE);
                binding.submitButton.setText(updateRequiredTitle);
            }
            else if (isChangingCompany){
                binding.profileSummary.setVisibility(View.VISIBLE);
                binding.headerButton.setVisibility(View.GONE);
                binding.policyText.setVisibility(View.GONE);
                binding.separatorView.setVisibility(View.GONE);
                binding.submitButton.setText(companyChangeTitle);
            }
            else{
                // Plain editing shows the header button and hides the summary; the policy text and
                // separator are left as inflated.
                binding.headerButton.setVisibility(View.VISIBLE);
                binding.profileSummary.setVisibility(View.GONE);
                binding.submitButton.setText(defaultTitle);
            }

            // Must come after the flags are read, because fillUserInfo locks or unlocks the
            // company code field by isChangingCompany.
            fillUserInfo();

            // The extra-info field is offered only in update-required mode.
            if (isUpdateRequired)
                binding.extraInfoLayout.setVisibility(View.VISIBLE);
            else
                binding.extraInfoLayout.setVisibility(View.GONE);

            // Listeners are attached last, once binding and the mode flags are in place; each
            // click listener gets this activity and a different integer for its view.
            binding.companyCodeInput.addTextChangedListener(new FieldTextWatcher(4, this));
            binding.headerButton.setOnClickListener(new SignUpClickListener(this, 0));
            binding.policyText.setOnClickListener(new SignUpClickListener(this, 1));
            binding.submitButton.setOnClickListener(new SignUpClickListener(this, 2));
            return;
        }
        // Reached only through break views; the exception message carries the resource name of the
        // missing view's id.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {

        // In update-required mode, back does not leave the screen; it only repeats the alert.
        if (isUpdateRequired)
            UiHelper.showErrorAlert(activity, "اطلاعات پروفایل خود را تکمیل کنید");
        else{
            if (isChangingCompany){// اگر کارفرما قبلی را تغییر می دهد
                // When changing company, back opens MainActivity and closes this screen instead of
                // taking the normal back step.
                startActivity(new Intent(activity, MainActivity.class));
                finish();
            }
            else{
                super.onBackPressed();
                // The custom transition follows super.onBackPressed, which finishes the activity
                // in this default case, so it replaces that exit animation.
                activity.overridePendingTransition(2130772007, 2130772008);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the shared alert view on every pause; SplashScreenActivity does the same.
        UiHelper.clearAlertView();
    }

    public final void fillUserInfo(){
        // Requires UiHelper.user to be non-null. A null name, family or mobile shows as an empty
        // string, so a user with no name and family X shows as a space followed by X.
        binding.fullNameText.setText((UiHelper.user.getName() != null ? UiHelper.user.getName() : "")+" "+(UiHelper.user.getFamily()!= null ? UiHelper.user.getFamily() : ""));
        binding.mobileText.setText(UiHelper.user.getMobile() != null ? UiHelper.user.getMobile() : "");

        binding.nameInput.setText(UiHelper.user.getName() != null ? UiHelper.user.getName() : "");
        binding.familyInput.setText(UiHelper.user.getFamily() != null ? UiHelper.user.getFamily() : "");
        // A company code counts as present unless it is null, empty or exactly 0000. For example,
        // 0000 leaves the field editable with a clear icon and sets hasCompanyCode to false.
        if (UiHelper.user.getCompanies_code() != null && !UiHelper.user.getCompanies_code().equals("") && !UiHelper.user.getCompanies_code().equals("0000")) {// مقدار دهی اولیه کد کارفرما
            binding.companyCodeInput.setText(UiHelper.user.getCompanies_code() != null ? UiHelper.user.getCompanies_code() : "");
            // A present code stays editable only while changing company; otherwise the field is
            // locked, with no counter and no end icon.
            if (isChangingCompany) {
                binding.companyCodeLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
                binding.companyCodeInput.setFocusable(true);
                binding.companyCodeInput.setEnabled(true);
            }
            else {
                binding.companyCodeLayout.setCounterEnabled(false);
                binding.companyCodeLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
                binding.companyCodeInput.setFocusable(false);
                binding.companyCodeInput.setEnabled(false);
            }
            hasCompanyCode = true;
        }
        else{
            binding.companyCodeLayout.setEndIconMode(TextInputLayout.END_ICON_CLEAR_TEXT);
            binding.companyCodeInput.setFocusable(true);
            binding.companyCodeInput.setEnabled(true);
            hasCompanyCode = false;
        }
    }

    public final void showLoading(){
        // Pairs with hideLoading: the emptied, disabled button takes no clicks and the loading
        // indicator shows until hideLoading runs.
        binding.submitButton.setText("");
        binding.submitButton.setEnabled(false);
        binding.loadingView.setVisibility(View.VISIBLE);
    }

}
