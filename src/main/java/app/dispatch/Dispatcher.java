package app.dispatch;

import app.tasks.DelayedCallbackTask;
import tasks.KeyClickListener;
import app.tasks.RequestRegistry;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import app.adapter.CompleteProjectAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.NotificationPlanAdapter;
import app.adapter.SliderStatusAdapter;
import app.adapter.SubmittedProjectsAdapter;
import adapter.VoteOptionsAdapter;

import cabinet.DialogActionListener;
import app.ui.cabinet.DialogCancelListener;
import app.ui.cabinet.ProjectFormFragment;
import app.ui.cabinet.ReviewDialog;
import app.ui.cabinet.SettingsFragment;

import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;
import viewcompat.LayoutListener;
import viewcompat.ViewHelper;

import app.order.OrderStatusFragment;
import app.order.ProjectOrderFragment;
import app.order.WalletFragment;

import options.KeyUpdater;

import store.Loader;
import store.LoaderTask;

import connection.ConnectAttempt;
import connection.ConnectOutcome;
import connection.PooledConnection;
import connection.ProjectRequestCallback;
import connection.SettingsBuilder;

import model.DataLoader;
import model.DirectLoader;
import model.FactoryLoader;
import model.LoaderFactory;
import model.LoaderRegistry;
import model.ModelCache;
import model.ResourceOpener;
import model.UriConverters;
import model.UriFetcherFactory;

import emoji.EmojiCallback;
import emoji.EmojiMetadata;

import inject.InstanceFactory;
import inject.InstanceProvider;

import provider.ProviderQuery;

import result.ResultSource;

import remote.BinderCall;

import completion.CompletionSource;

import service.ServiceClient;
import service.ServiceProxy;

import binder.BinderProxy;
import binder.ParcelCodec;

import request.ServiceRequest;

import collections.DequeList;

import clock.ClockSource;

import uptime.UptimeClock;

import creation.ClockContext;

import pair.ValuePair;

import scope.TaskScope;

import coordinator.CoordinatorParams;

import logging.Logger;

import app.util.UiHelper;

import ui.BaseActivity;

import dropdown.DropdownTextView;

import status.ProjectStatusHolder;

import holder.ValueHolder;

import app.projectdb.ProjectDatabase;

import content.ContentOpener;

import threads.WorkerThreadFactory;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.data.e_2;
import com.example.library.banner.BannerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.AppSettingResponse;
import com.pelbenix.cutclick.Model.WebService.ComputeProject;
import com.pelbenix.cutclick.Model.WebService.ComputeProjectResponse;
import com.pelbenix.cutclick.Model.WebService.FactorResponse;
import com.pelbenix.cutclick.Model.WebService.NotificationResponse;
import com.pelbenix.cutclick.Model.WebService.ProjectStatusModel;
import com.pelbenix.cutclick.Model.WebService.ProjectStatusResponse;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectResponse;
import com.pelbenix.cutclick.Model.WebService.SupportSubject;
import com.pelbenix.cutclick.Model.WebService.SupportSubjectResponse;
import com.pelbenix.cutclick.Model.WebService.VoteResponse;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import j$.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class serves many unrelated callback interfaces; the kind field picks the behaviour and
 * fixes the runtime type of target, so each kind must be built with the target its branches cast
 * to.
 */
public final class Dispatcher implements LayoutListener, InstanceProvider, ProviderQuery, Callback, ResultSource,
        ProjectRequestCallback, LoaderFactory, ResourceOpener, UriFetcherFactory, BinderCall, KeyUpdater, EmojiCallback {
    public final int kind;
    public Object target;
    public static Dispatcher sInstance;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Created lazily on first call with kind 14. The int constructor stores no target for that
     * kind, so target stays null.
     */
    public static Dispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new Dispatcher(14);
        }
        return sInstance;
    }

    @Override
    public Object get() {
        // The target must be an InstanceFactory whose instance is a Context, or the cast throws.
        Context context = (Context) ((InstanceFactory) this.target).instance;
        return new ClockContext(context, new ClockSource(4), new UptimeClock());
    }

    public Dispatcher(CutCache cutClick, ClockSource apiRepository) {
        this.kind = 0;
        this.target = cutClick;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Kinds 6 and 7 ignore network failures. Any kind not listed falls to the default branch
        // and must hold a CompleteProjectActivity.
        switch (this.kind) {
            case 6:
            case 7:
                break;
            case 8:
                UiHelper.showErrorAlert(((SettingsFragment) this.target).requireActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            case 9: {
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                UiHelper.showErrorAlert(reviewDialog.getActivity(), "خطا در برقراری ارتباط با سرور");
                ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                ((TextView) reviewDialog.views.submitButton).setText("بستن");
                // Returns here so the dialog's button stays visible and the loading view stays
                // hidden.
                return;
            }
            case 11: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                UiHelper.showErrorAlert(walletFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            case 12: {
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).a();
                ((BannerLayout) projectOrderFragment.binding.bannerLayout).setVisibility(View.VISIBLE);
                return;
            }
            case 13:
                OrderStatusFragment.updateLoadingState((OrderStatusFragment) this.target);
                return;
            default: {
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.target;
                UiHelper.showErrorAlert(completeProjectActivity.context, "خطا در ارتباط با سرور");
                CompleteProjectActivity.hideLoading(completeProjectActivity);
                return;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each kind casts the body to its own response type. The default branch covers every
        // unlisted kind and expects a ComputeProjectResponse with a CompleteProjectActivity
        // target.
        switch (this.kind) {
            case 6:
                if (response.code() == 403) {
                    ((ProjectFormFragment) this.target).requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // A status of 1 in the body means success. Only the first settings entry is kept.
                if (response.isSuccessful() && response.body() != null
                        && ((AppSettingResponse) response.body()).getStatus() == 1) {
                    UiHelper.appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                }
                return;
            case 7: {
                ProjectStatusHolder statusHolder = (ProjectStatusHolder) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((ProjectStatusResponse) response.body()).getStatus() == 1) {
                    Activity activity = (Activity) statusHolder.content;
                    List<ProjectStatusModel> data = ((ProjectStatusResponse) response.body()).getData();
                    SliderStatusAdapter statusAdapter = new SliderStatusAdapter(activity, data, 1);
                    ((RecyclerView) ((ProjectStatusHolder) statusHolder.inner).content).setLayoutManager(new LinearLayoutManager(1));
                    ((RecyclerView) ((ProjectStatusHolder) statusHolder.inner).content).setAdapter(statusAdapter);
                    // Loading ends only on success; on any other response it stays in its loading
                    // state.
                    statusHolder.setLoading(false);
                }
                return;
            }
            case 8: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                if (response.code() == 403) {
                    settingsFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((SupportSubjectResponse) response.body()).getStatus() == 1) {
                    // The first entry is a prompt, not a subject, so real subjects start at index
                    // 1 and the dropdown opens on the prompt.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("انتخاب موضوع *");
                    for (SupportSubject supportSubject : ((SupportSubjectResponse) response.body()).getData()) {
                        // Titles map to ids so the chosen text can be turned back into an id. A
                        // repeated title keeps the id of its last occurrence.
                        settingsFragment.itemListener.put(supportSubject.getTitle(), supportSubject.getId());
                        arrayList.add(supportSubject.getTitle());
                    }
                    BaseActivity activity = settingsFragment.requireActivity();
                    ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.adapter_settings_subject_item, arrayList);
                    EditText editText = ((TextInputLayout) settingsFragment.settingsListener.subjectInput).getEditText();
                    // Fails here, not on the next line, when the input layout has no edit text.
                    Objects.requireNonNull(editText);
                    ((DropdownTextView) editText).setAdapter(adapter);
                    ((DropdownTextView) ((TextInputLayout) settingsFragment.settingsListener.subjectInput).getEditText()).setText((CharSequence) adapter.getItem(0), false);
                    ((ShimmerFrameLayout) settingsFragment.settingsListener.subjectShimmer).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) settingsFragment.settingsListener.subjectShimmer).a();
                    ((LinearLayout) settingsFragment.settingsListener.formLayout).setVisibility(View.VISIBLE);
                } else if (response.isSuccessful() && response.body() != null
                        && ((SupportSubjectResponse) response.body()).getStatus() == 0) {
                    // A status of 0 carries a server message to show. Anything else gets the
                    // generic connection error.
                    UiHelper.showErrorAlert(settingsFragment.requireActivity(), ((SupportSubjectResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(settingsFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                }
                return;
            }
            case 9: {
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                if (response.code() == 403) {
                    reviewDialog.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((VoteResponse) response.body()).getStatus() == 1) {
                    VoteOptionsAdapter adapter2 = reviewDialog.reviewPresenter;
                    // Options go to the review presenter when present, otherwise to the submit
                    // presenter.
                    if (adapter2 != null) {
                        adapter2.items = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                        adapter2.notifyDataSetChanged();
                    } else {
                        VoteOptionsAdapter adapter3 = reviewDialog.submitPresenter;
                        adapter3.items = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                        adapter3.notifyDataSetChanged();
                    }
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("بستن");
                } else if (response.isSuccessful() && response.body() != null
                        && ((VoteResponse) response.body()).getStatus() == 0) {
                    // Showing the alert may throw if the dialog is no longer attached; the button
                    // is still restored below.
                    try {
                        UiHelper.showErrorAlert(reviewDialog.getActivity(), ((VoteResponse) response.body()).getMessage());
                    } catch (Exception e) { }
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("بستن");
                } else {
                    UiHelper.showErrorAlert(reviewDialog.getActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("ثبت نظر");
                }
                return;
            }
            case 11: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                if (response.isSuccessful() && response.body() != null
                        && ((FactorResponse) response.body()).getStatus() == 1) {
                    WalletFragment.setBalance(walletFragment, ((FactorResponse) response.body()).getUserBalance());
                    walletFragment.incomeItems.clear();
                    walletFragment.incomeItems.addAll(((FactorResponse) response.body()).getData());
                    MultiViewAdapter incomeAdapter = walletFragment.incomeAdapter;
                    ArrayList incomeItems = walletFragment.incomeItems;
                    ((ArrayList) incomeAdapter.items).addAll(incomeItems);
                    incomeAdapter.notifyDataSetChanged();
                } else if (response.isSuccessful() && response.body() != null
                        && ((FactorResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), ((FactorResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), "مشکلی پیش آمده است، لطفا مجددا تلاش کنید");
                }
                // Loading is hidden whatever the outcome.
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            case 12: {
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                if (response.isSuccessful() && response.body() != null
                        && ((SubmittedProjectResponse) response.body()).getStatus() == 1) {
                    if (!((SubmittedProjectResponse) response.body()).getData().isEmpty()) {
                        // Reverses the list in place before the adapter gets it, so the adapter
                        // sees the reversed order.
                        Collections.reverse(((SubmittedProjectResponse) response.body()).getData());
                        BaseActivity activity2 = projectOrderFragment.getActivity();
                        List<SubmittedProjectModel> data2 = ((SubmittedProjectResponse) response.body()).getData();
                        SubmittedProjectsAdapter projectsAdapter = new SubmittedProjectsAdapter(activity2, data2);
                        ((BannerLayout) projectOrderFragment.binding.bannerLayout).setAdapter(projectsAdapter, false, true);
                        ((BannerLayout) projectOrderFragment.binding.bannerLayout).setAutoPlaying(false);
                        // Clicks on a banner item are routed back to this dispatcher under kind
                        // 12.
                        projectsAdapter.itemClickListener = new DelayedCallbackTask(12, this);
                    } else {
                        ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                    }
                } else {
                    ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                }
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).a();
                ((BannerLayout) projectOrderFragment.binding.bannerLayout).setVisibility(View.VISIBLE);
                return;
            }
            case 13: {
                OrderStatusFragment orderStatusFragment = (OrderStatusFragment) this.target;
                if (response.code() == 403) {
                    orderStatusFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((NotificationResponse) response.body()).getStatus() == 1) {
                    orderStatusFragment.orders.clear();
                    orderStatusFragment.orders.addAll(((NotificationResponse) response.body()).getData());
                    NotificationPlanAdapter orderAdapter = orderStatusFragment.orderAdapter;
                    ArrayList orders = orderStatusFragment.orders;
                    orderAdapter.items.addAll(orders);
                    orderAdapter.notifyDataSetChanged();
                }
                // The loading state is updated for every response, not only successful ones.
                OrderStatusFragment.updateLoadingState(orderStatusFragment);
                return;
            }
            default: {
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((ComputeProjectResponse) response.body()).getStatus() == 1) {
                    CompleteProjectActivity activity = completeProjectActivity.context;
                    int projectId = completeProjectActivity.projectId;
                    // Only the first computed entry's total price is shown.
                    String totalPrice = ((ComputeProject) ((ComputeProjectResponse) response.body()).getData()
                            .get(0)).getTotal_price();
                    DelayedCallbackTask sendOrderTask = new DelayedCallbackTask(17, this);
                    ValueHolder dialogHolder = new ValueHolder(6, false);
                    Dialog dialog = new Dialog(activity);
                    dialogHolder.value = dialog;
                    ProjectDatabase projectDatabase = new ProjectDatabase(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    View view = LayoutInflater.from(activity).inflate(2131558489, null, false);
                    // Each lookup stores its id in missingId before the null check, so the
                    // exception below names the first lookup that came back null.
                    int missingId = R.id.action_close;
                    View close = (ImageView) com.bumptech.glide.c_2.o(view, R.id.action_close);
                    if (close != null) {
                        missingId = R.id.button_proceed_register;
                        TextView proceed = (TextView) com.bumptech.glide.c_2.o(view, R.id.button_proceed_register);
                        if (proceed != null) {
                            missingId = 2131362514;
                            if ((CardView) com.bumptech.glide.c_2.o(view, 2131362514) != null) {
                                missingId = R.id.card_register;
                                if ((CardView) com.bumptech.glide.c_2.o(view, R.id.card_register) != null) {
                                    missingId = 2131362583;
                                    View priceCard = (CardView) com.bumptech.glide.c_2.o(view, 2131362583);
                                    if (priceCard != null) {
                                        RecyclerView itemList = (RecyclerView) com.bumptech.glide.c_2.o(view, 2131362876);
                                        if (itemList != null) {
                                            TextView priceText = (TextView) com.bumptech.glide.c_2.o(view, 2131363220);
                                            if (priceText != null) {
                                                // The dialog is shown only after every required view
                                                // was found.
                                                dialog.setContentView((RelativeLayout) view);
                                                dialog.setCancelable(true);
                                                UiHelper.styleDialog(dialog);
                                                dialog.show();
                                                CompleteProjectAdapter projectAdapter = new CompleteProjectAdapter(activity);
                                                // The item list is read from the local project
                                                // database by the activity's project id.
                                                projectAdapter.items = projectDatabase.getProjectItems(projectId);
                                                projectAdapter.notifyDataSetChanged();
                                                itemList.setLayoutManager(new LinearLayoutManager(1));
                                                itemList.setAdapter(projectAdapter);
                                                priceCard.setVisibility(View.VISIBLE);
                                                priceText.setText(totalPrice);
                                                proceed.setText("ارسال سفارش");
                                                close.setOnClickListener(new ActionClickListener2(9, dialogHolder));
                                                proceed.setOnClickListener(new AccountingClickListener(dialogHolder, 10, sendOrderTask));
                                                CompleteProjectActivity.hideLoading(completeProjectActivity);
                                                return;
                                            }
                                            missingId = 2131363220;
                                        } else {
                                            missingId = 2131362876;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is missing; the exception text gives that
                    // view's resource name.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // A status of 0 shows the server message. Other failures only hide the loading
                // state, with no alert.
                if (response.isSuccessful() && response.body() != null
                        && ((ComputeProjectResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(completeProjectActivity.context, ((ComputeProjectResponse) response.body()).getMessage());
                }
                CompleteProjectActivity.hideLoading(completeProjectActivity);
                return;
            }
        }
    }

    private void onCallError(Call call, Throwable t) {
    }

    private void onCallFailed(Call call, Throwable t) {
    }

    @Override
    public boolean filterWord(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        // Excluded text keeps its lower state bits and is marked so it is not replaced.
        if (TextUtils.equals(sequence.subSequence(start, end), (String) this.target)) {
            // & binds tighter than |, so this is (state & 3) | 4. For example, 11 (binary 1011)
            // becomes 7 (binary 0111) and 2 becomes 6.
            metadata.state = metadata.state & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat windowInsets) {
        InsetsImpl windowInsetsCompat = windowInsets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) this.target;
        // Work is done only when the insets changed, which avoids a relayout on repeated identical
        // insets.
        if (!Objects.equals(layout.mLastInsets, windowInsets)) {
            layout.mLastInsets = windowInsets;
            // The status bar background is drawn only when there is a top inset.
            boolean z = windowInsets.getTopInset() > 0;
            layout.mDrawStatusBarBackground = z;
            // willNotDraw lets the framework skip onDraw when there is neither a status bar
            // background nor a view background.
            layout.setWillNotDraw(!z && layout.getBackground() == null);
            if (!windowInsetsCompat.isConsumed()) {
                int n = layout.getChildCount();
                for (int i = 0; i < n; ++i) {
                    View view2 = layout.getChildAt(i);
                    WeakHashMap animatorMap = ViewHelper.animatorMap;
                    if (view2.getFitsSystemWindows() && ((CoordinatorParams) view2.getLayoutParams()).behavior != null
                            && windowInsetsCompat.isConsumed()) {
                        break;
                    }
                }
            }
            // Layout is requested only inside the change check.
            layout.requestLayout();
        }
        return windowInsets;
    }

    @Override
    public e_2 createDataFetcher(Uri uri) {
        // The target must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    public Dispatcher(Context context) {
        this.kind = 17;
        // Kind 17 wraps the context in a ContentOpener.
        ContentOpener contentOpener = new ContentOpener(context, 0);
        this.target = contentOpener;
    }

    @Override
    public void accept(Object client, Object source) {
        try {
            CompletionSource completionSource = (CompletionSource) source;
            BinderProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
            ServiceRequest request = (ServiceRequest) this.target;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can check it before
            // reading arguments.
            parcel.writeInterfaceToken(proxy.descriptor);
            int codecState = ParcelCodec.state;
            // A leading 0 or 1 flag tells the receiver whether a request object follows, so a null
            // request is sent as a single 0.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is needed and transact returns
                // without waiting for the remote call.
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the parcel goes back to the pool even when transact
                // throws.
                parcel.recycle();
            }
            // The result is completed only after transact returned without throwing.
            completionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PooledConnection findConnection() {
        try {
            SettingsBuilder planner = (SettingsBuilder) this.target;
            IOException firstException = null;
            // Tries plans until one succeeds, the planner is cancelled, or no plan remains.
            while (!planner.isCanceled()) {
                try {
                    ConnectAttempt attempt = planner.nextPlan();
                    if (!attempt.isReady()) {
                        ConnectOutcome outcome = attempt.connectTcp();
                        // TLS is attempted only when the TCP step produced neither a follow-up
                        // plan nor an error.
                        if (outcome.nextPlan == null && outcome.throwable == null) {
                            outcome = attempt.connectTls();
                        }
                        ConnectAttempt nextPlan = outcome.nextPlan;
                        Throwable throwable = outcome.throwable;
                        if (throwable != null) {
                            // An IOException thrown here is caught below like any connect failure.
                            // Other throwables leave the method.
                            throw throwable;
                        }
                        if (nextPlan != null) {
                            ((DequeList) planner.deferredPlans).addFirst(nextPlan);
                            continue;
                        }
                    }
                    return attempt.handleSuccess();
                } catch (IOException e) {
                    // The first IOException is the one finally thrown. Later ones are passed to
                    // the helper together with it.
                    if (firstException == null) {
                        firstException = e;
                    } else {
                        android.support.v4.media.session.a_2.c(firstException, e);
                    }
                    // Without another plan, the first failure is rethrown.
                    if (!planner.hasNext(null)) {
                        throw firstException;
                    }
                }
            }
            // Reached only when the planner is cancelled.
            throw new IOException("Canceled");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Class getDataClass() {
        // Data from openRawFd is an AssetFileDescriptor, which closeData casts back.
        return AssetFileDescriptor.class;
    }

    @Override
    public Object openRawFd(Resources resources, int resourceId, Resources.Theme theme) {
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override
    public void close() {
        // The client may be null when no provider matched the uri.
        if (this.target != null) {
            ((ContentProviderClient) this.target).release();
        }
    }

    @Override
    public SettingsBuilder getDefaultSettings() {
        return (SettingsBuilder) this.target;
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // Null is returned both when no provider exists and when the query fails, so callers must
        // handle null.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection has one placeholder, so selectionArgs should hold exactly one value.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object videoDuration, MessageDigest digest) {
        Long duration = (Long) videoDuration;
        // The key bytes go in before the eight bytes of the long.
        digest.update(keyBytes);
        // The eight-byte buffer is shared by every call on this instance, so the reset, write and
        // read must not interleave between threads.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // ByteBuffer is big-endian by default, so a duration of 1500 contributes the bytes 00
            // 00 00 00 00 00 05 DC.
            digest.update(((ByteBuffer) this.target).putLong(duration.longValue()).array());
            return;
        }
    }

    public Dispatcher(RelativeLayout relativeLayout, ImageView imageView, TextView textView, RadioButton radioButton) {
        this.kind = 23;
        this.target = radioButton;
    }

    @Override
    public Object buildLayoutTransform() {
        ValuePair valuePair = (ValuePair) this.target;
        // The pair must hold a Loader first and a TaskScope second.
        return new LoaderTask((Loader) valuePair.first, (TaskScope) valuePair.second);
    }

    public Dispatcher(WorkerThreadFactory threadFactory) {
        this.kind = 16;
        // No core threads and a SynchronousQueue: each task is handed straight to a thread, a new
        // thread is created whenever none is idle, and idle threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Picks zip, then gzip, then plain JSON from the content type or url. With a cache key, the
     * stream is first written to a temporary cache file and parsed from that file.
     */
    public KeyClickListener parseAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        CutCache fileCache = (CutCache) this.target;
        if (contentType == null) {
            // A missing content type is treated as JSON unless the url says otherwise.
            contentType = "application/json";
        }
        FileExtension fileExtension;
        KeyClickListener result;
        // The query string is dropped before the extension check, so "a.lottie?v=2" is checked as
        // "a.lottie".
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            // ".tgs" files are read as gzip.
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                Logger.debug();
                fileExtension = FileExtension.JSON;
                if (cacheKey != null) {
                    File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                    FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());
                    result = RequestRegistry.fromStream(fileInputStream, url);
                } else {
                    // Without a cache key nothing is written to disk, and no url is passed to the
                    // parser.
                    result = RequestRegistry.fromStream(inputStream, null);
                }
            } else {
                Logger.debug();
                fileExtension = FileExtension.GZIP;
                if (cacheKey != null) {
                    File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                    GZIPInputStream gzipInputStream = new GZIPInputStream(new FileInputStream(file));
                    result = RequestRegistry.fromStream(gzipInputStream, url);
                } else {
                    result = RequestRegistry.fromStream(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            Logger.debug();
            fileExtension = FileExtension.ZIP;
            if (cacheKey != null) {
                File file = fileCache.writeTempFile(url, inputStream, fileExtension);
                ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
                result = RequestRegistry.fromZipStream(context, zipInputStream, url);
            } else {
                result = RequestRegistry.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // Once parsed, the temporary cache file is promoted to its final name.
        if (cacheKey != null && result.value != null) {
            String fileName = CutCache.cacheFileName(url, fileExtension, true);
            File tempFile = new File(fileCache.getNetworkCacheDir(), fileName);
            // The final name is the temporary name with ".temp" removed.
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            Logger.debug();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renamed) {
                StringBuilder stringBuilder = new StringBuilder("Unable to rename cache file ");
                stringBuilder.append(tempFile.getAbsolutePath());
                stringBuilder.append(" to ");
                stringBuilder.append(finalFile.getAbsolutePath());
                stringBuilder.append(".");
                Logger.warning(stringBuilder.toString());
            }
        }
        return result;
    }

    @Override
    public DataLoader createLoader(LoaderRegistry registry) {
        // Kind 19 passes this dispatcher as the factory, kind 21 uses the default uri converters,
        // and every other kind wraps this dispatcher in a FactoryLoader.
        switch (this.kind) {
            case 19:
                return new DirectLoader((Context) this.target, this);
            case 21:
                return new DirectLoader((Resources) this.target, UriConverters.DEFAULT);
            default:
                return new FactoryLoader(this);
        }
    }

    public Dispatcher(RelativeLayout relativeLayout, ImageView imageView) {
        this.kind = 24;
        this.target = imageView;
    }

    public Dispatcher(int kind) {
        this.kind = kind;
        // Only kinds 20 and 26 get a target here; every other kind starts with a null target.
        switch (kind) {
            case 20:
                this.target = new ModelCache(500L);
                return;
            case 26:
                // Eight bytes hold exactly one long for updateDigest.
                this.target = ByteBuffer.allocate(8);
                return;
            default:
                return;
        }
    }

    public Dispatcher(Context context, Uri uri) {
        this.kind = 4;
        // An unstable client keeps this process alive if the provider's process dies. The call
        // returns null when no provider matches the uri, which close and queryProvider allow for.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Object getResult() {
        return this;
    }

    /**
     * Kind 5 keeps the dialog as its target. The dialog is shown from within the constructor.
     */
    public Dispatcher(Activity activity, String title, String message, DialogActionListener listener) {
        this.kind = 5;
        Dialog dialog = new Dialog(activity);
        this.target = dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE and must be set before setContentView.
        dialog.requestWindowFeature(1);
        View view = LayoutInflater.from(activity).inflate(R.layout.info_dialog, null, false);
        // As each lookup runs, n holds its id, so the exception names the first view that came
        // back null.
        int n = R.id.action_close;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.o(view, R.id.action_close);
        if (imageView != null) {
            n = R.id.button_proceed_register;
            TextView textView = (TextView) com.bumptech.glide.c_2.o(view, R.id.button_proceed_register);
            if (textView != null) {
                n = R.id.card_register;
                if (((CardView) com.bumptech.glide.c_2.o(view, R.id.card_register)) != null) {
                    n = R.id.index_login;
                    TextView textView2 = (TextView) com.bumptech.glide.c_2.o(view, R.id.index_login);
                    if (textView2 != null) {
                        n = R.id.index_register;
                        TextView textView3 = (TextView) com.bumptech.glide.c_2.o(view, R.id.index_register);
                        if (textView3 != null) {
                            dialog.setContentView((RelativeLayout) view);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();
                            // The title and message are set after show; a missing view throws
                            // before the dialog is shown.
                            textView3.setText(title);
                            textView2.setText(message);
                            imageView.setOnClickListener(new ActionClickListener2(8, this));
                            textView.setOnClickListener(new AccountingClickListener(this, 9, listener));
                            // The cancel listener also gets the listener, so cancelling the dialog
                            // is reported to it too.
                            dialog.setOnCancelListener(new DialogCancelListener(this, listener));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    // Rethrows a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where the
        // compiler needs a throw.
        throw (T) thrown;
    }
}
