/*
 * Routes clicks for many unrelated screens through one listener class. The constructor stores an
 * action number and a target object, and onClick switches on that number, casts the target to the
 * type that action expects and acts on it. Most actions close a dialog held by the target. Others
 * forward a click, show a keyboard or sheet, save a cabinet setting, write a plate choice or
 * submit a review. The caller must pair the action with the right target, since a mismatched
 * target fails its cast with a ClassCastException at click time.
 */
package app.adapter;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.action.ActionTask;
import app.callback.CallbackHandler;
import app.order.ProjectCallbacks;
import app.dispatch.Dispatcher;
import app.dialog.DialogHolder;
import app.order.SupportRefreshListener;
import app.callback.ActionCallback;
import progress.ProgressDialog;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.MultiTypeHolder;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.AppVersionHelper;
import app.ui.cabinet.CabinetSettingFragment;
import app.ui.cabinet.DialogHolder2;
import app.ui.cabinet.InputLayoutBinding;
import app.ui.cabinet.PlateSelectDialog;
import app.ui.cabinet.ResultCallback;
import app.ui.cabinet.ReviewDialog;
import app.util.UiHelper;

import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PaymentModel;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Objects;

import java.util.ArrayList;

import network.ApiClientProvider;

/**
 * Immutable after construction, so one instance performs the same action on the same target on
 * every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 26 are handled and any other value makes a click
     * do nothing.
     */
    public final int action;
    /**
     * Cast inside each branch to the type that branch expects, for example CabinetSettingFragment
     * for 6 and ReviewDialog for 26.
     */
    public final Object target;

    public ActionClickListener2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((RelativeLayout) ((CompleteItemHolder) this.target).binding.pvcLayout).callOnClick();
                return;
            case 1:
                ((ActionCallback) ((AccountingAdapter) this.target).items).getClass();
                return;
            case 2:
                ((SupportRefreshListener) ((MultiViewAdapter) this.target).loadMoreListener).fragment.showSupportSheet();
                return;
            case 3:
                ((MyKeyboard) this.target).show(view);
                return;
            case 4:
                ((Dialog) ((MultiTypeHolder) this.target).secondary).cancel();
                return;
            case 5:
                ((AlertDialogHelper) this.target).dialog.dismiss();
                return;
            case 6:
                CabinetSettingFragment cabinetSettingFragment = (CabinetSettingFragment) this.target;
                LocalDbHelper ProjectPlateCalc = cabinetSettingFragment.plateRepository;
                // The seven plates referenced by the cabinet setting are looked up before the
                // project's door plates are reset and the new setting is saved.
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getBodyPlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getF3PlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getF16PlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getMill3PlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getDoor1PlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getDoor2PlateId());
                ProjectPlateCalc.findPlateById(cabinetSettingFragment.cabinetSetting.getDoor3PlateId());
                ProjectDatabase projectDatabase = cabinetSettingFragment.cabinetRepository;
                // The reset loop reads every plate of the project keyed by the fragment's
                // cabinetId; size is taken once, and an empty list skips the loop.
                ArrayList<ProjectPlateModel> plates = projectDatabase.getProjectPlates(cabinetSettingFragment.cabinetId);
                int size = plates.size();
                int index = 0;
                while (index < size) {
                    ProjectPlateModel projectPlateModel = plates.get(index);
                    index++;
                    // door plates are reset
                    if (projectPlateModel.getUnit_type() == 5 || projectPlateModel.getUnit_type() == 6) {
                        // Only the type is changed, to 0, through the plate's id; plates of any
                        // other type keep theirs.
                        projectDatabase.updatePlateType(projectPlateModel.getId(), 0);
                    }
                }
                ProjectDatabase cabinetRepository = cabinetSettingFragment.cabinetRepository;
                int cabinetId = cabinetSettingFragment.cabinetId;
                // Each spinner's selected text has a fixed suffix removed and is trimmed before
                // parsing, so an item reading 16 followed by that suffix gives 16. Text that is
                // still not a number makes parseInt throw NumberFormatException, and nothing after
                // it runs, including the save and the dismiss.
                int parseInt = Integer.parseInt(cabinetSettingFragment.binding.firstSpinner.getSelectedItem().toString().replace("\u0645\u06cc\u0644", "").trim());
                int parseInt2 = Integer.parseInt(cabinetSettingFragment.binding.secondSpinner.getSelectedItem().toString().replace("\u0645\u06cc\u0644", "").trim());
                int parseInt3 = Integer.parseInt(cabinetSettingFragment.binding.thirdSpinner.getSelectedItem().toString().replace("\u0645\u06cc\u0644", "").trim());
                Editable text = cabinetSettingFragment.binding.valueInput.getText();
                // Throws NullPointerException when the input has no Editable, before anything is
                // saved.
                Objects.requireNonNull(text);
                // The seven plate slots are all written as 0, followed by the three parsed spinner
                // values and the input text, in the slot layout that case 15 also uses.
                cabinetRepository.updateCabinetSetting(cabinetId, 0, 0, 0, 0, 0, 0, 0, parseInt, parseInt2, parseInt3, text.toString());
                // Closes only after the save has returned.
                cabinetSettingFragment.dismiss();
                return;
            case 7:
                ((Dialog) ((ProgressDialog) this.target).dialog).dismiss();
                return;
            case 8:
                ((Dialog) ((Dispatcher) this.target).target).cancel();
                return;
            case 9:
                ((Dialog) ((CallbackHandler) this.target).target).dismiss();
                return;
            case 10:
                ((AlertDialogHelper) this.target).dialog.dismiss();
                return;
            case 11:
                ((Dialog) ((ProgressDialog) this.target).dialog).dismiss();
                return;
            case 12:
                ((AlertDialogHelper) this.target).dialog.dismiss();
                return;
            case 13:
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                ResultCallback resultCallback = (ResultCallback) progressDialog.callback;
                // The callback is optional; when it is null the dialog still closes. It runs
                // before dismiss, so it sees the dialog still showing.
                if (resultCallback != null) {
                    resultCallback.invoke();
                }
                ((Dialog) progressDialog.dialog).dismiss();
                return;
            case 14:
                ((Dialog) ((MultiTypeHolder) this.target).primary).dismiss();
                return;
            case 15:
                PlateSelectDialog plateSelectDialog = (PlateSelectDialog) this.target;
                // `cabinetId` selects which of the seven slots after `unitType` receives
                // `selectedPosition`: 5, 6 and 7 map to slots 1, 2 and 3; 1 to slot 4; 4 to slot
                // 5; 3 to slot 6; 2 to slot 7. The other slots are written as 0. Values outside 1
                // to 7 write nothing, but dismiss() still runs.
                switch (plateSelectDialog.cabinetId) {
                    case 1:
                        // Here the write is keyed by unitType, and each of the seven calls passes
                        // "0" as the string argument, where case 6 passes the user's text.
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, 0, 0, plateSelectDialog.selectedPosition, 0, 0, 0, 0, 0, 0, "0");
                        break;
                    case 2:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, 0, 0, 0, 0, 0, plateSelectDialog.selectedPosition, 0, 0, 0, "0");
                        break;
                    case 3:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, 0, 0, 0, 0, plateSelectDialog.selectedPosition, 0, 0, 0, 0, "0");
                        break;
                    case 4:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, 0, 0, 0, plateSelectDialog.selectedPosition, 0, 0, 0, 0, 0, "0");
                        break;
                    case 5:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, plateSelectDialog.selectedPosition, 0, 0, 0, 0, 0, 0, 0, 0, 0, "0");
                        break;
                    case 6:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, plateSelectDialog.selectedPosition, 0, 0, 0, 0, 0, 0, 0, 0, "0");
                        break;
                    case 7:
                        plateSelectDialog.plateRepository.updateCabinetSetting(plateSelectDialog.unitType, 0, 0, plateSelectDialog.selectedPosition, 0, 0, 0, 0, 0, 0, 0, "0");
                        break;
                }
                plateSelectDialog.dismiss();
                return;
            case 16:
                ((Dialog) ((DialogHolder) this.target).dialog).dismiss();
                return;
            case 17:
                ((Dialog) ((AppVersionHelper) this.target).dialog).dismiss();
                return;
            case 18:
                ((Dialog) ((ProgressDialog) this.target).dialog).dismiss();
                return;
            case 19:
                ((DialogHolder2) this.target).dialog.dismiss();
                return;
            case 20:
                ((Dialog) ((ProjectCallbacks) this.target).primary).dismiss();
                return;
            case 21:
                ((Dialog) ((ProgressDialog) this.target).dialog).dismiss();
                return;
            case 22:
                ((ActionTask) this.target).onMenuAction(1);
                return;
            case 23:
                ((Dialog) ((InputLayoutBinding) this.target).dialog).dismiss();
                return;
            case 24:
                ((Dialog) ((MultiTypeHolder) this.target).secondary).dismiss();
                return;
            case 25:
                ((Dialog) ((ProgressDialog) this.target).dialog).dismiss();
                return;
            case 26:
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                // Matching this label calls dismiss() and returns, so the checks below do not run.
                if (((TextView) reviewDialog.views.actionText).getText().equals("\u0628\u0633\u062a\u0646")) {
                    reviewDialog.dismiss();
                    return;
                }
                // While the loading indicator is visible a request is already running, so further
                // taps fall through to the final return and do nothing.
                if (((AVLoadingIndicatorView) reviewDialog.views.loadingView).getVisibility() != View.VISIBLE) {
                    // Both pageSize and page must be nonzero. If either is 0, a fixed error
                    // message is shown and nothing is sent.
                    if (reviewDialog.pageSize != 0 && reviewDialog.page != 0) {
                        ((TextView) reviewDialog.views.actionText).setVisibility(View.GONE);
                        ((AVLoadingIndicatorView) reviewDialog.views.loadingView).setVisibility(View.VISIBLE);
                        // Sends the stored user_id preference with pageSize and page; the response
                        // goes to a Dispatcher with action 9 that holds this dialog.
                        ApiClientProvider.getApi(reviewDialog.requireActivity()).saveSurvey(CutClickApp.getIntPref(reviewDialog.getActivity(), "user_id"), reviewDialog.pageSize, reviewDialog.page).enqueue(new Dispatcher(9, reviewDialog));
                        return;
                    }
                    UiHelper.showErrorAlert(reviewDialog.getActivity(), "\u0644\u0637\u0641\u0627 \u06af\u0632\u06cc\u0646\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                    return;
                }
                return;
        }
    }

    /**
     * Builds action 1 with the accounting adapter as target.
     */
    public ActionClickListener2(AccountingAdapter buttonClickListener2, PaymentModel paymentModel) {
        this.action = 1;
        this.target = buttonClickListener2;
    }

    /**
     * Builds action 22 with the task as target; only the task is stored.
     */
    public ActionClickListener2(InputLayoutBinding inputLayoutBinding, ActionTask actionTask) {
        this.action = 22;
        this.target = actionTask;
    }
}
