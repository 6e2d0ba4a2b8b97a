/*
 * Implements a Retrofit callback whose behaviour depends on the integer kind, and updates the
 * screen object held in target. Kind 20 handles the login code request, 21 a sign-up company
 * lookup that opens a preview dialog, 8 the support message list, 7 the services company page and
 * 5 a price calculation. Any other kind is treated as the splash screen's database check, which
 * starts an asset download. Both callbacks cast target to the class that matches the kind, so the
 * pairing has to be right before the call is enqueued. Response bodies carry a status: 1 means
 * success and 0 means a server-side error with a message to show.
 */
package app.util2;

import androidx.appcompat.app.AppCompatActivity;
import app.adapter.AccountingAdapter;
import app.adapter.AccountingClickListener;
import app.adapter.MultiViewAdapter;
import app.adapter.SimpleListAdapter;

import app.binding.project.TaskHandler;

import androidx.core.content.res.ResourcesCompat;

import com.downloader.PRDownloader;

import app.order.CompanyLinkClickListener;
import app.order.NavigationClickListener;
import app.order.ServicesFragment;
import app.order.SupportFragment;
import app.order.TabStyleClickListener;

import com.downloader.PRDownloaderConfig;

import app.tasks.DelayedCallbackTask;

import app.ui.cabinet.DialogCancelListener2;
import app.ui.cabinet.DialogDismissListener2;
import app.ui.cabinet.LoadingDialog;
import app.ui.cabinet.PriceCalcDialog;

import app.util.UiHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.SplashScreenActivity;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.DatabaseResponse;
import com.pelbenix.cutclick.Model.WebService.CalculatePlanResponse;
import com.pelbenix.cutclick.Model.WebService.CompanyDetail;
import com.pelbenix.cutclick.Model.WebService.CompanyDetailResponse;
import com.pelbenix.cutclick.Model.WebService.CompanyPrices;
import com.pelbenix.cutclick.Model.WebService.CompanyTags;
import com.pelbenix.cutclick.Model.WebService.MachineryModel;
import com.pelbenix.cutclick.Model.WebService.SupportMessageResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultHandler implements Callback {

    /**
     * The object this handler works on. Each callback casts it to the type for the current kind,
     * so a target that doesn't match the kind throws ClassCastException on the first callback.
     */
    public Object target;
    // selects which of the handled roles this instance plays
    public final int kind;
    public static volatile ResultHandler instance;
    public static ResultHandler cachedInstance;

    /**
     * General constructor for callback use. It stores kind and target as given and does not check
     * that they match.
     */
    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind at 15 and keeps only the radio button as target. The layout, image and text
     * views passed in are not stored.
     */
    public ResultHandler(RelativeLayout relativeLayout, ImageView imageView, TextView textView, RadioButton radioButton) {
        this.kind = 15;
        this.target = radioButton;
    }

    /**
     * Picks a container for target from the kind: 2 leaves target null, 10 uses a HashMap, 27 uses
     * an ArrayList and every other kind uses a HashSet. snapshotSet works only for the HashSet
     * kinds; with kind 27, for example, its cast throws ClassCastException.
     */
    public ResultHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                return;
            case 10:
                this.target = new HashMap<>();
                new HashMap<>();
                return;
            case 27:
                this.target = new ArrayList<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Locks on the set itself and wraps it in an unmodifiable view. The view is not a copy, so it
     * reflects later changes, and reads through it happen after the lock has been released.
     */
    public Set snapshotSet() {
        synchronized (((HashSet) this.target)) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    /**
     * Called on transport failure, when no HTTP response arrives. Every kind shows the same fixed
     * error alert and then resets the loading UI it owns, so the user can try again.
     */
    @Override
    public void onFailure(final Call call, final Throwable t) {
        switch (this.kind) {
            case 5:
                final PriceCalcDialog priceCalcDialog = (PriceCalcDialog) this.target;
                UiHelper.showErrorAlert(priceCalcDialog.getActivity(), "خطا در برقراری ارتباط با سرور");
                // Brings back the price text and hides the spinner so the dialog does not stay
                // stuck in its loading state.
                priceCalcDialog.binding.price.setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) priceCalcDialog.binding.loading).setVisibility(View.GONE);
                break;
            case 21:
                final SignUpActivity signUpActivity = (SignUpActivity) this.target;
                UiHelper.showErrorAlert(signUpActivity.activity, "خطا در برقراری ارتباط با سرور");
                // Same reset call that every non-exceptional path through the sign-up response
                // ends with.
                SignUpActivity.applyTitleState(signUpActivity);
                break;
            case 20:
                Log.i("AAA", "onFailure: " + t);
                final LoginActivity loginActivity = (LoginActivity) this.target;
                UiHelper.showErrorAlert(loginActivity.activity, "خطا در برقراری ارتباط با سرور");
                // Hides the progress indicator and restores the fixed button label that onResponse
                // also sets, so a failed attempt leaves the button ready to press again.
                loginActivity.loadingIndicator.setVisibility(View.GONE);
                loginActivity.getCodeText.setText("دریافت کد فعال سازی");
                break;
            case 8:
                final SupportFragment supportFragment = (SupportFragment) this.target;
                UiHelper.showErrorAlert(supportFragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                ((SwipeRefreshLayout) supportFragment.binding.primary).setRefreshing(false);
                break;
            case 7:
                UiHelper.showErrorAlert(((ServicesFragment) this.target).getActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            // Every kind not listed above lands here, so target must be a SplashScreenActivity.
            // The error layout is shown so the user has a way to retry.
            default:
                final SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                UiHelper.showErrorAlert(splashScreenActivity.activity, "خطا در برقراری ارتباط با سرور");
                ((RelativeLayout) splashScreenActivity.binding.errorLayout).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Called for any HTTP response, including 4xx and 5xx. Each branch checks isSuccessful, a
     * non-null body and the body's status before reading data.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        switch (this.kind) {
            case 20:
                final LoginActivity loginActivity = (LoginActivity) this.target;
                final int code = response.code();
                if (code == 403) {
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 means the code was sent. The server message is shown and the first
                // user's id is kept as the session id for the verification step.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.showSuccessAlert(loginActivity.activity, ((UserResponse) response.body()).getMessage());
                    if (((UserResponse) response.body()).getStatus() == 1) {
                        // Takes element 0 of the data list, so a success body with an empty list
                        // throws IndexOutOfBoundsException here.
                        loginActivity.sessionId = ((User) ((UserResponse) response.body()).getData().get(0)).getId();
                        // Every Latin "n" in the template is replaced by the typed phone number,
                        // so that letter must appear in the template only as the placeholder.
                        final String replace = "لطفا کد فعال سازی ارسال شده به شماره n را در کادر بالا وارد کنید".replace("n", loginActivity.phoneInput.getText().toString());
                        loginActivity.signUpText.setText(replace);
                        // Swaps the phone input card for the verification card, so the user moves
                        // on to entering the received code.
                        loginActivity.inputCard.setVisibility(View.GONE);
                        loginActivity.verifyCard.setVisibility(View.VISIBLE);
                        // Clears any code left from an earlier attempt before focusing the pin
                        // view, so input starts empty.
                        if (!loginActivity.pinView.getValue().equals("")) {
                            loginActivity.pinView.setValue("");
                        }
                        loginActivity.pinView.requestFocus();
                    }
                }
                else if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(loginActivity.activity, ((UserResponse) response.body()).getMessage());
                }
                // Runs after both status branches and for HTTP errors or unknown statuses too, so
                // the loading indicator is always hidden once a response comes back.
                loginActivity.loadingIndicator.setVisibility(View.GONE);
                loginActivity.getCodeText.setText("دریافت کد فعال سازی");
                break;
            case 21:
                final SignUpActivity signUpActivity = (SignUpActivity) this.target;
                final int code2 = response.code();
                if (code2 == 503) {
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 opens a dialog that previews the first company returned, built by hand
                // from an inflated layout.
                if (response.isSuccessful() && response.body() != null && ((CompanyDetailResponse) response.body()).getStatus() == 1) {
                    final SignUpActivity activity = signUpActivity.activity;
                    final CompanyDetail companyDetail = (CompanyDetail) ((CompanyDetailResponse) response.body()).getData().get(0);
                    // One task of kind 19 that holds this handler. The close click, the action
                    // click and dialog cancel all report to it.
                    final DelayedCallbackTask delayedCallbackTask = new DelayedCallbackTask(19, this);
                    final LoadingDialog loadingDialog = new LoadingDialog();
                    final Dialog dialog = new Dialog((Context) activity);
                    loadingDialog.dialog = dialog;
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Inflates the dialog layout by raw resource id, then looks up each required
                    // child in turn. Nesting stops at the first lookup that returns null.
                    final View inflate = LayoutInflater.from((Context) activity).inflate(2131558508, (ViewGroup) null, false);
                    // id reported when a required child view is missing
                    int missingId = 2131361959;
                    final View closeButton = (ImageView) ViewBindings.findChildViewById(inflate, 2131361959);
                    if (closeButton != null) {
                        missingId = 2131361964;
                        if (((CardView) ViewBindings.findChildViewById(inflate, 2131361964)) != null) {
                            missingId = 2131362036;
                            final View actionText = (TextView) ViewBindings.findChildViewById(inflate, 2131362036);
                            if (actionText != null) {
                                missingId = 2131362429;
                                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362429);
                                if (imageView != null) {
                                    missingId = 2131362464;
                                    final View tagLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362464);
                                    if (tagLayout != null) {
                                        missingId = 2131363102;
                                        final TextView cityText = (TextView) ViewBindings.findChildViewById(inflate, 2131363102);
                                        if (cityText != null) {
                                            missingId = 2131363247;
                                            final TextView addressText = (TextView) ViewBindings.findChildViewById(inflate, 2131363247);
                                            if (addressText != null) {
                                                missingId = 2131363260;
                                                final TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131363260);
                                                if (titleText != null) {
                                                    // Reached only when all eight views were found. The
                                                    // inflated root is used directly as the dialog
                                                    // content.
                                                    final LinearLayout linearLayout = (LinearLayout)inflate;
                                                    dialog.setContentView((View)linearLayout);
                                                    // Cancelable, so back press or an outside touch
                                                    // fires the cancel listener set below.
                                                    dialog.setCancelable(true);
                                                    UiHelper.styleDialog(dialog);
                                                    // The dialog is shown before its views are filled
                                                    // in. The setText calls and the Glide load update
                                                    // views that are already visible.
                                                    dialog.show();
                                                    cityText.setText(companyDetail.getCity());
                                                    addressText.setText(companyDetail.getMin_address());
                                                    titleText.setText(companyDetail.getTitle());
                                                    Glide.with(imageView).load(companyDetail.getImage()).into(imageView);
                                                    // An empty tag list hides the tag row. Any tags at
                                                    // all show it.
                                                    if (companyDetail.getTags().size() == 0) {
                                                        tagLayout.setVisibility(View.GONE);
                                                    }
                                                    else {
                                                        tagLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    // Close passes 0 and the action passes 1 to the same
                                                    // listener type, so the shared task can tell which
                                                    // of the two ended the dialog.
                                                    closeButton.setOnClickListener(new DialogDismissListener2(loadingDialog, delayedCallbackTask, 0));
                                                    actionText.setOnClickListener(new DialogDismissListener2(loadingDialog, delayedCallbackTask, 1));
                                                    dialog.setOnCancelListener(new DialogCancelListener2(loadingDialog, delayedCallbackTask));
                                                    SignUpActivity.applyTitleState(signUpActivity);
                                                    // Leaves the switch after resetting the title state,
                                                    // which skips both the missing-view exception and
                                                    // the status-0 check below.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing. The id is turned into its
                    // resource name for the message, and the exception is thrown out of the
                    // Retrofit callback.
                    final String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Status 0 shows the server's message. HTTP errors and other statuses show nothing
                // and only reset the title state.
                if (response.isSuccessful() && response.body() != null && ((CompanyDetailResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(signUpActivity.activity, ((CompanyDetailResponse) response.body()).getMessage());
                }
                SignUpActivity.applyTitleState(signUpActivity);
                break;
            case 8:
                final SupportFragment supportFragment = (SupportFragment) this.target;
                final int code3 = response.code();
                if (code3 == 403) {
                    supportFragment.requireActivity();
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On success, fills the message list and hides the secondary view. The binding's
                // secondary view is hidden only on this path.
                if (response.isSuccessful() && response.body() != null && ((SupportMessageResponse) response.body()).getStatus() == 1) {
                    ((LinearLayout) supportFragment.binding.secondary).setVisibility(View.GONE);
                    // Clear and then addAll replaces the fragment's list with the new messages.
                    // The next line appends that list to the adapter's own items list.
                    supportFragment.items.clear();
                    supportFragment.items.addAll(((SupportMessageResponse) response.body()).getData());
                    final MultiViewAdapter adapter = supportFragment.adapter;
                    final ArrayList items = supportFragment.items;
                    ((ArrayList) adapter.items).addAll(items);
                    // Redraws the whole list, not single rows.
                    adapter.notifyDataSetChanged();
                }
                else if (response.isSuccessful() && response.body() != null && ((SupportMessageResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(supportFragment.getActivity(), ((SupportMessageResponse) response.body()).getMessage());
                }
                else if (!response.isSuccessful() || response.body() == null || ((SupportMessageResponse) response.body()).getStatus() != 2) {
                    UiHelper.showErrorAlert(supportFragment.getActivity(), "خطا در برقراری ارتباط با سرور");
                }
                ((SwipeRefreshLayout) supportFragment.binding.primary).setRefreshing(false);
                break;
            case 7:
                final ServicesFragment servicesFragment = (ServicesFragment) this.target;
                final int code4 = response.code();
                if (code4 == 403) {
                    servicesFragment.requireActivity();
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 fills the company page from the first company returned. Any other
                // outcome, status 0 included, falls through to a generic alert.
                if (response.isSuccessful() && response.body() != null && ((CompanyDetailResponse) response.body()).getStatus() == 1) {
                    final CompanyDetail companyDetail2 = (CompanyDetail) ((CompanyDetailResponse) response.body()).getData().get(0);
                    servicesFragment.binding.titleText.setText(companyDetail2.getTitle());
                    servicesFragment.binding.titleText.setSelected(true);
                    servicesFragment.binding.codeText.setText(companyDetail2.getCompanies_code());
                    servicesFragment.binding.nameText.setText(companyDetail2.getTitle());
                    servicesFragment.binding.codeLabel.setText(companyDetail2.getCompanies_code());
                    servicesFragment.binding.addressText.setText(companyDetail2.getMin_address());
                    // A null link is treated as empty, and an empty link hides its button. The
                    // same pattern follows for the next two links.
                    String whatsapp_link;
                    if (companyDetail2.getWhatsapp_link() == null) {
                        whatsapp_link = "";
                    }
                    else {
                        whatsapp_link = companyDetail2.getWhatsapp_link();
                    }
                    if (whatsapp_link.isEmpty()) {
                        servicesFragment.binding.whatsappButton.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.whatsappButton.setVisibility(View.VISIBLE);
                    }
                    String telegram_link;
                    if (companyDetail2.getTelegram_link() == null) {
                        telegram_link = "";
                    }
                    else {
                        telegram_link = companyDetail2.getTelegram_link();
                    }
                    if (telegram_link.isEmpty()) {
                        servicesFragment.binding.telegramButton.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.telegramButton.setVisibility(View.VISIBLE);
                    }
                    String instagram_link;
                    if (companyDetail2.getInstagram_link() == null) {
                        instagram_link = "";
                    }
                    else {
                        instagram_link = companyDetail2.getInstagram_link();
                    }
                    if (instagram_link.isEmpty()) {
                        servicesFragment.binding.instagramButton.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.instagramButton.setVisibility(View.VISIBLE);
                    }
                    // The map button needs both latitude and longitude to be non-null and
                    // non-empty. If either is missing the button is hidden.
                    if (companyDetail2.getLatitude() == null || companyDetail2.getLongitude() == null || companyDetail2.getLatitude().equals("") || companyDetail2.getLongitude().equals("")) {
                        servicesFragment.binding.mapButton.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.mapButton.setVisibility(View.VISIBLE);
                    }
                    if (companyDetail2.getTel() == null || companyDetail2.getTel().equals("")) {
                        servicesFragment.binding.callButton.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.callButton.setVisibility(View.VISIBLE);
                    }
                    // The three link buttons share one listener class and are told apart by
                    // indexes 0 to 2. Indexes 3 to 5 are used further down.
                    servicesFragment.binding.linkButtonA.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail2, 0));
                    servicesFragment.binding.linkButtonB.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail2, 1));
                    servicesFragment.binding.linkButtonC.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail2, 2));
                    // With no image URL the placeholder is shown instead of the image view, and
                    // Glide is never called.
                    if (companyDetail2.getImage() == null || companyDetail2.getImage().equals("")) {
                        servicesFragment.binding.imagePlaceholder.setVisibility(View.VISIBLE);
                        servicesFragment.binding.imageView.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.imagePlaceholder.setVisibility(View.GONE);
                        servicesFragment.binding.imageView.setVisibility(View.VISIBLE);
                        Glide.with(servicesFragment.binding.imageView).load(companyDetail2.getImage()).into(servicesFragment.binding.imageView);
                    }
                    // Shows the gallery button and a "+N" count when the company has images.
                    // Example: four images show "+4". A null images list would throw here.
                    if (companyDetail2.getImages().size() > 0) {
                        servicesFragment.binding.galleryButton.setVisibility(View.VISIBLE);
                        servicesFragment.binding.galleryCountText.setVisibility(View.VISIBLE);
                        servicesFragment.binding.galleryCountText.setText(new StringBuilder("+").append(companyDetail2.getImages().size()));
                    }
                    else {
                        servicesFragment.binding.galleryButton.setVisibility(View.GONE);
                        servicesFragment.binding.galleryCountText.setVisibility(View.GONE);
                    }
                    servicesFragment.binding.cityText.setText(companyDetail2.getCity());
                    servicesFragment.binding.cityLabel.setText(companyDetail2.getCity());
                    // Shows only the first tag's title, and hides the label when there are no tags
                    // or that title is null or empty.
                    if (companyDetail2.getTags().size() == 0 || ((CompanyTags) companyDetail2.getTags().get(0)).getTitle() == null || ((CompanyTags) companyDetail2.getTags().get(0)).getTitle().equals("")) {
                        servicesFragment.binding.tagText.setVisibility(View.GONE);
                    }
                    else {
                        servicesFragment.binding.tagText.setVisibility(View.VISIBLE);
                        servicesFragment.binding.tagText.setText(((CompanyTags) companyDetail2.getTags().get(0)).getTitle());
                    }
                    final String about = companyDetail2.getAbout();
                    final String introduce_text = companyDetail2.getIntroduce_text();
                    final String full_address = companyDetail2.getFull_address();
                    // Picks a CSS header by dark mode. Both versions embed a local asset font,
                    // justified right-to-left text and images scaled to width, and differ only in
                    // background and text colour.
                    String concat;
                    if (CutClickApp.isDarkMode(servicesFragment.getActivity())) {
                        concat = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf');}body{font-family: arial;text-align: justify;direction:rtl;background:#37474f; margin:0; padding:0; color:#FAFAFA} h1{color:#000000;} img{display:inline; height:auto; max-width:100%;}</style>";
                    }
                    else {
                        concat = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf');}body{font-family: arial;text-align: justify;direction:rtl;background:#FFFFFF; margin:0; padding:0; color:#000000} h1{color:#000000;} img{display:inline; height:auto; max-width:100%;}</style>";
                    }
                    servicesFragment.binding.aboutWeb.setHorizontalScrollBarEnabled(false);
                    servicesFragment.binding.aboutWeb.getSettings().setDomStorageEnabled(true);
                    // Each WebView gets the same style header followed by its HTML fragment,
                    // loaded with a null base URL.
                    servicesFragment.binding.aboutWeb.loadDataWithBaseURL(null, SpecialEffectsUtils.concat(concat, about), "text/html; charset=utf-8", "UTF-8", null);
                    servicesFragment.binding.introWeb.setHorizontalScrollBarEnabled(false);
                    servicesFragment.binding.introWeb.getSettings().setDomStorageEnabled(true);
                    servicesFragment.binding.introWeb.loadDataWithBaseURL(null, SpecialEffectsUtils.concat(concat, introduce_text), "text/html; charset=utf-8", "UTF-8", null);
                    servicesFragment.binding.addressWeb.setHorizontalScrollBarEnabled(false);
                    servicesFragment.binding.addressWeb.getSettings().setDomStorageEnabled(true);
                    servicesFragment.binding.addressWeb.loadDataWithBaseURL(null, SpecialEffectsUtils.concat(concat, full_address), "text/html; charset=utf-8", "UTF-8", null);
                    final List<CompanyPrices> prices = companyDetail2.getPrices();
                    // The prices list is vertical (orientation 1) with nested scrolling turned
                    // off, so it scrolls with its parent instead of on its own.
                    final AccountingAdapter accountingAdapter = new AccountingAdapter((AppCompatActivity) servicesFragment.requireActivity(), prices);
                    servicesFragment.binding.pricesList.setLayoutManager(new LinearLayoutManager(servicesFragment.requireActivity(), 1, false));
                    servicesFragment.binding.pricesList.setAdapter(accountingAdapter);
                    servicesFragment.binding.pricesList.setNestedScrollingEnabled(false);
                    final List<MachineryModel> machineryList = companyDetail2.getMachineryList();
                    // Machinery items go into a two-column grid. The items are added and notified
                    // before the adapter is attached.
                    final SimpleListAdapter simpleListAdapter = new SimpleListAdapter(0);
                    simpleListAdapter.items.addAll(machineryList);
                    simpleListAdapter.notifyDataSetChanged();
                    servicesFragment.binding.machineryGrid.setLayoutManager(new GridLayoutManager(servicesFragment.requireActivity(), 2));
                    servicesFragment.binding.machineryGrid.setAdapter(simpleListAdapter);
                    // Reads element 0 of the data list again. The listeners below are bound to
                    // this reference.
                    final CompanyDetail companyDetail3 = (CompanyDetail) ((CompanyDetailResponse) response.body()).getData().get(0);
                    servicesFragment.binding.pricesLink.setOnClickListener(new NavigationClickListener(servicesFragment, 3));
                    servicesFragment.binding.navButtonA.setOnClickListener(new NavigationClickListener(servicesFragment, 5));
                    servicesFragment.binding.callButton.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail3, 3));
                    servicesFragment.binding.mapButton.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail3, 4));
                    servicesFragment.binding.navButtonB.setOnClickListener(new NavigationClickListener(servicesFragment, 6));
                    servicesFragment.binding.imageView.setOnClickListener(new CompanyLinkClickListener(servicesFragment, companyDetail3, 5));
                    // Two fonts are loaded by resource id. Tabs A and B get them in one order and
                    // tabs C and D get them swapped, which lets each listener style selected and
                    // unselected tabs.
                    final Typeface load = ResourcesCompat.getFont(servicesFragment.getContext(), 2131296258);
                    final Typeface load2 = ResourcesCompat.getFont(servicesFragment.getContext(), 2131296259);
                    servicesFragment.binding.tabButtonA.setOnClickListener(new TabStyleClickListener(servicesFragment, load, load2, 0));
                    servicesFragment.binding.tabButtonB.setOnClickListener(new TabStyleClickListener(servicesFragment, load, load2, 1));
                    servicesFragment.binding.tabButtonC.setOnClickListener(new TabStyleClickListener(servicesFragment, load2, load, 2));
                    servicesFragment.binding.tabButtonD.setOnClickListener(new TabStyleClickListener(servicesFragment, load2, load, 3));
                    servicesFragment.binding.navButtonC.setOnClickListener(new NavigationClickListener(servicesFragment, 4));
                    // Called only after every view and listener is bound, so the content never
                    // appears half filled.
                    servicesFragment.showContent();
                }
                else {
                    // Covers status 0, HTTP errors and a null body alike, using a fixed message
                    // instead of the server's message.
                    UiHelper.showErrorAlert(servicesFragment.getActivity(), "مشکلی پیش آمده است");
                }
                break;
            case 5:
                final PriceCalcDialog priceCalcDialog = (PriceCalcDialog) this.target;
                final int code5 = response.code();
                if (code5 == 403) {
                    priceCalcDialog.requireActivity();
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 shows the total price. Clicking the price creates a listener of kind 12
                // that keeps this handler and the full response.
                if (response.isSuccessful() && response.body() != null && ((CalculatePlanResponse) response.body()).getStatus() == 1) {
                    priceCalcDialog.binding.price.setText(((CalculatePlanResponse) response.body()).getData().getTotal_price());
                    priceCalcDialog.binding.price.setOnClickListener(new AccountingClickListener(this, 12, response));
                }
                else if (response.body() != null && ((CalculatePlanResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(priceCalcDialog.getActivity(), ((CalculatePlanResponse) response.body()).getMessage());
                }
                else {
                    UiHelper.showErrorAlert(priceCalcDialog.getActivity(), "مشکلی پیش آمده است\u066c مجددا تلاش کنید");
                }
                // Runs for every outcome, bringing back the price text and hiding the loader.
                priceCalcDialog.binding.price.setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) priceCalcDialog.binding.loading).setVisibility(View.GONE);
                break;
            default:
                final SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                final int code6 = response.code();
                if (code6 == 403) {
                    final int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 saves the database version and then downloads the asset archive.
                if (response.isSuccessful() && response.body() != null && ((DatabaseResponse) response.body()).getStatus() == 1) {
                    // The version is stored as old_db_version before the download starts, so it is
                    // recorded even if the download later fails.
                    CutClickApp.setIntPref(splashScreenActivity.activity, "old_db_version", ((DatabaseResponse) response.body()).getData().getDbVersion());
                    final DatabaseModel data = ((DatabaseResponse) response.body()).getData();
                    // Sets up the downloader with a default config immediately before its first
                    // use in this path.
                    final PRDownloaderConfig settings = PRDownloaderConfig.newBuilder().build();
                    PRDownloader.initialize(splashScreenActivity.activity, settings);
                    // Uses the app's external files directory. getExternalFilesDir can return null
                    // when that storage is unavailable, and toString would then throw.
                    final String string = splashScreenActivity.getExternalFilesDir((String)null).toString();
                    final String assets = data.getAssets();
                    Log.i("AAA", "downloadAppAssets: " + assets);
                    // Saves the assets URL to assets.zip in that directory. Completion is handed
                    // to a kind-7 TaskHandler, which gets the directory and the database model.
                    PRDownloader.download(assets, string, "assets.zip").build().start(new TaskHandler(splashScreenActivity, string, data, 7, false));
                }
                else if (response.body() != null && ((DatabaseResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(splashScreenActivity.activity, ((DatabaseResponse) response.body()).getMessage());
                    ((RelativeLayout) splashScreenActivity.binding.errorLayout).setVisibility(View.VISIBLE);
                }
                else {
                    UiHelper.showErrorAlert(splashScreenActivity.activity, "مشکلی پیش آمده\u066c لطفا مجددا تلاش کنید");
                    ((RelativeLayout) splashScreenActivity.binding.errorLayout).setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
