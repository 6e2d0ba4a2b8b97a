/*
 * Handles a click by switching on kind, casting host and payload to the types that kind expects,
 * so a listener built with the wrong pair throws ClassCastException when clicked. Most dialog
 * kinds read their input views, validate them, hand the result to the callback in payload and
 * close the dialog. A failed check shows an error and leaves the dialog open. Kind 3 builds
 * further dialogs through two private helpers that wire their own listeners. Kind 17 is the only
 * case that starts network calls directly, over two presses that share state through its
 * DialogHolder2 host.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.AccountingActivity;
import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Activity.PermissionDialogCallback;
import com.pelbenix.cutclick.Model.Accounting.ProjectAccountingModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.CalculatePlanResponse;
import com.pelbenix.cutclick.Model.WebService.Factor;
import com.pelbenix.cutclick.Model.WebService.PlanModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;

import app.order.ProjectCallbacks;
import app.action.ActionTask;
import app.dialog.DialogHolder;
import app.dispatch.Dispatcher;
import app.order.OrderFragment2;
import app.order.ProjectDialogCallback;
import app.order.ProjectMenuHandler;
import app.order.ProjectOrderFragment;
import app.projectdb.ProjectDatabase;
import app.tasks.DelayedCallbackTask;
import app.ui.MultiTypeHolder;
import app.ui.cabinet.AppVersionHelper;
import app.ui.cabinet.DialogDismissListener;
import app.ui.cabinet.DialogResultListener;
import app.ui.cabinet.FactorDialogFragment;
import app.ui.cabinet.InputLayoutBinding;
import app.ui.cabinet.PriceCalcDialog;
import app.ui.cabinet.ProjectChoiceClickListener;
import app.ui.cabinet.ProjectIconPicker;
import app.ui.cabinet.SelectDialogCallback;
import app.util.UiHelper;
import app.util2.ResultHandler;
import app.callback.CallbackHandler;
import app.binding.cloud.CloudProjectBinding;
import app.cloud.CloudApiClient;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Model.Cloud.CloudStoreResponse;
import retrofit2.Call;
import retrofit2.Callback;
import app.ui.cabinet.DialogHolder2;
import app.upload.ProjectUploadCallback;
import network.ApiClientProvider;
import progress.ProgressDialog;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Model.WebService.SliderModel;
import holder.ValueHolder;
import retrofit2.Response;

/**
 * Click listener shared by many dialogs and lists; kind tells which click it is. host is the
 * object the click belongs to and payload what it acts on:
 * 0 factor row (AccountingAdapter, Factor): factor details sheet;
 * 1 home slider image (SliderStatusAdapter, SliderModel): opens the image;
 * 2 accounting project card (MultiViewAdapter, ProjectAccountingModel): opens the project;
 * 3 local project tile (MultiViewAdapter, ProjectModel): new project, or the project menu;
 * 4 piece entry confirm (MultiTypeHolder, SelectDialogCallback): adds the piece;
 * 5 PVC dialog confirm (CloudProjectBinding, PlateDialogCallback): saves the plate's PVC;
 * 6 project title confirm (ProjectIconPicker, ProjectDialogCallback): saves the project;
 * 7 message dialog button (activity, phone number): dials the company;
 * 9 confirm of a Dispatcher message dialog (Dispatcher, DialogDismissListener);
 * 10 send from the price dialog (ValueHolder, DelayedCallbackTask);
 * 11 plate header of the plate dialog (MultiTypeHolder, ProjectPlateModel): its cutting map;
 * 12 plan price (ResultHandler, Response): opens the payment page;
 * 13 accounting choice confirm (ProgressDialog, DialogResultListener);
 * 14 send-choice dialog confirm (DialogHolder, PermissionDialogCallback): goes on as chosen;
 * 15 project picker confirm (AppVersionHelper, DialogResultListener);
 * 17 share dialog confirm (DialogHolder2, ProjectMenuHandler): finds the user, then stores a
 *    copy of the project in that user's cloud;
 * 18 accounting entry confirm (ProjectCallbacks, DialogResultListener);
 * 20 upload dialog confirm (ProgressDialog, ProjectUploadCallback);
 * 21 custom plan card (OrderFragment2, PlanModel): the price dialog;
 * 22 PDF share button (activity, File).
 */
public final class AccountingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds without their own case, including 22, go to the default
     * share branch.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    /**
     * Adapter position of the clicked item; the three-argument constructor sets it to 0.
     */
    public final int position;

    /**
     * Used by dialogs and activities. host and payload are whatever the chosen kind casts them to.
     */
    public AccountingClickListener(Object host, int kind, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.position = 0;
    }

    /**
     * Used by MultiViewAdapter rows. The argument order differs from the other constructor, with
     * kind last.
     */
    public AccountingClickListener(MultiViewAdapter adapter, Object model, int position, int kind) {
        this.kind = kind;
        this.host = adapter;
        this.payload = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FactorDialogFragment sheet = new FactorDialogFragment();
                sheet.factor = (Factor) this.payload;
                sheet.show(((AppCompatActivity) view.getContext()).getSupportFragmentManager(), "FactorBottomDialog");
                return;
            }
            case 1: {
                SliderModel item = (SliderModel) this.payload;
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getImage())));
                return;
            }
            case 2: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.host;
                ProjectAccountingModel model = (ProjectAccountingModel) this.payload;
                // The adapter's extraItems holds a DelayedCallbackTask whose target is the
                // accounting screen.
                AccountingActivity activity = (AccountingActivity) ((DelayedCallbackTask) adapter.extraItems).target;
                // A header card (id 0) does what the screen's add button does.
                if (model.getId() == 0) {
                    new com.pelbenix.cutclick.Activity.AccountingClickListener(activity, 1).onClick(view);
                } else {
                    // Other cards go through ActionTask kind 5 with menu action 1, acting on the
                    // clicked model.
                    new ActionTask(activity, 5, model).onMenuAction(1);
                }
                return;
            }
            case 3: {
                MultiViewAdapter adapter = (MultiViewAdapter) this.host;
                ProjectModel project = (ProjectModel) this.payload;
                // Here extraItems is a ProjectDialogCallback that carries the project list
                // fragment.
                ProjectOrderFragment fragment = ((ProjectDialogCallback) adapter.extraItems).fragment;
                // Id 0 marks the tile for a new project.
                if (project.getId() == 0) {
                    showNewProjectDialog(fragment);
                } else {
                    showProjectMenu(fragment, project);
                }
                return;
            }
            case 4: {
                MultiTypeHolder holder = (MultiTypeHolder) this.host;
                Dialog dialog = (Dialog) holder.secondary;
                // The three fields are read into length, width and quantity, in that order.
                String length = ((EditText) dialog.findViewById(R.id.entry_code)).getText().toString().trim();
                String width = ((EditText) dialog.findViewById(R.id.entry_user)).getText().toString().trim();
                String quantity = ((EditText) dialog.findViewById(R.id.entry_username)).getText().toString().trim();
                // Each value is trimmed first, so blank input counts as empty, and the dialog
                // stays open behind the error alert.
                if (length.isEmpty() || width.isEmpty() || quantity.isEmpty()) {
                    UiHelper.showErrorAlert((AppCompatActivity) holder.primary, "مقادیر را به درستی وارد کنید");
                    return;
                }
                ((SelectDialogCallback) this.payload).onPieceEntered(length, width, quantity);
                dialog.dismiss();
                return;
            }
            case 5: {
                Dialog dialog = (Dialog) ((CloudProjectBinding) this.host).dialog;
                // The four radio buttons map in order to PVC types 1 to 4, and 0 means none was
                // checked.
                int pvcType = 0;
                if (((RadioButton) dialog.findViewById(R.id.pvcStandardKialil)).isChecked()) {
                    pvcType = 1;
                } else if (((RadioButton) dialog.findViewById(R.id.pvcStandardKoli)).isChecked()) {
                    pvcType = 2;
                } else if (((RadioButton) dialog.findViewById(R.id.pvcStandardPlus)).isChecked()) {
                    pvcType = 3;
                } else if (((RadioButton) dialog.findViewById(R.id.pvcStandardRokashi)).isChecked()) {
                    pvcType = 4;
                }
                if (pvcType == 0) {
                    UiHelper.showErrorAlert((AppCompatActivity) ((CloudProjectBinding) this.host).activity, "مقادیر را به درستی وارد کنید");
                    return;
                }
                // isPf is 1 for pvcNormal, 0 for pvcStandard and -1 when neither is checked.
                // Unlike the type, -1 is passed on without an error.
                int isPf = -1;
                if (((RadioButton) dialog.findViewById(R.id.pvcNormal)).isChecked()) {
                    isPf = 1;
                } else if (((RadioButton) dialog.findViewById(R.id.pvcStandard)).isChecked()) {
                    isPf = 0;
                }
                // material is the spinner's selected position, and color is the raw, untrimmed
                // text.
                int material = ((Spinner) dialog.findViewById(R.id.spcSpinner)).getSelectedItemPosition();
                String color = ((EditText) dialog.findViewById(R.id.pvcTXEditText)).getText().toString();
                ((PlateDialogCallback) this.payload).onPvcSelected(pvcType, material, color, isPf);
                dialog.dismiss();
                return;
            }
            case 6: {
                ProjectIconPicker picker = (ProjectIconPicker) this.host;
                String title = ((TextInputEditText) picker.binding.titleInput).getText().toString().trim();
                if (title.isEmpty()) {
                    ((TextInputEditText) picker.binding.titleInput).setError("عنوان را وارد کنید");
                    return;
                }
                // An edited project keeps its icon unless another one was picked.
                String emoji = picker.label;
                if (emoji.isEmpty() && picker.project != null) {
                    emoji = picker.project.getEmoji();
                }
                // A new project is passed with id 0, the same id the list uses for its new-project
                // tile.
                int projectId = picker.project != null ? picker.project.getId() : 0;
                ((ProjectDialogCallback) this.payload).onSubmit(picker.dialog, title, emoji, projectId);
                return;
            }
            case 7: {
                AppCompatActivity activity = (AppCompatActivity) this.host;
                // ACTION_DIAL only fills the dialer with the number, and the user still places the
                // call.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.payload)));
                return;
            }
            case 9: {
                Dispatcher dispatcher = (Dispatcher) this.host;
                ((DialogDismissListener) this.payload).dismissDialog((Dialog) dispatcher.target, true);
                return;
            }
            case 10: {
                ((Dialog) ((ValueHolder) this.host).value).dismiss();
                ((DelayedCallbackTask) this.payload).complete(true);
                return;
            }
            case 11: {
                MultiTypeHolder holder = (MultiTypeHolder) this.host;
                ProjectPlateModel plate = (ProjectPlateModel) this.payload;
                AppCompatActivity activity = (AppCompatActivity) holder.primary;
                // The project title comes from the first row the database returns for the plate's
                // project id. It names both the maps folder and the viewer title.
                String projectTitle = ((ProjectModel) ((ProjectDatabase) holder.tertiary).getProject(plate.getProjectId()).get(0)).getTitle();
                Intent intent = new Intent(activity, PdfViewActivity.class);
                // For plate A of project P, the file is P's cutting-maps folder followed by
                // /A.pdf.
                intent.putExtra("path", CutClickApp.getCuttingMapsPath(projectTitle) + "/" + plate.getTitle() + ".pdf");
                intent.putExtra("title", "نقشه برش (" + projectTitle + ")");
                intent.putExtra("canShare", false);
                ((Dialog) holder.secondary).dismiss();
                activity.startActivity(intent);
                return;
            }
            case 12: {
                PriceCalcDialog priceDialog = (PriceCalcDialog) ((ResultHandler) this.host).target;
                // The payment URL comes from the body of the plan response held in payload. The
                // browser opens it and the price dialog closes.
                String url = ((CalculatePlanResponse) ((Response) this.payload).body()).getData().getPayment_url();
                priceDialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                priceDialog.dismiss();
                return;
            }
            case 13: {
                Dialog dialog = (Dialog) ((ProgressDialog) this.host).dialog;
                // choice is 1 when that radio button is checked and 0 otherwise. The dialog goes
                // to the listener before it is dismissed.
                int choice = ((RadioButton) dialog.findViewById(2131362172)).isChecked() ? 1 : 0;
                ((DialogResultListener) this.payload).onDialogResult(dialog, choice);
                dialog.dismiss();
                return;
            }
            case 14: {
                DialogHolder holder = (DialogHolder) this.host;
                ((Dialog) holder.dialog).dismiss();
                // The choice of the dialog's toggle (SelectListener 2): 1 a price quote, 0 the send.
                ((PermissionDialogCallback) this.payload).handleSelection(holder.selection);
                return;
            }
            case 15: {
                // The helper's registrationState is the result passed with its dialog, and the
                // dialog is dismissed after the listener runs.
                AppVersionHelper helper = (AppVersionHelper) this.host;
                ((DialogResultListener) this.payload).onDialogResult((Dialog) helper.dialog, helper.registrationState);
                ((Dialog) helper.dialog).dismiss();
                return;
            }
            case 17: {
                DialogHolder2 holder = (DialogHolder2) this.host;
                // state 0 means no user has been found yet. CallbackHandler kind 8 gets the lookup
                // answer along with the holder.
                if (holder.state == 0) {
                    // The first press looks up the user by the mobile number typed in.
                    String mobile = ((TextView) holder.views.input).getText().toString().trim();
                    // Only the length of the trimmed number is tested, and it must be exactly 11
                    // characters.
                    if (mobile.length() != 11) {
                        ((TextInputLayout) holder.views.inputLayout).setError("شماره موبایل را به درستی وارد کنید");
                        return;
                    }
                    ((TextInputLayout) holder.views.inputLayout).setErrorEnabled(false);
                    ((View) holder.views.loadingIndicator).setVisibility(View.VISIBLE);
                    // The lookup sends the signed-in user's id, read from the user_id preference,
                    // together with the typed number.
                    ApiClientProvider.getApi(holder.activity).getUserInfo(CutClickApp.getIntPref(holder.activity, "user_id"), mobile).enqueue(new CallbackHandler(8, holder));
                } else {
                    // Once a user was found (state holds the user's id), a copy of the project is
                    // stored in that user's cloud.
                    ProjectMenuHandler handler = (ProjectMenuHandler) this.payload;
                    // The fragment in the payload builds the send data for the menu's project. Its
                    // user id is then set to the found user's id, so the copy goes to that user.
                    ProjectSendData data = handler.fragment.buildProjectSendData(handler.project.getId());
                    data.setUser_id(holder.state);
                    // The share dialog closes before the request is sent, and the result is
                    // reported only through alerts on the activity.
                    holder.dialog.dismiss();
                    AppCompatActivity activity = holder.activity;
                    CloudApiClient.getApi(activity).sendProject(data, 0).enqueue(new Callback<CloudStoreResponse>() {
                        @Override
                        public void onResponse(Call<CloudStoreResponse> call, Response<CloudStoreResponse> response) {
                            // Success needs an HTTP success, a body and status 1. Any other answer
                            // shows a generic error, and a failed connection shows a connection
                            // error.
                            if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                                UiHelper.showSuccessAlert(activity, response.body().getMessage());
                            } else {
                                UiHelper.showErrorAlert(activity, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
                            }
                        }

                        @Override
                        public void onFailure(Call<CloudStoreResponse> call, Throwable throwable) {
                            UiHelper.showErrorAlert(activity, "خطا در برقراری ارتباط با سرور");
                        }
                    });
                }
                return;
            }
            case 18: {
                // entryDialog.value is the result passed with the dialog, which is dismissed after
                // the listener returns.
                ProjectCallbacks entryDialog = (ProjectCallbacks) this.host;
                ((DialogResultListener) this.payload).onDialogResult((Dialog) entryDialog.primary, entryDialog.value);
                ((Dialog) entryDialog.primary).dismiss();
                return;
            }
            case 20: {
                Dialog dialog = (Dialog) ((ProgressDialog) this.host).dialog;
                // replace records whether that radio button is checked. The dialog closes before
                // the upload starts.
                boolean replace = ((RadioButton) dialog.findViewById(2131362170)).isChecked();
                dialog.dismiss();
                ((ProjectUploadCallback) this.payload).upload(replace);
                return;
            }
            case 21: {
                OrderFragment2 fragment = (OrderFragment2) this.host;
                PlanModel plan = (PlanModel) this.payload;
                PriceCalcDialog priceDialog = new PriceCalcDialog();
                // The price dialog's default and maximum come from the plan's custom expiry
                // minimum and maximum days.
                priceDialog.defaultValue = plan.getCustom_expire_min_day();
                priceDialog.maxValue = plan.getCustom_expire_max_day();
                priceDialog.show(fragment.getParentFragmentManager(), "PriceCalculatorBottomDialog");
                return;
            }
            default: {
                // Kind 22 and any unlisted kind land here: host must be an activity and payload a
                // File.
                AppCompatActivity activity = (AppCompatActivity) this.host;
                // The authority is the app's package name plus .provider and must match a declared
                // FileProvider, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", (File) this.payload);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the app picked in the chooser open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            }
        }
    }

    /** The title and icon dialog for a new project; saving it creates the project and opens it. */
    private static void showNewProjectDialog(ProjectOrderFragment fragment) {
        // fragment.context is the activity that hosts the dialog built here.
        AppCompatActivity activity = fragment.context;
        ProjectIconPicker picker = new ProjectIconPicker();
        // label starts empty and project is never set here, so a kind 6 confirm on this picker
        // sends no icon unless one is picked, along with id 0.
        picker.label = "";
        picker.useEmoji = false;
        picker.activity = activity;
        picker.database = new ProjectDatabase(activity);
        Dialog dialog = new Dialog(activity);
        picker.dialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        InputLayoutBinding pickerBinding = InputLayoutBinding.inflate(LayoutInflater.from(activity));
        picker.binding = pickerBinding;
        dialog.setContentView((RelativeLayout) pickerBinding.root);
        dialog.setCancelable(true);
        UiHelper.setupDialogWindow(dialog);
        picker.bindViews();
        // Saving is handled by ProjectDialogCallback kind 2 on the list fragment.
        picker.setOnSubmitListener(new ProjectDialogCallback(fragment, 2));
        // Only after show is the title field focused and the keyboard requested, with flag 1,
        // InputMethodManager.SHOW_IMPLICIT.
        dialog.show();
        ((TextInputEditText) pickerBinding.titleInput).requestFocus();
        ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput((TextInputEditText) pickerBinding.titleInput, 1);
    }

    /**
     * The menu of a local project: rename, open, delete, send to the cloud and share, each handed
     * to ProjectMenuHandler.
     */
    private static void showProjectMenu(ProjectOrderFragment fragment, ProjectModel project) {
        AppCompatActivity activity = fragment.context;
        Dialog dialog = new Dialog(activity);
        // One MultiTypeHolder, kind 11, carries the activity and the menu dialog to every choice
        // listener.
        MultiTypeHolder holder = new MultiTypeHolder(11);
        holder.primary = activity;
        holder.secondary = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(activity).inflate(R.layout.project_menu_dialog, null, false);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        UiHelper.setupDialogWindow(dialog);
        // A single ProjectMenuHandler for this fragment and project is shared by all five choices.
        ProjectMenuHandler handler = new ProjectMenuHandler(fragment, project);
        // Choice kinds are 0 for rename, 1 for open, 3 for delete, 4 for upload and 5 for share.
        root.findViewById(R.id.menu_rename).setOnClickListener(new ProjectChoiceClickListener(holder, handler, project, 0));
        root.findViewById(R.id.menu_open).setOnClickListener(new ProjectChoiceClickListener(holder, handler, project, 1));
        root.findViewById(R.id.menu_delete).setOnClickListener(new ProjectChoiceClickListener(holder, handler, project, 3));
        root.findViewById(R.id.menu_upload).setOnClickListener(new ProjectChoiceClickListener(holder, handler, project, 4));
        root.findViewById(R.id.menu_share).setOnClickListener(new ProjectChoiceClickListener(holder, handler, project, 5));
        dialog.show();
    }
}
