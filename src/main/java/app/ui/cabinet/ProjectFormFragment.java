/*
 * Shows the support ticket form as a bottom sheet. onCreateView binds eleven child views into a
 * WebViewBinding. onResume shows a shimmer, hides the form content, requests the subject list
 * through the API client and wires the close and submit buttons to SubmitClickListener. The
 * subject response goes to a Dispatcher given this fragment, and submission reads binding and
 * typeIds from it. A missing view throws a NullPointerException naming the first absent resource.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wang.avi.AVLoadingIndicatorView;
import binding.WebViewBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.order.SupportRefreshListener;
import network.ApiClientProvider;
import app.dispatch.Dispatcher;

import java.util.Objects;

import java.util.HashMap;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

/*
  Fragment for creating new support tickets.
  Loads available subject types from API and provides a form for ticket submission.
*/
public class ProjectFormFragment extends BottomSheetDialogFragment {

    public WebViewBinding binding;     // Main layout View Binding
    // The same binding under the name the ticket send handler reads.
    public WebViewBinding formBinding;
    /**
     * Maps subject text to its numeric id. SubmitClickListener looks it up with the subject
     * field's current text; this class only creates the map.
     */
    public final HashMap<String, Integer> typeIds = new HashMap<>();
    /**
     * Cleared in onDestroyView, so the fragment holds no listener once its view is gone.
     */
    public SupportRefreshListener model;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558461, container, false);
        // Each lookup sets missingId first, so the exception below reports the first view that was
        // not found.
        int missingId = 2131362080;
        TextView submitButton = (TextView) ViewBindings.findChildViewById(view, 2131362080);
        if (submitButton != null) {
            missingId = 2131362097;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131362097);
            if (closeButton != null) {
                missingId = 2131362271;
                TextInputEditText descriptionInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362271);
                if (descriptionInput != null) {
                    missingId = 2131362294;
                    TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362294);
                    if (titleInput != null) {
                        missingId = 2131362527;
                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362527);
                        if (contentLayout != null) {
                            missingId = 2131362538;
                            TextInputLayout descriptionLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362538);
                            if (descriptionLayout != null) {
                                missingId = 2131362541;
                                TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362541);
                                if (titleLayout != null) {
                                    missingId = 2131362604;
                                    ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                            2131362604);
                                    if (shimmer != null) {
                                        missingId = 2131362932;
                                        TextInputLayout subjectLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                2131362932);
                                        if (subjectLayout != null) {
                                            missingId = 2131362933;
                                            AutoCompleteTextView subjectInput = (AutoCompleteTextView) ViewBindings.findChildViewById(view,
                                                    2131362933);
                                            if (subjectInput != null) {
                                                missingId = 2131362939;
                                                AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view,
                                                        2131362939);
                                                if (loadingIndicator != null) {
                                                    binding = new WebViewBinding((NestedScrollView) view, submitButton,
                                                            closeButton, descriptionInput, titleInput, contentLayout,
                                                            descriptionLayout, titleLayout, shimmer, subjectLayout,
                                                            subjectInput, loadingIndicator);
                                                    formBinding = binding;
                                                    Dialog dialog = getDialog();
                                                    // BottomSheetDialogFragment creates its dialog
                                                    // before onCreateView when it is shown as a dialog.
                                                    // When the fragment is used as a plain embedded
                                                    // fragment, getDialog() is null and requireNonNull
                                                    // throws.
                                                    Objects.requireNonNull(dialog);
                                                    // ADJUST_RESIZE makes the window shrink when the
                                                    // soft keyboard opens, so inputs lower in the sheet
                                                    // stay reachable.
                                                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                                                    // binding.root is the inflated view itself, the same
                                                    // object passed into the binding.
                                                    return (NestedScrollView) binding.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        model = null;
    }

    @Override
    public final void onResume() {

        // The loading state is set up before the request is sent. The request is sent again on
        // every resume, so returning to the sheet asks for the subject list anew.
        super.onResume();

        ((ShimmerFrameLayout) binding.shimmer).setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) binding.shimmer).showShimmer(true);

        ((LinearLayout) binding.contentLayout).setVisibility(View.GONE);

        // getSubjects is enqueued asynchronously and onResume returns without waiting. The result
        // goes to a Dispatcher built with mode 8 and this fragment.
        ApiClientProvider.getApi(requireContext())
                .getSubjects()
                .enqueue(new Dispatcher(8, this));

        /* Close button dismisses the sheet */
        ((ImageView) binding.closeButton).setOnClickListener(new SubmitClickListener(this, 0));

        /* Submit button validates and sends the ticket */
        ((TextView) binding.submitButton).setOnClickListener(new SubmitClickListener(this, 1));
    }
}
