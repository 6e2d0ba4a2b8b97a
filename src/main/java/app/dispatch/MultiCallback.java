/*
 * Routes asynchronous results back to several screens and also serves two unrelated roles, chosen
 * per instance by the fixed pair of kind and target. As a Retrofit callback it picks a branch from
 * kind and casts target to the matching screen: project form, review dialog, wallet, order slider,
 * order status, main activity settings check, sign-up and splash. That branch updates that
 * screen's views and the shared static UiHelper.user and UiHelper.appSetting. The splash and
 * sign-up branches enqueue follow-up requests handled by other callback classes, so those screens
 * move through a chain of requests. As a Glide Encoder it copies a stream to a file through a
 * pooled buffer, and as a NumberPicker formatter it fills a stored pattern with the picked value.
 */
package app.dispatch;

import app.adapter.SliderStatusAdapter;
import app.adapter.ActionClickListener2;
import app.adapter.MultiViewAdapter;

import app.ui.cabinet.UnitCatAdapter;
import app.ui.cabinet.InputLayoutBinding;
import app.ui.cabinet.DialogHolder;
import app.ui.cabinet.ReviewDialog;
import app.ui.cabinet.MessageDialogFragment;
import app.ui.cabinet.ProjectFormFragment;
import app.ui.cabinet.AlertDialogHelper;

import app.order.WalletFragment;
import app.order.OrderStatusFragment;
import app.order.ProjectOrderFragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.example.library.banner.BannerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Activity.SplashScreenActivity;
import com.pelbenix.cutclick.Activity.ResponseCallbacks;
import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.AppSettingResponse;
import com.pelbenix.cutclick.Model.WebService.ExportAccountCartResponse;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.SliderModel;
import com.pelbenix.cutclick.Model.WebService.SliderResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Model.WebService.UserResponse;
import com.pelbenix.cutclick.Model.WebService.VoteOption;
import com.pelbenix.cutclick.Model.WebService.VoteResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.shawnlin.numberpicker.NumberPicker;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.UiHelper;
import network.ApiClientProvider;
import app.ui.MultiTypeHolder;
import app.action.ActionTask;
import app.callback.CallbackHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiCallback implements Callback, Encoder, NumberPicker.Formatter {
    // selects which of the combined callbacks this instance serves
    public final int kind;
    /**
     * Holds what the active role casts to. That is an ArrayPool for encode, a format pattern
     * String for format, and the screen object for the callback branches. Nothing checks that it
     * matches kind, so a mismatched pair fails with a ClassCastException when the role is first
     * used.
     */
    public final Object target;

    /**
     * The caller must pair kind with a target of the type its branch casts to, because this
     * constructor stores both without checking.
     */
    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    /**
     * Uses kind 19 and keeps only the WebView as target. The LinearLayout argument is not stored.
     */
    public MultiCallback(LinearLayout linearLayout, WebView webView) {
        this.kind = 19;
        this.target = webView;
    }

    private final void ignoreFailure(Call call, Throwable th) {
    }

    private final void discardFailure(Call call, Throwable th) {
    }

    private final void dropFailure(Call call, Throwable th) {
    }

    /**
     * Copies the whole input stream into the file in chunks through one pooled byte array. It
     * returns true when every chunk is written and the stream closes. It returns false after an
     * IOException, which is logged only if debug logging is enabled for the tag. The pooled array
     * goes back to the pool on each of the three exits: success, IOException and any other
     * Throwable.
     */
    @Override
    public boolean encode(Object obj, File file, Options optimizeHandler) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        // Borrows a buffer of at least 65536 bytes from the pool instead of allocating one. The
        // pool owns it again after put, so it must not be used after any of the put calls below.
        byte[] bArr = (byte[]) arrayPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                // read fills only part of the buffer at a time. For a 150000-byte stream with a
                // 65536-byte buffer, it can return 65536, 65536, 18928 and then -1.
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                // Writes only the bytes read this round, so stale data from an earlier, fuller
                // read never reaches the file.
                outputStream.write(bArr, 0, read);
            }
            // Closing inside the try means a failure while flushing on close is reported as a
            // failed encode rather than a success.
            outputStream.close();
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the message and stack trace are only built when that level
            // is enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            // The buffer is handed back before returning false, so a failed write does not drain
            // the pool.
            arrayPool.put(bArr);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            arrayPool.put(bArr);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException unused3) {
        }
        // The success path returns the buffer last, after the stream is already closed.
        arrayPool.put(bArr);
        return true;
    }

    @Override
    public String format(int i) {
        // target is a format pattern with one integer slot. With a pattern like "%d min" and value
        // 5 this yields "5 min". Digits follow the device's default locale, so some locales render
        // them in their own script.
        return String.format(Locale.getDefault(), (String) this.target, Integer.valueOf(i));
    }

    /**
     * Runs when the request could not complete or its response could not be converted. Each branch
     * undoes the loading state its screen set before the call, so the user can act again. Kinds 6,
     * 10 and 22 leave their screens unchanged.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            // Restores the send button's label and enabled state and hides the spinner, so the
            // form can be submitted again after the error alert.
            case 5:
                ProjectFormFragment projectFormFragment = (ProjectFormFragment) this.target;
                UiHelper.showErrorAlert(projectFormFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                ((TextView) projectFormFragment.formBinding.sendButton).setText("ارسال");
                ((TextView) projectFormFragment.formBinding.sendButton).setEnabled(true);
                ((AVLoadingIndicatorView) projectFormFragment.formBinding.loadingIndicator).setVisibility(View.GONE);
                return;
            case 6:
                return;
            // Shows the export button again and hides the spinner, so the export can be retried.
            case 8:
                WalletFragment walletFragment = (WalletFragment) this.target;
                UiHelper.showErrorAlert(walletFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                walletFragment.binding.exportButton.setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) walletFragment.binding.loadingIndicator).setVisibility(View.GONE);
                return;
            // On failure the slider container and the shimmer placeholder are removed, and the
            // banner view is made visible.
            case 9:
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                ((RelativeLayout) projectOrderFragment.binding.sliderContainer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.shimmerLayout).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.shimmerLayout).hideShimmer();
                ((BannerLayout) projectOrderFragment.binding.firstBanner).setVisibility(View.VISIBLE);
                return;
            case 10:
                return;
            case 22:
                return;
            // Shows a connection error, then lets the sign-up screen reset its title and button
            // state through applyTitleState. The success path calls it too.
            case 23:
                UiHelper.showErrorAlert(((SignUpActivity) this.target).activityContext, "خطا در ارتباط با سرور");
                SignUpActivity.applyTitleState((SignUpActivity) this.target);
                return;
            // Covers the splash screen and every kind not listed above. It reveals the retry
            // layout and logs the throwable.
            default:
                ((RelativeLayout) ((SplashScreenActivity) this.target).binding.retryLayout).setVisibility(View.VISIBLE);
                Log.i("AAA", "onFailure: " + th);
                return;
        }
    }

    /**
     * Called for every HTTP status, not only 2xx. Each branch that reads the body first checks
     * isSuccessful, a non-null body and, in most cases, status == 1, because an error response has
     * a null body. The body's class depends on kind: ServerResponse, VoteResponse,
     * ExportAccountCartResponse, SliderResponse, AppSettingResponse or UserResponse.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                ProjectFormFragment projectFormFragment = (ProjectFormFragment) obj;
                if (response.code() == 403) {
                    projectFormFragment.requireActivity();
                    int i2 = CutClickApp.DEFAULT_VALUE;
                }
                // Status 1 shows the server's message, reloads the support list on the owning
                // fragment and closes the form. Status 0 shows the server's message as an error.
                // Any other outcome, such as an HTTP error, a null body or another status, gets a
                // generic error.
                if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 1) {
                    UiHelper.showSuccessAlert(projectFormFragment.requireActivity(), ((ServerResponse) response.body()).getMessage());
                    projectFormFragment.model.fragment.loadSupportList();
                    projectFormFragment.dismiss();
                } else if (response.isSuccessful() && response.body() != null && ((ServerResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(projectFormFragment.requireActivity(), ((ServerResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(projectFormFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                }
                ((TextView) projectFormFragment.formBinding.sendButton).setText("ارسال");
                ((TextView) projectFormFragment.formBinding.sendButton).setEnabled(true);
                ((AVLoadingIndicatorView) projectFormFragment.formBinding.loadingIndicator).setVisibility(View.GONE);
                return;
            case 6:
                // The review dialog keeps its shimmer placeholder unless the server returns status
                // 1. Only then is the content shown and the options list built.
                ReviewDialog reviewDialog2 = (ReviewDialog) obj;
                if (response.code() == 403) {
                    reviewDialog2.requireActivity();
                    int i3 = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((VoteResponse) response.body()).getStatus() == 1) {
                    ((LinearLayout) reviewDialog2.binding.contentLayout).setVisibility(View.VISIBLE);
                    ((ShimmerFrameLayout) reviewDialog2.binding.shimmerLayout).hideShimmer();
                    ((ShimmerFrameLayout) reviewDialog2.binding.shimmerLayout).setVisibility(View.GONE);
                    // Stores the question's id in the dialog's pageSize field.
                    reviewDialog2.pageSize = ((VoteResponse) response.body()).getVoteQuestion().getId();
                    ((TextView) reviewDialog2.binding.questionTitle).setText(((VoteResponse) response.body()).getVoteQuestion().getTitle());
                    // The question type decides the list layout. "text" gets a single-column list
                    // with adapter variant 8 stored as reviewPresenter. Any other type gets a
                    // two-column grid with variant 7 stored as submitPresenter. With 5 options the
                    // grid shows 3 rows.
                    if (((VoteResponse) response.body()).getVoteQuestion().getType().equals("text")) {
                        List<VoteOption> voteOptions = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(8);
                        new ArrayList();
                        reviewDialog2.reviewPresenter = multiViewAdapter;
                        multiViewAdapter.items = voteOptions;
                        ((RecyclerView) reviewDialog2.binding.optionsList).setLayoutManager(new LinearLayoutManager(reviewDialog2.requireActivity()));
                        ((RecyclerView) reviewDialog2.binding.optionsList).setAdapter(reviewDialog2.reviewPresenter);
                        // The adapter receives a DialogHolder wrapping this dialog after it is
                        // attached to the list.
                        reviewDialog2.reviewPresenter.context = new DialogHolder(reviewDialog2);
                        return;
                    }
                    List<VoteOption> voteOptions2 = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                    MultiViewAdapter multiViewAdapter2 = new MultiViewAdapter(7);
                    new ArrayList();
                    reviewDialog2.submitPresenter = multiViewAdapter2;
                    multiViewAdapter2.items = voteOptions2;
                    RecyclerView recyclerView = (RecyclerView) reviewDialog2.binding.optionsList;
                    recyclerView.setLayoutManager(new GridLayoutManager(reviewDialog2.requireActivity(), 2));
                    ((RecyclerView) reviewDialog2.binding.optionsList).setAdapter(reviewDialog2.submitPresenter);
                    reviewDialog2.submitPresenter.context = new DialogHolder(reviewDialog2);
                    return;
                }
                return;
            case 8:
                // The export button and spinner are restored before the outcome is checked, so
                // both the success and error paths leave the screen usable.
                WalletFragment walletFragment = (WalletFragment) obj;
                walletFragment.binding.exportButton.setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) walletFragment.binding.loadingIndicator).setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null && ((ExportAccountCartResponse) response.body()).getStatus() == 1) {
                    // With status 1 the returned link is opened through an ACTION_VIEW intent,
                    // which lets the system pick an app that handles the URI.
                    Uri parse = Uri.parse(((ExportAccountCartResponse) response.body()).getLink());
                    walletFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } else {
                    CutClickApp.showToast(walletFragment.requireActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش نمایید");
                    return;
                }
            case 9:
                // A successful slider load fills the banner through SliderStatusAdapter and starts
                // auto-play. Otherwise the slider container is hidden. In both cases the shimmer
                // is then removed and the banner is made visible.
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) obj;
                if (response.isSuccessful() && response.body() != null && ((SliderResponse) response.body()).getStatus() == 1) {
                    AppCompatActivity l = (AppCompatActivity) projectOrderFragment.getActivity();
                    List<SliderModel> data = ((SliderResponse) response.body()).getData();
                    SliderStatusAdapter sliderStatusAdapter = new SliderStatusAdapter(l, data, 0);
                    ((BannerLayout) projectOrderFragment.binding.firstBanner).setAdapter(sliderStatusAdapter, true, false);
                    ((BannerLayout) projectOrderFragment.binding.firstBanner).setAutoPlaying(true);
                } else {
                    ((RelativeLayout) projectOrderFragment.binding.sliderContainer).setVisibility(View.GONE);
                }
                ((ShimmerFrameLayout) projectOrderFragment.binding.shimmerLayout).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.shimmerLayout).hideShimmer();
                ((BannerLayout) projectOrderFragment.binding.firstBanner).setVisibility(View.VISIBLE);
                return;
            // Any response, whatever its status, resets the notification count on the shared user
            // to 0. UiHelper.user must already be set by the splash or sign-up flow. break then
            // leaves the switch and ends the method.
            case 10:
                if (response.code() == 403) {
                    ((OrderStatusFragment) obj).requireActivity();
                    int i4 = CutClickApp.DEFAULT_VALUE;
                }
                UiHelper.user.setNotification_count(0);
                break;
            case 22:
                // The settings check stores the first element of data in UiHelper.appSetting, so a
                // status-1 response must carry at least one element. It then runs at most one
                // action, in this order: an inactive company gets a blocking alert, a version
                // above 27 gets the update dialog, a newer message_version gets the message sheet,
                // and exactly 27 with showUpdate true gets MultiTypeHolder.
                MainActivity mainActivity = (MainActivity) obj;
                if (response.code() == 403) {
                    int i6 = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null && ((AppSettingResponse) response.body()).getStatus() == 1) {
                    UiHelper.appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                    if (((AppSetting) ((AppSettingResponse) response.body()).getData().get(0)).getIs_company_active() == 0) {
                        MainActivity mainActivity2 = mainActivity.thisActivity;
                        String company_tel = ((AppSetting) ((AppSettingResponse) response.body()).getData().get(0)).getCompany_tel();
                        // Builds an AlertDialogHelper on the activity with a title, message, the
                        // company's phone number and false. The branch returns, so none of the
                        // update or message checks run.
                        new AlertDialogHelper(mainActivity2, "عدم دسترسی به اپلکیشین", "کارگاه خدماتی شما غیرفعال است", company_tel, false);
                        return;
                    } else if (((AppSetting) ((AppSettingResponse) response.body()).getData().get(0)).getVersion() > 27) {
                        // Re-arms the showUpdate flag whenever a version above 27 is seen. The
                        // version-27 branch below runs only while this flag is true.
                        CutClickApp.setBooleanPref(mainActivity.thisActivity, "showUpdate", true);
                        InputLayoutBinding inputLayoutBinding = mainActivity.inputLayoutBinding;
                        // Closes the update dialog shown by an earlier response, so a repeated
                        // settings response does not stack two dialogs.
                        if (inputLayoutBinding != null && ((Dialog) inputLayoutBinding.dialog).isShowing()) {
                            ((Dialog) mainActivity.inputLayoutBinding.dialog).dismiss();
                        }
                        MainActivity mainActivity3 = mainActivity.thisActivity;
                        AppSetting appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                        // The same ActionTask, built with this callback, 7 and the response, is
                        // handed to the direct-link button and the three store buttons.
                        ActionTask actionTask = new ActionTask(this, 7, response);
                        InputLayoutBinding updateDialog = new InputLayoutBinding();
                        Dialog dialog = new Dialog(mainActivity3);
                        updateDialog.dialog = dialog;
                        // The dialog has no title bar and cannot be dismissed with the back
                        // button. Leaving it depends on the close button below.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(2131558510);
                        dialog.setCancelable(false);
                        UiHelper.styleDialog(dialog);
                        updateDialog.titleText = (TextView) dialog.findViewById(2131363275);
                        updateDialog.messageText = (TextView) dialog.findViewById(2131363274);
                        updateDialog.directLinkButton = (TextView) dialog.findViewById(2131361980);
                        updateDialog.storeLinksLayout = (LinearLayout) dialog.findViewById(2131362568);
                        updateDialog.playStoreButton = (LinearLayout) dialog.findViewById(2131362046);
                        updateDialog.bazaarButton = (LinearLayout) dialog.findViewById(2131361940);
                        updateDialog.myketButton = (LinearLayout) dialog.findViewById(2131362029);
                        updateDialog.closeButton = (ImageView) dialog.findViewById(2131361959);
                        // is_force_update 1 hides the close button so the dialog cannot be left,
                        // and 0 shows it. Any other value leaves the button as the layout defines
                        // it.
                        if (appSetting.getIs_force_update() == 1) {
                            ((ImageView) updateDialog.closeButton).setVisibility(View.GONE);
                        } else if (appSetting.getIs_force_update() == 0) {
                            ((ImageView) updateDialog.closeButton).setVisibility(View.VISIBLE);
                        }
                        // The texts are set after show, which works because findViewById already
                        // resolved the views once setContentView inflated the layout.
                        dialog.show();
                        updateDialog.titleText.setText(appSetting.getTitle());
                        updateDialog.messageText.setText(appSetting.getMessage());
                        // An empty direct link hides both the direct button and the store row. A
                        // present one shows both, though the check further down may hide the row
                        // again.
                        if (InputLayoutBinding.orEmpty(appSetting.getDirect_link()).isEmpty()) {
                            updateDialog.directLinkButton.setVisibility(View.GONE);
                            ((LinearLayout) updateDialog.storeLinksLayout).setVisibility(View.GONE);
                        } else {
                            updateDialog.directLinkButton.setVisibility(View.VISIBLE);
                            ((LinearLayout) updateDialog.storeLinksLayout).setVisibility(View.VISIBLE);
                        }
                        if (InputLayoutBinding.orEmpty(appSetting.getBazar_link()).isEmpty()) {
                            ((LinearLayout) updateDialog.bazaarButton).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) updateDialog.bazaarButton).setVisibility(View.VISIBLE);
                        }
                        if (InputLayoutBinding.orEmpty(appSetting.getPlaystore_link()).isEmpty()) {
                            ((LinearLayout) updateDialog.playStoreButton).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) updateDialog.playStoreButton).setVisibility(View.VISIBLE);
                        }
                        if (InputLayoutBinding.orEmpty(appSetting.getMyket_link()).isEmpty()) {
                            ((LinearLayout) updateDialog.myketButton).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) updateDialog.myketButton).setVisibility(View.VISIBLE);
                        }
                        // This check runs after the one above and overrides it. With a direct link
                        // set and all three store links empty, the direct button stays visible and
                        // the store row is hidden.
                        if (InputLayoutBinding.orEmpty(appSetting.getPlaystore_link()).isEmpty()
                                && InputLayoutBinding.orEmpty(appSetting.getBazar_link()).isEmpty()
                                && InputLayoutBinding.orEmpty(appSetting.getMyket_link()).isEmpty()) {
                            ((LinearLayout) updateDialog.storeLinksLayout).setVisibility(View.GONE);
                        }
                        // The direct-link button and the store buttons get listeners that share
                        // the ActionTask. The three store buttons are told apart by indexes 0, 1
                        // and 2, and the close button gets listener kind 23.
                        updateDialog.directLinkButton.setOnClickListener(new ActionClickListener2(updateDialog, actionTask));
                        ((LinearLayout) updateDialog.playStoreButton).setOnClickListener(new UnitCatAdapter(updateDialog, actionTask, 0));
                        ((LinearLayout) updateDialog.bazaarButton).setOnClickListener(new UnitCatAdapter(updateDialog, actionTask, 1));
                        ((LinearLayout) updateDialog.myketButton).setOnClickListener(new UnitCatAdapter(updateDialog, actionTask, 2));
                        ((ImageView) updateDialog.closeButton).setOnClickListener(new ActionClickListener2(23, updateDialog));
                        // The new dialog is kept on the activity so the next settings response can
                        // find and dismiss it.
                        mainActivity.inputLayoutBinding = updateDialog;
                        return;
                    } else if (UiHelper.appSetting.getMessage_version() > CutClickApp.getIntPref(mainActivity.thisActivity, "message_version", 0)) {
                        if (UiHelper.appSetting.getMessage_version() > CutClickApp.getIntPref(mainActivity.thisActivity, "message_version", 0)) {
                            String message_title = UiHelper.appSetting.getMessage_title();
                            String message_text = UiHelper.appSetting.getMessage_text();
                            String message_button = UiHelper.appSetting.getMessage_button();
                            int message_version = UiHelper.appSetting.getMessage_version();
                            // The sheet gets the title, text, button label and version from the
                            // stored settings, and is shown under the tag "MessageBottomDialog".
                            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                            messageDialogFragment.title = message_title;
                            messageDialogFragment.message = message_text;
                            messageDialogFragment.buttonLabel = message_button;
                            messageDialogFragment.messageVersion = message_version;
                            messageDialogFragment.show(mainActivity.getSupportFragmentManager(), "MessageBottomDialog");
                            return;
                        }
                        return;
                    } else if (UiHelper.appSetting.getVersion() != 27 || !PreferenceManager.getDefaultSharedPreferences(mainActivity.thisActivity).getBoolean("showUpdate", true)) {
                        return;
                    } else {
                        MainActivity mainActivity4 = mainActivity.thisActivity;
                        // After MultiTypeHolder is created, the flag is cleared, so this runs once
                        // until a version above 27 re-arms it.
                        new MultiTypeHolder(mainActivity4);
                        CutClickApp.setBooleanPref(mainActivity.thisActivity, "showUpdate", false);
                        return;
                    }
                }
                return;
            case 23:
                SignUpActivity signUpActivity = (SignUpActivity) obj;
                if (response.code() == 503) {
                    int i8 = CutClickApp.DEFAULT_VALUE;
                }
                // With status 1 the returned user becomes the shared UiHelper.user. Its panel_type
                // is saved to preferences before the activity is notified through onUserLoaded.
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.showQuickAlert(signUpActivity.activityContext);
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    CutClickApp.setIntPref(signUpActivity.activityContext, "panel_type", UiHelper.user.getPanel_type());
                    signUpActivity.onUserLoaded();
                    // When an update is required or the company is changing, old_db_version is set
                    // to 1 and the old database is migrated. Then a database-info request is
                    // enqueued for the stored user id, and its result is handled by
                    // ResponseCallbacks kind 1.
                    if (signUpActivity.isUpdateRequired || signUpActivity.isChangingCompany) {
                        CutClickApp.setIntPref(signUpActivity.activityContext, "old_db_version", 1);
                        signUpActivity.migrateOldDatabase();
                        ApiClientProvider.getApi(signUpActivity.activityContext).getDatabaseInfo(CutClickApp.getPrefValue(signUpActivity.activityContext, "user_id"), "cutclick").enqueue(new ResponseCallbacks(1, signUpActivity));
                    }
                } else {
                    UiHelper.showErrorAlert(signUpActivity.activityContext, "مشکلی پیش آمده است، دوباره تلاش کنید");
                }
                // Runs on both the success and error paths, so the sign-up screen's title state is
                // reset whatever the outcome.
                SignUpActivity.applyTitleState(signUpActivity);
                return;
            default:
                // The splash path: a status-1 user either goes to sign-up to finish their profile
                // or moves on to the app-info request. Any other outcome sends the user to the
                // login screen. Each redirect finishes the splash activity, so back does not
                // return to it.
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) obj;
                if (response.isSuccessful() && response.body() != null && ((UserResponse) response.body()).getStatus() == 1) {
                    UiHelper.user = (User) ((UserResponse) response.body()).getData().get(0);
                    // A profile counts as incomplete when the name is null or empty, or the
                    // company code is empty or exactly "0000". Such a user is sent to sign-up with
                    // updateRequired set to true.
                    if (UiHelper.user.getName() == null || UiHelper.user.getName().isEmpty() || UiHelper.user.getCompanies_code().isEmpty() || UiHelper.user.getCompanies_code().equals("0000")) {
                        SplashScreenActivity splashScreenActivity2 = splashScreenActivity.thisActivity;
                        Intent intent = new Intent(splashScreenActivity2, SignUpActivity.class);
                        intent.putExtra("updateRequired", true);
                        splashScreenActivity.startActivity(intent);
                        splashScreenActivity.finish();
                        return;
                    }
                    ((TextView) splashScreenActivity.binding.statusText).setText("دریافت اطلاعات اپلیکیشن...");
                    // The next step fetches the latest app-update info using the int user_id
                    // preference, which defaults to 0. The result is handled by CallbackHandler
                    // kind 28.
                    ApiClientProvider.getApi(splashScreenActivity.thisActivity).getLastUpdateApp(CutClickApp.getIntPref(splashScreenActivity.thisActivity, "user_id", 0), "cutclick").enqueue(new CallbackHandler(28, splashScreenActivity));
                    return;
                } else {
                    int i5 = SplashScreenActivity.DEFAULT_VALUE;
                    SplashScreenActivity splashScreenActivity3 = splashScreenActivity.thisActivity;
                    splashScreenActivity.startActivity(new Intent(splashScreenActivity3, LoginActivity.class));
                    splashScreenActivity.finish();
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // Every kind falls to Object's default, which is the class name and hash code.
        switch (this.kind) {
            default:
                return super.toString();
        }
    }
}
