/*
 * Acts as one shared callback object whose integer kind, fixed at construction, picks the branch
 * each method runs, while target holds the object that branch casts and updates. As a Retrofit
 * Callback it sends each network response or failure to the handling for one screen: a fragment,
 * dialog, list holder or activity. As a Glide cache-key updater (kind 26) it appends a long value
 * to the key digest through a shared 8-byte buffer. Other constructors build an info dialog (kind
 * 5), a cached-style thread pool (kind 16) or keep a single view. The kind must match the type
 * stored in target, or the casts throw ClassCastException.
 */
package app.dispatch;

import app.tasks.DelayedCallbackTask;

import app.adapter.AccountingAdapter;
import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import app.adapter.CompleteProjectAdapter;
import app.adapter.MultiViewAdapter;
import app.adapter.NotificationPlanAdapter;
import app.adapter.SliderStatusAdapter;
import app.adapter.SubmittedProjectsAdapter;

import app.ui.cabinet.DialogDismissListener;
import app.ui.cabinet.DialogCancelListener;
import app.ui.cabinet.ProjectFormFragment;
import app.ui.cabinet.ReviewDialog;
import app.ui.cabinet.SettingsFragment;

import app.order.OrderStatusFragment;
import app.order.ProjectOrderFragment;
import app.order.WalletFragment;

import app.util.UiHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.MultiTypeHolder;

import holder.ValueHolder;

import app.projectdb.ProjectDatabase;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.load.Option;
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

import java.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Dispatcher implements Callback, Option.CacheKeyUpdater {
    /**
     * Chooses the branch in onFailure, onResponse and update; any kind without its own case in the
     * two network methods falls into their default branch, which expects a CompleteProjectActivity
     * target.
     */
    public final int kind;
    /**
     * Holds whatever the kind's branch casts: a screen for network kinds, a ByteBuffer for kind
     * 26, a ThreadPoolExecutor for kind 16, a Dialog for kind 5, or a single view for kinds 23 and
     * 24.
     */
    public Object target;
    /**
     * Kind 14 only: the order screen's push listener (OrderFragment sets an OrderActionListener),
     * kept beside target, which holds the main screen's.
     */
    public Object listener;
    /**
     * Lazily created by getInstance; it is built through the kind-only constructor, so its target
     * stays null until a caller assigns one.
     */
    public static Dispatcher sInstance;

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The first call creates a kind-14 instance and stores it; every later call returns that same
     * object, so target and listener set by one caller are seen by all.
     */
    public static Dispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new Dispatcher(14);
        }
        return sInstance;
    }

    /**
     * Handles a transport failure (no HTTP response at all), so each branch only restores the
     * screen and at most shows a fixed error text; no body is read.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            // Kinds 6 and 7 ignore failures, leaving their screens as they were.
            case 6:
            case 7:
                break;
            // Only the alert is shown here; the form's shimmer and content visibility are left
            // unchanged, unlike the success path in onResponse.
            case 8:
                UiHelper.showErrorAlert(((ProjectFormFragment) this.target).requireActivity(), "خطا در برقراری ارتباط با سرور");
                break;
            // Restores the submit button and hides the spinner so the dialog is not left in its
            // loading state after the alert.
            case 9: {
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                UiHelper.showErrorAlert(reviewDialog.getActivity(), "خطا در برقراری ارتباط با سرور");
                ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                ((TextView) reviewDialog.views.submitButton).setText("بستن");
                return;
            }
            // hideLoading runs after the alert so the loading state ends whether or not the alert
            // appears.
            case 11: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                UiHelper.showErrorAlert(walletFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            // With no data, the banner container is hidden and the shimmer stopped, the same end
            // state as an empty or failed response in onResponse.
            case 12: {
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).hideShimmer();
                ((BannerLayout) projectOrderFragment.binding.bannerLayout).setVisibility(View.VISIBLE);
                return;
            }
            // Only the loading state is refreshed; the existing orders list is kept.
            case 13:
                OrderStatusFragment.updateLoadingState((OrderStatusFragment) this.target);
                return;
            // Covers every other kind, including the compute-project request, and assumes target
            // is a CompleteProjectActivity.
            default: {
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.target;
                UiHelper.showErrorAlert(completeProjectActivity.context, "خطا در ارتباط با سرور");
                CompleteProjectActivity.hideLoading(completeProjectActivity);
                return;
            }
        }
    }

    /**
     * Most branches test the same three outcomes in order: HTTP success with a non-null body and
     * status 1 updates the screen, status 0 shows the server's message, and anything else shows a
     * fixed error text. Kinds 6, 7, 12 and 13 skip some of these outcomes.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            // Stores only the first AppSetting in the static UiHelper.appSetting, so every screen
            // reading that field sees the latest successful load; an empty data list would throw
            // from get(0).
            case 6:
                if (response.code() == 403) {
                    ((SettingsFragment) this.target).requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((AppSettingResponse) response.body()).getStatus() == 1) {
                    // Any other status or HTTP error leaves the previous value in place.
                    UiHelper.appSetting = (AppSetting) ((AppSettingResponse) response.body()).getData().get(0);
                }
                return;
            // The holder keeps the Activity in secondary and, in tertiary, another holder whose
            // secondary is the RecyclerView to fill.
            case 7: {
                MultiTypeHolder statusHolder = (MultiTypeHolder) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((ProjectStatusResponse) response.body()).getStatus() == 1) {
                    // A fresh adapter and layout manager are set on each successful response,
                    // replacing whatever list was shown before.
                    Activity activity = (Activity) statusHolder.secondary;
                    List<ProjectStatusModel> data = ((ProjectStatusResponse) response.body()).getData();
                    SliderStatusAdapter statusAdapter = new SliderStatusAdapter(activity, data, 1);
                    ((RecyclerView) ((MultiTypeHolder) statusHolder.tertiary).secondary).setLayoutManager(new LinearLayoutManager(activity));
                    ((RecyclerView) ((MultiTypeHolder) statusHolder.tertiary).secondary).setAdapter(statusAdapter);
                    // Loading is cleared only on a status-1 response; other outcomes leave the
                    // holder in its loading state.
                    statusHolder.setLoading(false);
                }
                return;
            }
            // Fills the subject dropdown of the form and records each subject's id by title so the
            // chosen title can later be turned back into an id.
            case 8: {
                ProjectFormFragment settingsFragment = (ProjectFormFragment) this.target;
                if (response.code() == 403) {
                    settingsFragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((SupportSubjectResponse) response.body()).getStatus() == 1) {
                    // The list starts with a fixed placeholder entry, so index 0 is never a real
                    // subject; with three subjects the adapter holds four items.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("انتخاب موضوع *");
                    for (SupportSubject supportSubject : ((SupportSubjectResponse) response.body()).getData()) {
                        // The title is the lookup key, so two subjects sharing a title keep only
                        // the id put last if typeIds is a standard map.
                        settingsFragment.typeIds.put(supportSubject.getTitle(), supportSubject.getId());
                        arrayList.add(supportSubject.getTitle());
                    }
                    AppCompatActivity activity = (AppCompatActivity) settingsFragment.requireActivity();
                    ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.adapter_settings_subject_item, arrayList);
                    // requireNonNull fails fast if the layout has no edit text, before the cast
                    // and setAdapter below. The placeholder is then set with filtering off (the
                    // false argument), so the dropdown is not narrowed to matching items; the
                    // shimmer is swapped for the content only on this path.
                    EditText editText = ((TextInputLayout) settingsFragment.binding.subjectLayout).getEditText();
                    Objects.requireNonNull(editText);
                    ((MaterialAutoCompleteTextView) editText).setAdapter(adapter);
                    ((MaterialAutoCompleteTextView) ((TextInputLayout) settingsFragment.binding.subjectLayout).getEditText()).setText((CharSequence) adapter.getItem(0), false);
                    ((ShimmerFrameLayout) settingsFragment.binding.shimmer).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) settingsFragment.binding.shimmer).hideShimmer();
                    ((LinearLayout) settingsFragment.binding.contentLayout).setVisibility(View.VISIBLE);
                } else if (response.isSuccessful() && response.body() != null
                        && ((SupportSubjectResponse) response.body()).getStatus() == 0) {
                    // Status 0 shows the message sent by the server instead of the fixed text.
                    UiHelper.showErrorAlert(settingsFragment.requireActivity(), ((SupportSubjectResponse) response.body()).getMessage());
                } else {
                    // Covers HTTP errors, a null body and any status other than 0 or 1.
                    UiHelper.showErrorAlert(settingsFragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
                }
                return;
            }
            // Loads the vote options into the dialog's list and always returns the submit button
            // from its loading state.
            case 9: {
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                if (response.code() == 403) {
                    reviewDialog.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((VoteResponse) response.body()).getStatus() == 1) {
                    // reviewPresenter is used when present, otherwise submitPresenter; if both are
                    // null the second branch throws NullPointerException.
                    MultiViewAdapter adapter2 = reviewDialog.reviewPresenter;
                    if (adapter2 != null) {
                        adapter2.items = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                        adapter2.notifyDataSetChanged();
                    } else {
                        MultiViewAdapter adapter3 = reviewDialog.submitPresenter;
                        adapter3.items = ((VoteResponse) response.body()).getVoteQuestion().getVoteOptions();
                        adapter3.notifyDataSetChanged();
                    }
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("بستن");
                } else if (response.isSuccessful() && response.body() != null
                        && ((VoteResponse) response.body()).getStatus() == 0) {
                    // The alert is wrapped so that a failure in showing it, such as the dialog
                    // being detached from its activity, still lets the button be restored below.
                    try {
                        UiHelper.showErrorAlert(reviewDialog.getActivity(), ((VoteResponse) response.body()).getMessage());
                    } catch (Exception e) { }
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("بستن");
                } else {
                    // This path sets a different button label from the success and status-0 paths,
                    // while still showing the button and hiding the spinner.
                    UiHelper.showErrorAlert(reviewDialog.getActivity(), "مشکلی پیش آمده است لطفا مجددا تلاش کنید");
                    ((TextView) reviewDialog.views.submitButton).setVisibility(View.VISIBLE);
                    ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.GONE);
                    ((TextView) reviewDialog.views.submitButton).setText("ثبت نظر");
                }
                return;
            }
            // Updates the balance and income list, then always ends the loading state whatever the
            // outcome.
            case 11: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                if (response.isSuccessful() && response.body() != null
                        && ((FactorResponse) response.body()).getStatus() == 1) {
                    WalletFragment.setBalance(walletFragment, ((FactorResponse) response.body()).getUserBalance());
                    // incomeItems is cleared before refilling, so it holds only this response's
                    // entries; they are then appended to the adapter's own source list, which is
                    // not cleared here.
                    walletFragment.incomeItems.clear();
                    walletFragment.incomeItems.addAll(((FactorResponse) response.body()).getData());
                    AccountingAdapter incomeAdapter = walletFragment.incomeAdapter;
                    ArrayList incomeItems = walletFragment.incomeItems;
                    ((ArrayList) incomeAdapter.source).addAll(incomeItems);
                    incomeAdapter.notifyDataSetChanged();
                } else if (response.isSuccessful() && response.body() != null
                        && ((FactorResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), ((FactorResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(walletFragment.requireActivity(), "مشکلی پیش آمده است، لطفا مجددا تلاش کنید");
                }
                // Runs after every outcome of this branch, so loading never stays visible after a
                // response.
                WalletFragment.hideLoading(walletFragment);
                return;
            }
            // Shows submitted projects in a banner; an empty list or any failed response hides the
            // banner container.
            case 12: {
                ProjectOrderFragment projectOrderFragment = (ProjectOrderFragment) this.target;
                if (response.isSuccessful() && response.body() != null
                        && ((SubmittedProjectResponse) response.body()).getStatus() == 1) {
                    if (!((SubmittedProjectResponse) response.body()).getData().isEmpty()) {
                        // Reverses the server list in place, so the adapter shows it
                        // last-to-first: a list of 1, 2, 3 is shown as 3, 2, 1.
                        Collections.reverse(((SubmittedProjectResponse) response.body()).getData());
                        AppCompatActivity activity2 = (AppCompatActivity) projectOrderFragment.getActivity();
                        List<SubmittedProjectModel> data2 = ((SubmittedProjectResponse) response.body()).getData();
                        SubmittedProjectsAdapter projectsAdapter = new SubmittedProjectsAdapter(activity2, data2);
                        ((BannerLayout) projectOrderFragment.binding.bannerLayout).setAdapter(projectsAdapter, false, true);
                        ((BannerLayout) projectOrderFragment.binding.bannerLayout).setAutoPlaying(false);
                        // Gives the adapter a kind-12 task holding this dispatcher, letting the
                        // adapter call back through this object later.
                        projectsAdapter.payload = new DelayedCallbackTask(12, this);
                    } else {
                        ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                    }
                } else {
                    ((RelativeLayout) projectOrderFragment.binding.bannerContainer).setVisibility(View.GONE);
                }
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).setVisibility(View.GONE);
                ((ShimmerFrameLayout) projectOrderFragment.binding.bannerShimmer).hideShimmer();
                ((BannerLayout) projectOrderFragment.binding.bannerLayout).setVisibility(View.VISIBLE);
                return;
            }
            // Same refill pattern as the wallet branch: the fragment's orders list is replaced,
            // then appended to the adapter's items.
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
                // Called for every outcome, so the fragment can update its loading or empty view
                // from the current orders.
                OrderStatusFragment.updateLoadingState(orderStatusFragment);
                return;
            }
            // On status 1, opens a dialog showing the project's plates and total price with a
            // send-order button.
            default: {
                CompleteProjectActivity completeProjectActivity = (CompleteProjectActivity) this.target;
                if (response.code() == 403) {
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null
                        && ((ComputeProjectResponse) response.body()).getStatus() == 1) {
                    // Only the first ComputeProject's total price is used; an empty data list
                    // throws from get(0).
                    CompleteProjectActivity activity = completeProjectActivity.context;
                    int projectId = completeProjectActivity.projectId;
                    String totalPrice = ((ComputeProject) ((ComputeProjectResponse) response.body()).getData()
                            .get(0)).getTotal_price();
                    // Kind 17 task that the proceed button receives; it wraps this dispatcher,
                    // whose target is the activity.
                    DelayedCallbackTask sendOrderTask = new DelayedCallbackTask(17, this);
                    // The holder is created before the dialog and filled just below, so both click
                    // listeners share one reference to the dialog.
                    ValueHolder dialogHolder = new ValueHolder(6, false);
                    Dialog dialog = new Dialog(activity);
                    dialogHolder.value = dialog;
                    // Plates come from the local project database, not from the response; the
                    // response supplies only the price.
                    ProjectDatabase projectDatabase = new ProjectDatabase(activity);
                    // FEATURE_NO_TITLE must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Each required child is looked up in order, and missingId is moved forward
                    // before each lookup so that, if one is absent, it names the first missing
                    // view.
                    View view = LayoutInflater.from(activity).inflate(2131558489, null, false);
                    int missingId = R.id.action_close;
                    View close = (ImageView) ViewBindings.findChildViewById(view, R.id.action_close);
                    if (close != null) {
                        missingId = R.id.button_proceed_register;
                        TextView proceed = (TextView) ViewBindings.findChildViewById(view, R.id.button_proceed_register);
                        if (proceed != null) {
                            missingId = 2131362514;
                            if ((CardView) ViewBindings.findChildViewById(view, 2131362514) != null) {
                                missingId = R.id.card_register;
                                if ((CardView) ViewBindings.findChildViewById(view, R.id.card_register) != null) {
                                    missingId = 2131362583;
                                    View priceCard = (CardView) ViewBindings.findChildViewById(view, 2131362583);
                                    if (priceCard != null) {
                                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362876);
                                        if (itemList != null) {
                                            TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131363220);
                                            if (priceText != null) {
                                                // All views were found, so the dialog is shown; the
                                                // content view must be set before show, after the
                                                // no-title feature requested above.
                                                dialog.setContentView((RelativeLayout) view);
                                                dialog.setCancelable(true);
                                                UiHelper.styleDialog(dialog);
                                                dialog.show();
                                                CompleteProjectAdapter projectAdapter = new CompleteProjectAdapter(activity);
                                                // notifyDataSetChanged runs before the adapter is
                                                // attached, which is harmless because attaching
                                                // makes the list read its items.
                                                projectAdapter.items = projectDatabase.getProjectPlates(projectId);
                                                projectAdapter.notifyDataSetChanged();
                                                itemList.setLayoutManager(new LinearLayoutManager(activity));
                                                itemList.setAdapter(projectAdapter);
                                                priceCard.setVisibility(View.VISIBLE);
                                                priceText.setText(totalPrice);
                                                proceed.setText("ارسال سفارش");
                                                // The close icon gets a kind-9 listener and the
                                                // proceed button a kind-10 one, both given the
                                                // dialog holder; the proceed listener also gets the
                                                // send-order task.
                                                close.setOnClickListener(new ActionClickListener2(9, dialogHolder));
                                                proceed.setOnClickListener(new AccountingClickListener(dialogHolder, 10, sendOrderTask));
                                                // Loading ends only after the dialog is on screen;
                                                // this return skips the missing-view exception
                                                // below.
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
                    // Reached only when a lookup returned null; getResourceName gives the full
                    // resource name of the missing id for the message.
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // Status 1 either returned or threw above, so only status 0 shows the server's
                // message; other failures show nothing but still end loading.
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

    /**
     * Kind-26 path: mixes the key bytes, then the value as an 8-byte long, into the digest. The
     * value must be a Long; any other type throws ClassCastException.
     */
    @Override
    public void update(byte[] keyBytes, Object videoDuration, MessageDigest digest) {
        Long duration = (Long) videoDuration;
        // Key bytes go first, so the digest depends on both the key and the value in this order.
        digest.update(keyBytes);
        // One buffer is shared by every call on this instance, so position reset and putLong are
        // locked together to keep concurrent calls from mixing their bytes.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // putLong advances the position to 8, which is why position is reset to 0 first;
            // without it a second call would throw BufferOverflowException. The buffer is
            // big-endian by default, so 1000 becomes bytes 00 00 00 00 00 00 03 E8.
            digest.update(((ByteBuffer) this.target).putLong(duration.longValue()).array());
            return;
        }
    }

    /**
     * Kind 23 keeps only the radio button as target; the other arguments are not stored.
     */
    public Dispatcher(RelativeLayout relativeLayout, ImageView imageView, TextView textView, RadioButton radioButton) {
        this.kind = 23;
        this.target = radioButton;
    }

    /**
     * Kind 16 wraps a thread pool with the given thread factory.
     */
    public Dispatcher(ThreadFactory threadFactory) {
        this.kind = 16;
        // Core size 0 with an unbounded maximum and a SynchronousQueue means a task runs on an
        // idle thread if there is one, otherwise on a new thread; threads idle for 60 seconds are
        // ended, so an idle pool holds none.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 24 keeps only the image view as target.
     */
    public Dispatcher(RelativeLayout relativeLayout, ImageView imageView) {
        this.kind = 24;
        this.target = imageView;
    }

    /**
     * Only kind 26 allocates state here; every other kind leaves target null for the caller to
     * set, as getInstance does with kind 14.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                // Eight bytes is exactly one long, the size update writes each time.
                this.target = ByteBuffer.allocate(8);
                return;
            default:
                return;
        }
    }

    /**
     * Kind 5 builds and shows an info dialog at once and keeps it in target; title and message
     * fill two text views, and the given listener is passed to the proceed and cancel handlers.
     */
    public Dispatcher(Activity activity, String title, String message, DialogDismissListener listener) {
        this.kind = 5;
        Dialog dialog = new Dialog(activity);
        this.target = dialog;
        // FEATURE_NO_TITLE must be set before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.info_dialog, null, false);
        // n tracks the id being looked up so the exception at the end names the first view the
        // layout lacks.
        int n = R.id.action_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.action_close);
        if (imageView != null) {
            n = R.id.button_proceed_register;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.button_proceed_register);
            if (textView != null) {
                n = R.id.card_register;
                if (((CardView) ViewBindings.findChildViewById(view, R.id.card_register)) != null) {
                    n = R.id.index_login;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.index_login);
                    if (textView2 != null) {
                        n = R.id.index_register;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.index_register);
                        if (textView3 != null) {
                            // Only after every view is found is the dialog filled, made
                            // cancelable, styled and shown.
                            dialog.setContentView((RelativeLayout) view);
                            dialog.setCancelable(true);
                            UiHelper.styleDialog(dialog);
                            dialog.show();
                            textView3.setText(title);
                            textView2.setText(message);
                            // The close icon gets a kind-8 listener holding this dispatcher, whose
                            // target is the dialog, and the proceed button a kind-9 one that also
                            // holds the caller's listener.
                            imageView.setOnClickListener(new ActionClickListener2(8, this));
                            textView.setOnClickListener(new AccountingClickListener(this, 9, listener));
                            // Cancelling, for example with the back button since the dialog is
                            // cancelable, goes through a listener that also receives the caller's
                            // listener.
                            dialog.setOnCancelListener(new DialogCancelListener(this, listener));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent, so the constructor fails before the dialog
        // is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }
}
