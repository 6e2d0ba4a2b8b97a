/*
 * Holds the profile screen's views and gives several of them a second field name, so code written
 * against either naming reaches the same widget. The constructor takes seventeen views and fills
 * twenty-five fields by chained assignment, storing each view without lookup or checks.
 */
package app.binding.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding class for the profile screen
 * (SignUpActivity); SignUpClickListener reads the name, family, company code and extra info
 * fields as first name, last name, service code and description, and FieldTextWatcher reads
 * the submit button's label as titleText
 * **/
public final class SignUpBinding {
    public final RelativeLayout root;
    public final AVLoadingIndicatorView loadingView;
    public final ImageView headerButton;
    public final TextView submitButton;
    public final TextView titleText;
    public final TextView policyText;
    public final View separatorView;
    public final TextInputEditText companyCodeInput;
    public final TextInputEditText serviceCodeEdit;
    public final TextInputEditText extraInfoInput;
    public final TextInputEditText descriptionEdit;
    public final TextInputEditText familyInput;
    public final TextInputEditText lastNameEdit;
    public final TextInputEditText nameInput;
    public final TextInputEditText firstNameEdit;
    public final TextInputLayout companyCodeLayout;
    public final TextInputLayout serviceCodeLayout;
    public final TextInputLayout extraInfoLayout;
    public final TextInputLayout familyLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout firstNameLayout;
    public final View profileSummary;
    public final TextView fullNameText;
    public final TextView mobileText;

    /**
     * Parameters list the inputs before their layouts and carry only the first name of each pair;
     * the second name of a pair is filled from the same argument, not passed.
     */
    public SignUpBinding(final RelativeLayout root, final AVLoadingIndicatorView loadingView,
            final ImageView headerButton, final TextView submitButton, final TextView policyText,
            final View separatorView, final TextInputEditText companyCodeInput,
            final TextInputEditText extraInfoInput, final TextInputEditText familyInput,
            final TextInputEditText nameInput, final TextInputLayout companyCodeLayout,
            final TextInputLayout extraInfoLayout, final TextInputLayout familyLayout,
            final TextInputLayout nameLayout, final View profileSummary, final TextView fullNameText,
            final TextView mobileText) {
        this.root = root;
        this.loadingView = loadingView;
        this.headerButton = headerButton;
        // The chained assignment stores one TextView in both fields, so setting text or a listener
        // through titleText changes the submit button itself.
        this.submitButton = this.titleText = submitButton;
        this.policyText = policyText;
        this.separatorView = separatorView;
        // Each chained pair from here on is one view under two names; reading serviceCodeEdit
        // reads what was typed into companyCodeInput, and the same holds for the description, last
        // name and first name fields.
        this.companyCodeInput = this.serviceCodeEdit = companyCodeInput;
        this.extraInfoInput = this.descriptionEdit = extraInfoInput;
        this.familyInput = this.lastNameEdit = familyInput;
        this.nameInput = this.firstNameEdit = nameInput;
        this.companyCodeLayout = this.serviceCodeLayout = companyCodeLayout;
        // extraInfoLayout gets no second name, so there is no descriptionLayout field; code that
        // wants the description's layout must use this field.
        this.extraInfoLayout = extraInfoLayout;
        this.familyLayout = this.lastNameLayout = familyLayout;
        this.nameLayout = this.firstNameLayout = nameLayout;
        this.profileSummary = profileSummary;
        this.fullNameText = fullNameText;
        this.mobileText = mobileText;
    }
}
