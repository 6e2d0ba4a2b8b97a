/*
 * Routes Retrofit results for many screens through one class, where the int kind chosen at
 * construction decides which type target is cast to and which branch of onResponse or onFailure
 * runs. Most success branches check isSuccessful, a non-null body and a status of 1. They then
 * copy the first data item or a list into screen fields or into the shared UiHelper.user and
 * UiHelper.appSetting, and finally hide shimmer or loading views. Status 0 usually shows the
 * server's own message, and other outcomes show fixed error text. The same object also acts as a
 * javax.inject Provider that returns a package name, as a menu-builder callback, and, through a
 * lazily created shared instance, as the helper whose showSection reshapes MainActivity's header.
 * Kinds with no case of their own reach the default branches, which cast target to
 * SplashScreenActivity.
 */
package app.callback;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Activity.SplashScreenActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.AppSettingResponse;
import com.pelbenix.cutclick.Model.WebService.PaymentResponse;
import com.pelbenix.cutclick.Model.WebService.PlanList;
import com.pelbenix.cutclick.Model.WebService.PlanModel;
import com.pelbenix.cutclick.Model.WebService.PlanResponse;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Model.WebService.UserShare;
import com.pelbenix.cutclick.Model.WebService.UserShareResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.adapter.AccountingAdapter;
import app.adapter.AccountingClickListener;
import app.adapter.MultiViewAdapter;
import app.adapter.NotificationPlanAdapter;
import app.order.OrderFragment;
import app.order.OrderFragment2;
import app.order.ProjectOrderFragment;
import app.order.ReportFragment;
import app.order.ServicesFragment;
import app.order.WalletFragment;
import app.projectdb.LocalDbHelper;
import app.ui.MultiTypeHolder;
import app.ui.cabinet.SettingsFragment;
import app.ui.cabinet.DialogHolder2;
import app.util.UiHelper;
import app.util2.ResultHandler;
import binding.FragmentReportBinding;
import androidx.core.content.ContextCompat;
import javax.inject.Provider;
import androidx.appcompat.view.menu.MenuBuilder;
import network.ApiClientProvider;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour applies
 * and {@code target} holds the object the callback works on.
 */
public final class CallbackHandler implements
        MenuBuilder.Callback,
        Callback,
        Provider {
    /**
     * Filled on the first getFallbackInstance call and reused after that; since it is public,
     * other code can replace it or assign its target.
     */
    public static CallbackHandler fallbackInstance;
    /**
     * Picks the branch in onResponse, onFailure and toString; being final, one instance keeps a
     * single behaviour for its whole life.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; its runtime type must match that kind's cast,
     * or a ClassCastException is thrown when the callback fires.
     */
    public Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 23 and stores the edit text as target.
     */
    public CallbackHandler(RelativeLayout layoutMain, ImageView close, TextView cancel, TextInputEditText inputEditText) {
        this.kind = 23;
        target = inputEditText;
    }

    /**
     * target stays null with this constructor, so only the kind is set.
     */
    public CallbackHandler(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Lazy creation on first call with kind 17 and a null target; later calls return the same
     * object.
     */
    public static CallbackHandler getFallbackInstance() {
        if (fallbackInstance == null) {
            fallbackInstance = new CallbackHandler(17, false);
        }
        return fallbackInstance;
    }

    private final void discardCall(Call call, Throwable th) {
    }

    private final void discardFailure(Call call, Throwable th) {
    }

    /**
     * Provider contract: target must itself be a Provider whose get yields a Context, and the
     * package name of that context is returned.
     */
    @Override
    public Object get() {
        String str = ((Context) ((Provider) this.target).get()).getPackageName();
        // requireNonNull throws a NullPointerException carrying this message if the package name
        // is null, instead of returning null to an injection site.
        Objects.requireNonNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return str;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Each branch undoes the loading state its request started, so a failed network call does
        // not leave the screen on a shimmer or spinner.
        switch (this.kind) {
            case 7: {
                // Reveals the content and stops the shimmer without any message, so the settings
                // screen keeps whatever profile views it already shows.
                SettingsFragment menuFragment = (SettingsFragment) this.target;
                menuFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                menuFragment.binding.shimmerLayout.hideShimmer();
                menuFragment.binding.shimmerLayout.setVisibility(View.GONE);
                return;
            }
            case 8: {
                // Toasts the fixed error text, then hides both the user row and the spinner so the
                // dialog shows neither a stale user nor endless loading.
                DialogHolder2 projectMenuDialog = (DialogHolder2) this.target;
                CutClickApp.showToast(projectMenuDialog.activity, "خطا در برقراری ارتباط با سرور");
                ((LinearLayout) projectMenuDialog.views.userLayout).setVisibility(View.GONE);
                ((AVLoadingIndicatorView) projectMenuDialog.views.loadingIndicator).setVisibility(View.GONE);
                return;
            }
            // This kind shows an error and stops the shimmer. Case 11 only reloads its data.
            case 9: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                UiHelper.showErrorAlert((Activity) multiTypeHolder.primary, "خطا در برقراری ارتباط با سرور");
                ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).hideShimmer();
                ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).setVisibility(View.GONE);
                return;
            }
            case 11:
                ((ServicesFragment) this.target).loadData();
                break;
            case 12: {
                // hideLoading is the fragment's own static helper and runs after the alert.
                WalletFragment walletFragment = (WalletFragment) this.target;
                UiHelper.showErrorAlert(walletFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            case 13:
                // Only an alert is shown for this kind; no loading view is touched here.
                UiHelper.showErrorAlert(((ProjectOrderFragment) this.target).context, "خطا در برقراری ارتباط با سرور");
                return;
            case 14: {
                // The throwable is logged under the tag AAA before the alert, which is the only
                // place its details are kept.
                Log.i("AAA", "onFailure: " + th);
                UiHelper.showErrorAlert(((OrderFragment2) this.target).getActivity(), "خطا در برقراری ارتباط با سرور");
                ((ShimmerFrameLayout) ((OrderFragment2) this.target).binding.shimmerLayout).hideShimmer();
                ((ShimmerFrameLayout) ((OrderFragment2) this.target).binding.shimmerLayout).setVisibility(View.GONE);
                return;
            }
            case 16: {
                // Has no break, so after hiding the shimmer and logging, control falls into case
                // 15's return.
                ReportFragment reportFragment = (ReportFragment) this.target;
                ((ShimmerFrameLayout) reportFragment.binding.shimmerLayout).hideShimmer();
                ((ShimmerFrameLayout) reportFragment.binding.shimmerLayout).setVisibility(View.GONE);
                Log.d("AAA", "onFailure: " + th);
            }
            // Kind 15 makes no UI change on failure.
            case 15:
                return;
            case 26: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                UiHelper.showErrorAlert(loginActivity.activity, "خطا در برقراری ارتباط با سرور");
                loginActivity.verifyLoadingIndicator.setVisibility(View.GONE);
                loginActivity.resendText.setText("ورود");
                return;
            }
            case 27:
                UiHelper.showErrorAlert(((ProjectPlateActivity) this.target).activity, "خطا در برقراری ارتباط با سرور");
                return;
            // Every other kind, the splash screen's included, only reveals the error layout.
            default:
                ((RelativeLayout) ((SplashScreenActivity) this.target).binding.errorLayout).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Reshapes MainActivity's header for the section named itemName, using exact string equality.
     * Two names hide the header and its touch area. Eight names keep the header but swap the logo
     * and user area for a back button. Any other name shows the logo, the user area and the touch
     * area.
     */
    public void showSection(String itemName) {
        MainActivity activity = (MainActivity) target;
        // A null target returns without touching views, which is what the fallback instance does
        // unless some code has set its target.
        if (activity == null)
            return;

        activity.binding.titleText.setText(itemName);
        // The title and badge counts are refreshed on every call, before the name is compared.
        activity.updateBadgeCounts();

        // The first two names lead to the same state; setContentTopMargin(false) goes with the
        // hidden header and true with the shown one.
        if (itemName.equals("خدماتی")) {
            ((ShadowLayout) activity.binding.headerLayout).setVisibility(View.GONE);
            ((RelativeLayout) activity.binding.headerTouchLayout).setVisibility(View.GONE);
            activity.setContentTopMargin(false);
        } else if (itemName.equals("گالری")) {
            ((ShadowLayout) activity.binding.headerLayout).setVisibility(View.GONE);
            ((RelativeLayout) activity.binding.headerTouchLayout).setVisibility(View.GONE);
            activity.setContentTopMargin(false);
        } else {
            ((ShadowLayout) activity.binding.headerLayout).setVisibility(View.VISIBLE);
            // The header is shown here for every remaining name, and the inner check only decides
            // which parts of it are visible.
            activity.setContentTopMargin(true);

            // For these names the user area becomes INVISIBLE rather than GONE, so it still takes
            // up its space while the back button appears and the touch area goes away.
            if (itemName.equals("درباره ما") ||
                    itemName.equals("تراکنش ها") ||
                    itemName.equals("مدیریت مالی") ||
                    itemName.equals("ارتباط با پشتیبانی") ||
                    itemName.equals("وضعیت سفارشات") ||
                    itemName.equals("سفارشات") ||
                    itemName.equals("گزارشات") ||
                    itemName.equals("خرید اشتراک")) {
                ((RelativeLayout) activity.binding.logoLayout).setVisibility(View.GONE);
                ((RelativeLayout) activity.binding.userLayout).setVisibility(View.INVISIBLE);
                ((ImageView) activity.binding.backButton).setVisibility(View.VISIBLE);
                ((RelativeLayout) activity.binding.headerTouchLayout).setVisibility(View.GONE);
            } else {
                ((RelativeLayout) activity.binding.logoLayout).setVisibility(View.VISIBLE);
                ((RelativeLayout) activity.binding.userLayout).setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.backButton).setVisibility(View.GONE);
                ((RelativeLayout) activity.binding.headerTouchLayout).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 10 treats target as a String and wraps it in angle brackets, so "abc" prints as
        // "<abc>"; other kinds use Object's default text.
        switch (this.kind) {
            case 10:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Always returns false, leaving the selection unhandled here; the getClass call on target
     * throws a NullPointerException if target is null.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuContainer, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuContainer) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each branch reads the body as the response type its request returns. Retrofit gives a
        // null body for unsuccessful responses, which is why most branches test it before reading
        // the status.
        switch (this.kind) {
            case 7: {
                SettingsFragment menuFragment = (SettingsFragment) this.target;
                if (response.code() == 403) {
                    menuFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the first data item becomes the shared user, and then the profile
                // views and MainActivity badges are refreshed. itemListener must be the
                // MainActivity or the cast fails, and an empty data list throws
                // IndexOutOfBoundsException.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    menuFragment.updateProfileViews();
                    MainActivity mainActivity = (MainActivity) menuFragment.itemListener;
                    mainActivity.updateBadgeCounts();
                }
                // Content reveal and shimmer stop run on every outcome, including a rejected or
                // failed body.
                menuFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                menuFragment.binding.shimmerLayout.hideShimmer();
                menuFragment.binding.shimmerLayout.setVisibility(View.GONE);
                return;
            }
            case 8: {
                DialogHolder2 projectMenuDialog = (DialogHolder2) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the first shared user fills the dialog row. Name and family are
                // joined by a space, with each null shown as empty, so name "A" and a null family
                // display as "A ".
                if (response.isSuccessful() && response.body() != null && ((UserShareResponse) response.body()).getStatus() == 1) {
                    ((AVLoadingIndicatorView) projectMenuDialog.views.loadingIndicator).setVisibility(View.GONE);
                    ((LinearLayout) projectMenuDialog.views.userLayout).setVisibility(View.VISIBLE);
                    ((TextView) projectMenuDialog.views.userNameText).setText((((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getName() == null ? "" : ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getName()) + " " + (((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getFamily() == null ? "" : ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getFamily()));
                    // The shared user's id goes into state and its token into label, for the
                    // dialog's later share action to use.
                    projectMenuDialog.state = ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getId();
                    projectMenuDialog.label = ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getToken();
                    ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getName();
                    ((UserShare) ((UserShareResponse) response.body()).getData().get(0)).getFamily();
                    ((TextView) projectMenuDialog.views.actionText).setText("اشتراک گذاری");
                    return;
                } else if (response.body() != null && ((UserShareResponse) response.body()).getStatus() == 0) {
                    ((AVLoadingIndicatorView) projectMenuDialog.views.loadingIndicator).setVisibility(View.GONE);
                    ((LinearLayout) projectMenuDialog.views.userLayout).setVisibility(View.GONE);
                    // Status 0 shows the server's own message; anything else, including a null
                    // body, falls to the generic toast below.
                    CutClickApp.showToast(projectMenuDialog.activity, ((UserShareResponse) response.body()).getMessage());
                    return;
                } else {
                    CutClickApp.showToast(projectMenuDialog.activity, "مشکلی پیش آمده است لطفا مجددا تلاش نمایید");
                    ((LinearLayout) projectMenuDialog.views.userLayout).setVisibility(View.GONE);
                    ((AVLoadingIndicatorView) projectMenuDialog.views.loadingIndicator).setVisibility(View.GONE);
                    return;
                }
            }
            case 9: {
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                if (response.code() == 403) {
                    Object obj = multiTypeHolder.primary;
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the first setting item replaces the shared appSetting, and its HTML
                // text is shown in the web view.
                if (response.isSuccessful() && response.body() != null && ((AppSettingResponse) response.body()).getStatus() == 1) {
                    UiHelper.appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                    String updated_text_html = UiHelper.appSetting.getUpdated_text_html();

                    FragmentReportBinding fragmentReportBinding = (FragmentReportBinding) multiTypeHolder.tertiary;
                    String str;
                    // Dark mode selects the style block with a dark background and light text.
                    // Both blocks load the same bundled font from android_asset, justify
                    // right-to-left text and cap images at the view width.
                    if (CutClickApp.isDarkMode((Activity) multiTypeHolder.primary)) {
                        str = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf') !important;}body{font-family: arial;text-align: justify;direction:rtl;background:#263238 !important; margin:0; padding:0; color:#FAFAFA} p{color:#FAFAFA !important;font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf') !important;} div{background-color:#263238 !important;} img{display:inline; height:auto; max-width:100%;}</style>";
                    } else {
                        str = "<style> @font-face {font-family: 'arial';src: url('file:///android_asset/fonts/iran_sans_lite.ttf');}body{font-family: arial;text-align: justify;direction:rtl;background:#F5F5F5 !important; margin:0; padding:0; color:#000000} p{color:#000000 !important;} div{background-color:#F5F5F5 !important;} img{display:inline; height:auto; max-width:100%;}</style>";
                    }
                    // The style block goes before the server HTML, so its rules apply to the whole
                    // page when it is loaded with a null base URL and a UTF-8 charset.
                    String htmlString = SpecialEffectsUtils.concat(str, updated_text_html);

                    ((WebView) fragmentReportBinding.webView).setHorizontalScrollBarEnabled(false);
                    ((WebView) fragmentReportBinding.webView).setBackgroundColor(ContextCompat.getColor((Activity) multiTypeHolder.primary, R.color.colorLightCard));

                    ((WebView) fragmentReportBinding.webView).getSettings().setDomStorageEnabled(true);

                    ((WebView) ((FragmentReportBinding) multiTypeHolder.tertiary).webView).loadDataWithBaseURL((String) null, htmlString, "text/html; charset=utf-8", "UTF-8", (String) null);
                    ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).hideShimmer();
                    ((WebView) ((FragmentReportBinding) multiTypeHolder.tertiary).webView).setVisibility(View.VISIBLE);
                    return;
                }
                // Any non-success outcome shows a generic alert and stops the shimmer, leaving the
                // web view as it was.
                UiHelper.showErrorAlert((Activity) multiTypeHolder.primary, "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).hideShimmer();
                ((ShimmerFrameLayout) ((FragmentReportBinding) multiTypeHolder.tertiary).shimmerLayout).setVisibility(View.GONE);
                return;
            }
            case 11:
                // On status 1 the shared user is replaced and the services list is reloaded; every
                // other outcome returns silently.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    ((ServicesFragment) this.target).loadData();
                    // Passes the same name that showSection's first branch matches, so the header
                    // is hidden. The fallback instance only acts if its target has been set to a
                    // MainActivity.
                    CallbackHandler.getFallbackInstance().showSection("خدماتی");
                    return;
                }
                return;
            case 12: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                // On status 1 the balance is set, and the fragment's expense list is cleared and
                // refilled from the body's data.
                if (response.isSuccessful() && response.body() != null && ((PaymentResponse) response.body()).getStatus() == 1) {
                    WalletFragment.setBalance(walletFragment, ((PaymentResponse) response.body()).getUserBalance());
                    walletFragment.expenseItems.clear();
                    walletFragment.expenseItems.addAll(((PaymentResponse) response.body()).getData());
                    // The refilled list is appended to the adapter's own source list, and then
                    // notifyDataSetChanged redraws it.
                    AccountingAdapter accountingAdapter = walletFragment.expenseAdapter;
                    ArrayList arrayList = walletFragment.expenseItems;
                    ((ArrayList) accountingAdapter.source).addAll(arrayList);
                    accountingAdapter.notifyDataSetChanged();
                } else if (response.isSuccessful() && response.body() != null && ((PaymentResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), ((PaymentResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), "مشکلی پیش آمده است، لطفا مجددا تلاش کنید");
                }
                // Loading is hidden after all three outcomes, whether success, server message or
                // generic error.
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            case 13: {
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                if (response.code() == 403) {
                    projectOrderFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 shows the server message as success, status 0 shows it as an error, and
                // anything else shows generic text; no list or loading view is touched.
                if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 1) {
                    UiHelper.showSuccessAlert(projectOrderFragment.context, ((ServerResponse) response.body()).getMessage());
                    return;
                } else if (response.body() != null && ((ServerResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(projectOrderFragment.context, ((ServerResponse) response.body()).getMessage());
                    return;
                } else {
                    UiHelper.showErrorAlert(projectOrderFragment.context, "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                    return;
                }
            }
            case 14: {
                OrderFragment2 orderFragment2 = (OrderFragment2) this.target;
                if (response.code() == 403) {
                    orderFragment2.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the plan data drives the screen. The credit layout is hidden only
                // when credit_show is 0 and is shown for any other value.
                if (response.isSuccessful() && response.body() != null && ((PlanResponse) response.body()).getStatus() == 1) {
                    if (((PlanResponse) response.body()).getData().getCredit_show() == 0) {
                        ((RelativeLayout) orderFragment2.binding.creditLayout).setVisibility(View.GONE);
                    } else {
                        ((RelativeLayout) orderFragment2.binding.creditLayout).setVisibility(View.VISIBLE);
                    }
                    // Numeric credits and days are shown through String.valueOf, and the expire
                    // date is set as the server sent it.
                    PlanModel data = ((PlanResponse) response.body()).getData();
                    ((TextView) orderFragment2.binding.creditText).setText(String.valueOf(data.getCredit()));
                    ((TextView) orderFragment2.binding.introduceCreditText).setText(String.valueOf(data.getIntroduce_credit()));
                    ((TextView) orderFragment2.binding.paymentCreditText).setText(String.valueOf(data.getPayment_credit()));
                    ((TextView) orderFragment2.binding.projectCreditText).setText(String.valueOf(data.getProject_credit()));
                    ((TextView) orderFragment2.binding.dayExpireText).setText(String.valueOf(data.getDay_expire()));
                    ((TextView) orderFragment2.binding.expireDateText).setText(data.getExpire_date());
                    NotificationPlanAdapter notificationPlanAdapter = orderFragment2.adapter;
                    List<PlanList> plan_list = data.getPlan_list();
                    data.getCredit();
                    // The plan list is appended to the adapter's items and then redrawn.
                    notificationPlanAdapter.items.addAll(plan_list);
                    // The purchase card's listener is built with kind 21 and this response's
                    // PlanModel, so a later tap works on the plan data loaded here.
                    notificationPlanAdapter.notifyDataSetChanged();
                    ((CardView) orderFragment2.binding.purchaseCard).setOnClickListener(new AccountingClickListener(orderFragment2, 21, data));
                    ((LinearLayout) orderFragment2.binding.contentLayout).setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).hideShimmer();
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).setVisibility(View.GONE);
                    return;
                } else if (response.body() != null && ((PlanResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(orderFragment2.getActivity(), ((PlanResponse) response.body()).getMessage());
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).hideShimmer();
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).setVisibility(View.GONE);
                    return;
                } else {
                    UiHelper.showErrorAlert(orderFragment2.getActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).hideShimmer();
                    ((ShimmerFrameLayout) orderFragment2.binding.shimmerLayout).setVisibility(View.GONE);
                    return;
                }
            }
            case 15: {
                OrderFragment orderFragment = (OrderFragment) this.target;
                if (response.code() == 403) {
                    orderFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // An unsuccessful response or a null body returns with no message.
                if (response.isSuccessful() && response.body() != null) {
                    // The server message is shown as a success alert on status 1 and as an error
                    // alert otherwise. Only status 1 goes on to rebuild the list.
                    if (((ServerResponse) response.body()).getStatus() != 1) {
                        UiHelper.showErrorAlert(orderFragment.getActivity(), ((ServerResponse) response.body()).getMessage());
                    }
                    if (((ServerResponse) response.body()).getStatus() == 1) {
                        UiHelper.showSuccessAlert(orderFragment.getActivity(), ((ServerResponse) response.body()).getMessage());
                        // The recycler is rebuilt before the cached step counts change;
                        // UiHelper.user must be non-null at this point or the next lines throw.
                        OrderFragment.setupRecycler(orderFragment);
                        User user = UiHelper.user;
                        // Moves one project from step 2 to step 3 in the cached user, with step 2
                        // clamped at zero. A step 2 of 3 becomes 2 while step 3 rises by one, and
                        // a step 2 of 0 stays 0 while step 3 still rises.
                        user.setProject_step2(user.getProject_step2() != 0 ? UiHelper.user.getProject_step2() - 1 : 0);
                        User user_2 = UiHelper.user;
                        user_2.setProject_step3(user_2.getProject_step3() + 1);
                        // refreshProfile runs after both counters change, so it sees the updated
                        // values.
                        orderFragment.refreshProfile();
                        return;
                    }
                    return;
                }
                return;
            }
            case 16: {
                ReportFragment reportFragment = (ReportFragment) this.target;
                if (response.code() == 403) {
                    reportFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the report list is cleared and refilled, then appended to the
                // adapter's items and redrawn; the shimmer stops on every outcome.
                if (response.isSuccessful() && response.body() != null && ((SubmittedProjectResponse) response.body()).getStatus() == 1) {
                    reportFragment.cutGroups.clear();
                    reportFragment.cutGroups.addAll(((SubmittedProjectResponse) response.body()).getData());
                    MultiViewAdapter multiViewAdapter = reportFragment.adapter;
                    ArrayList arrayList2 = reportFragment.cutGroups;
                    ((ArrayList) multiViewAdapter.items).addAll(arrayList2);
                    multiViewAdapter.notifyDataSetChanged();
                }
                ((ShimmerFrameLayout) reportFragment.binding.shimmerLayout).hideShimmer();
                ((ShimmerFrameLayout) reportFragment.binding.shimmerLayout).setVisibility(View.GONE);
                return;
            }
            case 26: {
                LoginActivity loginActivity = (LoginActivity) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null) {
                    if (((UserResponse) response.body()).getStatus() == 1) {
                        // The user id, state id, state name and token are kept as preferences, so
                        // they outlive this activity.
                        CutClickApp.setIntPref(loginActivity.activity, "user_id", ((User) ((UserResponse) response.body()).getData().get(0)).getId());
                        CutClickApp.setIntPref(loginActivity.activity, "state_id", ((User) ((UserResponse) response.body()).getData().get(0)).getState_id());
                        CutClickApp.setStringPref(loginActivity.activity, "state_name", ((User) ((UserResponse) response.body()).getData().get(0)).getState_name());
                        CutClickApp.setStringPref(loginActivity.activity, "user_token", ((User) ((UserResponse) response.body()).getData().get(0)).getUser_token());
                        // is_verify is set only on status 1, after the other values are stored.
                        CutClickApp.setBooleanPref(loginActivity.activity, "is_verify", true);
                        UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                        Intent intent2 = new Intent(loginActivity.activity, SignUpActivity.class);
                        // updateRequired is sent when the name or the company code is null or
                        // empty, and changeCompany otherwise. A set name with an empty company
                        // code gives updateRequired.
                        if (UiHelper.user.getName() == null || UiHelper.user.getName().equals("") || UiHelper.user.getCompanies_code() == null || UiHelper.user.getCompanies_code().equals("")) {
                            intent2.putExtra("updateRequired", true);
                        } else {
                            intent2.putExtra("changeCompany", true);
                        }
                        // The new screen slides in, and finish() removes the login screen so Back
                        // does not return to it.
                        loginActivity.startActivity(intent2);
                        loginActivity.overridePendingTransition(R.anim.slide_left_to_center, R.anim.slide_center_to_right);
                        loginActivity.finish();
                    } else if (((UserResponse) response.body()).getStatus() == 0) {
                        UiHelper.showErrorAlert(loginActivity.activity, ((UserResponse) response.body()).getMessage());
                    }
                }
                // Runs for every outcome, so the spinner hides and the button text is restored. On
                // success this comes after finish(), which only schedules the activity's
                // destruction.
                loginActivity.verifyLoadingIndicator.setVisibility(View.GONE);
                loginActivity.resendText.setText("ورود");
                return;
            }
            case 27: {
                ProjectPlateActivity projectPlateActivity = (ProjectPlateActivity) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // On status 1 the shared user is replaced before syncUserData, so that method
                // reads the new data.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    int defaultValue = ProjectPlateActivity.DEFAULT_VALUE;
                    // Status 0 and other outcomes below only show alerts, leaving the current
                    // screen in place.
                    projectPlateActivity.syncUserData();
                    return;
                } else if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(projectPlateActivity.activity, ((UserResponse) response.body()).getMessage());
                    return;
                } else {
                    UiHelper.showErrorAlert(projectPlateActivity.activity, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
                    return;
                }
            }
            default: {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Any failure at this step sends the user to LoginActivity and closes the splash
                // screen.
                if (!response.isSuccessful() || response.body() == null || ((AppSettingResponse) response.body()).getStatus() != 1) {
                    int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
                    Intent intent = new Intent(splashScreenActivity.activity, LoginActivity.class);
                    splashScreenActivity.startActivity(intent);
                    splashScreenActivity.finish();
                    return;
                }
                // The first setting item becomes the shared appSetting, and the two minimum part
                // sizes are then saved locally.
                UiHelper.appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                SQLiteOpenHelper localDbHelper = new LocalDbHelper(splashScreenActivity.activity);
                int minPartSize = UiHelper.appSetting.getMin_part_size();
                int minPartSizePvc = UiHelper.appSetting.getMin_part_size_pvc();
                SQLiteDatabase writableDatabase = localDbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                // putTwoInts receives both sizes together with their column names for one update.
                SpecialEffectsUtils.putTwoInts(minPartSize, values, "min_plate_part_size", minPartSizePvc, "min_plate_part_size_pvc");
                // The update only changes an existing row with id 1; if that row is missing,
                // SQLite writes nothing and no error is raised.
                writableDatabase.update("total_setting", values, "id = 1", null);
                // This helper is closed before a second one is opened to count plates.
                localDbHelper.close();
                int plateCount;
                LocalDbHelper plateDbHelper = null;
                // An exception while reading plates is counted as 0 plates, which sends control
                // down the refresh path.
                try {
                    plateDbHelper = new LocalDbHelper(splashScreenActivity.activity);
                    plateCount = plateDbHelper.getAllPlates().size();
                } catch (Exception e) {
                    plateCount = 0;
                } finally {
                    if (plateDbHelper != null) {
                        plateDbHelper.close();
                    }
                }
                // Local data is refreshed when no plates are stored or the server database version is newer
                if (plateCount != 0 && UiHelper.appSetting.getDbVersion() <= CutClickApp.getIntPref(splashScreenActivity.activity, "old_db_version")) {
                    // With 5 stored plates, a server version of 3 and a stored old_db_version of
                    // 3, the main activity opens directly; a server version of 4 would refresh
                    // instead.
                    SplashScreenActivity.openMainActivity(splashScreenActivity);
                    return;
                }
                ((TextView) splashScreenActivity.binding.statusText).setText("در حال بروزرسانی اطلاعات...");
                // The status text is updated first, then the database info request is sent with
                // the stored user_id. Its result goes to ResultHandler with kind 22 and the splash
                // screen.
                ApiClientProvider.getApi(splashScreenActivity.activity).getDatabaseInfo(CutClickApp.getIntPref(splashScreenActivity.activity, "user_id"), "cutclick").enqueue(new ResultHandler(22, splashScreenActivity));
                return;
            }
        }
    }
}
