/*
 * Shows one project's plates in a list and lets the user finish and send the project. On creation
 * each plate's PVC type, color and pf flag are reset from whether any of its parts has a price
 * unit containing "p", and the list is loaded. Adapter clicks open edit dialogs, flip the cut
 * direction or decrease the quantity; after each change fillProjectFromDatabase recolors the
 * subtitle. The action button either opens a settings activity, whose result comes back through
 * onActivityResult, or calls sendCriteria directly; sendCriteria asks the API about the user or
 * payment, or imports the payload from buildProjectSendData. exportPdf draws a plate's cutting
 * groups into a multi-page PDF.
 */
package com.pelbenix.cutclick.Activity;

import app.ui.cabinet.OptionsDialogFragment;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.adapter.PlateAdapter;
import com.pelbenix.cutclick.databinding.ListItemViews;
import app.util.UiHelper;
import network.ApiClientProvider;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.Constant;
import com.pelbenix.cutclick.Utils.CutClickApp;
import app.cutting.layout.CutGroup;
import app.cutting.model.CutPiece;
import app.cutting.layout.CutLine;
import com.google.gson.Gson;
import androidx.appcompat.app.AppCompatActivity;
import progress.ProgressDialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CompleteProjectActivity extends AppCompatActivity {

    /**
     * Never started in the shown code; onDestroy quits and interrupts it only when something has
     * set it.
     */
    public HandlerThread workerThread;
    public static final int NO_FLAG = 0;
    /**
     * Points at this activity itself, set in onCreate, and is passed wherever a Context or the
     * activity is needed.
     */
    public CompleteProjectActivity context;
    public ListItemViews binding;
    public PlateAdapter adapter;
    public ProjectDatabase database;
    /**
     * Request code matched in onRequestPermissionsResult; a full grant replays a click on the
     * action button.
     */
    public final int permissionRequestCode = 200;
    /**
     * Read from the "projectId" intent extra, defaulting to 0 when absent, and used as the key for
     * every project query here.
     */
    public int projectId;
    /**
     * projectName is shown as the title and also names the folder that exportPdf writes into.
     */
    public String projectEmoji, projectName;
    public ProgressDialog resultCache;
    /**
     * Looks up the catalogue PlateModel by plate id, from which the thickness and the type string
     * are read for dialog and PDF text.
     */
    public LocalDbHelper plateRepository;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding must be inflated and set before any binding field below is touched.
        binding = ListItemViews.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CutClickApp.applyInsetsListener(binding.mToggle);
        // A missing extra leaves projectId at 0 and the names null, so the queries below return
        // that project's rows, if any.
        projectId = getIntent().getIntExtra("projectId", 0);
        projectEmoji = getIntent().getStringExtra("projectEmoji");
        projectName = getIntent().getStringExtra("projectName");
        context = this;
        /**
         * فانکشنی برای تغییر رنگ اینترنال نوار گوشی
         */


        CutClickApp.setStatusBarStyle(context);


        // The adapter starts empty and only gets its items after the normalization loop below has
        // rewritten the plates.
        adapter = new PlateAdapter(context);
        database = new ProjectDatabase(context);
        plateRepository = new LocalDbHelper(context);
        binding.badge.setLayoutManager(new LinearLayoutManager(context));
        binding.badge.setAdapter(adapter);
        binding.price.setText(projectName);
        binding.detail.setImageDrawable(UiHelper.loadEmojiDrawable(context, projectEmoji));
        /**
         * چک کردن دسترسری به پنل قفسه اگر دسترسی داشت دیدنش را خاموش یا روشن میکند
         */
        if (UiHelper.user.getCompanies_pf() == 1)
            binding.footer.setVisibility(View.VISIBLE);
        else
            binding.footer.setVisibility(View.GONE);


        // An optional "message" extra is shown as an error alert only when it is present and
        // non-empty.
        if (getIntent() != null && getIntent().getStringExtra("message") != null && !Objects.equals(getIntent().getStringExtra("message"), ""))
            UiHelper.showErrorAlert(context, getIntent().getStringExtra("message"));

        updateCompanyBanner();


        // Normalizes PVC type, color and pf flag of each plate depending on whether any of its parts has a "p" unit
        ArrayList<ProjectPlateModel> models = database.getProjectPlates(projectId);

        // The label lets the inner do-while jump straight to the next plate as soon as one
        // matching part is found.
        plates:
        for (ProjectPlateModel model : models) {
            Cursor cursor = null;
            String partPriceUnit;
            // Column b of project_plate_parts holds the owning plate's id, and column index 7 of
            // each row is read as the part's price unit.
            String select = "SELECT * FROM project_plate_parts WHERE b = '" + model.getId() + "'";
            SQLiteDatabase db;

            // A readable database is opened once per plate and closed on every path before the
            // next plate.
            db = database.getReadableDatabase();
            cursor = db.rawQuery(select, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        partPriceUnit = cursor.getString(7);

                        if (partPriceUnit != null && partPriceUnit.contains("p")) {
                            if (model.getPvc_type() == 0 || model.getPvc_type() == 5)
                                database.updatePlateType(model.getId(), 0);
                            if (model.getColor().isEmpty() || model.getColor().equals("ندارد"))
                                database.updatePlateColor(model.getId(), "");
                            if (UiHelper.user.getCompanies_pf() == 1) {
                                if (model.getIs_pf() == -1 || model.getPvc_type() == 5)
                                    database.updatePlateIsPf(model.getId(), -1);
                            } else {
                                database.updatePlateIsPf(model.getId(), 0);
                            }
                            // These closes are needed here because the labelled continue skips the
                            // close calls after the loop.
                            cursor.close();
                            db.close();
                            continue plates;
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
            db.close();
            // Reached when the cursor is null, empty, or has no part whose unit contains "p".
            database.updatePlateType(model.getId(), 5);
            database.updatePlateColor(model.getId(), "ندارد");
            database.updatePlateIsPf(model.getId(), 0);
        }


        /**
         * ذخیره کردن قطعات در ستینگ آدپتر
         */
        adapter.items = database.getProjectPlates(projectId);
        adapter.notifyDataSetChanged();


/**
 * تابع کلیک سمت ادپتر برای قطعه آیتم ها
 */

        adapter.event = (model, ClickType) -> {


            /**
             * فانکشن برای کلیک روی قطعه که مشخصات قطعه در بست شیت باز میشود
             */
            if (ClickType == Constant.CLICK_EDIT) {
                // The plate is re-read from the database by id rather than taken from the list
                // row, and the completion color is rechecked on dismiss whether or not anything
                // was saved.
                PlateAddBottomDialog bottomModal = new PlateAddBottomDialog(context, database.getProjectPlate(model.getId()));
                bottomModal.setOnDismissListener(dialog -> fillProjectFromDatabase());
                bottomModal.show(getSupportFragmentManager(), "PlatAddBottomDialog");
            } else if (ClickType == Constant.CLICK_CHANGE_CUT_DIRECTION) {
                // The catalogue plate is looked up by getPlateId, while the short name and
                // orientation come from the project plate row.
                PlateModel localModel = plateRepository.findPlateById(model.getPlateId());

                // Create an AlertDialog.Builder
                int orientation = model.getOrientation();
                String message = UiHelper.getShortPlateName(database, model.getId()) + " " + localModel.getThickness() + "میلی متر _ " + (localModel.getType().equals("1") ? "سفید " : "رنگی ") + model.getPvc_material_title() + " " + model.getColor();
                // The icon shows the current direction: orientation 0 uses ic_h_1 and any other
                // value ic_h_2.
                int resId = (orientation == 0) ? R.drawable.ic_h_1 : R.drawable.ic_h_2;
                AlertDialog.Builder builder_1 = new AlertDialog.Builder(context);

                builder_1.setTitle("جهت برش قطعه")
                        .setMessage(message)
                        .setIcon(UiHelper.getDrawableFromResource(context, resId))
                        .setPositiveButton("تغییر جهت برش", (dialog, which) -> {

                            // Orientation 0 becomes 1, and any other value becomes 0.
                            if (orientation == 0)
                                database.updatePlateOrientation(model.getId(), 1);
                            else
                                database.updatePlateOrientation(model.getId(), 0);
                            // Every plate is fetched again one by one with getProjectPlate and the
                            // adapter list is replaced by the new list, so the flipped orientation
                            // is shown.
                            ArrayList<ProjectPlateModel> plateModels = database.getProjectPlates(projectId);
                            ArrayList<ProjectPlateModel> models_2 = new ArrayList<>();
                            for (int i = 0; i < plateModels.size(); i++) {
                                models_2.add(database.getProjectPlate(plateModels.get(i).getId()));
                            }
                            adapter.items = models_2;
                            adapter.notifyDataSetChanged();
                            // Only the banner is refreshed here; the subtitle color is not
                            // recomputed, since orientation is not one of its checks.
                            updateCompanyBanner();
                        })
                        .setNegativeButton("انصراف", null)
                        .show();

            } else if (ClickType == Constant.CLICK_PVC_COLOR) {
                // The listener is set after show and runs on dismiss; only a submitted dialog
                // triggers the completion recheck.
                PlateAddEditBottomDialog fragment = new PlateAddEditBottomDialog(context, model);
                fragment.show(getSupportFragmentManager(), "PlateAddEditBottomDialog");
                fragment.setOnDismissListener(dialog -> {
                    if (fragment.isSubmited()) {
                        fillProjectFromDatabase();
                    }
                });
            } else if (ClickType == Constant.CLICK_ADD_QTY) {
                // A confirmation is asked only when the plate's total quantity is exactly 1; any
                // other total is decreased at once.
                if (database.getProjectPlateQtyTotal(model.getId()) == 1) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                    // setCancelable(false) means only the two buttons close this dialog, so the
                    // plate is never left half-handled.
                    dialog.setTitle("هشدار").setCancelable(false).setMessage("اگر حذف بشه باعث از بین یرفتن محاسبات پلن های موجود با نام مشابه میشود.\nمطمئنی که این کار رو بکنی ؟").setNegativeButton("خیر", (dialogInterface, i) -> {
                        dialogInterface.cancel();
                    }).setPositiveButton("بله", (dialogInterface, i) -> {
                        // The total is read again when the user confirms. Above 1 it is only
                        // decreased. Otherwise the plate is deleted with its parts and pieces, and
                        // the project's totals are computed again.
                        if (database.getProjectPlateQtyTotal(model.getId()) > 1) {
                            database.excessProjectPlate(model);
                        } else {
                            database.deleteProjectPlate(model.getId());
                            database.updateProjectTotals(model.getProjectId());
                        }
                        dialogInterface.cancel();
                        fillProjectFromDatabase();
                    }).show();

                } else {
                    // With a total other than 1, excessProjectPlate decreases the quantity without
                    // asking and the completion color is rechecked.
                    database.excessProjectPlate(model);
                    fillProjectFromDatabase();
                }
            }
        };


        // Cutting plans of every plate, then the choice of a price quote or the send.
        binding.resultText.setOnClickListener(new CompleteProjectClickListener(this, 1));

        /**
         * فانکشن برای کلیک روی دکمه پروژه متریال که مشخصات متریال انتخاب شده را در بست شیت باز میکند
         */
        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the project material sheet; nothing here reloads the list when it closes.
                ProjectMaterialBottomDialog bottomDialog = new ProjectMaterialBottomDialog(context);
                bottomDialog.show(getSupportFragmentManager(), "ProjectMaterialBottomDialog");
            }
        });

        /**
         *  ارسال پروژه و دریافت نقشه برش یا گرفتن قیمت قفسه ها
         */
        binding.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A paid cabinet project (service type 2, is_pay 1) goes through a settings
                // activity first; its request code (1, 2 or 3) becomes the project type that
                // onActivityResult passes to sendCriteria. With the footer visible a panel type
                // containing "0" wins over "1", and a type containing neither starts nothing. With
                // the footer hidden, IS_NEW_ASPHALT "true" gives 3, otherwise 1.
                if (((ProjectModel) database.getProject(projectId).get(0)).getService_type() == 2 && ((ProjectModel) database.getProject(projectId).get(0)).getIs_pay() == 1) {
                    LinearLayout shadowLayout = binding.footer;
                    if (shadowLayout.getVisibility() == View.VISIBLE) {
                        if (UiHelper.user.getCompanies_panel_type().contains("0")) {
                            Intent i = new Intent(context, SendProjectManageCabinetType.class);
                            i.putExtra("projectId", projectId);
                            context.startActivityForResult(i, 2);
                        } else if (UiHelper.user.getCompanies_panel_type().contains("1")) {
                            Intent i = new Intent(context, ChilletPanelSettingActivity.class);
                            i.putExtra("projectId", projectId);
                            context.startActivityForResult(i, 3);
                        }
                    } else {
                        Intent i = new Intent(context, SendProjectManageCabinetType.class);
                        i.putExtra("projectId", projectId);
                        context.startActivityForResult(i, Constant.IS_NEW_ASPHALT.equals("true") ? 3 : 1);
                    }

                } else {
                    LinearLayout shadowLayout = binding.footer;
                    if (shadowLayout.getVisibility() == View.VISIBLE) {
                        if (UiHelper.user.getCompanies_panel_type().contains("0")) {
                            sendCriteria(2);
                        }else  if (UiHelper.user.getCompanies_panel_type().contains("1")) {
                            sendCriteria(3);
                        }
                    } else {
                        if (Constant.IS_NEW_ASPHALT.equals("true"))
                            sendCriteria(3);
                        else
                            sendCriteria(1);
                    }
                }
            }
        });

        // Colors the subtitle for the first time, after the normalization above.
        fillProjectFromDatabase();
    }

    /**
     * SendProjectManageCabinetType and ChilletPanelSettingActivity return RESULT_OK when the user
     * sends from them; the request code is the project type the send path takes, as in the
     * unpaid branch of the action button.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a request code outside 1 to 3 sends nothing; for example RESULT_OK
        // with code 2 calls sendCriteria(2).
        if (resultCode == RESULT_OK && requestCode >= 1 && requestCode <= 3) {
            sendCriteria(requestCode);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // quit ends the looper, and interrupt also wakes the thread if it is blocked.
        if (workerThread != null) {
            workerThread.quit();
            workerThread.interrupt();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clears the alert held by UiHelper so it is not left pointing at a paused activity.
        UiHelper.clearAlertView();
    }

    /**
     * فانکشنی که بعد از گرفتن دسترسی با پارامتر ریکوست کد اجرا میشود
     */

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied result stops the replay. An empty grantResults array leaves hasPermissions
        // true, so the action button is clicked again.
        if (requestCode == permissionRequestCode) {
            boolean hasPermissions = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }
            if (hasPermissions) {
                binding.action.callOnClick();
            }
        }
    }


    /**
     * فانکشنی ارسال پروژه بسته به پارامتر مورد نظر و به وضعیت پروژه و وضعیت دسترسی
     */
    public final void sendCriteria(int projectType) {
        // A project with cabinets that is not paid first goes to the server to check the user or
        // the payment; an unpaid project without cabinets, or any paid project, is imported right
        // away.
        int result = database.getCabinetTotal(projectId);
        if (result > 0 && ((ProjectModel) database.getProject(projectId).get(0)).getIs_pay() != 1) {
            if (CutClickApp.isNetworkAvailable(context)) {
                // Without a cached user the user is fetched first; the third callback argument
                // marks which request answered: 2 for user, 1 for payment, 0 for import.
                if (UiHelper.user == null) {
                    // Each request shows the spinner first; hideLoading is the static counterpart
                    // that takes the activity.
                    showLoading();
                    ApiClientProvider.getApi(context).getUser(CutClickApp.getIntPref(context, "user_id")).enqueue(new ProjectSendCallback(this, projectType, 2));
                } else {
                    showLoading();
                    // This local projectId holds the cabinet total and hides the field, which is
                    // why the project itself is read through this.projectId below.
                    int projectId = database.getCabinetTotal(this.projectId);
                    boolean hasCabinet = projectId > 0;
                    ApiClientProvider.getApi(context).planUserPayment(CutClickApp.getIntPref(context, "user_id"), /*user_id*/
                            ((ProjectModel) database.getProject(this.projectId).get(0)).getServer_id(),
                            hasCabinet,
                            "cutclick"
                    ).enqueue(new ProjectSendCallback(this, projectType, 1));
                }
            } else {
                // Offline, the no-internet sheet is shown instead, and the spinner is not started.
                new OptionsDialogFragment().show(getSupportFragmentManager(), "NoInternetBottomDialog");
            }
        } else {
            // The payload is built on the calling thread before the import request is queued, and
            // it uses the server id of the stored project.
            showLoading();
            ApiClientProvider.getApi(context)

                    .importProject(buildProjectSendData(projectId), ((ProjectModel) database.getProject(this.projectId).get(0)).getServer_id(), projectType, "cutclick").enqueue(new ProjectSendCallback(this, projectType, 0));
        }
    }


    /**
     * فانکشنی که ورودی های مشخصات پروژه را در یک قرار داده و برای ارسال نهایی ست میکند
     */
    public final ProjectSendData buildProjectSendData(int projectId) {
        // Totals are recomputed before any row is read, so the payload reflects the current plates
        // and parts.
        database.updateProjectTotals(projectId);
        ProjectSendData sendData;
        ArrayList<CabinetProjectSendData> cabinetSendList = new ArrayList<>();
        ArrayList<CabinetProjectModel> cabinets = database.getCabinets(projectId);


        // Each cabinet becomes one send entry carrying its own copy of the plates that have unit
        // parts, with only the parts that belong to that cabinet.
        for (int k = 0; k < cabinets.size(); k++) {

            CabinetProjectSendData cabinetProjectSendData = new CabinetProjectSendData();

            cabinetProjectSendData.setId(cabinets.get(k).getId());
            cabinetProjectSendData.setProjectId(cabinets.get(k).getProjectId());
            cabinetProjectSendData.setCabinetId(cabinets.get(k).getCabinetId());
            cabinetProjectSendData.setCatId(cabinets.get(k).getCatId());
            cabinetProjectSendData.setSubCatId(cabinets.get(k).getSubCatId());
            cabinetProjectSendData.setCode(cabinets.get(k).getCode());
            cabinetProjectSendData.setTitle(cabinets.get(k).getTitle());
            cabinetProjectSendData.setImg_1(cabinets.get(k).getImg_1());
            cabinetProjectSendData.setImg_2(cabinets.get(k).getImg_2());
            cabinetProjectSendData.setImg_3(cabinets.get(k).getImg_3());
            cabinetProjectSendData.setImg_4(cabinets.get(k).getImg_4());
            cabinetProjectSendData.setImgAssemble(cabinets.get(k).getImgAssemble());
            cabinetProjectSendData.setX(cabinets.get(k).getX());
            cabinetProjectSendData.setX1(cabinets.get(k).getX1());
            cabinetProjectSendData.setX2(cabinets.get(k).getX2());
            cabinetProjectSendData.setX3(cabinets.get(k).getX3());
            cabinetProjectSendData.setY(cabinets.get(k).getY());
            cabinetProjectSendData.setY1(cabinets.get(k).getY1());
            cabinetProjectSendData.setY2(cabinets.get(k).getY2());
            cabinetProjectSendData.setY5(cabinets.get(k).getY5());
            cabinetProjectSendData.setY6(cabinets.get(k).getY6());
            cabinetProjectSendData.setZ(cabinets.get(k).getZ());
            cabinetProjectSendData.setZ1(cabinets.get(k).getZ1());
            cabinetProjectSendData.setZ2(cabinets.get(k).getZ2());
            cabinetProjectSendData.setZ3(cabinets.get(k).getZ3());
            cabinetProjectSendData.setZ4(cabinets.get(k).getZ4());
            cabinetProjectSendData.setZ5(cabinets.get(k).getZ5());
            cabinetProjectSendData.setF(cabinets.get(k).getF());
            cabinetProjectSendData.setF1(cabinets.get(k).getF1());
            cabinetProjectSendData.setF2(cabinets.get(k).getF2());
            cabinetProjectSendData.setF3(cabinets.get(k).getF3());
            cabinetProjectSendData.setW1(cabinets.get(k).getW1());
            cabinetProjectSendData.setW2(cabinets.get(k).getW2());
            cabinetProjectSendData.setW3(cabinets.get(k).getW3());
            cabinetProjectSendData.setB(cabinets.get(k).getB());
            cabinetProjectSendData.setA1(cabinets.get(k).getA1());
            cabinetProjectSendData.setK(cabinets.get(k).getK());
            cabinetProjectSendData.setH(cabinets.get(k).getH());
            cabinetProjectSendData.setJ(cabinets.get(k).getJ());
            cabinetProjectSendData.setDoor_type(cabinets.get(k).getDoor_type());
            cabinetProjectSendData.setDoor_plate_type(cabinets.get(k).getDoor_plate_type());
            // The assemble type is sent one higher than stored, so a stored 0 goes out as 1.
            cabinetProjectSendData.setAssemble_type(cabinets.get(k).getAssemble_type() + 1);
            cabinetProjectSendData.setCover_body(cabinets.get(k).getCover_body());
            cabinetProjectSendData.setKnock_type(cabinets.get(k).getKnock_type());
            cabinetProjectSendData.setInfo(cabinets.get(k).getInfo());
            cabinetProjectSendData.setCabinetDescription(cabinets.get(k).getDescription());
            cabinetProjectSendData.setAssembleDetail(cabinets.get(k).getAssembleDetail());


            // The plates are read again for each cabinet, and a fresh plate entry is built per
            // cabinet, so one plate can appear under several cabinets, each with its full piece
            // list.
            ArrayList<ProjectPlateModel> models = database.getProjectPlates(projectId);
            ArrayList<ProjectPlateSendData> sendData_2 = new ArrayList<>();
            for (int i = 0; i < models.size(); i++) {

                ArrayList models_2;
                if (database.hasPartsWithUnit(models.get(i).getId())) {
                    ProjectPlateSendData item = new ProjectPlateSendData();
                    item.setId(models.get(i).getId());
                    item.setProjectId(models.get(i).getProjectId());
                    item.setPlateId(models.get(i).getPlateId());
                    item.setTitle(models.get(i).getTitle());
                    item.setPvc_type(models.get(i).getPvc_type());
                    item.setPvc_material(models.get(i).getPvc_material());
                    item.setColor(models.get(i).getColor());
                    item.setQ_pi(models.get(i).getQ_pi());
                    item.setP(models.get(i).getP());
                    item.setF(models.get(i).getF());
                    item.setSh(models.get(i).getSh());
                    item.setPp(models.get(i).getPp());
                    item.setPpp(models.get(i).getPpp());
                    item.setFb(models.get(i).getFb());
                    item.setFd(models.get(i).getFd());
                    item.setSha(models.get(i).getSha());
                    item.setShb(models.get(i).getShb());
                    item.setL(models.get(i).getL());
                    item.setW(models.get(i).getW());
                    item.setIs_piece(models.get(i).getPiece());
                    item.setP_l(models.get(i).getP_l());
                    item.setP_w(models.get(i).getP_w());
                    item.setIs_pf(models.get(i).getIs_pf());
                    item.setUnit_type(models.get(i).getUnit_type());
                    item.setCloset_type(models.get(i).getCloset_type());
                    item.setDefault_plate_count(models.get(i).getDefault_plate_count());
                    item.setIs_edit(models.get(i).getIs_edit());
                    item.setThickness(models.get(i).getThickness());
                    item.setType(models.get(i).getPlateType());
                    item.setQ(models.get(i).getQ());
                    item.setPlate_description(models.get(i).getPlate_description());
                    item.setProjectPlatePieceModels(database.getPlatePieces(models.get(i).getId()));

                    // Parts are filtered by this cabinet's id; the last argument is true only for
                    // the first cabinet (k == 0).
                    models_2 = database.getProjectPlateParts(models.get(i).getId(), cabinets.get(k).getId(), k == 0);

                    // A plate with no parts for this cabinet is left out of the cabinet's list.
                    if (!models_2.isEmpty()) {
                        item.setProjectPlatePartModels(models_2);

                        sendData_2.add(item);
                    }
                }
            }
            cabinetProjectSendData.setProjectPlateSendData(sendData_2);
            cabinetProjectSendData.setCabinetProjectAssets(database.getCabinetAssets(cabinets.get(k).getId()));
            cabinetSendList.add(cabinetProjectSendData);
        }

        // Plates without unit parts go to a project-level list with all their parts, so each plate
        // lands in the cabinet lists or this list, never both. For example, with plate A having
        // unit parts and plate B not, A appears under the cabinets that use it and B appears here.
        ArrayList<ProjectPlateModel> models = database.getProjectPlates(projectId);
        ArrayList<ProjectPlateSendData> sendData_2 = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            if (!database.hasPartsWithUnit(models.get(i).getId())) {
                ProjectPlateSendData item = new ProjectPlateSendData();
                item.setId(models.get(i).getId());
                item.setProjectId(models.get(i).getProjectId());
                item.setPlateId(models.get(i).getPlateId());
                item.setTitle(models.get(i).getTitle());
                item.setPvc_type(models.get(i).getPvc_type());
                item.setPvc_material(models.get(i).getPvc_material());
                item.setColor(models.get(i).getColor());
                item.setQ_pi(models.get(i).getQ_pi());
                item.setP(models.get(i).getP());
                item.setF(models.get(i).getF());
                item.setSh(models.get(i).getSh());
                item.setPp(models.get(i).getPp());
                item.setPpp(models.get(i).getPpp());
                item.setFb(models.get(i).getFb());
                item.setFd(models.get(i).getFd());
                item.setSha(models.get(i).getSha());
                item.setShb(models.get(i).getShb());
                item.setL(models.get(i).getL());
                item.setW(models.get(i).getW());
                item.setIs_piece(models.get(i).getPiece());
                item.setP_l(models.get(i).getP_l());
                item.setP_w(models.get(i).getP_w());
                item.setIs_pf(models.get(i).getIs_pf());
                item.setUnit_type(models.get(i).getUnit_type());
                item.setCloset_type(models.get(i).getCloset_type());
                item.setDefault_plate_count(models.get(i).getDefault_plate_count());
                item.setIs_edit(models.get(i).getIs_edit());
                item.setType(models.get(i).getPlateType());
                item.setThickness(models.get(i).getThickness());
                item.setQ(models.get(i).getQ());
                item.setPlate_description(models.get(i).getPlate_description());
                item.setProjectPlatePieceModels(database.getPlatePieces(models.get(i).getId()));
                item.setProjectPlatePartModels(database.getPlatePartsByPlate(models.get(i).getId(), true));
                sendData_2.add(item);
            }
        }

        ArrayList<ProjectModel> model = database.getProject(projectId);
        ProjectSendData item = new ProjectSendData();
        Gson gsonConfig;
        // The user id comes from preferences and the company id from UiHelper.user, so
        // UiHelper.user must be set here too.
        item.setUser_id(CutClickApp.getIntPref(context, "user_id"));
        item.setCompanies_id(UiHelper.user.getCompanies_id());
        item.setProject_title(model.get(0).getTitle());
        item.setEmoji(model.get(0).getEmoji());
        gsonConfig = new Gson();
        // Plates, details, cabinets and cabinet settings are each sent as JSON strings inside the
        // payload, not as nested objects.
        item.setProjectPlateSendData(gsonConfig.toJson(sendData_2));
        item.setProjectDetailModels(gsonConfig.toJson(database.getProjectDetail(projectId)));
        // Any cabinet makes the service type 2; a project with no cabinets is sent as type 1.
        if (!cabinetSendList.isEmpty()) item.setService_type(2);
        else item.setService_type(1);
        item.setCabinets(gsonConfig.toJson(cabinetSendList));
        item.setCabinetSetting(gsonConfig.toJson(database.getCabinetSetting(projectId)));
        Log.d("AAA", "UnitJson: " + new Gson().toJson(item.getProjectPlateSendData()));
        sendData = item;
        return sendData;
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The banner is refreshed every time the activity becomes visible, so a company change
        // made elsewhere shows on return.
        updateCompanyBanner();
    }

    /**
     * واچر دکمه برا نمایش و یا مخفی کردن باکس نام شرکت در سامانه
     */
    public final void updateCompanyBanner() {
        // A company id of 0 hides the company title and its companion view; INVISIBLE keeps their
        // space in the layout.
        if (UiHelper.user.getCompanies_id() != 0) {
            binding.title.setVisibility(View.VISIBLE);
            binding.extra.setVisibility(View.VISIBLE);
            binding.title.setText(UiHelper.user.getCompanies_title());
        } else {
            binding.title.setVisibility(View.INVISIBLE);
            binding.extra.setVisibility(View.INVISIBLE);
        }

    }

    public final void showLoading() {
        // The spinner takes the subtitle's place until hideLoading swaps them back.
        binding.subtitle.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
    }

    public static void hideLoading(CompleteProjectActivity activity) {
        activity.binding.subtitle.setVisibility(View.VISIBLE);
        activity.binding.loading.setVisibility(View.GONE);
    }

    // Colors the subtitle by whether every plate has its PVC type, color and pf flag set
    public final boolean fillProjectFromDatabase() {
        // The subtitle is set red first so that the early return below leaves it red.
        binding.subtitle.setTextColor(getResources().getColor(R.color.red));
        ArrayList<ProjectPlateModel> models = database.getProjectPlates(projectId);
        for (int i = 0; i < models.size(); i++) {
            // The first plate with PVC type 0, an empty color or pf -1 ends the check. A plate
            // normalized to the no-color marker counts as complete, because that marker is not
            // empty; a project with no plates turns green.
            if (models.get(i).getPvc_type() == 0 || models.get(i).getColor().isEmpty() || models.get(i).getIs_pf() == -1) {
                return false;
            }
        }
        binding.subtitle.setTextColor(getResources().getColor(R.color.green));
        return true;
    }

    /**
     * Recolours the subtitle and tells whether every plate is complete, as fillProjectFromDatabase
     * does; the send button checks it first.
     */
    public final boolean refreshCompletionState() {
        return fillProjectFromDatabase();
    }

    /**
     * Sends the project by sendCriteria; the permission dialog and the payment and user replies
     * call it again with the same project type.
     */
    public final void submitProject(int projectType) {
        sendCriteria(projectType);
    }

    public static double roundTwoDecimals(double value) {
        // The scale is 100, so 3.14159 becomes 314.159, rounds to 314 and comes back as 3.14.
        double scale = Math.pow(10, 2);
        return Math.round(value * scale) / scale;
    }

    /**
     * Only highlighted pieces count, and 0 is returned when none is highlighted; for highlighted
     * 10x20 and 30x5 pieces the result is 200.
     */
    public static float getLargestPieceArea(CutGroup group) {
        float maxArea = 0;
        for (int i = 0; i < group.pieces.size(); i++) {
            if (group.pieces.get(i).highlighted) {
                float currentArea = group.pieces.get(i).width * group.pieces.get(i).height;
                if (currentArea > maxArea) {
                    maxArea = currentArea;
                }
            }
        }
        return maxArea;
    }

    public final void exportPdf(int width, int height, ProjectPlateModel plate, List<CutGroup> _groups) {


        // Groups not marked done come first and done groups after, each in their given order; page
        // numbers follow this order.
        List<CutGroup> groups = new ArrayList<>();
        for (int i = 0; i < _groups.size(); i++) {
            if (!_groups.get(i).done) {
                groups.add(_groups.get(i));
            }
        }


        for (int i = 0; i < _groups.size(); i++) {
            if (_groups.get(i).done) {
                groups.add(_groups.get(i));
            }
        }


        // One folder per project name holds the PDFs. From Android O a failed creation throws;
        // below O a failed mkdirs is ignored and the write later fails.
        File pdfFolder = new File(CutClickApp.getCuttingMapsPath(projectName));
        if (!pdfFolder.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    Files.createDirectories(pdfFolder.toPath());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                boolean wasSuccessful = pdfFolder.mkdirs();

                if (wasSuccessful) {
                    Log.i("VVVV", "createCutClickDir");
                }
            }
        }

        int _width = width;
        int _height = height;

        // Small sheets get 190 added to both sides, e.g. 100x100 becomes 290x290. A height of
        // exactly 122 gets 70 extra (192), and any other sheet gets 40 extra height with its width
        // unchanged, e.g. 200x100 becomes 200x140. The extra room below holds the caption drawn at
        // height + 15.
        if (_width < 180 && (_height + 40) < 180) {
            _width = width + 190;
            _height = (height + 190);
        } else if ((_height + 40) == 162) {
            _height = (height + 70);

        } else {
            _height = (height + 40);

        }
        PdfDocument pdfDocument = new PdfDocument();
        for (int i = 0; i < groups.size(); i++) {


            // Every page has the same size, and page numbers start at 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(_width, _height, i + 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);


            Canvas canvas = page.getCanvas();
            // One Paint is reused on a page for the piece fills and then for the cut lines.
            Paint paint = new Paint();


            for (CutPiece item : groups.get(i).pieces) {
                float left = item.x;
                float top = item.y;
                float right = item.x + item.width;
                float bottom = item.y + item.height;
                float width_4 = item.width;
                float height_4 = item.height;

                RectF rect_2 = new RectF();
                rect_2.left = left;
                rect_2.top = top;
                rect_2.right = right;
                rect_2.bottom = bottom;
                // Highlighted pieces are filled with one color and the rest with another.
                if (item.highlighted) {
                    paint.setColor(context.getResources().getColor(R.color.delta));
                } else {
                    paint.setColor(context.getResources().getColor(R.color.spectra));
                }


                canvas.drawRect(rect_2, paint);
                TextPaint textPaint_2 = new TextPaint();
                textPaint_2.setTextAlign(Paint.Align.CENTER);
                textPaint_2.setColor(context.getResources().getColor(R.color.Normal));
                textPaint_2.setLinearText(true);

                // The text size follows the piece's short side. Wider pieces scale by height,
                // squares by height with their own steps, and taller pieces by width with the text
                // turned 90 degrees about the centre. For example, a 40x12 piece is wider and its
                // height 12 is at most 15, so it gets 1.8.
                if (width_4 > height_4) {
                    if (height_4 <= 5) {
                        textPaint_2.setTextSize(1f);
                    } else if (height_4 <= 10) {
                        textPaint_2.setTextSize(1.4f);
                    } else if (height_4 <= 15) {
                        textPaint_2.setTextSize(1.8f);
                    } else if (height_4 <= 20) {
                        textPaint_2.setTextSize(2.2f);
                    } else if (height_4 <= 25) {
                        textPaint_2.setTextSize(2.6f);
                    } else if (height_4 <= 30) {
                        textPaint_2.setTextSize(3f);
                    } else {
                        textPaint_2.setTextSize(4.5f);
                    }
                    // A non-empty label must contain "-", since index 1 of the split is read. For
                    // "A-3" the centre line ends in " = 3" and "(A)" is drawn one text height
                    // below.
                    if (item.label != null && !item.label.isEmpty()) {
                        String labelPrefix = item.label.split("-")[0];
                        String labelSuffix = item.label.split("-")[1];
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4) + " = " + labelSuffix, (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                        canvas.drawText("(" + labelPrefix + ")", (width_4 / 2) + left, (height_4 / 2) + top + textPaint_2.getTextSize(), textPaint_2);
                    } else {
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4), (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                    }
                } else if (width_4 == height_4) {


                    if (height_4 <= 5) {
                        textPaint_2.setTextSize(0.5f);
                    } else if (height_4 <= 10) {
                        textPaint_2.setTextSize(1f);
                    } else if (height_4 <= 15) {
                        textPaint_2.setTextSize(1.5f);
                    } else if (height_4 <= 20) {
                        textPaint_2.setTextSize(2f);
                    } else if (height_4 <= 25) {
                        textPaint_2.setTextSize(2.5f);
                    } else if (height_4 <= 30) {
                        textPaint_2.setTextSize(3f);
                    } else {
                        textPaint_2.setTextSize(3.5f);
                    }
                    if (item.label != null && !item.label.isEmpty()) {
                        String labelPrefix = item.label.split("-")[0];
                        String labelSuffix = item.label.split("-")[1];
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4) + " = " + labelSuffix, (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                        canvas.drawText("(" + labelPrefix + ")", (width_4 / 2) + left, (height_4 / 2) + top + textPaint_2.getTextSize(), textPaint_2);
                    } else {
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4), (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                    }
                } else {
                    if (width_4 <= 5) {
                        textPaint_2.setTextSize(1f);
                    } else if (width_4 <= 10) {
                        textPaint_2.setTextSize(1.5f);
                    } else if (width_4 <= 15) {
                        textPaint_2.setTextSize(2f);
                    } else if (width_4 <= 20) {
                        textPaint_2.setTextSize(2.5f);
                    } else if (width_4 <= 25) {
                        textPaint_2.setTextSize(3f);
                    } else if (width_4 <= 30) {
                        textPaint_2.setTextSize(3.5f);
                    } else {
                        textPaint_2.setTextSize(4.5f);
                    }
                    canvas.save();
                    // Rotating about the piece centre keeps the text centred while it runs along
                    // the long side.
                    canvas.rotate(90, (width_4 / 2) + left, (height_4 / 2) + top);
                    if (item.label != null && !item.label.isEmpty()) {
                        String labelPrefix = item.label.split("-")[0];
                        String labelSuffix = item.label.split("-")[1];
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4) + " = " + labelSuffix, (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                        canvas.drawText("(" + labelPrefix + ")", (width_4 / 2) + left, (height_4 / 2) + top + textPaint_2.getTextSize(), textPaint_2);
                    } else {
                        canvas.drawText(roundTwoDecimals(width_4) + " * " + roundTwoDecimals(height_4), (width_4 / 2) + left, (height_4 / 2) + top, textPaint_2);
                    }
                    canvas.restore();
                }


                // The four edge texts share the last text size: left and right are turned 90
                // degrees along the sides, the top one is one text height below the top edge and
                // the bottom one 0.4 above the bottom edge.
                textPaint_2.setElegantTextHeight(false);
                canvas.save();
                canvas.rotate(90, left + 0.4f, (height_4 / 2) + top);
                canvas.drawText(item.leftText, left + 0.4f, (height_4 / 2) + top, textPaint_2);
                canvas.restore();

                canvas.save();
                canvas.rotate(90, right - textPaint_2.getTextSize(), (height_4 / 2) + top);
                canvas.drawText(item.rightText, right - textPaint_2.getTextSize(), (height_4 / 2) + top, textPaint_2);
                canvas.restore();

                canvas.drawText(item.topText, (width_4 / 2) + left, top + textPaint_2.getTextSize(), textPaint_2);
                canvas.drawText(item.bottomText, (width_4 / 2) + left, bottom - 0.4f, textPaint_2);


            }


            // Cut lines are drawn after the pieces, so they sit on top of the piece fills.
            for (CutLine item : groups.get(i).lines) {
                paint.setColor(context.getResources().getColor(R.color.r_4));
                float left = item.x;
                float top = item.y;
                float right = item.x + item.width;
                float bottom = item.y + item.height;

                RectF rect_2 = new RectF();
                rect_2.left = left;
                rect_2.top = top;
                rect_2.right = right;
                rect_2.bottom = bottom;
                canvas.drawRect(rect_2, paint);
            }


            // The caption uses a fixed size of 7 and gives project, plate, group dimensions, the
            // plate type word, the thickness and the page as index/total.
            TextPaint textPaint_2 = new TextPaint();
            textPaint_2.setTextAlign(Paint.Align.CENTER);
            textPaint_2.setColor(context.getResources().getColor(R.color.Normal));
            textPaint_2.setLinearText(true);
            textPaint_2.setTextSize(7);


            PlateModel plateInfo = plateRepository.findPlateById(plate.getPlateId());
            canvas.drawText(((ProjectModel) database.getProject(plate.getProjectId()).get(0)).getTitle() + " -> " + plate.getTitle() + " ( "
                    + groups.get(i).dimensions + " " + (plateInfo.getType().equals("1") ? "ساده" : "راه\u200cدار") + ", " + plateInfo.getThickness() + "میل )" + "  ["
                    + (i + 1) + "/" + groups.size() + "]", width / 2, height + 15, textPaint_2);


            Paint paint_2 = new Paint();
            paint_2.setStyle(Paint.Style.STROKE);
            paint_2.setColor(getResources().getColor(R.color.dark_pastel));
            paint_2.setStrokeWidth(.4f);
            // The dimensions string is split at "*" and the larger number is used as the width, so
            // "183*366" gives a 366 by 183 outline from the origin.
            RectF rect_2 = Float.parseFloat(groups.get(i).dimensions.split("\\*")[1]) > Float.parseFloat(groups.get(i).dimensions.split("\\*")[0]) ? new RectF(0, 0, Float.parseFloat(groups.get(i).dimensions.split("\\*")[1]), Float.parseFloat(groups.get(i).dimensions.split("\\*")[0])) : new RectF(0, 0, Float.parseFloat(groups.get(i).dimensions.split("\\*")[0]), Float.parseFloat(groups.get(i).dimensions.split("\\*")[1]));
            canvas.drawRect(rect_2, paint_2);
            pdfDocument.finishPage(page);
        }
        // Save the document as a PDF file
        File file = new File(pdfFolder + "/" + plate.getTitle() + ".pdf");
        try (FileOutputStream outputStream = new FileOutputStream(file, false)) {
            pdfDocument.writeTo(outputStream);
        } catch (IOException e) {
            // A write failure is only printed; the document is still closed below.
            e.printStackTrace();
        }

        // Close the document
        pdfDocument.close();
    }
}
