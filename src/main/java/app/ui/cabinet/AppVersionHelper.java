/*
 * Serves two unrelated jobs through one set of untyped fields. The four-argument constructor
 * builds and shows a project-picker dialog, keeping the Dialog in dialog and its view binding in
 * binding. The package and messaging methods instead treat context as a Context, dialog and
 * binding as cached version-code and version-name strings, and registrationState as the cached
 * result of probing Google Play services. The getters fill both caches together through
 * loadPackageInfo on first use, while applyTranslation reads dialog as a View and
 * registrationState as a starting offset. An instance should stay in one role, since each cast
 * assumes the field holds the matching type.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.material.animation.AnimationUtils;
import com.google.firebase.FirebaseApp;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import app.adapter.CompleteProjectAdapter;
import binding.FragmentReportBinding;
import app.projectdb.ProjectDatabase;
import app.tasks.DelayedCallbackTask;
import app.util.UiHelper;

import com.pelbenix.cutclick.Activity.PlateDeleteDialogListener;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds either the project picker dialog or package version state, depending
 * on the constructor used; the generic fields are shared by both.
 */
public final class AppVersionHelper {
    /**
     * Cast to Context by getPackageInfo2, hasIidService and loadPackageInfo; the dialog
     * constructor stores the activity here.
     */
    public Object context;
    /**
     * 0 means the probe in hasIidService has not yet succeeded, and 1 or 2 records which
     * registration path was found; applyTranslation reuses it as the Y offset to animate from.
     */
    public int registrationState;
    public int cabinetId;
    /**
     * Holds the shown Dialog, the cached version-code string or the View to translate, depending
     * on the role; getVersionCode needs it to be null or a String.
     */
    public Object dialog;
    /**
     * Holds the FragmentReportBinding or the cached version-name string; getVersionName needs it
     * to be null or a String.
     */
    public Object binding;

    /**
     * Leaves every field null or zero, so context must be assigned before any package or Play
     * services method is called.
     */
    public AppVersionHelper() {}

    /**
     * Shows a cancelable, title-less dialog listing all projects, with title as its header;
     * listener goes to the confirm view's click handler. The dialog is shown before its list is
     * filled, and cabinetId names the project dropped for the title tested below.
     */
    public AppVersionHelper(ProjectPlateActivity activity, String title, int cabinetId, PlateDeleteDialogListener listener) {
        this.context = activity;
        this.cabinetId = cabinetId;
        Dialog dialog = new Dialog(activity);
        this.dialog = dialog;
        ProjectDatabase projectRepository = new ProjectDatabase(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View reportDialogView = LayoutInflater.from(activity).inflate(2131558505, null, false);
        // Each lookup first stores the ID it is about to check in firstButton, so when a view is
        // missing the exception below names exactly that ID.
        int firstButton = 2131361959;
        ImageView firstButtonImage = (ImageView) ViewBindings.findChildViewById(reportDialogView, 2131361959);
        if (firstButtonImage != null) {
            firstButton = 2131362036;
            TextView secondButtonText = (TextView) ViewBindings.findChildViewById(reportDialogView, 2131362036);
            if (secondButtonText != null) {
                firstButton = R.id.linearLayout8;
                if ((CardView) ViewBindings.findChildViewById(reportDialogView, R.id.linearLayout8) != null) {
                    firstButton = 2131362875;
                    RecyclerView linearList = (RecyclerView) ViewBindings.findChildViewById(reportDialogView, 2131362875);
                    if (linearList != null) {
                        firstButton = R.id.secondButtonText;
                        if ((TextView) ViewBindings.findChildViewById(reportDialogView, R.id.secondButtonText) != null) {
                            this.binding = new FragmentReportBinding((RelativeLayout) reportDialogView, firstButtonImage, secondButtonText, linearList);
                            dialog.setContentView((RelativeLayout) reportDialogView);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();
                            secondButtonText.setText(title);
                            ArrayList<ProjectModel> allProjects = projectRepository.getAllProjects();
                            // Only for this title is the project whose id equals cabinetId removed
                            // before the adapter sees the list; with any other title every project
                            // is listed.
                            if (title.equals("انتقال")) {
                                int projectIndex = 0;
                                while (projectIndex < allProjects.size()) {
                                    if (allProjects.get(projectIndex).getId() == this.cabinetId) {
                                        allProjects.remove(projectIndex);
                                    }
                                    projectIndex = projectIndex + 1;
                                }
                            }
                            CompleteProjectAdapter projectAdapter = new CompleteProjectAdapter(activity, allProjects);
                            // Span count 1 with orientation 0 (horizontal) lays the projects out
                            // in a single scrolling row.
                            linearList.setLayoutManager(new GridLayoutManager(activity, 1, 0, false));
                            linearList.setAdapter(projectAdapter);
                            projectAdapter.plateDataSource = new DelayedCallbackTask(7, this);
                            FragmentReportBinding fragmentReportBinding = (FragmentReportBinding) this.binding;
                            ((ImageView) fragmentReportBinding.closeIcon).setOnClickListener(new ActionClickListener2(17, this));
                            ((TextView) fragmentReportBinding.confirmView).setOnClickListener(new AccountingClickListener(this, 15, listener));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five looked-up views is absent from the inflated layout.
        throw new NullPointerException(("Missing required view with ID: ").concat(reportDialogView.getResources().getResourceName(firstButton)));
    }

    /**
     * Returns the configured GCM sender ID if set. Otherwise it returns the application ID
     * unchanged, unless that ID starts with "1:", in which case it returns the second
     * colon-separated field. For example, "1:42:android:ab" yields "42". "1:" splits to a single
     * element and yields null, and "1::x" yields null because its second field is empty.
     */
    public static String readSenderId(FirebaseApp appContextHolder) {
        String senderId = appContextHolder.getOptions().getGcmSenderId();
        if (senderId != null) {
            return senderId;
        }
        String appIdStr = appContextHolder.getOptions().getApplicationId();
        if (!appIdStr.startsWith("1:")) {
            return appIdStr;
        }
        String[] apIdSplitsArr = appIdStr.split(":");
        if (apIdSplitsArr.length < 2) {
            return null;
        }
        String appIdFullFormat = apIdSplitsArr[1];
        if (appIdFullFormat.isEmpty()) {
            return null;
        }
        return appIdFullFormat;
    }

    /**
     * Loads both cached strings on the first call; if the package lookup fails the result stays
     * null and the next call retries.
     */
    public synchronized String getVersionCode() {
        if ((String) dialog == null) {
            loadPackageInfo();
        }
        return (String) dialog;
    }

    /**
     * Same lazy pattern as getVersionCode; a package whose version name is null makes every call
     * reload.
     */
    public synchronized String getVersionName() {
        if ((String) binding == null) {
            loadPackageInfo();
        }
        return (String) binding;
    }

    /**
     * Looks up package info with no extra flags; an unknown package is logged and yields null
     * instead of throwing.
     */
    public final PackageInfo getPackageInfo2(String packageNameStr) {
        try {
            return ((Context) context).getPackageManager().getPackageInfo(packageNameStr, 0);
        } catch (PackageManager.NameNotFoundException packageNameNotFoundException) {
            Log.w("FirebaseMessaging", "Failed to find package " + packageNameNotFoundException);
            return null;
        }
    }

    /**
     * Probes under the instance lock and caches the outcome in registrationState; later calls
     * return at once while it is nonzero.
     */
    public final boolean hasIidService() {
        synchronized (this) {
            if (registrationState == 0) {
                PackageManager packageManager = ((Context) context).getPackageManager();
                // -1 is PackageManager.PERMISSION_DENIED; returning here leaves registrationState
                // at 0, so the next call probes again.
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    Log.e("FirebaseMessaging", "Google Play services missing or without correct permission.");
                    return false;
                }
                // Below Android O, a service answering the REGISTER intent selects path 1; from O
                // onward this check is skipped.
                if (!PlatformVersion.isAtLeastO()) {
                    Intent c2dmIntent = new Intent("com.google.android.c2dm.intent.REGISTER");
                    c2dmIntent.setPackage("com.google.android.gms");
                    List<ResolveInfo> intentServices = packageManager.queryIntentServices(c2dmIntent, 0);
                    if (intentServices != null && intentServices.size() > 0) {
                        registrationState = 1;
                        return true;
                    }
                }
                Intent tokenRequestIntent = new Intent("com.google.iid.TOKEN_REQUEST");
                tokenRequestIntent.setPackage("com.google.android.gms");
                List<ResolveInfo> broadcastReceivers = packageManager.queryBroadcastReceivers(tokenRequestIntent, 0);
                if (broadcastReceivers != null && broadcastReceivers.size() > 0) {
                    registrationState = 2;
                    return true;
                } else {
                    Log.w("FirebaseMessaging", "Failed to resolve IID implementation package, falling back");
                    // Even when nothing resolves, a path is chosen by platform level (2 from O
                    // onward, else 1), so this branch always returns true.
                    registrationState = PlatformVersion.isAtLeastO() ? 2 : 1;
                    return registrationState != 0;
                }
            }
            return registrationState != 0;
        }
    }

    public final void applyTranslation(WindowInsetsCompat insetsState, List list) {
        for (WindowInsetsAnimationCompat item : (List<WindowInsetsAnimationCompat>) list) {
            // Bit 8 is WindowInsetsCompat.Type.ime(), and the break applies only the first IME
            // animation found. The view moves from registrationState at fraction 0 to 0 at
            // fraction 1; for example, 300 at fraction 0.5 gives 150.
            if ((item.getTypeMask() & 8) != 0) {
                ((View) dialog).setTranslationY(AnimationUtils.lerp(registrationState, 0, item.getInterpolatedFraction()));
                break;
            }
        }
    }

    /**
     * Sets both caches from one lookup of this app's own package, storing the integer version code
     * as decimal text (12 becomes "12"); on failure both fields keep their old values.
     */
    public final synchronized void loadPackageInfo() {
        PackageInfo packageInfo = getPackageInfo2(((Context) context).getPackageName());
        if (packageInfo != null) {
            dialog = Integer.toString(packageInfo.versionCode);
            binding = packageInfo.versionName;
        }
    }
}
