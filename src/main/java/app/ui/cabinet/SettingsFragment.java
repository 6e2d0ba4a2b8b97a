/*
 * A bottom-sheet settings and profile menu. Its host activity must implement ItemClickListener and
 * OptionListener, and the fragment holds both only between attach and detach. onCreateView
 * inflates the layout, checks every required view in a fixed order and builds a SettingsBinding.
 * onViewCreated either fills in the profile from the cached UiHelper.user or hides the content
 * behind a shimmer while it requests the user from the API. It also fetches app info when no help
 * URL is cached, and wires a MenuClickListener to each row. updateProfileViews writes the
 * dark-mode label, support and new-report visibility, name, phone, expiry and subscription state.
 */
package app.ui.cabinet;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callback.CallbackHandler;
import com.pelbenix.cutclick.Utils.CutClickApp;
import app.binding.project.SettingsBinding;
import app.dispatch.Dispatcher;
import network.ApiClientProvider;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public class SettingsFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Set only when onCreateView finds every required view. onViewCreated and updateProfileViews
     * dereference it without a check.
     */
    public SettingsBinding binding;

    /**
     * The host activity, cast in onAttach and set back to null in onDetach. It is null whenever
     * the fragment is detached.
     */
    public ItemClickListener itemListener;

    /**
     * The same object as itemListener, seen through OptionListener.
     */
    public OptionListener optionListener;

    /**
     * True while the sheet is added to its activity, so the menu button doesn't show it twice.
     */
    public final boolean isShowing() {
        return isAdded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement both interfaces. Without ItemClickListener this throws a
        // RuntimeException naming the context; without OptionListener, the cast that assigns
        // optionListener throws ClassCastException.
        if (!(context instanceof ItemClickListener)) {
            throw new RuntimeException(context + " must implement ItemClickListener");
        }
        this.itemListener = (ItemClickListener) context;
        this.optionListener = (OptionListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false, so the sheet's container decides where the returned root goes.
        View inflate = layoutInflater.inflate(2131558463, viewGroup, false);
        // viewId holds the id reported when a required view is missing
        int viewId = 2131361930;
        // Each lookup assigns viewId before it runs, so a null result leaves viewId naming that
        // view. For example, if the first two rows exist and the third is missing, the exception
        // names 2131361935.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361930);
        if (linearLayout != null) {
            viewId = 2131361931;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361931);
            if (linearLayout2 != null) {
                viewId = 2131361935;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361935);
                if (linearLayout3 != null) {
                    viewId = 2131362013;
                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362013);
                    if (linearLayout4 != null) {
                        viewId = 2131362021;
                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362021);
                        if (linearLayout5 != null) {
                            viewId = 2131362043;
                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362043);
                            if (linearLayout6 != null) {
                                viewId = 2131362049;
                                LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362049);
                                if (linearLayout7 != null) {
                                    viewId = 2131362068;
                                    LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362068);
                                    if (linearLayout8 != null) {
                                        viewId = 2131362095;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362095);
                                        if (linearLayout9 != null) {
                                            viewId = 2131362097;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362097);
                                            if (imageView != null) {
                                                viewId = 2131362112;
                                                LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362112);
                                                if (linearLayout10 != null) {
                                                    viewId = 2131362113;
                                                    LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362113);
                                                    if (linearLayout11 != null) {
                                                        viewId = 2131362125;
                                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362125);
                                                        if (linearLayout12 != null) {
                                                            viewId = 2131362561;
                                                            LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362561);
                                                            if (linearLayout13 != null) {
                                                                // The root is cast before the remaining lookups, so
                                                                // a root that is not a NestedScrollView throws
                                                                // ClassCastException here even if every child
                                                                // exists.
                                                                NestedScrollView nestedScrollView = (NestedScrollView) inflate;
                                                                viewId = 2131362947;
                                                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, 2131362947);
                                                                if (shimmerFrameLayout != null) {
                                                                    viewId = 2131363115;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363115);
                                                                    if (textView != null) {
                                                                        viewId = 2131363146;
                                                                        // This view must exist for the layout to load, but
                                                                        // it is not passed to SettingsBinding, so nothing in
                                                                        // this class can reach it.
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131363146)) != null) {
                                                                            viewId = 2131363209;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363209);
                                                                            if (textView2 != null) {
                                                                                viewId = 2131363210;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363210);
                                                                                if (textView3 != null) {
                                                                                    viewId = 2131363233;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363233);
                                                                                    if (textView4 != null) {
                                                                                        viewId = 2131363255;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131363255);
                                                                                        if (textView5 != null) {
                                                                                            viewId = 2131363276;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131363276);
                                                                                            if (textView6 != null) {
                                                                                                viewId = 2131363277;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131363277);
                                                                                                if (textView7 != null) {
                                                                                                    viewId = 2131363279;
                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131363279);
                                                                                                    if (textView8 != null) {
                                                                                                        // Twenty-four lookups succeeded, and twenty-three of
                                                                                                        // those views go into the binding with the root, in
                                                                                                        // lookup order. The view checked above is left out.
                                                                                                        this.binding = new SettingsBinding(nestedScrollView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, imageView, linearLayout10, linearLayout11, linearLayout12, linearLayout13, shimmerFrameLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                        // Returning the root makes it the fragment's view,
                                                                                                        // which onViewCreated then receives.
                                                                                                        return nestedScrollView;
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
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its resource name for the message, and the error is thrown as a NullPointerException.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing both fields drops the reference to the activity, so nothing here calls into it
        // after detach.
        this.itemListener = null;
        this.optionListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a cached user, show the shimmer and load the profile first
        if (UiHelper.user.getMobile() == null) {
            // The content is hidden and the shimmer shown while the user is fetched.
            this.binding.contentLayout.setVisibility(View.GONE);
            this.binding.shimmerLayout.setVisibility(View.VISIBLE);
            // showShimmer(true) both shows the effect and starts its animation.
            this.binding.shimmerLayout.showShimmer(true);
            // The request uses the int preference user_id and is enqueued, so onViewCreated
            // returns before any response arrives. A CallbackHandler built with 7 and this
            // fragment receives the result.
            ApiClientProvider.getApi(requireActivity()).getUser(CutClickApp.getIntPref(requireActivity(), "user_id")).enqueue(new CallbackHandler(7, this));
        } else {
            // A non-null cached mobile number counts as a loaded user, so no request is made and
            // the views are filled in at once.
            updateProfileViews();
        }
        // This check is independent of the user branch. App info is requested only while the
        // cached help URL is null, so once a value is cached, later openings skip the call.
        if (UiHelper.appSetting.getApp_help_url() == null) {
            // Uses the same user_id preference and an empty second argument. A Dispatcher built
            // with 6 and this fragment receives the response.
            ApiClientProvider.getApi(requireActivity()).getLastUpdateApp(CutClickApp.getIntPref(requireActivity(), "user_id"), "").enqueue(new Dispatcher(6, this));
        }
        // The version label is fixed text, not read from the installed package.
        this.binding.versionText.setText("v4.0.1");
        // Each row gets its own MenuClickListener with a distinct index from 0 to 12. The rows are
        // wired as 0, 7 to 12, then 1 to 5, and the image takes 6, so each index matches the row's
        // number, not the wiring order.
        this.binding.actionRow0.setOnClickListener(new MenuClickListener(this, 0));
        this.binding.actionRow7.setOnClickListener(new MenuClickListener(this, 7));
        this.binding.actionRow8.setOnClickListener(new MenuClickListener(this, 8));
        this.binding.actionRow9.setOnClickListener(new MenuClickListener(this, 9));
        this.binding.actionRow10.setOnClickListener(new MenuClickListener(this, 10));
        this.binding.actionRow11.setOnClickListener(new MenuClickListener(this, 11));
        this.binding.actionRow12.setOnClickListener(new MenuClickListener(this, 12));
        this.binding.actionRow1.setOnClickListener(new MenuClickListener(this, 1));
        this.binding.actionRow2.setOnClickListener(new MenuClickListener(this, 2));
        this.binding.actionRow3.setOnClickListener(new MenuClickListener(this, 3));
        this.binding.actionRow4.setOnClickListener(new MenuClickListener(this, 4));
        this.binding.actionRow5.setOnClickListener(new MenuClickListener(this, 5));
        // The image takes index 6, which sits between row 5 and row 7 in the numbering.
        this.binding.actionImage.setOnClickListener(new MenuClickListener(this, 6));
    }

    /**
     * Needs binding to be set and the fragment to be attached. requireActivity() throws
     * IllegalStateException when it is detached, for example if a late response arrives.
     */
    public final void updateProfileViews() {
        // dark_mode 2 shows one label and 1 shows another. Any other value, including 0, shows the
        // third. The preference may be read twice.
        if (CutClickApp.getIntPref(requireActivity(), "dark_mode") == 2) {
            this.binding.darkModeText.setText("پیش فرض سیستم");
        } else if (CutClickApp.getIntPref(requireActivity(), "dark_mode") == 1) {
            this.binding.darkModeText.setText("فعال");
        } else {
            this.binding.darkModeText.setText("غیر فعال");
        }
        // is_support comes from the default shared preferences and falls back to false, so the
        // support text stays hidden until that flag is stored as true.
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("is_support", false)) {
            this.binding.supportText.setVisibility(View.VISIBLE);
        } else {
            this.binding.supportText.setVisibility(View.GONE);
        }
        // The new-report label shows only when the user's report_count is greater than the stored
        // report_count, which defaults to 0. A user count of 3 against a stored 2 shows it; 2
        // against 2, or 1 against 2, hides it.
        if (UiHelper.user.getReport_count() > CutClickApp.getIntPrefOrDefault(getActivity(), "report_count", 0)) {
            this.binding.newReportText.setVisibility(View.VISIBLE);
        } else {
            this.binding.newReportText.setVisibility(View.GONE);
        }
        // Null name parts become empty strings. A name "A" with a null family gives "A " with a
        // trailing space, and both null gives a single space.
        this.binding.nameText.setText((UiHelper.user.getName() == null ? "" : UiHelper.user.getName()) + " " + (UiHelper.user.getFamily() == null ? "" : UiHelper.user.getFamily()));
        this.binding.mobileText.setText(UiHelper.user.getMobile());
        // Expiry text is shown whatever the status; only the subscription row below depends on the
        // status.
        this.binding.expireDateText.setText(UiHelper.user.getProject_expire());
        // Only status 0 changes the subscription row. For any other status, the text and color
        // keep whatever the layout or an earlier call set.
        if (UiHelper.user.getProject_expire_status() == 0) {
            this.binding.subscriptionText.setText("خرید اشتراک");
            // The color is looked up by resource id with the single-argument getColor, so no theme
            // is applied.
            this.binding.subscriptionText.setTextColor(getResources().getColor(2131099732));
        }
    }
}
