/*
 * Mode 0 closes the ticket sheet. Any other mode checks the form fields in order, shows the first
 * error on its input layout and stops there. Once every check passes, it puts the submit button
 * into a loading state and enqueues storeSupport with the subject's id, the saved user id and the
 * two texts. The result goes to a MultiCallback given the fragment.
 */
package app.ui.cabinet;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;

import com.pelbenix.cutclick.Utils.CutClickApp;
import network.ApiClientProvider;
import network.ApiService;
import app.dispatch.MultiCallback;

import java.util.Objects;

/**
 Handles the close button and the ticket form submission.
 Validates subject, title (length 3-50), and details (length 10-250).
 Sends valid data to the API for ticket creation.
*/
public final class SubmitClickListener implements View.OnClickListener {

    /**
     * 0 for the close button and any other value for submit, as wired in
     * ProjectFormFragment.onResume.
     */
    public final int mode;
    public final ProjectFormFragment owner;

    @Override
    public void onClick(View view) {
        switch (mode) {
        case 0:
            owner.dismiss();
            break;
        default: {
            // Errors from an earlier attempt are cleared first, so only the message for the
            // current failure remains.
            final var f = owner;

            /* Reset validation errors */
            ((TextInputLayout) f.binding.subjectLayout).setErrorEnabled(false);
            ((TextInputLayout) f.binding.titleLayout).setErrorEnabled(false);
            ((TextInputLayout) f.binding.descriptionLayout).setErrorEnabled(false);

            /* Check if subject type is selected */
            if (((AutoCompleteTextView) f.binding.subjectInput).getText().toString().equals("انتخاب موضوع *")) {
                ((TextInputLayout) f.binding.subjectLayout).setError("لطفا موضوع تیکت را انتخاب کنید");
                // Each failing check returns at once, so later fields are not checked and at most
                // one error is shown.
                return;
            }

            /* Check title field */
            if (Objects.requireNonNull(((TextInputEditText) f.binding.titleInput).getText()).toString().equals("")) {
                ((TextInputLayout) f.binding.titleLayout).setError("لطفا عنوان تیکت را وارد کنید");
                return;
            }

            // Empty text is caught by its own check first, so the length checks only see non-empty
            // text. Lengths count raw characters, spaces included: "ab" (2) fails and "abc" (3)
            // passes.
            if (Objects.requireNonNull(((TextInputEditText) f.binding.titleInput).getText()).toString().length() < 3) {
                ((TextInputLayout) f.binding.titleLayout).setError("عنوان تیکت باید از سه حرف بیشتر باشد");
                return;
            }

            // A 51-character title fails here; exactly 50 passes.
            if (Objects.requireNonNull(((TextInputEditText) f.binding.titleInput).getText()).toString().length() > 50) {
                ((TextInputLayout) f.binding.titleLayout).setError("عنوان تیکت نباید از 50 حرف بیشتر باشد");
                return;
            }

            /* Check details field */
            if (Objects.requireNonNull(((TextInputEditText) f.binding.descriptionInput).getText()).toString().equals("")) {
                ((TextInputLayout) f.binding.descriptionLayout).setError("لطفا توضیحات تیکت را وارد کنید");
                return;
            }

            // The details bounds work the same way: 9 characters fail, 10 and 250 pass, and 251
            // fails.
            if (Objects.requireNonNull(((TextInputEditText) f.binding.descriptionInput).getText()).toString().length() < 10) {
                ((TextInputLayout) f.binding.descriptionLayout).setError("توضیحات تیکت باید از ده حرف بیشتر باشد");
                return;
            }

            if (Objects.requireNonNull(((TextInputEditText) f.binding.descriptionInput).getText()).toString().length() > 250) {
                ((TextInputLayout) f.binding.descriptionLayout).setError("توثیحات تیکت نباید از 250 حرف بیشتر باشد");
                return;
            }

            /* All validations passed, submit to API */
            ((TextView) f.binding.submitButton).setText("");
            ((TextView) f.binding.submitButton).setEnabled(false);
            ((AVLoadingIndicatorView) f.binding.loadingIndicator).setVisibility(View.VISIBLE);

            // By this point the button is emptied and disabled and the indicator is shown. Nothing
            // in this listener restores them, and a disabled view ignores taps, so a second tap
            // starts no new request.
            ApiService api = ApiClientProvider.getApi(f.requireContext());

            // The subject id comes from typeIds, keyed by the subject text, and the user id from
            // the "user_id" integer preference. The call is enqueued and its result handled by a
            // MultiCallback built with mode 5 and the fragment.
            api.storeSupport(
                    f.typeIds.get(((AutoCompleteTextView) f.binding.subjectInput).getText().toString()),
                    CutClickApp.getIntPref(f.requireContext(), "user_id"),
                    Objects.requireNonNull(((TextInputEditText) f.binding.titleInput).getText()).toString(),
                    Objects.requireNonNull(((TextInputEditText) f.binding.descriptionInput).getText()).toString(),
                    "description")
                    .enqueue(new MultiCallback(5, f));

            break;
        }
        }
    }

    public SubmitClickListener(ProjectFormFragment projectFormFragment, int i) {
        mode = i;
        owner = projectFormFragment;
    }
}
