/*
 * Handles two OrderFragment requests, chosen by mode. Mode 0 takes a ServerResponse and shows the
 * server's message as a success or an error. On status 1 it also rebuilds the list and lowers the
 * shared user's project_step2 count by one, never below zero. Any other mode takes a cloud project
 * detail and imports it into the local database. It deletes an older local copy with the same
 * server id, inserts the project under a free title, then adds its cabinets, plates, pieces, parts
 * and cabinet setting, and finally opens ProjectPlateActivity on the new project.
 */
package app.order;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.projectdb.ProjectDatabase;
import app.util.UiHelper;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePieceModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.ServerResponse;
import com.pelbenix.cutclick.Model.WebService.User;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProjectSyncCallback implements Callback {
    public final int mode;
    public final OrderFragment fragment;

    public ProjectSyncCallback(OrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void ignoreError(Call call, Throwable e) {
    }

    @Override
    public final void onFailure(Call call, Throwable e) {
        switch (mode) {
            case 0:
                break;
            default:
                OrderFragment fragment = this.fragment;
                UiHelper.showErrorAlert(fragment.getActivity(), "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
                // The loading view is hidden on failure here and at the start of every response,
                // so it is cleared at either end of the request.
                fragment.binding.loadingView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        OrderFragment fragment = this.fragment;
        int index = 0;
        switch (mode) {
            case 0:
                if (response.code() == 403) {
                    fragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // The message is shown in both cases, and only status 1 leads to the refresh
                    // below.
                    if (((ServerResponse) response.body()).getStatus() == 1) {
                        UiHelper.showSuccessAlert(fragment.getActivity(), ((ServerResponse) response.body()).getMessage());
                    } else {
                        UiHelper.showErrorAlert(fragment.getActivity(), ((ServerResponse) response.body()).getMessage());
                    }
                    if (((ServerResponse) response.body()).getStatus() == 1) {
                        OrderFragment.setupRecycler(fragment);
                        User user = UiHelper.user;
                        // The count goes down by one, but 0 stays 0 because index is 0 here; for
                        // example, 3 becomes 2.
                        user.setProject_step2(user.getProject_step2() != 0 ? UiHelper.user.getProject_step2() - 1 : index);
                        fragment.refreshProfile();
                    }
                }
                break;
            default:
                // The loading view is hidden first, for every response.
                fragment.binding.loadingView.setVisibility(View.GONE);
                if (response.code() == 403) {
                    fragment.requireActivity();
                    int defaultValue = CutClickApp.DEFAULT_VALUE;
                }
                // Import needs a successful HTTP result, a body and status 1.
                if (response.isSuccessful() && response.body() != null && ((CloudProjectDetailResponse) response.body()).getStatus() == 1) {
                    ProjectDatabase projectDatabase = fragment.dbHelper;
                    // Only the first element of data is imported; its id is the server id matched
                    // against the projects table.
                    int id = ((CloudProjectDetail) ((CloudProjectDetailResponse) response.body()).getData().get(0)).getId();
                    projectDatabase.getClass();
                    // Remove any local copy of this cloud project before importing it again
                    String query = "SELECT * FROM projects WHERE server_id = " + id;
                    SQLiteDatabase readableDatabase = projectDatabase.getReadableDatabase();
                    Cursor cursor = readableDatabase.rawQuery(query, null);
                    int existingId;
                    if (cursor != null) {
                        // When no row matches, existingId stays 0, and deleteProject is still
                        // called with 0.
                        existingId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                        cursor.close();
                    } else {
                        existingId = 0;
                    }
                    readableDatabase.close();
                    projectDatabase.deleteProject(existingId);
                    // detail is the same first data element whose id was used above.
                    CloudProjectDetail detail = (CloudProjectDetail) ((CloudProjectDetailResponse) response.body()).getData().get(0);
                    // The server title is kept when it is free; otherwise uniqueProjectTitle
                    // supplies another one.
                    String title = fragment.dbHelper.isProjectTitleAvailable(detail.getTitle()) ? detail.getTitle() : fragment.dbHelper.uniqueProjectTitle(detail.getTitle());
                    // The returned id links every cabinet, plate, piece and part row inserted
                    // below.
                    int newProjectId = fragment.dbHelper.insertProject(detail.getUser_id(), 0, detail.getId(), title, detail.getEmoji());
                    if (detail.getCabinets() != null) {
                        // Cabinets are processed only when the list is present, and each cabinet's
                        // master record comes from plateStore.
                        for (CabinetProjectSendData data : detail.getCabinets()) {
                            Cabinet cabinet = fragment.plateStore.findCabinetById(data.getCabinetId());
                            // The cabinet is looked up by id first and by code when the result has
                            // no title. findCabinetById must never return null.
                            if (cabinet.getTitle() == null) {
                                cabinet = fragment.plateStore.findCabinetByCode(data.getCode());
                            }
                            // The master cabinet's id, category and subcategory are stored, while
                            // dimensions, images and types come from the server data.
                            int id1 = cabinet.getId();
                            int cat = cabinet.getCat();
                            int subCatId = cabinet.getSubCatId();
                            // assemble_type is stored one lower than the server value; the
                            // returned row id is later attached to those of this cabinet's parts
                            // that carry a unit id.
                            int cabinetRowId = fragment.dbHelper.insertCabinet(newProjectId, id1, cat, subCatId, data.getCode(), data.getTitle(), data.getImg_1(), data.getImg_2(), data.getImg_3(), data.getImg_4(), data.getImgAssemble(), data.getX(), data.getX1(), data.getX2(), data.getX3(), data.getY(), data.getY1(), data.getY2(), data.getY5(), data.getY6(), data.getZ(), data.getZ1(), data.getZ2(), data.getZ3(), data.getZ4(), data.getZ5(), data.getF(), data.getF1(), data.getF2(), data.getF3(), data.getW1(), data.getW2(), data.getW3(), data.getB(), data.getK(), data.getH(), data.getJ(), data.getA1(), data.getDoor_type(), data.getDoor_plate_type(), data.getAssemble_type() - 1, data.getKnock_type(), data.getCover_body(), data.getInfo(), data.getAssembleDetail());
                            for (ProjectPlateSendData plateData : data.getProjectPlateSendData()) {
                                // Reuse a plate with the same title if the project already has one
                                int plateId = fragment.dbHelper.getPlateIdByTitle(newProjectId, plateData.getTitle());
                                // A plate id of 0 means no plate with that title exists yet, so a
                                // new plate and its pieces are inserted; a reused plate gets no
                                // new pieces, but parts are added in both cases.
                                if (plateId == 0) {
                                    PlateModel model = fragment.plateStore.findPlateById(plateData.getPlateId());
                                    // A plate model with id 0 from the id lookup counts as not
                                    // found, and the lookup by code is used instead.
                                    if (model.getId() == 0) {
                                        model = fragment.plateStore.findPlateByCode(plateData.getCode());
                                    }
                                    int id2 = model.getId();
                                    // Cabinet plates are stored with 0 in the closet type position
                                    // instead of the server value.
                                    plateId = fragment.dbHelper.insertPlate(newProjectId, id2, plateData.getTitle(), plateData.getColor(), plateData.getUnit_type(), 0, plateData.getPvc_type(), plateData.getPvc_material(), plateData.getQ_pi(), plateData.getP(), plateData.getF(), plateData.getSh(), plateData.getPp(), plateData.getPpp(), plateData.getFb(), plateData.getFd(), plateData.getShb(), plateData.getSha(), plateData.getL(), plateData.getW(), plateData.getQ(), plateData.getThickness(), plateData.getType(), plateData.getIs_piece(), plateData.getIs_edit());
                                    for (ProjectPlatePieceModel pieceModel : plateData.getProjectPlatePieceModels()) {
                                        // Each piece is copied into a new model holding only its
                                        // length, width and quantity.
                                        fragment.dbHelper.insertPlatePiece(newProjectId, plateId, new ProjectPlatePieceModel(pieceModel.getPieceL(), pieceModel.getPieceW(), pieceModel.getPieceQ()));
                                    }
                                }
                                for (ProjectPlatePartModel partModel : plateData.getProjectPlatePartModels()) {
                                    // Parts are linked to the cabinet row inserted above when
                                    // their unit id is nonzero, and their closet fields are
                                    // written as 0, 0 and an empty string.
                                    fragment.dbHelper.insertPlatePart(newProjectId, plateId, partModel.getL(), partModel.getW(), partModel.getQ(), partModel.getRg(), partModel.getD(), partModel.getB(), partModel.getA(), partModel.getC(), partModel.getP(), partModel.getF(), partModel.getSh(), partModel.getPp(), partModel.getPpp(), partModel.getFb(), partModel.getFd(), partModel.getSha(), partModel.getShb(), partModel.getUnit_id() != 0 ? cabinetRowId : 0, partModel.getUnit_type(), partModel.getUnit_title(), 0, 0, "", partModel.getCnc(), partModel.getGazor(), partModel.getApp_ref(), partModel.getDescription(), partModel.getUnitInfo());
                                }
                            }
                        }
                    }
                    // Only plates with unit type 0 are imported here; with unit types 0, 2, 0, the
                    // first and third plates are inserted.
                    for (ProjectPlateSendData data : detail.getPlates()) {
                        if (data.getUnit_type() != 0) {
                            continue;
                        }
                        PlateModel model = fragment.plateStore.findPlateById(data.getPlateId());
                        if (model.getId() == 0) {
                            model = fragment.plateStore.findPlateByCode(data.getCode());
                        }
                        int id1 = model.getId();
                        // Unlike cabinet plates, these are always inserted as new rows with no
                        // title lookup, and they keep their closet type.
                        int newPlateId = fragment.dbHelper.insertPlate(newProjectId, id1, data.getTitle(), data.getColor(), data.getUnit_type(), data.getCloset_type(), data.getPvc_type(), data.getPvc_material(), data.getQ_pi(), data.getP(), data.getF(), data.getSh(), data.getPp(), data.getPpp(), data.getFb(), data.getFd(), data.getShb(), data.getSha(), data.getL(), data.getW(), data.getQ(), data.getThickness(), data.getType(), data.getIs_piece(), data.getIs_edit());
                        for (ProjectPlatePieceModel pieceModel : data.getProjectPlatePieceModels()) {
                            fragment.dbHelper.insertPlatePiece(newProjectId, newPlateId, new ProjectPlatePieceModel(pieceModel.getPieceL(), pieceModel.getPieceW(), pieceModel.getPieceQ()));
                        }
                        for (ProjectPlatePartModel partModel : data.getProjectPlatePartModels()) {
                            // Here each part keeps its own unit id and closet values from the
                            // server.
                            fragment.dbHelper.insertPlatePart(newProjectId, newPlateId, partModel.getL(), partModel.getW(), partModel.getQ(), partModel.getRg(), partModel.getD(), partModel.getB(), partModel.getA(), partModel.getC(), partModel.getP(), partModel.getF(), partModel.getSh(), partModel.getPp(), partModel.getPpp(), partModel.getFb(), partModel.getFd(), partModel.getSha(), partModel.getShb(), partModel.getUnit_id(), partModel.getUnit_type(), partModel.getUnit_title(), partModel.getCloset_id(), partModel.getCloset_type(), partModel.getCloset_title(), partModel.getCnc(), partModel.getGazor(), partModel.getApp_ref(), partModel.getDescription(), partModel.getUnitInfo());
                        }
                    }
                    // The cabinet setting is written only when present, after all cabinets and
                    // plates.
                    if (detail.getCabinetSetting() != null) {
                        fragment.dbHelper.replaceCabinetSetting(newProjectId, detail.getCabinetSetting().getDoor1PlateId(), detail.getCabinetSetting().getDoor2PlateId(), detail.getCabinetSetting().getDoor3PlateId(), detail.getCabinetSetting().getBodyPlateId(), detail.getCabinetSetting().getF3PlateId(), detail.getCabinetSetting().getF16PlateId(), detail.getCabinetSetting().getMill3PlateId(), detail.getCabinetSetting().getDoorPvcThickness(), detail.getCabinetSetting().getBetweenDoorThickness(), detail.getCabinetSetting().getGrooveDepth(), detail.getCabinetSetting().getDefInfo());
                    }
                    // The project is read back from the database, and its stored id, title and
                    // emoji are passed to ProjectPlateActivity along with showCat set to 1.
                    ArrayList list = fragment.dbHelper.getProject(newProjectId);
                    Intent intent = new Intent(fragment.getActivity(), ProjectPlateActivity.class);
                    intent.putExtra("projectId", ((ProjectModel) list.get(0)).getId());
                    intent.putExtra("projectName", ((ProjectModel) list.get(0)).getTitle());
                    intent.putExtra("projectEmoji", ((ProjectModel) list.get(0)).getEmoji());
                    intent.putExtra("showCat", 1);
                    // The activity is started from the fragment only after all inserts have
                    // finished.
                    fragment.startActivity(intent);
                } else if (response.body() != null && ((CloudProjectDetailResponse) response.body()).getStatus() == 0) {
                    UiHelper.showErrorAlert(fragment.getActivity(), ((CloudProjectDetailResponse) response.body()).getMessage());
                } else {
                    UiHelper.showErrorAlert(fragment.getActivity(), "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
                break;
        }
    }
}
