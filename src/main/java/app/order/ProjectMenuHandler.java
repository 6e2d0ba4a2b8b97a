/*
 * Dispatches the choice made in a project's options dialog. After dismissing that dialog, action 0
 * opens an edit dialog whose submit reaches a ProjectDialogCallback in mode 3, action 1 opens
 * ProjectPlateActivity, and action 2 asks for delete confirmation through a ProjectDialogCallback
 * in mode 4. Action 3 either uploads or submits the order, depending on network and cloud state,
 * and action 4 opens an input dialog whose confirm button calls a new handler for the same
 * project. Actions 3 and 4 bind their dialog views by hand and throw if a required child view is
 * absent.
 */
package app.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import progress.ProgressDialog;
import app.dialogbinding.UploadDialogBinding;
import app.binding.detail.DetailBinding;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.DialogHolder2;
import app.ui.cabinet.FieldTextWatcher;
import app.ui.cabinet.InputLayoutBinding;
import app.ui.cabinet.OptionsDialogFragment;
import app.ui.cabinet.ProjectIconPicker;
import app.upload.ProjectUploadCallback;
import app.util.UiHelper;

public final class ProjectMenuHandler {
    public final ProjectOrderFragment fragment;
    /**
     * Fixed at construction; actions 0, 2 and 4 use it, while actions 1 and 3 use the proj
     * argument instead.
     */
    public final ProjectModel project;

    public ProjectMenuHandler(ProjectOrderFragment fragment, ProjectModel project) {
        this.fragment = fragment;
        this.project = project;
    }

    public void handleAction(Dialog dialog, ProjectModel proj, int action) {
        // The options dialog is dismissed before any action runs, so action values with no case do
        // nothing else.
        dialog.dismiss();
        ProjectOrderFragment f = fragment;
        ProjectModel project = this.project;
        switch (action) {
            case 0: {
                AppCompatActivity activity = f.context;
                ProjectDialogCallback callback = new ProjectDialogCallback(f, 3);
                ProjectIconPicker picker = new ProjectIconPicker();
                // The picker is set up by direct field assignment, with emoji selection on and its
                // own ProjectDatabase for the activity.
                picker.label = "";
                picker.useEmoji = true;
                picker.activity = activity;
                picker.project = project;
                picker.database = new ProjectDatabase(activity);
                Dialog dialog1 = new Dialog(activity);
                picker.dialog = dialog1;
                // FEATURE_NO_TITLE must be requested before
                // setContentView, or Android throws.
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                InputLayoutBinding pickerBinding = InputLayoutBinding.inflate(LayoutInflater.from(activity));
                picker.binding = pickerBinding;
                dialog1.setContentView((RelativeLayout) pickerBinding.root);
                dialog1.setCancelable(true);
                UiHelper.setupDialogWindow(dialog1);
                ((TextInputEditText) pickerBinding.titleInput).setText(project.getTitle());
                ((TextView) pickerBinding.submitLabel).setText("ویرایش");
                ((TextView) pickerBinding.titleLabel).setText("ویرایش سفارش");
                // Title and labels are set before bindViews and the submit listener; submitting
                // reaches ProjectDialogCallback's default branch, which updates this row.
                picker.bindViews();
                picker.setOnSubmitListener(callback);
                dialog1.show();
                break;
            }
            case 1: {
                AppCompatActivity activity2 = f.context;
                Intent intent = new Intent(activity2, ProjectPlateActivity.class);
                intent.putExtra("projectName", proj.getTitle());
                intent.putExtra("projectId", proj.getId());
                intent.putExtra("projectEmoji", proj.getEmoji());
                // showCat is 1, the same value ProjectDialogCallback's mode 2 passes when it opens
                // this screen.
                intent.putExtra("showCat", 1);
                f.startActivity(intent);
                break;
            }
            case 2: {
                String titleTemplate = "حذف سفارش\nنام";
                // The dialog title is the template with its placeholder word replaced by the
                // project title.
                String title = titleTemplate.replace("نام", project.getTitle());
                AppCompatActivity activity3 = f.context;
                int id = project.getId();
                ProjectDialogCallback callback2 = new ProjectDialogCallback(f, 4);
                String message = "آیا از حذف این سفارش اطمینان دارید؟\n * هنگام حذف همه اطلاعات مربوط به سفارش حذف میشود *";
                // The helper gets this project's id, and ProjectDialogCallback.onDialogResult
                // deletes whatever id it receives and refreshes the grid.
                new AlertDialogHelper(activity3, id, title, message, callback2);
                break;
            }
            case 3: {
                // When offline, no project lookup happens and a bottom sheet tagged
                // NoInternetBottomDialog is shown instead.
                if (CutClickApp.isNetworkAvailable(f.context)) {
                    int projectId = proj.getId();
                    // The local row is reloaded by id and the first match's cloud_id decides the
                    // path; an empty result makes get(0) throw IndexOutOfBoundsException.
                    if (((ProjectModel) f.cabinetRepository.getProject(projectId).get(0)).getCloud_id() != 0) {
                        AppCompatActivity act = f.context;
                        ProjectUploadCallback callback3 = new ProjectUploadCallback(projectId, f);
                        // The upload dialog's views are bound by hand: each required child is
                        // looked up in turn, and the first missing one records its id for the
                        // exception below.
                        ProgressDialog uploadDialog = new ProgressDialog(20, false);
                        Dialog dialog1 = new Dialog(act);
                        uploadDialog.dialog = dialog1;
                        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View view = LayoutInflater.from(act).inflate(2131558513, null, false);
                        // Starts as the card's id because that lookup is the only one that sets no
                        // missingId when it fails.
                        int missingId = 2131362551;
                        ImageView close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361959);
                        if (close != null) {
                            TextView confirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362036);
                            if (confirm != null) {
                                RadioButton option = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362170);
                                if (option != null) {
                                    // The second radio button must be present but is not kept in
                                    // the binding.
                                    if ((RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362171) != null) {
                                        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362551) != null) {
                                            RelativeLayout layout = (RelativeLayout) view;
                                            uploadDialog.binding = new UploadDialogBinding(layout, close, confirm, option);
                                            dialog1.setContentView(layout);
                                            dialog1.setCancelable(true);
                                            UiHelper.setupDialogWindow(dialog1);
                                            dialog1.show();
                                            // Listeners are attached after the dialog is shown;
                                            // confirm passes uploadDialog, 20 and the
                                            // ProjectUploadCallback for this project id to an
                                            // AccountingClickListener.
                                            close.setOnClickListener(new ActionClickListener2(25, uploadDialog));
                                            confirm.setOnClickListener(new AccountingClickListener(uploadDialog, 20, callback3));
                                            // Returning here skips both the missing-view exception
                                            // and submitOrder.
                                            return;
                                        }
                                    } else {
                                        missingId = 2131362171;
                                    }
                                } else {
                                    missingId = 2131362170;
                                }
                            } else {
                                missingId = 2131362036;
                            }
                        } else {
                            missingId = 2131361959;
                        }
                        // Reached only when a lookup failed, so the message names the resource of
                        // the first missing view.
                        String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                        throw new NullPointerException(error);
                    }
                    // Reached only when cloud_id is 0, because the other branch either returns or
                    // throws.
                    f.submitOrder(projectId);
                } else {
                    OptionsDialogFragment bottom = new OptionsDialogFragment();
                    bottom.show(f.getParentFragmentManager(), "NoInternetBottomDialog");
                }
                break;
            }
            case 4: {
                AppCompatActivity activity4 = f.context;
                // The confirm button reports to a fresh handler for the same fragment and project
                // rather than to this one.
                ProjectMenuHandler handler = new ProjectMenuHandler(f, project);
                DialogHolder2 holder = new DialogHolder2();
                // The holder starts in state 0 and gets its activity and dialog before any views
                // are bound.
                holder.state = 0;
                holder.activity = activity4;
                Dialog dialog1 = new Dialog(activity4);
                holder.dialog = dialog1;
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(activity4).inflate(2131558507, null, false);
                // As in action 3, this starts at the card's id; after the card check it is set to
                // each id just before that lookup, so a null falls through to the throw with the
                // right id.
                int missingId = 2131362551;
                View close = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361959);
                if (close != null) {
                    View confirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362036);
                    if (confirm != null) {
                        TextView input = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362283);
                        if (input != null) {
                            TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362484);
                            if (inputLayout != null) {
                                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362551) != null) {
                                    missingId = 2131362603;
                                    LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362603);
                                    if (container != null) {
                                        missingId = 2131362696;
                                        AVLoadingIndicatorView loading = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                2131362696);
                                        if (loading != null) {
                                            missingId = 2131363278;
                                            TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363278);
                                            if (message != null) {
                                                RelativeLayout layout = (RelativeLayout) view;
                                                // The binding's fields are filled one by one; the
                                                // close view is used only for its listener and is
                                                // not stored.
                                                DetailBinding detail = new DetailBinding();
                                                detail.actionText = confirm;
                                                detail.input = input;
                                                detail.inputLayout = inputLayout;
                                                detail.userLayout = container;
                                                detail.loadingIndicator = loading;
                                                detail.userNameText = message;
                                                holder.views = detail;
                                                dialog1.setContentView(layout);
                                                dialog1.setCancelable(true);
                                                UiHelper.setupDialogWindow(dialog1);
                                                dialog1.show();
                                                // The text watcher and both click listeners are
                                                // attached after show, all sharing the same holder.
                                                input.addTextChangedListener(new FieldTextWatcher(3, holder));
                                                close.setOnClickListener(new ActionClickListener2(19, holder));
                                                confirm.setOnClickListener(new AccountingClickListener(holder, 17, handler));
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingId = 2131362484;
                            }
                        } else {
                            missingId = 2131362283;
                        }
                    } else {
                        missingId = 2131362036;
                    }
                } else {
                    missingId = 2131361959;
                }
                // Any failed lookup in action 4 ends here with a NullPointerException naming that
                // resource.
                String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(error);
            }
        }
    }
}
