/*
 * Shows the details of one company: onCreateView inflates the layout and binds its views, and
 * onViewCreated reads companyId from the arguments and starts loadData. loadData checks the
 * network first; without it updateState shows the error container, otherwise the loading
 * placeholders show and the company details request is enqueued with a ResultHandler that holds
 * this fragment. The visible state moves among helpers that share the binding: showLoading shows
 * the placeholders and shimmer and hides the coordinator, showContent does the reverse and fades
 * the content in, and updateState picks the error or the normal layout.
 */
package app.order;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Activity.MainCallbacks;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import binding.ServicesBinding;
import app.callback.CallbackHandler;
import androidx.fragment.app.Fragment;
import app.util2.ResultHandler;
import network.ApiClientProvider;
import app.projectdb.ProjectDatabase;
import app.binding.cloud.CloudProjectBinding;

public class ServicesFragment extends Fragment {

    /**
     * Set only in onCreateView, once every required view is found; all other methods reach views
     * through it, so they throw if run before onCreateView succeeds.
     */
    public ServicesBinding binding;
    /**
     * Stays 0 unless the arguments carry "companyId". The value goes to getCompanyDetails unchanged.
     */
    public int companyId = 0;
    public MainCallbacks activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Reports the section title to the shared fallback handler before the layout exists; the
        // title string is passed as is.
        CallbackHandler.getFallbackInstance().showSection("خدماتی");
        // Inflates with attachToRoot false, so the container only supplies layout parameters and
        // the returned root is attached by the fragment machinery.
        View view = getLayoutInflater().inflate(R.layout.services, viewGroup, false);
        // Every required child view is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131361884;
        // missingId is updated before each lookup, so when a lookup returns null the id left in it
        // is the one that failed; for example, if the app bar is found but the next view is null,
        // control skips every inner block with missingId holding that next id.
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361884);
        if (appBar != null) {
        missingId = 2131361930;
        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361930);
        if (firstText != null) {
        missingId = 2131361939;
        ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361939);
        if (firstImage != null) {
        missingId = 2131361949;
        LinearLayout firstRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361949);
        if (firstRow != null) {
        missingId = 2131361981;
        RelativeLayout firstBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361981);
        if (firstBox != null) {
        missingId = 2131362019;
        TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362019);
        if (secondText != null) {
        missingId = 2131362020;
        RelativeLayout secondBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362020);
        if (secondBox != null) {
        missingId = 2131362024;
        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362024);
        if (thirdText != null) {
        missingId = 2131362048;
        TextView fourthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362048);
        if (fourthText != null) {
        missingId = 2131362098;
        ImageView placeholderImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362098);
        if (placeholderImage != null) {
        missingId = 2131362116;
        RelativeLayout thirdBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362116);
        if (thirdBox != null) {
        missingId = 2131362119;
        ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362119);
        if (secondImage != null) {
        missingId = 2131362120;
        RelativeLayout fourthBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362120);
        if (fourthBox != null) {
        missingId = 2131362129;
        RelativeLayout fifthBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362129);
        if (fifthBox != null) {
        missingId = 2131362429;
        ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362429);
        if (thirdImage != null) {
        missingId = 2131362445;
        ImageView fourthImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362445);
        if (fourthImage != null) {
        missingId = 2131362507;
        LinearLayout secondRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362507);
        if (secondRow != null) {
        missingId = 2131362525;
        // This view is only checked for presence; it is neither kept nor passed to the binding.
        if ((CollapsingToolbarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362525) != null) {
        missingId = 2131362527;
        CoordinatorLayout coordinator = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362527);
        if (coordinator != null) {
        missingId = 2131362553;
        LinearLayout fadeInLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362553);
        if (fadeInLayout != null) {
        missingId = 2131362554;
        ShadowLayout firstShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362554);
        if (firstShadow != null) {
        missingId = 2131362559;
        LinearLayout thirdRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362559);
        if (thirdRow != null) {
        missingId = 2131362565;
        // The error area is an included layout, so the found view is wrapped in its own
        // CloudProjectBinding, whose container and action views updateState uses later.
        View errorView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362565);
        if (errorView != null) {
        CloudProjectBinding errorBinding = CloudProjectBinding.bind(errorView);
        missingId = 2131362584;
        LinearLayout fourthRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362584);
        if (fourthRow != null) {
        missingId = 2131362604;
        RelativeLayout placeholderBox = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362604);
        if (placeholderBox != null) {
        missingId = 2131362610;
        // Another presence-only check, like the collapsing toolbar above.
        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362610) != null) {
        missingId = 2131362612;
        ShadowLayout secondShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362612);
        if (secondShadow != null) {
        missingId = 2131362617;
        CardView card = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362617);
        if (card != null) {
        missingId = 2131362623;
        ShadowLayout thirdShadow = (ShadowLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362623);
        if (thirdShadow != null) {
        missingId = 2131362868;
        RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362868);
        if (firstList != null) {
        missingId = 2131362871;
        RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362871);
        if (secondList != null) {
        missingId = 2131362945;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362945);
        if (shimmer != null) {
        missingId = 2131363057;
        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363057);
        if (toolbar != null) {
        missingId = 2131363091;
        TextView fifthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363091);
        if (fifthText != null) {
        missingId = 2131363104;
        TextView sixthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363104);
        if (sixthText != null) {
        missingId = 2131363148;
        TextView seventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363148);
        if (seventhText != null) {
        missingId = 2131363150;
        TextView eighthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363150);
        if (eighthText != null) {
        missingId = 2131363159;
        TextView ninthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363159);
        if (ninthText != null) {
        missingId = 2131363257;
        TextView tenthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363257);
        if (tenthText != null) {
        missingId = 2131363260;
        TextView eleventhText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363260);
        if (eleventhText != null) {
        missingId = 2131363262;
        TextView twelfthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363262);
        if (twelfthText != null) {
        missingId = 2131363263;
        TextView thirteenthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363263);
        if (thirteenthText != null) {
        missingId = 2131363088;
        // Presence-only check again; the found view is not stored.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363088) != null) {
        missingId = 2131363311;
        WebView firstWeb = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363311);
        if (firstWeb != null) {
        missingId = 2131363312;
        WebView secondWeb = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363312);
        if (secondWeb != null) {
        missingId = 2131363313;
        WebView thirdWeb = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363313);
        if (thirdWeb != null) {
        RelativeLayout root;
        // Reached only when every lookup above returned non-null. The cast expects the inflated
        // layout's top view to be a RelativeLayout; any other root type throws ClassCastException
        // here.
        binding = new ServicesBinding(root = (RelativeLayout) view,
                appBar, firstText, firstImage, firstRow, firstBox,
                secondText, secondBox, thirdText, fourthText, placeholderImage,
                thirdBox, secondImage, fourthBox, fifthBox, thirdImage,
                fourthImage, secondRow, coordinator, fadeInLayout,
                firstShadow, thirdRow, errorBinding, fourthRow,
                placeholderBox, secondShadow, card, thirdShadow,
                firstList, secondList, shimmer, toolbar,
                fifthText, sixthText, seventhText, eighthText, ninthText,
                tenthText, eleventhText, twelfthText, thirteenthText, firstWeb,
                secondWeb, thirdWeb);
        // The same root view is stored in the binding and returned as the fragment's view.
        return root;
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
        }
        }
        // Reached through the first null lookup, since each failed check skips all the blocks
        // inside it; getResourceName turns the saved id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throwing here means a layout lacking any required view never yields a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // Both tests are needed: getArguments is null when no Bundle was set, and the key test
        // leaves the default 0 in place when the Bundle lacks companyId.
        if (getArguments() != null && getArguments().containsKey("companyId")) {
            companyId = getArguments().getInt("companyId");
        }

        new ProjectDatabase(requireActivity());

        // Runs after companyId is read, because loadData sends that value with the details
        // request.
        loadData();
    }

    public final void loadData() {
        // No network: the error state is shown, and neither the app bar listener nor the request
        // is set up.
        if (!CutClickApp.isNetworkAvailable(requireActivity())) {
            updateState(true);
            return;
        }

        updateState(false);

        // A new AppBarOffsetListener holding this fragment is added on every call that passes the
        // network check.
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // updateState(false) left the coordinator visible, and this call hides it again. Trace on
        // a connected device: updateState(false) makes the placeholders, shimmer and coordinator
        // visible, then showLoading sets the coordinator to GONE, so only the placeholders and
        // shimmer show while the request runs.
        showLoading();
        // The request is enqueued rather than executed, so loadData returns at once;
        // ResultHandler(7, this) receives the fragment for the response.
        ApiClientProvider.getApi(requireActivity()).getCompanyDetails(companyId).enqueue(new ResultHandler(7, this));
    }

    /**
     * Picks the error layout when hasError is true and the normal layout otherwise, and on every
     * call sets the three error-area click listeners, each a NavigationClickListener on this
     * fragment with modes 0, 1 and 2.
     */
    public final void updateState(boolean hasError) {

        if (hasError) {
            // showContent runs first to stop the shimmer and hide the placeholders; it also shows
            // the coordinator and starts the fade, so the coordinator is hidden again on the next
            // line and only the error container stays visible.
            showContent();

            binding.coordinator.setVisibility(View.GONE);
            ((RelativeLayout) binding.errorBinding.container).setVisibility(View.VISIBLE);

        } else {
            // showLoading hides the coordinator and the next line shows it again, so after this
            // branch the placeholders, shimmer and coordinator are all visible until the caller
            // changes them.
            showLoading();

            binding.coordinator.setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.errorBinding.container).setVisibility(View.GONE);
        }

        ((TextView) binding.errorBinding.primaryAction).setOnClickListener(new NavigationClickListener(this, 0));

        ((TextView) binding.errorBinding.secondaryAction).setOnClickListener(new NavigationClickListener(this, 1));

        ((ImageView) binding.errorBinding.iconAction).setOnClickListener(new NavigationClickListener(this, 2));
    }

    /**
     * The inverse of showLoading: placeholders hidden, shimmer stopped, coordinator visible, then
     * the fade-in starts.
     */
    public final void showContent() {
        binding.placeholderImage.setVisibility(View.GONE);
        binding.placeholderBox.setVisibility(View.GONE);
        binding.shimmer.hideShimmer();
        binding.coordinator.setVisibility(View.VISIBLE);

        fadeInContent();
    }

    /**
     * The second tab's content, faded in as fadeInContent does; its tab click calls this.
     */
    public final void showSecondTab() {
        // Shares the fade with showContent but leaves the placeholders, shimmer and coordinator as
        // they are.
        fadeInContent();
    }

    /**
     * The alpha keyframes start at 0, so the layout begins fully transparent even if it was
     * already shown, and every call replays the whole 500 ms fade through 0, 0.5 and 1.
     */
    public final void fadeInContent() {
        binding.fadeInLayout.setVisibility(View.VISIBLE);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.fadeInLayout, PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f, 1f));
        alphaAnimator.setDuration(500);
        // HideViewsAnimatorListener(this, 0) receives the animator's lifecycle events and holds
        // this fragment.
        alphaAnimator.addListener(new HideViewsAnimatorListener(this, 0));
        alphaAnimator.start();
    }

    /**
     * The loading state shown first on each load: placeholderImage and placeholderBox visible,
     * shimmer running, coordinator gone.
     */
    public final void showLoading() {
        this.binding.placeholderImage.setVisibility(View.VISIBLE);
        this.binding.placeholderBox.setVisibility(View.VISIBLE);
        // The true argument starts the shimmer animation as well as showing it.
        this.binding.shimmer.showShimmer(true);
        this.binding.coordinator.setVisibility(View.GONE);
    }
}
