/*
 * A bottom sheet that loads content from the API into a recycler, with a title and an action
 * button for submitting a review. onCreateView inflates the layout and binds its required child
 * views by hand, stopping at the first one that is absent and throwing with that view's resource
 * name. onViewCreated shows a shimmer placeholder, starts the request and leaves the response to
 * MultiCallback, which reads the views through the binding aliases. Clicks on the action button go
 * to ActionClickListener2.
 */
package app.ui.cabinet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbenix.cutclick.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.adapter.ActionClickListener2;
import app.adapter.MultiViewAdapter;
import app.dispatch.MultiCallback;
import network.ApiClientProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import holder.DialogViewHolder;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public class ReviewDialog extends BottomSheetDialogFragment {

    /**
     * Filled in onCreateView; null until then.
     */
    public DialogViewHolder views;
    // The same binding under the name the vote response handler reads.
    public DialogViewHolder binding;
    /**
     * Paging counters that both start at 0.
     */
    public int page = 0;
    public int pageSize = 0;
    public MultiViewAdapter reviewPresenter;
    public MultiViewAdapter submitPresenter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_review, container, false);
        // Bind the required child views; the first missing one is reported below
        int missingId = R.id.textview_action;
        TextView textAction = (TextView) ViewBindings.findChildViewById(view, R.id.textview_action);
        if (textAction != null) {
            // The inflated root itself is cast, so the layout's top element must be a
            // NestedScrollView or this throws ClassCastException.
            NestedScrollView root = (NestedScrollView) view;
            LinearLayout layoutSuccess = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_success);
            if (layoutSuccess != null) {
                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_container);
                if (shimmerContainer != null) {
                    RecyclerView reviewRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.review_recycler);
                    if (reviewRecycler != null) {
                        AVLoadingIndicatorView progressIndicator = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view,
                                R.id.progress_ol);
                        if (progressIndicator != null) {
                            TextView textTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textview_title);
                            if (textTitle != null) {
                                // Reached only when all six required views were found.
                                views = new DialogViewHolder();
                                views.root = root;
                                views.textAction = textAction;
                                views.layoutSuccess = layoutSuccess;
                                views.shimmerContainer = shimmerContainer;
                                views.reviewRecycler = reviewRecycler;
                                views.progressIndicator = progressIndicator;
                                views.textTitle = textTitle;
                                // The same views under the names the dialog's callbacks read.
                                views.actionText = views.submitButton = textAction;
                                views.loadingView = progressIndicator;
                                views.contentLayout = layoutSuccess;
                                views.shimmerLayout = shimmerContainer;
                                views.questionTitle = textTitle;
                                views.optionsList = reviewRecycler;
                                binding = views;
                                // getDialog() must be non-null at this point, or requireNonNull throws
                                // before the view is returned.
                                Objects.requireNonNull(getDialog()).getWindow().setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                );
                                // Returning here skips the throw below; every other path falls
                                // through to it.
                                return views.root;
                            }
                            missingId = R.id.textview_title;
                        } else {
                            missingId = R.id.progress_ol;
                        }
                    } else {
                        missingId = R.id.review_recycler;
                    }
                } else {
                    missingId = R.id.shimmer_container;
                }
            } else {
                missingId = R.id.layout_success;
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // onResume runs here, before the views are set up, in addition to the call the framework
        // makes when it resumes the fragment.
        onResume();
        views.textAction.setText("ثبت نظر");
        // The content is hidden behind an animating shimmer before the request starts; nothing in
        // this method reverses that.
        views.layoutSuccess.setVisibility(View.GONE);
        views.shimmerContainer.setVisibility(View.VISIBLE);
        views.shimmerContainer.showShimmer(true);

        // enqueue runs the request without blocking; MultiCallback with kind 6 gets this dialog so
        // it can reach its views and fields when the result arrives.
        ApiClientProvider.getApi(requireActivity()).getQuestion().enqueue(new MultiCallback(6, this));

        // ActionClickListener2 with kind 26 gets this dialog, so each click can read its views and
        // state.
        views.textAction.setOnClickListener(new ActionClickListener2(26, this));

    }
}
