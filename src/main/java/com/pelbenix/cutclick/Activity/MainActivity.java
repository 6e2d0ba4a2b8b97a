/*
 * Main screen holding a three-item bottom navigation bar and one fragment container, with a title
 * bar that has notification, menu and support buttons. onCreate binds the layout views by hand,
 * creates the bottom-sheet dialogs, and uses intent extras to pick the first fragment and nav tab.
 * It then fills the badges and registers click, token and dispatch callbacks. Navigation goes
 * through showFragment, which swaps without back history, or showFragmentWithBackStack, which
 * records a named entry; back presses are routed by the current title text. Badge and menu logic
 * read the shared UiHelper.user and UiHelper.appSetting, so those must be loaded before this
 * activity starts.
 */
package com.pelbenix.cutclick.Activity;

import com.tapadoo.alerter.Alerter;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import app.binding.project.ListItemViews;
import app.callback.CallbackHandler;
import app.ui.cabinet.DarkModeFragment;
import app.ui.cabinet.InputLayoutBinding;
import app.ui.cabinet.ItemClickListener;
import app.ui.cabinet.OptionListener;
import app.ui.cabinet.ReviewDialog;
import app.ui.cabinet.SettingsFragment;
import app.ui.cabinet.ShareDialogFragment;
import app.dispatch.Dispatcher;
import app.dispatch.MultiCallback;
import app.listener.SelectListener;
import network.ApiClientProvider;
import app.order.AboutFragment;
import app.order.OrderFragment;
import app.order.OrderFragment2;
import app.order.ProjectOrderFragment;
import app.order.ReportFragment;
import app.order.ServicesFragment;
import app.order.SupportFragment;
import app.order.WalletFragment;
import app.ui.MultiTypeHolder;
import app.util.PackageHashContext;
import app.util.UiHelper;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.Objects;

import java.util.ArrayList;

/**
 * Receives item clicks and option choices from its fragments and dialogs through the two listener
 * interfaces; onMenuItemSelected is the entry point for settings-menu choices.
 */
public class MainActivity extends AppCompatActivity implements ItemClickListener, OptionListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set to this only once onCreate has bound the layout; anything that reads it before that
     * point sees null.
     */
    public MainActivity activity;
    // The same activity that the self-reference above holds once onCreate has run.
    public final MainActivity thisActivity = this;
    /**
     * Not assigned anywhere in this class.
     */
    public InputLayoutBinding inputLayoutBinding;
    /**
     * Bottom sheet shown when back is pressed on one particular title; created once in onCreate
     * and reused on every show.
     */
    public ShareDialogFragment exitDialog;
    /**
     * Settings sheet that onMenuItemSelected dismisses before acting on the chosen item.
     */
    public SettingsFragment fragmentHelper;
    /**
     * Holds the bound views from onCreate; every badge, title and container access goes through
     * it, so it must be set before updateBadgeCounts or setContentTopMargin runs.
     */
    public ListItemViews navigator;
    // The same binding under the name CallbackHandler reads.
    public ListItemViews binding;
    public DarkModeFragment themeDialog;
    public ReviewDialog voteDialog;

    /**
     * Decides by the title text what back means. Two titles return to the project-order tab, one
     * title asks through the exit sheet, and every other title gets the default back behaviour.
     */
    @Override
    public final void onBackPressed() {
        Log.i("AAA", "onBackPressed: " + this.navigator.titleText.getText().toString());
        String charSequence = this.navigator.titleText.getText().toString();
        // The cases compare exact string literals, so a title whose text differs even slightly
        // falls through to default.
        switch (charSequence) {
            case "\u062e\u062f\u0645\u0627\u062a\u06cc":
            case "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0633\u0641\u0627\u0631\u0634\u0627\u062a":
                ((MeowBottomNavigation) this.navigator.bottomNavigation).show(2, true);
                ProjectOrderFragment projectOrderFragment = new ProjectOrderFragment();
                showFragment(projectOrderFragment);
                // commit() is asynchronous, so the callback assigned just after showFragment is
                // already in place when the fragment's lifecycle starts.
                projectOrderFragment.hostActivity = new MainCallbacks(this);
                return;
            case "\u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634":
                this.exitDialog.show(getSupportFragmentManager(), "ExitAppBottomDialog");
                // show() also commits asynchronously, so the listener set just after it is present
                // before the sheet can report a choice.
                this.exitDialog.listener = new MainCallbacks(this);
                return;
            default:
                super.onBackPressed();
                return;
        }
    }

    /**
     * Binds each required view, or throws naming the first missing one. It then wires the dialogs,
     * chooses the starting fragment from intent extras, and registers listeners, the messaging
     * token callback and the notification permission request.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and attachToRoot false; the root view is passed to
        // setContentView once every child has been found.
        View view = getLayoutInflater().inflate(2131558432, (ViewGroup) null, false);
        int missingId;
        // Binds the layout's required views; leaves the block at the first one that is missing.
        bind:
        {
            // missingId is updated before each lookup so that, after a break, the exception at the
            // end names the view that was not found.
            missingId = 2131361920;
            if (ViewBindings.findChildViewById(view, 2131361920) == null) {
                break bind;
            }
            missingId = 2131361921;
            MeowBottomNavigation navigation = (MeowBottomNavigation) ViewBindings.findChildViewById(view, 2131361921);
            if (navigation == null) {
                break bind;
            }
            missingId = 2131361939;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361939);
            if (imageView == null) {
                break bind;
            }
            missingId = 2131362033;
            RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362033);
            if (firstLayout == null) {
                break bind;
            }
            missingId = 2131362082;
            RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362082);
            if (secondLayout == null) {
                break bind;
            }
            missingId = 2131362442;
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362442);
            if (firstText == null) {
                break bind;
            }
            missingId = 2131362518;
            RelativeLayout thirdLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362518);
            if (thirdLayout == null) {
                break bind;
            }
            missingId = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (container == null) {
                break bind;
            }
            missingId = 2131363057;
            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(view, 2131363057);
            if (shadowLayout == null) {
                break bind;
            }
            missingId = 2131363165;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131363165);
            if (secondText == null) {
                break bind;
            }
            missingId = 2131363261;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131363261);
            if (thirdText == null) {
                break bind;
            }
            // Reached only when every lookup succeeded; the layout root must be a ConstraintLayout
            // for this cast to pass.
            ConstraintLayout root = (ConstraintLayout) view;
            this.navigator = new ListItemViews(root, navigation, imageView, firstLayout, secondLayout, firstText,
                    thirdLayout, container, shadowLayout, secondText, thirdText);
            // Both fields refer to the same binding object, so changes made through either one are
            // seen by the other.
            this.binding = this.navigator;
            super.setContentView(root);
            CutClickApp.applyInsetsListener((ConstraintLayout) this.navigator.rootLayout);
            // From here on this.activity is non-null; the alert calls further down pass it, so
            // they have to stay after this line.
            this.activity = this;
            CutClickApp.setStatusBarStyle(this);
            // Registers this activity as CallbackHandler's fallback target; onStart repeats the
            // assignment so the target always points to the most recently started instance.
            CallbackHandler.getFallbackInstance().target = this;
            this.fragmentHelper = new SettingsFragment();
            this.themeDialog = new DarkModeFragment();
            this.exitDialog = new ShareDialogFragment();
            this.voteDialog = new ReviewDialog();
            // The survey sheet cannot be dismissed by back or by touching outside, so the user has
            // to finish it.
            this.voteDialog.setCancelable(false);
            User user = UiHelper.user;
            // The survey shows only while is_survey is 1. The flag is then set to 0 on the shared
            // user, so a later onCreate in the same process does not show it again.
            if (user != null && user.getIs_survey() == 1) {
                this.voteDialog.show(getSupportFragmentManager(), "VoteBottomSheetDialog");
                UiHelper.user.setIs_survey(0);
            }
            ((MeowBottomNavigation) this.navigator.bottomNavigation).add(new MeowBottomNavigation.Model(1, 2131231112));
            ((MeowBottomNavigation) this.navigator.bottomNavigation).add(new MeowBottomNavigation.Model(2, 2131231014));
            ((MeowBottomNavigation) this.navigator.bottomNavigation).add(new MeowBottomNavigation.Model(3, 2131231030));
            ((MeowBottomNavigation) this.navigator.bottomNavigation).setOnClickMenuListener(new SelectListener(4, this));
            // Extras are checked in a fixed priority: process, then plan, then company, then the
            // default project-order tab. For example, an intent with both plan and company set to
            // true opens the plan fragment.
            if (getIntent() == null || !getIntent().getBooleanExtra("process", false)) {
                if (getIntent() == null || !getIntent().getBooleanExtra("plan", false)) {
                    if (getIntent() == null || !getIntent().getBooleanExtra("company", false)) {
                        ProjectOrderFragment projectOrderFragment = new ProjectOrderFragment();
                        showFragment(projectOrderFragment);
                        projectOrderFragment.hostActivity = new MainCallbacks(this);
                        ((MeowBottomNavigation) this.navigator.bottomNavigation).show(2, false);
                    } else {
                        // getBooleanExtra returned true just above, so the extras bundle exists
                        // and requireNonNull only states that fact.
                        Bundle extras = getIntent().getExtras();
                        Objects.requireNonNull(extras);
                        if (extras.containsKey("message")) {
                            UiHelper.showErrorAlert(this.activity, getIntent().getStringExtra("message"));
                        }
                        // Opens the services fragment for the user's company and, in the next
                        // call, selects nav item 3.
                        openCompanyFragment();
                        ((MeowBottomNavigation) this.navigator.bottomNavigation).show(3, false);
                    }
                } else {
                    Bundle extras2 = getIntent().getExtras();
                    Objects.requireNonNull(extras2);
                    if (extras2.containsKey("message")) {
                        UiHelper.showErrorAlert(this.activity, getIntent().getStringExtra("message"));
                    }
                    // The plan branch shows its fragment but selects no nav item.
                    showFragment(new OrderFragment2());
                }
            } else {
                Bundle extras3 = getIntent().getExtras();
                Objects.requireNonNull(extras3);
                // performType and projectId default to 0 when their extras are absent; both are
                // passed to OrderFragment.newInstance below.
                int performType = 0;
                if (extras3.containsKey("performType")) {
                    performType = getIntent().getIntExtra("performType", 0);
                }
                Bundle extras4 = getIntent().getExtras();
                Objects.requireNonNull(extras4);
                int projectId = 0;
                if (extras4.containsKey("processProjectId")) {
                    projectId = getIntent().getIntExtra("processProjectId", 0);
                }
                // For the process branch, the message is shown in an alert built here from a
                // custom layout, with its own text colour, card background and icon, instead of
                // through showErrorAlert.
                if (getIntent().getExtras().containsKey("message")) {
                    AppCompatActivity baseActivity = this.activity;
                    String stringExtra = getIntent().getStringExtra("message");
                    UiHelper.alerter = Alerter.create(baseActivity, 2131558442);
                    View messageContainer = UiHelper.alerter.getLayoutContainer();
                    Objects.requireNonNull(messageContainer);
                    TextView textView = (TextView) messageContainer.findViewById(R.id.txtMessage);
                    textView.setTextColor(baseActivity.getResources().getColor(2131100525));
                    textView.setText(stringExtra);
                    View cardContainer = UiHelper.alerter.getLayoutContainer();
                    Objects.requireNonNull(cardContainer);
                    ((CardView) cardContainer.findViewById(R.id.layout)).setCardBackgroundColor(Color.parseColor("#B34CAF50"));
                    View iconContainer = UiHelper.alerter.getLayoutContainer();
                    Objects.requireNonNull(iconContainer);
                    ImageView iconView = (ImageView) iconContainer.findViewById(R.id.icon);
                    iconView.setImageResource(2131689498);
                    iconView.setColorFilter(baseActivity.getResources().getColor(2131100525));
                    Alerter alerter = UiHelper.alerter;
                    alerter.enableSwipeToDismiss();
                    alerter.disableOutsideTouch();
                    alerter.enableVibration(true);
                    // The alert cannot be dismissed by a tap and ignores outside touches; it
                    // closes by swipe or after 4000 ms.
                    alerter.setDismissable(false);
                    alerter.setDuration(4000);
                    alerter.show();
                }
                Log.d("AAA", "initBottomNav step: " + performType);
                Log.d("AAA", "initBottomNav projectId: " + projectId);
                // Opens the order fragment at the requested step for the given project with the
                // third argument true, and selects nav item 1.
                showFragment(OrderFragment.newInstance(performType, projectId, true));
                ((MeowBottomNavigation) this.navigator.bottomNavigation).show(1, false);
            }
            // Removing message after it has been shown means a later onCreate with this same
            // intent does not show the alert again.
            getIntent().removeExtra("message");
            // Badges are filled once here, and again on every onStart.
            updateBadgeCounts();
            ((RelativeLayout) this.navigator.notificationButton).setOnClickListener(new MainClickListener(this, 0));
            this.navigator.menuIcon.setOnClickListener(new MainClickListener(this, 1));
            ((RelativeLayout) this.navigator.supportButton).setOnClickListener(new MainClickListener(this, 2));
            FirebaseMessaging firebaseMessaging;
            firebaseMessaging = FirebaseMessaging.getInstance();
            // MainCallbacks receives the messaging token when the request succeeds; failures have
            // no listener.
            firebaseMessaging.getToken().addOnSuccessListener(new MainCallbacks(this));
            // The Dispatcher singleton's target is replaced by a callback bound to this instance,
            // so events reach the newest MainActivity.
            Dispatcher.getInstance().target = new MainCallbacks(this);
            // POST_NOTIFICATIONS is a runtime permission only from API 33. It is requested with
            // request code 0 when checkSelfPermission does not return 0, which is
            // PERMISSION_GRANTED.
            if (Build.VERSION.SDK_INT >= 33) {
                String[] strArr = {"android.permission.POST_NOTIFICATIONS"};
                if (checkSelfPermission(strArr[0]) != 0) {
                    ActivityCompat.requestPermissions(this, strArr, 0);
                }
            }
            // Logs the signature hash of this package.
            Context context = new PackageHashContext(this.activity);
            ArrayList<String> hashes = new ArrayList<>();
            try {
                String packageName = context.getPackageName();
                // 64 is PackageManager.GET_SIGNATURES, which fills the signatures array read
                // below.
                Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
                for (Signature signature : signatures) {
                    // One hash is computed per signature from the package name and the signature's
                    // char string; null results are skipped.
                    String hash = PackageHashContext.hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        hashes.add("" + hash);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // When the package lookup fails, the error is logged and the hash list stays
                // empty.
                Log.v("b", "Unable to find package to obtain hash.", e);
            }
            Log.i("AAA", "onCreate: " + hashes.get(0));
            return;
        }
        // Reached only by a break from the bind block; the resource name of the failing ID goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the shared alert view when the screen leaves the foreground, so an alert does not
     * carry over to the next screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        UiHelper.clearAlertView();
    }

    /**
     * On every start, asks the API for the latest app update using the stored user_id, then
     * refreshes the badges and reclaims the fallback callback target.
     */
    @Override
    public final void onStart() {
        super.onStart();
        PlateModel plateModel = UiHelper.plateModel;
        // MultiCallback with code 22 handles the update response on this activity; enqueue runs
        // the request off the main thread.
        ApiClientProvider.getApi(this.activity).getLastUpdateApp(CutClickApp.getPref(this.activity, "user_id"), "cutclick").enqueue(new MultiCallback(22, this));
        updateBadgeCounts();
        CallbackHandler.getFallbackInstance().target = this;
    }

    /**
     * Dismisses the settings sheet first, then acts on the chosen item. Item 7 and any unlisted
     * value only close the sheet.
     */
    public final void onMenuItemSelected(int item) {
        this.fragmentHelper.dismiss();
        switch (item) {
            case 1:
                startActivity(new Intent(this.activity, SignUpActivity.class));
                // Applies custom enter and exit animations to the sign-up transition.
                this.activity.overridePendingTransition(2130772007, 2130772008);
                return;
            case 2:
                showFragmentWithBackStack(new AboutFragment(), "AboutUsFragment");
                return;
            case 3:
                // The rules page opens in WebViewActivity, with the URL taken from the shared app
                // settings and a fixed title extra.
                Intent intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("url", UiHelper.appSetting.getApp_rule_url());
                intent.putExtra("title", "\u0642\u0648\u0627\u0646\u06cc\u0646");
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(2130772030, 2130772031);
                return;
            case 4:
                showFragmentWithBackStack(new OrderFragment2(), "PlanFragment");
                return;
            case 5:
                showFragmentWithBackStack(new ReportFragment(), "ProjectHistoryFragment");
                return;
            case 6:
                new MultiTypeHolder(this.activity);
                return;
            case 8:
                showFragmentWithBackStack(new SupportFragment(), "SupportFragment");
                return;
            case 9:
                // Clears the process, message and plan extras before the theme sheet opens, so a
                // later onCreate with this intent falls through to the company or default branch.
                getIntent().removeExtra("process");
                getIntent().removeExtra("message");
                getIntent().removeExtra("plan");
                this.themeDialog.show(getSupportFragmentManager(), "SwitchThemeBottomDialog");
                return;
            case 10:
                // Nothing happens when the settings hold no help URL.
                if (UiHelper.appSetting.getApp_help_url() != null) {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(UiHelper.appSetting.getApp_help_url()));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setPackage limits the view
                    // intent to that one browser package.
                    intent2.addFlags(268435456);
                    intent2.setPackage("com.android.chrome");
                    try {
                        startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e) {
                        CutClickApp.showToast(this.activity, "unable to open chrome");
                        intent2.setPackage(null);
                        startActivity(intent2);
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                startActivity(new Intent(this.activity, AccountingActivity.class));
                return;
            case 12:
                showFragmentWithBackStack(new WalletFragment(), "FinancialFragment");
                return;
            default:
                return;
        }
    }

    /**
     * Requires UiHelper.user to be set; its company id is passed to the services fragment as the
     * companyId argument.
     */
    public final void openCompanyFragment() {
        int companies_id = UiHelper.user.getCompanies_id();
        ServicesFragment servicesFragment = new ServicesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", companies_id);
        servicesFragment.setArguments(bundle);
        showFragment(servicesFragment);
        // Assigned after the asynchronous commit, so the fragment has its callback before it
        // attaches.
        servicesFragment.activity = new MainCallbacks(this);
    }

    /**
     * Replaces whatever is in the container with a fade transition (4099 is TRANSIT_FRAGMENT_FADE)
     * and adds no back-stack entry, so back does not return to the previous fragment.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.setTransition(4099);
        transaction.commit();
    }

    /**
     * Same replace as showFragment, but records a back-stack entry under the given name, so back
     * pops back to the previous fragment.
     */
    public final void showFragmentWithBackStack(Fragment fragment, String str) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment, (String) null);
        transaction.setTransition(4099);
        // Adding to the back stack is refused when the transaction has disallowAddToBackStack set;
        // that case throws instead of committing.
        if (transaction.isAddToBackStackAllowed()) {
            transaction.addToBackStack(str);
            transaction.commit();
            return;
        }
        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
    }

    /**
     * Does nothing until the shared user has a mobile number. Otherwise it fills nav item 1 with
     * the project count, shows the notification dot, and shows the support badge from the ticket
     * and report counts compared with stored preferences.
     */
    public final void updateBadgeCounts() {
        if (UiHelper.user.getMobile() != null) {
            int notification_count = UiHelper.user.getNotification_count();
            int ticket_count = UiHelper.user.getTicket_count();
            // Sums the four project step counts; for example, steps 1 to 4 of 2, 0, 1 and 0 give
            // 3, shown on nav item 1.
            int projectCount = UiHelper.user.getProject_step3() + (UiHelper.user.getProject_step2() + UiHelper.user.getProject_step1() + UiHelper.user.getProject_step4());
            if (projectCount > 0) {
                MeowBottomNavigation meowBottomNavigation = (MeowBottomNavigation) this.navigator.bottomNavigation;
                String valueOf = String.valueOf(projectCount);
                meowBottomNavigation.setCount(1, valueOf);
            } else {
                MeowBottomNavigation meowBottomNavigation2 = (MeowBottomNavigation) this.navigator.bottomNavigation;
                // With no projects, the literal string "empty" is passed as the count instead of a
                // number.
                meowBottomNavigation2.setCount(1, "empty");
            }
            if (notification_count > 0) {
                this.navigator.notificationBadge.setVisibility(View.VISIBLE);
                // A single space gives the badge some content while showing no number.
                this.navigator.notificationBadge.setText(" ");
            } else {
                this.navigator.notificationBadge.setVisibility(View.GONE);
                this.navigator.notificationBadge.setText("");
            }
            // A new ticket count above the stored one sets is_support and stores the new count.
            // For example, stored 2 and current 3 give is_support true and a stored count of 3; an
            // equal or lower count changes nothing.
            if (ticket_count > CutClickApp.getIntPref(this.activity, "ticket_count", 0)) {
                CutClickApp.setBooleanPref(this.activity, "is_support", true);
                CutClickApp.setIntPref(this.activity, "ticket_count", ticket_count);
            }
            // The support badge shows when the user's report count is above the stored
            // report_count, or when is_support is set in the default shared preferences.
            if (UiHelper.user.getReport_count() > CutClickApp.getIntPref(this.activity, "report_count", 0) || PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean("is_support", false)) {
                this.navigator.supportBadge.setVisibility(View.VISIBLE);
            } else {
                this.navigator.supportBadge.setVisibility(View.GONE);
            }
        }
    }

    public final void setContentTopMargin(boolean withMargin) {
        // Toggles the container's top margin between a dimension resource and 0. The container's
        // layout params must be ViewGroup.MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((FrameLayout) this.navigator.fragmentContainer).getLayoutParams();
        if (withMargin) {
            // The top margin comes from a dimension resource in pixels; the other three sides are
            // always 0.
            layoutParams.setMargins(0, getResources().getDimensionPixelSize(2131165527), 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        ((FrameLayout) this.navigator.fragmentContainer).setLayoutParams(layoutParams);
    }
}
