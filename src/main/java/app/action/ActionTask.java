/*
 * Runs UI, database and network callbacks for several screens from a single class. Each instance
 * keeps a case number, a target and a payload fixed at construction, and every callback method
 * casts target and payload to the types it needs before acting on that screen or data. run fills
 * six edge labels. invoke stops a handler thread and its loading dialog. create wraps a Firebase
 * component factory in a trace section. showDialog inserts a project plate and opens its part
 * editor. onMenuAction handles row menus, confirmations and the bulk project upload. A mismatch
 * between the case number and the object types fails with ClassCastException at the first cast.
 */
package app.action;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import network.ApiClient;
import app.binding.project.TaskHandler;
import app.dispatch.MultiCallback;
import app.databinding.ImageDialogBinding;
import app.dialog.DialogHolder;
import app.order.OrderFragment;
import app.order.ReportFragment;
import app.listener.DialogActionListener;
import app.listener.DialogCloseListener;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.FocusShowListener;
import app.ui.cabinet.LoadingDialog;
import app.ui.cabinet.PaymentDialogCallback;
import app.ui.cabinet.ResultCallback;
import app.util.DownloadTask;
import app.util.UiHelper;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.gson.Gson;
import com.pelbenix.cutclick.Activity.AccountingActivity;
import com.pelbenix.cutclick.Activity.AccountingDialogCallback;
import com.pelbenix.cutclick.Activity.AccountingProjectActivity;
import com.pelbenix.cutclick.Activity.CabinetDialogListener;
import com.pelbenix.cutclick.Activity.ActivityMessageHandler;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PlatePartTextWatcher;
import com.pelbenix.cutclick.Activity.PlateDeleteDialogListener;
import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Model.Accounting.ProjectAccountingModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.AppSetting;
import com.pelbenix.cutclick.Model.WebService.AppSettingResponse;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

// Shared callback implementation; caseId selects the behaviour for the given target and payload.
public final class ActionTask implements ResultCallback, PaymentDialogCallback, DownloadTask, ComponentFactory {

    /**
     * Only invoke and onMenuAction pick a branch from this value. run gives the same result for
     * every value, and create and showDialog never read it.
     */
    public final int caseId;
    /**
     * The object the callback acts for. Depending on the method and case it is a watcher,
     * fragment, activity, MultiCallback, or the String used as a trace section name in create.
     */
    public final Object target;
    /**
     * The second object the branch needs, such as a message handler, a catalog PlateModel, a row
     * list, a Retrofit Response or a Firebase Component. It is cast without checks, so it must
     * match the case the instance was built for.
     */
    public final Object payload;

    /**
     * The parameter order is target, caseId, payload, which differs from the field order. Swapping
     * the first two arguments does not compile, because caseId is an int.
     */
    public ActionTask(Object target, int caseId, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Writes the payload string into the six edge labels of the watcher's activity binding. The
     * template's placeholder word is replaced by the value, so a payload of "2" shows as "2 Cm". A
     * null payload makes String.replace throw NullPointerException before the first label is set.
     */
    @Override
    public void run() {
        switch (caseId) {
            case 13:
                {
                    PlatePartTextWatcher watcher = (PlatePartTextWatcher) target;
                    String value = (String) payload;
                    watcher.activity.binding.txtEdgeTop.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeBottom.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeLeft.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeRight.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeFront.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeBack.setText("number Cm".replace("number", value));
                    return;
                }
            // Every case number other than 13 lands here and makes the same six writes, so the
            // label text depends only on the payload.
            default:
                {
                    PlatePartTextWatcher watcher = (PlatePartTextWatcher) target;
                    String value = (String) payload;
                    watcher.activity.binding.txtEdgeTop.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeBottom.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeLeft.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeRight.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeFront.setText("number Cm".replace("number", value));
                    watcher.activity.binding.txtEdgeBack.setText("number Cm".replace("number", value));
                    return;
                }
        }
    }

    /**
     * Shuts down one screen's background work. Each branch sends an empty message with what 0 to
     * the payload handler, stops the owner's HandlerThread with quit plus interrupt, and dismisses
     * the owner's loading dialog. The branches differ only in owner type, handler class and the
     * order of quit and interrupt.
     */
    @Override
    public void invoke() {
        int kind = caseId;
        Object arg = payload;
        Object owner = target;
        switch (kind) {
            // Cases 3 and 4 expect the handler class from app.order. Cases 6 and the default
            // expect the imported activity handler class. A payload of the other class fails the
            // cast.
            case 3:
                {
                    OrderFragment fragment = (OrderFragment) owner;
                    Handler handler = (app.order.ActivityMessageHandler) arg;
                    // The message is queued before the thread is stopped. If this handler runs on
                    // that same thread, HandlerThread.quit ends its looper without processing
                    // messages still waiting in the queue.
                    handler.sendEmptyMessage(0);
                    handler.removeCallbacks(null);
                    // Here interrupt comes before quit. The other branches call quit first and
                    // interrupt afterwards.
                    fragment.handlerThread.interrupt();
                    fragment.handlerThread.quit();
                    fragment.progressDialog.dismissLoading();
                    return;
                }
            // Same shutdown as case 3, but for the report fragment's thread and progress dialog.
            case 4:
                {
                    ReportFragment report = (ReportFragment) owner;
                    Handler handler = (app.order.ActivityMessageHandler) arg;
                    handler.sendEmptyMessage(0);
                    handler.removeCallbacks(null);
                    report.handlerThread.interrupt();
                    report.handlerThread.quit();
                    report.progressDialog.dismissLoading();
                    return;
                }
            // The resultCache field is the object whose dismissLoading closes this activity's
            // progress UI. The NO_FLAG read above does not affect the steps.
            case 6:
                {
                    CompleteProjectActivity activity = (CompleteProjectActivity) owner;
                    Handler handler = (ActivityMessageHandler) arg;
                    int noFlag = CompleteProjectActivity.NO_FLAG;
                    handler.sendEmptyMessage(0);
                    handler.removeCallbacks(null);
                    activity.workerThread.quit();
                    activity.workerThread.interrupt();
                    activity.resultCache.dismissLoading();
                    return;
                }
            // The only branch that passes a real Runnable to removeCallbacks. It removes any
            // pending post of optimizeThread, a Thread and therefore a Runnable, from the
            // handler's queue before the thread is stopped.
            case 10:
                {
                    ProjectPlateActivity activity = (ProjectPlateActivity) owner;
                    Handler handler = (app.order.ActivityMessageHandler) arg;
                    int deleteSection0 = ProjectPlateActivity.DEFAULT_VALUE;
                    handler.sendEmptyMessage(0);
                    handler.removeCallbacks(activity.optimizeThread);
                    activity.optimizeThread.quit();
                    activity.optimizeThread.interrupt();
                    activity.progressDialog.dismissLoading();
                    return;
                }
            // Every case number other than 3, 4, 6 and 10 is treated as the plate part screen, so
            // a wrong number with a different owner fails at the cast.
            default:
                {
                    ProjectPlatePartActivity activity = (ProjectPlatePartActivity) owner;
                    Handler handler = (ActivityMessageHandler) arg;
                    int zero = ProjectPlatePartActivity.ZERO;
                    handler.sendEmptyMessage(0);
                    handler.removeCallbacks(null);
                    activity.handlerThread.quit();
                    activity.handlerThread.interrupt();
                    activity.loadingDialog.dismissLoading();
                    return;
                }
        }
    }

    /**
     * Implements the Firebase ComponentFactory by delegating to the payload Component's own
     * factory. The delegate runs inside an Android trace section named by the target string, so
     * component creation shows up as a labelled span in system traces.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (caseId) {
            default:
                {
                    String name = (String) target;
                    Component call = (Component) payload;
                    try {
                        Trace.beginSection(name);
                        // The finally block ends the section even when the delegate factory
                        // throws, which keeps beginSection and endSection paired on this thread.
                        // An unpaired begin would nest every later section wrongly.
                        return call.getFactory().create(container);
                    } finally {
                        Trace.endSection();
                    }
                }
        }
    }

    /**
     * Creates a project plate from the payload catalog plate and the dialog's inputs, copies the
     * selected pieces under it, then opens the part editor in edit mode. It first searches the
     * catalog for an existing plate with the same "width*length" size, the payload plate's
     * thickness and a type equal to status. A match replaces the plate id and turns off the
     * custom-size flag.
     */
    @Override
    public void showDialog(Dialog dialog, String title, String width, String length, String note, int pieceKey, ArrayList selectedIds, int status, String thickness) {
        ProjectPlateActivity activity = (ProjectPlateActivity) target;
        PlateModel plate = (PlateModel) payload;
        int deleteSection0 = ProjectPlateActivity.DEFAULT_VALUE;
        int id = plate.getId();
        String sizeWidth = width;
        String sizeLength = length;
        // Builds the size key in the catalog's format: width "280" and length "183" give
        // "280*183".
        String size = width + "*" + length;
        // A catalog code containing "D" starts the plate as custom-sized, so its entered width,
        // length and quantity are stored. Any catalog match below turns this flag off again.
        boolean b = plate.getCode().contains("D");
        ArrayList<PlateModel> plateModels = activity.plateRepository.getAllPlates();
        int i;
        // The loop does not break, so with several matches the last matching plate's id wins. The
        // thickness compared is the payload plate's, not the thickness argument, which is only
        // written to the row.
        for (i = 0; i < plateModels.size(); i++) {
            if (plateModels.get(i).getSize().equals(size) && plateModels.get(i).getThickness().equals(plate.getThickness()) && plateModels.get(i).getType().equals(String.valueOf(status))) {
                id = plateModels.get(i).getId();
                b = false;
            }
        }
        // The looked-up plate supplies plate_type. parseInt throws NumberFormatException unless
        // its type string is a decimal integer.
        PlateModel plateModel = activity.plateRepository.findPlateById(id);
        ProjectDatabase db = activity.projectDatabase;
        int projectId = activity.projectId;
        String formattedTitle = CutClickApp.formatTitle(title);
        String image1 = plate.getImage1();
        // Trace: no custom flag gives l = "0", w = "0" and qty -1. A "D" plate with no match,
        // width "280", length "183" and note "4" stores l 280, w 183 and qty 4.
        if (!b) {
            sizeWidth = "0";
        }
        if (!b) {
            sizeLength = "0";
        }
        String quantity;
        if (b) {
            quantity = note;
        } else {
            quantity = "-1";
        }
        int unitType = Integer.parseInt(plateModel.getType());
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The remaining PVC and edge columns below start at 0 for the new row.
        SpecialEffectsUtils.putTwoInts(projectId, values, "project_id", id, "plate_id");
        values.put("title", formattedTitle);
        values.put("image", image1);
        values.put("pvc_color", "");
        Integer integer = 0;
        values.put("pvc_type", integer);
        values.put("pvc_material", integer);
        values.put("q_pi", integer);
        values.put("p", integer);
        values.put("f", integer);
        values.put("sh", integer);
        values.put("pp", integer);
        values.put("ppp", integer);
        values.put("fb", integer);
        values.put("fd", integer);
        values.put("shb", integer);
        values.put("sha", integer);
        values.put("piece", Integer.valueOf(pieceKey));
        // is_pf is stored as -1 when the current user's companies_pf equals 1, and 0 for any other
        // value. It reads the static UiHelper.user, which must already be set.
        values.put("is_pf", Integer.valueOf(UiHelper.user.getCompanies_pf() == 1 ? -1 : 0));
        values.put("thickness", thickness);
        values.put("plate_type", Integer.valueOf(unitType));
        // An empty or null width falls back to the integer 0. A non-empty value is stored as the
        // text received.
        if (sizeWidth != null && !sizeWidth.isEmpty()) {
            values.put("l", sizeWidth);
        } else {
            values.put("l", integer);
        }
        if (sizeLength != null && !sizeLength.isEmpty()) {
            values.put("w", sizeLength);
        } else {
            values.put("w", integer);
        }
        // A note of null, empty or exactly "0" becomes -1. Values such as "00" or " " pass through
        // unchanged.
        if (quantity != null && !quantity.isEmpty() && !quantity.equals("0")) {
            values.put("qty", quantity);
        } else {
            values.put("qty", Integer.valueOf(-1));
        }
        // SQLiteDatabase.insert returns the new row id as a long, or -1 when the insert fails. The
        // value is narrowed to int and used as the parent id for the pieces and the edited mark
        // below.
        int newPlateId = (int) writableDatabase.insert("project_plates", null, values);
        int i2 = 0;
        int ii = selectedIds.size();
        // Every selected piece is inserted before the new plate is marked edited (only for a
        // project that already has a server id).
        while (i2 < ii) {
            // selectedIds is a raw list, so each element is cast here. Any element that is not a
            // ProjectPlatePieceModel throws ClassCastException after the plate row and earlier
            // pieces are already written.
            Object next = selectedIds.get(i2);
            i2++;
            db.insertPlatePiece(projectId, newPlateId, (ProjectPlatePieceModel) next);
        }
        db.markPlateEdited(newPlateId);
        Intent intent = new Intent(activity.thisActivity, ProjectPlatePartActivity.class);
        intent.putExtra("inEdit", true);
        intent.putExtra("projectId", activity.projectId);
        intent.putExtra("projectName", activity.projectName);
        // The editor gets its plate id from a separate getLastPlateId query rather than from
        // newPlateId, so it depends on that query returning this insert's row.
        intent.putExtra("projectPlateId", activity.projectDatabase.getLastPlateId());
        intent.putExtra("projectPlateTitle", title);
        activity.thisActivity.startActivity(intent);
        // The dialog closes only after the editor activity has been started. An exception in any
        // earlier step leaves it open.
        dialog.dismiss();
    }

    /**
     * Dispatches a numbered action for the screen chosen by caseId. In case 5 and the default
     * branch, action is a menu choice number. In cases 8 and 11 it is the position of the
     * long-pressed row in the payload list.
     */
    public void onMenuAction(int action) {
        int kind = caseId;
        Object arg = payload;
        Object owner = target;
        switch (kind) {
            case 5:
                {
                    // Accounting row menu with three choices: 1 opens the accounting project
                    // screen, 2 asks to confirm deleting the row, 3 shows an image dialog. Any
                    // other value does nothing.
                    AccountingActivity activity = (AccountingActivity) owner;
                    ProjectAccountingModel pam = (ProjectAccountingModel) arg;
                    int editMenu = AccountingActivity.INITIAL_POSITION;
                    if (action == 1) {
                        Intent intent = new Intent(activity.thisActivity, AccountingProjectActivity.class);
                        // The Project_id extra is the constant 1 for every row, not pam's id.
                        intent.putExtra("Project_id", 1);
                        activity.startActivity(intent);
                    } else if (action == 2) {
                        // The escaped word replaced is the same one that ends the template string,
                        // so the dialog title becomes its first line followed by the row's title.
                        String question = "\u062d\u0630\u0641 \u0633\u0641\u0627\u0631\u0634\n\u0646\u0627\u0645"
                                .replace("\u0646\u0627\u0645", pam.getTxtTitle());
                        // The row id goes to the helper along with the question.
                        // AccountingDialogCallback(0) receives the user's answer.
                        new AlertDialogHelper(activity.thisActivity, pam.getId(), question,
                                "\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u0627\u06cc\u0646 \u0633\u0641\u0627\u0631\u0634 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f\n * \u0647\u0646\u06af\u0627\u0645 \u062d\u0630\u0641 \u0647\u0645\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0633\u0641\u0627\u0631\u0634 \u062d\u0630\u0641 \u0645\u06cc\u0634\u0648\u062f *",
                                new AccountingDialogCallback(0));
                    } else if (action == 3) {
                        AccountingDialogCallback callback = new AccountingDialogCallback(1);
                        AccountingActivity context = activity.thisActivity;
                        String url = pam.getUrlImage();
                        String info = "\u062a\u0644\u0627\u0644";
                        // The dialog is built by hand: a Dialog without a title bar, a layout
                        // inflated by resource id, and an ImageDialogBinding assembled once every
                        // required child view is found.
                        DialogHolder holder = new DialogHolder(14, false);
                        Dialog dialog2 = new Dialog(context);
                        holder.dialog = dialog2;
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        View myView = LayoutInflater.from(context).inflate(2131558492, null, false);
                        // i always holds the id currently being looked up. When a lookup returns
                        // null, the nested ifs fall through to the exception below, which names
                        // that missing id.
                        int i = 2131361959;
                        ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(myView, 2131361959);
                        if (closeImageView != null) {
                            i = 2131362036;
                            TextView addView = (TextView) ViewBindings.findChildViewById(myView, 2131362036);
                            if (addView != null) {
                                i = 2131362096;
                                // The background image and the card view must exist for the dialog
                                // to be built, even though neither is passed to
                                // ImageDialogBinding.
                                ImageView backgroundImageview = (ImageView) ViewBindings.findChildViewById(myView, 2131362096);
                                if (backgroundImageview != null) {
                                    i = 2131362165;
                                    CheckBox cbDontShowAgain = (CheckBox) ViewBindings.findChildViewById(myView, 2131362165);
                                    if (cbDontShowAgain != null) {
                                        i = 2131362425;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(myView, 2131362425);
                                        if (imageView != null) {
                                            i = 2131362560;
                                            CardView cardView = (CardView) ViewBindings.findChildViewById(myView, 2131362560);
                                            if (cardView != null) {
                                                i = 2131363224;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(myView, 2131363224);
                                                if (textView != null) {
                                                    i = 2131363259;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(myView, 2131363259);
                                                    if (textView2 != null) {
                                                        holder.binding = new ImageDialogBinding((LinearLayout) myView, closeImageView, addView, cbDontShowAgain, imageView, textView, textView2);
                                                        dialog2.setContentView((LinearLayout) myView);
                                                        dialog2.setCancelable(true);
                                                        UiHelper.setupDialog(dialog2);
                                                        // The close icon and the action text get listeners
                                                        // that share the holder, so they can reach the
                                                        // dialog. The action listener also forwards to the
                                                        // callback built with AccountingDialogCallback(1).
                                                        closeImageView.setOnClickListener(new DialogCloseListener(7, holder));
                                                        addView.setOnClickListener(new DialogActionListener(holder, 8, callback));
                                                        dialog2.setOnShowListener(new FocusShowListener(holder, context, 1));
                                                        dialog2.show();
                                                        // The caption and the image from the row's URL are
                                                        // set after show, while the dialog is already
                                                        // visible.
                                                        textView.setText(info);
                                                        imageView.setImageDrawable(UiHelper.loadImage(context, url));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the required child views is missing.
                        // getResourceName turns the stored id into a readable resource name for
                        // the message.
                        String missingId = "Missing required view with ID: ".concat(myView.getResources().getResourceName(i));
                        throw new NullPointerException(missingId);
                    }
                    return;
                }
            case 8:
                {
                    // A long press on a row of the project's cabinets (ItemTouchSheet passes its
                    // position): after confirmation CabinetDialogListener removes that cabinet.
                    ProjectCabinetActivity activity = (ProjectCabinetActivity) owner;
                    // get(action) throws IndexOutOfBoundsException when the position is not within
                    // the payload list.
                    CabinetProjectModel cabinet = (CabinetProjectModel) ((List) arg).get(action);
                    // The helper receives the cabinet's database id. The listener receives the row
                    // position and the same list, so it can change the shown list after the
                    // delete.
                    new AlertDialogHelper(activity.activity, cabinet.getId(), "حذف یونیت\n" + cabinet.getTitle(),
                            "آیا از حذف این یونیت اطمینان دارید؟\n * هنگام حذف همه قطعات یونیت حذف میشود *",
                            new CabinetDialogListener(activity, action, arg));
                    return;
                }
            case 11:
                {
                    // A long press on a row of the project's plates: a menu to edit the plate or,
                    // after confirmation, delete it (PlateDeleteDialogListener).
                    ProjectPlateActivity activity = (ProjectPlateActivity) owner;
                    ArrayList<ProjectPlateModel> items = (ArrayList<ProjectPlateModel>) arg;
                    // The lambda below captures this plate and position, so the choice acts on the
                    // row that was pressed even if the list changes while the menu is open.
                    ProjectPlateModel plate = items.get(action);
                    new AlertDialog.Builder(activity.activity).setTitle(plate.getTitle())
                            .setItems(new String[]{"ویرایش", "حذف"}, (dialogInterface, which) -> {
                                // which is the index of the tapped item: 0 is the first entry.
                                // Every other index, here only 1, takes the delete path.
                                if (which == 0) {
                                    activity.onPlateAction(plate, "edit");
                                } else {
                                    new AlertDialogHelper(activity.activity, plate.getId(), "حذف ورق\n" + plate.getTitle(),
                                            "آیا از حذف این ورق اطمینان دارید؟\n * هنگام حذف همه قطعات ورق حذف میشود *",
                                            new PlateDeleteDialogListener(activity, items, action, 0));
                                }
                            }).show();
                    return;
                }
            default:
                {
                    // App settings response handler for the main screen: 1 uploads every local
                    // project, and 2 to 4 each open a store link from the first setting. The
                    // response must be successful, because Retrofit's body is null otherwise. Its
                    // data list must not be empty, or get(0) throws.
                    MultiCallback multiCallback = (MultiCallback) owner;
                    Response response = (Response) arg;
                    MainActivity activity = (MainActivity) multiCallback.target;
                    if (action == 1) {
                        List<AppSetting> appSettingList = ((AppSettingResponse) response.body()).getData();
                        String directLink = appSettingList.get(0).getDirect_link();
                        // The loading dialog is created here and handed to TaskHandler. Nothing in
                        // this method shows it.
                        LoadingDialog loadingDialog = new LoadingDialog(activity.thisActivity);
                        // All database reads and JSON building for every project run synchronously
                        // on the thread that called onMenuAction, before any request is queued.
                        ArrayList<ProjectModel> projectList = new ProjectDatabase(activity.thisActivity).getAllProjects();
                        ArrayList<ProjectSendData> projectSendDataList = new ArrayList<>();
                        for (ProjectModel projectModel : projectList) {
                            int projectId = projectModel.getId();
                            ProjectDatabase projectDatabase = new ProjectDatabase(activity.thisActivity);
                            // updateProjectTotals runs before any cabinets or plates are read for
                            // this project.
                            projectDatabase.updateProjectTotals(projectId);
                            // Each cabinet becomes a CabinetProjectSendData, and the plates are
                            // split in two. Plates that have unit-linked parts are nested under
                            // each cabinet that uses them. All other plates go to a project-level
                            // list built after this loop.
                            ArrayList<CabinetProjectModel> cabinetProjectModelArrayList = projectDatabase.getCabinets(projectId);

                            ArrayList<CabinetProjectSendData> cabinetProjectSendDataList = new ArrayList<>();
                            // True only while the first cabinet is processed. It is passed to
                            // getProjectPlateParts and cleared at the end of each cabinet's
                            // iteration.
                            boolean isClosetFirst = true;
                            for (int i = 0; i < cabinetProjectModelArrayList.size(); i++) {
                                CabinetProjectSendData cabinetProjectSendData = new CabinetProjectSendData();
                                cabinetProjectSendData.setId(cabinetProjectModelArrayList.get(i).getId());
                                cabinetProjectSendData.setProjectId(cabinetProjectModelArrayList.get(i).getProjectId());
                                cabinetProjectSendData.setCabinetId(cabinetProjectModelArrayList.get(i).getCabinetId());
                                cabinetProjectSendData.setCatId(cabinetProjectModelArrayList.get(i).getCatId());
                                cabinetProjectSendData.setSubCatId(cabinetProjectModelArrayList.get(i).getSubCatId());
                                cabinetProjectSendData.setCode(cabinetProjectModelArrayList.get(i).getCode());
                                cabinetProjectSendData.setTitle(cabinetProjectModelArrayList.get(i).getTitle());
                                cabinetProjectSendData.setImg_1(cabinetProjectModelArrayList.get(i).getImg_1());
                                cabinetProjectSendData.setImg_2(cabinetProjectModelArrayList.get(i).getImg_2());
                                cabinetProjectSendData.setImg_3(cabinetProjectModelArrayList.get(i).getImg_3());
                                cabinetProjectSendData.setImg_4(cabinetProjectModelArrayList.get(i).getImg_4());
                                cabinetProjectSendData.setImgAssemble(cabinetProjectModelArrayList.get(i).getImgAssemble());
                                cabinetProjectSendData.setX(cabinetProjectModelArrayList.get(i).getX());
                                cabinetProjectSendData.setX1(cabinetProjectModelArrayList.get(i).getX1());
                                cabinetProjectSendData.setX2(cabinetProjectModelArrayList.get(i).getX2());
                                cabinetProjectSendData.setX3(cabinetProjectModelArrayList.get(i).getX3());
                                cabinetProjectSendData.setY(cabinetProjectModelArrayList.get(i).getY());
                                cabinetProjectSendData.setY1(cabinetProjectModelArrayList.get(i).getY1());
                                cabinetProjectSendData.setY2(cabinetProjectModelArrayList.get(i).getY2());
                                cabinetProjectSendData.setY5(cabinetProjectModelArrayList.get(i).getY5());
                                cabinetProjectSendData.setY6(cabinetProjectModelArrayList.get(i).getY6());
                                cabinetProjectSendData.setZ(cabinetProjectModelArrayList.get(i).getZ());
                                cabinetProjectSendData.setZ1(cabinetProjectModelArrayList.get(i).getZ1());
                                cabinetProjectSendData.setZ2(cabinetProjectModelArrayList.get(i).getZ2());
                                cabinetProjectSendData.setZ3(cabinetProjectModelArrayList.get(i).getZ3());
                                cabinetProjectSendData.setZ4(cabinetProjectModelArrayList.get(i).getZ4());
                                cabinetProjectSendData.setZ5(cabinetProjectModelArrayList.get(i).getZ5());
                                cabinetProjectSendData.setF(cabinetProjectModelArrayList.get(i).getF());
                                cabinetProjectSendData.setF1(cabinetProjectModelArrayList.get(i).getF1());
                                cabinetProjectSendData.setF2(cabinetProjectModelArrayList.get(i).getF2());
                                cabinetProjectSendData.setF3(cabinetProjectModelArrayList.get(i).getF3());
                                cabinetProjectSendData.setW1(cabinetProjectModelArrayList.get(i).getW1());
                                cabinetProjectSendData.setW2(cabinetProjectModelArrayList.get(i).getW2());
                                cabinetProjectSendData.setW3(cabinetProjectModelArrayList.get(i).getW3());
                                cabinetProjectSendData.setB(cabinetProjectModelArrayList.get(i).getB());
                                cabinetProjectSendData.setA1(cabinetProjectModelArrayList.get(i).getA1());
                                cabinetProjectSendData.setK(cabinetProjectModelArrayList.get(i).getK());
                                cabinetProjectSendData.setH(cabinetProjectModelArrayList.get(i).getH());
                                cabinetProjectSendData.setJ(cabinetProjectModelArrayList.get(i).getJ());
                                cabinetProjectSendData.setDoor_type(cabinetProjectModelArrayList.get(i).getDoor_type());
                                cabinetProjectSendData.setDoor_plate_type(cabinetProjectModelArrayList.get(i).getDoor_plate_type());
                                // assemble_type is sent one higher than stored, so a stored 0 goes
                                // out as 1.
                                cabinetProjectSendData.setAssemble_type(cabinetProjectModelArrayList.get(i).getAssemble_type() + 1);
                                cabinetProjectSendData.setCover_body(cabinetProjectModelArrayList.get(i).getCover_body());
                                cabinetProjectSendData.setKnock_type(cabinetProjectModelArrayList.get(i).getKnock_type());
                                cabinetProjectSendData.setInfo(cabinetProjectModelArrayList.get(i).getInfo());
                                cabinetProjectSendData.setCabinetDescription(cabinetProjectModelArrayList.get(i).getDescription());


                                // The project's plate list is read again for every cabinet. With
                                // three cabinets, getProjectPlates runs three times here and once
                                // more after the loop.
                                ArrayList<ProjectPlateModel> projectPlateModels = projectDatabase.getProjectPlates(projectId);

                                ArrayList<ProjectPlateSendData> projectPlateSendDataArrayList = new ArrayList<>();
                                for (int j = 0; j < projectPlateModels.size(); j++) {


                                    // Only plates with parts linked to a unit are considered under
                                    // cabinets. The rest are skipped here and picked up by the
                                    // project-level loop below.
                                    if (!projectDatabase.hasPartsWithUnit(projectPlateModels.get(j).getId())) {
                                        continue;
                                    }

                                    // Debug output under the tag AAA naming each plate included in
                                    // the unit check.
                                    Log.d("AAA", "-------------");
                                    Log.d("AAA", "UnitPlate: " + projectPlateModels.get(j).getTitle());
                                    Log.d("AAA", "-------------");

                                    ProjectPlateSendData projectPlateSendData = new ProjectPlateSendData();
                                    projectPlateSendData.setId(projectPlateModels.get(j).getId());
                                    projectPlateSendData.setProjectId(projectPlateModels.get(j).getProjectId());
                                    projectPlateSendData.setPlateId(projectPlateModels.get(j).getPlateId());
                                    projectPlateSendData.setTitle(projectPlateModels.get(j).getTitle());
                                    projectPlateSendData.setPvc_type(projectPlateModels.get(j).getPvc_type());
                                    projectPlateSendData.setPvc_material(projectPlateModels.get(j).getPvc_material());
                                    projectPlateSendData.setColor(projectPlateModels.get(j).getColor());
                                    projectPlateSendData.setQ_pi(projectPlateModels.get(j).getQ_pi());
                                    projectPlateSendData.setP(projectPlateModels.get(j).getP());
                                    projectPlateSendData.setF(projectPlateModels.get(j).getF());
                                    projectPlateSendData.setSh(projectPlateModels.get(j).getSh());
                                    projectPlateSendData.setPp(projectPlateModels.get(j).getPp());
                                    projectPlateSendData.setPpp(projectPlateModels.get(j).getPpp());
                                    projectPlateSendData.setFb(projectPlateModels.get(j).getFb());
                                    projectPlateSendData.setFd(projectPlateModels.get(j).getFd());
                                    projectPlateSendData.setSha(projectPlateModels.get(j).getSha());
                                    projectPlateSendData.setShb(projectPlateModels.get(j).getShb());
                                    projectPlateSendData.setL(projectPlateModels.get(j).getL());
                                    projectPlateSendData.setW(projectPlateModels.get(j).getW());
                                    projectPlateSendData.setIs_piece(projectPlateModels.get(j).getPiece());
                                    projectPlateSendData.setP_l(projectPlateModels.get(j).getP_l());
                                    projectPlateSendData.setP_w(projectPlateModels.get(j).getP_w());
                                    projectPlateSendData.setIs_pf(projectPlateModels.get(j).getIs_pf());
                                    projectPlateSendData.setUnit_type(projectPlateModels.get(j).getUnit_type());
                                    projectPlateSendData.setCloset_type(projectPlateModels.get(j).getCloset_type());
                                    projectPlateSendData.setDefault_plate_count(projectPlateModels.get(j).getDefault_plate_count());
                                    projectPlateSendData.setIs_edit(projectPlateModels.get(j).getIs_edit());
                                    projectPlateSendData.setThickness(projectPlateModels.get(j).getThickness());
                                    projectPlateSendData.setType(projectPlateModels.get(j).getPlateType());
                                    projectPlateSendData.setQ(projectPlateModels.get(j).getQ());
                                    projectPlateSendData.setPlate_description(projectPlateModels.get(j).getPlate_description());

                                    // Pieces are attached whatever the cabinet, so a plate used by
                                    // two cabinets carries the same piece list in both entries.
                                    ArrayList projectPlatePieceModels = projectDatabase.getPlatePieces(projectPlateModels.get(j).getId());
                                    projectPlateSendData.setProjectPlatePieceModels(projectPlatePieceModels);

                                    // Parts are filtered by this cabinet's id, with the
                                    // first-cabinet flag passed through.
                                    ArrayList projectPlatePartModels = projectDatabase.getProjectPlateParts(projectPlateModels.get(j).getId(), cabinetProjectModelArrayList.get(i).getId(), isClosetFirst);


                                    // A plate is kept under a cabinet only when that cabinet has
                                    // parts on it. A cabinet with no matching parts sends an empty
                                    // plate list.
                                    if (!projectPlatePartModels.isEmpty()) {
                                        projectPlateSendData.setProjectPlatePartModels(projectPlatePartModels);
                                        projectPlateSendDataArrayList.add(projectPlateSendData);
                                    }
                                }
                                cabinetProjectSendData.setProjectPlateSendData(projectPlateSendDataArrayList);


                                // Cabinet assets are read by the cabinet row id and attached after
                                // the plates.
                                ArrayList cabinetProjectAssetModel = projectDatabase.getCabinetAssets(cabinetProjectModelArrayList.get(i).getId());
                                cabinetProjectSendData.setCabinetProjectAssets(cabinetProjectAssetModel);
                                cabinetProjectSendDataList.add(cabinetProjectSendData);

                                isClosetFirst = false;
                            }

                            // Second pass over the same plates, building the project-level list.
                            ArrayList<ProjectPlateModel> projectPlateModels = projectDatabase.getProjectPlates(projectId);

                            ArrayList<ProjectPlateSendData> projectPlateSendDataArrayList = new ArrayList<>();
                            for (int j = 0; j < projectPlateModels.size(); j++) {
                                // The inverse of the test in the cabinet loop. Together the two
                                // tests place each plate either under cabinets or in this list,
                                // never both.
                                if (projectDatabase.hasPartsWithUnit(projectPlateModels.get(j).getId())) {
                                    continue;
                                }

                                ProjectPlateSendData projectPlateSendData = new ProjectPlateSendData();
                                projectPlateSendData.setId(projectPlateModels.get(j).getId());
                                projectPlateSendData.setProjectId(projectPlateModels.get(j).getProjectId());
                                projectPlateSendData.setPlateId(projectPlateModels.get(j).getPlateId());
                                projectPlateSendData.setTitle(projectPlateModels.get(j).getTitle());
                                projectPlateSendData.setPvc_type(projectPlateModels.get(j).getPvc_type());
                                projectPlateSendData.setPvc_material(projectPlateModels.get(j).getPvc_material());
                                projectPlateSendData.setColor(projectPlateModels.get(j).getColor());
                                projectPlateSendData.setQ_pi(projectPlateModels.get(j).getQ_pi());
                                projectPlateSendData.setP(projectPlateModels.get(j).getP());
                                projectPlateSendData.setF(projectPlateModels.get(j).getF());
                                projectPlateSendData.setSh(projectPlateModels.get(j).getSh());
                                projectPlateSendData.setPp(projectPlateModels.get(j).getPp());
                                projectPlateSendData.setPpp(projectPlateModels.get(j).getPpp());
                                projectPlateSendData.setFb(projectPlateModels.get(j).getFb());
                                projectPlateSendData.setFd(projectPlateModels.get(j).getFd());
                                projectPlateSendData.setSha(projectPlateModels.get(j).getSha());
                                projectPlateSendData.setShb(projectPlateModels.get(j).getShb());
                                projectPlateSendData.setL(projectPlateModels.get(j).getL());
                                projectPlateSendData.setW(projectPlateModels.get(j).getW());
                                projectPlateSendData.setIs_piece(projectPlateModels.get(j).getPiece());
                                projectPlateSendData.setP_l(projectPlateModels.get(j).getP_l());
                                projectPlateSendData.setP_w(projectPlateModels.get(j).getP_w());
                                projectPlateSendData.setIs_pf(projectPlateModels.get(j).getIs_pf());
                                projectPlateSendData.setUnit_type(projectPlateModels.get(j).getUnit_type());
                                projectPlateSendData.setCloset_type(projectPlateModels.get(j).getCloset_type());
                                projectPlateSendData.setDefault_plate_count(projectPlateModels.get(j).getDefault_plate_count());
                                projectPlateSendData.setIs_edit(projectPlateModels.get(j).getIs_edit());
                                projectPlateSendData.setType(projectPlateModels.get(j).getPlateType());
                                projectPlateSendData.setThickness(projectPlateModels.get(j).getThickness());
                                projectPlateSendData.setQ(projectPlateModels.get(j).getQ());
                                projectPlateSendData.setPlate_description(projectPlateModels.get(j).getPlate_description());

                                ArrayList projectPlatePieceModels = projectDatabase.getPlatePieces(projectPlateModels.get(j).getId());
                                projectPlateSendData.setProjectPlatePieceModels(projectPlatePieceModels);

                                // These plates take all their parts through getPlatePartsByPlate
                                // with true, with no cabinet filter. Unlike in the cabinet loop,
                                // they are added even when that part list is empty.
                                ArrayList projectPlatePartModels = projectDatabase.getPlatePartsByPlate(projectPlateModels.get(j).getId(), true);
                                projectPlateSendData.setProjectPlatePartModels(projectPlatePartModels);

                                projectPlateSendDataArrayList.add(projectPlateSendData);
                            }

                            ArrayList<ProjectModel> projectModels = projectDatabase.getProject(projectId);
                            ProjectSendData projectSendData = new ProjectSendData();
                            // The user id comes from a stored preference, while the company id
                            // comes from the static UiHelper.user. Both must be set before an
                            // upload.
                            int user_id = CutClickApp.getIntPref(activity.thisActivity, "user_id");
                            projectSendData.setUser_id(user_id);
                            projectSendData.setCompanies_id(UiHelper.user.getCompanies_id());
                            // Assumes the project row still exists; get(0) throws if
                            // getProject returns nothing.
                            projectSendData.setProject_title(projectModels.get(0).getTitle());
                            projectSendData.setEmoji(projectModels.get(0).getEmoji());
                            // The plate list, project details, cabinets and cabinet settings are
                            // each sent as a JSON string inside ProjectSendData, not as nested
                            // objects.
                            Gson gson = new Gson();
                            String projectPlateSendData = gson.toJson(projectPlateSendDataArrayList);
                            projectSendData.setProjectPlateSendData(projectPlateSendData);

                            Object projectDetailModels = projectDatabase.getProjectDetail(projectId);
                            String projectDetails = gson.toJson(projectDetailModels);
                            projectSendData.setProjectDetailModels(projectDetails);

                            // Service type 2 marks a project with at least one cabinet, and 1 a
                            // project without cabinets.
                            if (!cabinetProjectSendDataList.isEmpty()) {
                                projectSendData.setService_type(2);
                            } else {
                                projectSendData.setService_type(1);
                            }

                            String cabinetProject = gson.toJson(cabinetProjectSendDataList);
                            projectSendData.setCabinets(cabinetProject);

                            Object cabinetProjectSettings = projectDatabase.getCabinetSetting(projectId);
                            String cabinetProjectSetting = gson.toJson(cabinetProjectSettings);
                            projectSendData.setCabinetSetting(cabinetProjectSetting);

                            Log.d("AAA", "UnitJson: " + new Gson().toJson(projectSendData.getProjectPlateSendData()));

                            // One entry is added per local project, in getAllProjects order.
                            projectSendDataList.add(projectSendData);
                        }

                        // All projects go out in a single request, and with no local projects an
                        // empty list is still sent. enqueue returns immediately, and TaskHandler
                        // gets the activity, the loading dialog and the direct link from the first
                        // setting.
                        Call call = ApiClient.getService(activity.thisActivity).uploadProjects(projectSendDataList);
                        call.enqueue(new TaskHandler(activity, loadingDialog, directLink, 5, false));
                    } else if (action == 2) {
                        List<AppSetting> appSettingList = ((AppSettingResponse) response.body()).getData();
                        // Actions 2 to 4 differ only in which link field of the first setting they
                        // read. Each opens the link with ACTION_VIEW, and startActivity throws
                        // ActivityNotFoundException when no installed app can handle it.
                        String playstore_link = appSettingList.get(0).getPlaystore_link();

                        String url = playstore_link;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        activity.thisActivity.startActivity(i);
                    } else if (action == 3) {
                        List<AppSetting> appSettingList = ((AppSettingResponse) response.body()).getData();
                        String bazar_link = appSettingList.get(0).getBazar_link();

                        String url = bazar_link;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        activity.thisActivity.startActivity(i);
                    } else if (action == 4) {
                        List<AppSetting> appSettingList = ((AppSettingResponse) response.body()).getData();
                        String myket_link = appSettingList.get(0).getMyket_link();

                        String url = myket_link;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        activity.thisActivity.startActivity(i);
                    }
                    // Any other action value falls through every test and does nothing.
                    return;
                }
        }
    }

}
