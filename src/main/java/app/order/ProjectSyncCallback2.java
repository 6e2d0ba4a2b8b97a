/*
 * Handles Retrofit replies for the cloud project screen in two modes: mode 0 fills the owner's
 * list of cloud projects, and any other mode imports one project's full detail into local storage
 * and opens it. The import first inserts the project. It then inserts each cabinet with its nested
 * plates and parts, then the top-level plates whose unit_type is 0 with their parts, and last the
 * cabinet settings, all keyed to the new local project row id. Catalog cabinets and plates are
 * looked up by id first and by code when the id lookup comes back empty. After the import the grid
 * is refreshed and ProjectPlateActivity starts with the stored project's id, title and emoji.
 */
package app.order;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetailResponse;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectResponse;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.adapter.MultiViewAdapter;
import app.tasks.DelayedCallbackTask;
import app.util.UiHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProjectSyncCallback2 implements Callback {
    /**
     * 0 selects list handling; every other value selects detail import.
     */
    public final int mode;
    public final ProjectOrderFragment owner;

    public ProjectSyncCallback2(ProjectOrderFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Transport failure of the detail call: it alerts and hides binding.l. No local rows have been
     * written at this point, because inserts happen only in the response path.
     */
    private final void onDetailFailure(Call call, Throwable th) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        UiHelper.showErrorAlert(projectOrderFragment.context, "خطا در برقراری ارتباط با سرور");
        ((RelativeLayout) projectOrderFragment.binding.l).setVisibility(View.GONE);
    }

    /**
     * List failure sets the same visibility as a status 0 reply: binding.e invisible, binding.f
     * gone, binding.a visible, and binding.b stopped and gone.
     */
    private final void onListFailure(Call call, Throwable th) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        ((AVLoadingIndicatorView) projectOrderFragment.binding.e).setVisibility(View.INVISIBLE);
        projectOrderFragment.binding.f.setVisibility(View.GONE);
        projectOrderFragment.binding.a.setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) projectOrderFragment.binding.b).hideShimmer();
        ((ShimmerFrameLayout) projectOrderFragment.binding.b).setVisibility(View.GONE);
    }

    /**
     * Imports one cloud project into local storage. Each insert returns a local row id that the
     * next level needs, so the order is project, then cabinets, plates and parts, then settings.
     * binding.l is hidden whatever the outcome.
     */
    private final void onDetailResponse(Call call, Response response) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        if (response.code() == 403) {
            projectOrderFragment.requireActivity();
            int defaultValue = CutClickApp.DEFAULT_VALUE;
        }
        if (response.isSuccessful() && response.body() != null && ((CloudProjectDetailResponse) response.body()).getStatus() == 1) {
            // Expects at least one entry in data; only the first is imported.
            CloudProjectDetail cloudProjectDetail = (CloudProjectDetail) ((CloudProjectDetailResponse) response.body()).getData().get(0);
            String title = cloudProjectDetail.getTitle();
            // When the cloud title is taken, the free title uniqueProjectTitle gives is stored
            // instead.
            if (!projectOrderFragment.cabinetRepository.isProjectTitleAvailable(title)) {
                title = projectOrderFragment.cabinetRepository.uniqueProjectTitle(cloudProjectDetail.getTitle());
            }
            String str = title;
            // insertProject returns the new local row id. Every cabinet, plate, part and setting
            // below is stored against that id rather than the cloud id.
            int projectId = projectOrderFragment.cabinetRepository.insertProject(cloudProjectDetail.getUser_id(), cloudProjectDetail.getId(), 0, str, cloudProjectDetail.getEmoji());
            if (cloudProjectDetail.getCabinets() != null) {
                for (CabinetProjectSendData cabinetProjectSendData : cloudProjectDetail.getCabinets()) {
                    // A cabinet whose title is null after the id lookup is treated as not found,
                    // and the lookup is retried by the cloud cabinet's code.
                    Cabinet cabinet = projectOrderFragment.projectRepository.findCabinetById(cabinetProjectSendData.getCabinetId());
                    if (cabinet.getTitle() == null) {
                        cabinet = projectOrderFragment.projectRepository.findCabinetByCode(cabinetProjectSendData.getCode());
                    }
                    // id, cat and subCatId come from the catalog cabinet. Code, title, images,
                    // dimensions and the door, assemble, knock and cover types come from the cloud
                    // data.
                    int id = cabinet.getId();
                    int cat = cabinet.getCat();
                    int subCatId = cabinet.getSubCatId();
                    // cabinetRowId is this cabinet's new local row, used below to link this
                    // cabinet's unit parts to it.
                    int cabinetRowId = projectOrderFragment.cabinetRepository.insertCabinet(projectId, id, cat, subCatId, cabinetProjectSendData.getCode(), cabinetProjectSendData.getTitle(), cabinetProjectSendData.getImg_1(), cabinetProjectSendData.getImg_2(), cabinetProjectSendData.getImg_3(), cabinetProjectSendData.getImg_4(), cabinetProjectSendData.getImgAssemble(), cabinetProjectSendData.getX(), cabinetProjectSendData.getX1(), cabinetProjectSendData.getX2(), cabinetProjectSendData.getX3(), cabinetProjectSendData.getY(), cabinetProjectSendData.getY1(), cabinetProjectSendData.getY2(), cabinetProjectSendData.getY5(), cabinetProjectSendData.getY6(), cabinetProjectSendData.getZ(), cabinetProjectSendData.getZ1(), cabinetProjectSendData.getZ2(), cabinetProjectSendData.getZ3(), cabinetProjectSendData.getZ4(), cabinetProjectSendData.getZ5(), cabinetProjectSendData.getF(), cabinetProjectSendData.getF1(), cabinetProjectSendData.getF2(), cabinetProjectSendData.getF3(), cabinetProjectSendData.getW1(), cabinetProjectSendData.getW2(), cabinetProjectSendData.getW3(), cabinetProjectSendData.getB(), cabinetProjectSendData.getK(), cabinetProjectSendData.getH(), cabinetProjectSendData.getJ(), cabinetProjectSendData.getA1(), cabinetProjectSendData.getDoor_type(), cabinetProjectSendData.getDoor_plate_type(), cabinetProjectSendData.getAssemble_type(), cabinetProjectSendData.getKnock_type(), cabinetProjectSendData.getCover_body(), cabinetProjectSendData.getInfo(), "");
                    for (ProjectPlateSendData projectPlateSendData : cabinetProjectSendData.getProjectPlateSendData()) {
                        // Plates nested in cabinets are matched by title within the project. getPlateIdByTitle
                        // returning 0 means no row exists yet. A plate shared by several cabinets
                        // therefore gets one row, and the parts of later cabinets attach to that
                        // row.
                        int plateRowId = projectOrderFragment.cabinetRepository.getPlateIdByTitle(projectId, projectPlateSendData.getTitle());
                        if (plateRowId == 0) {
                            PlateModel plateModel = projectOrderFragment.projectRepository.findPlateById(projectPlateSendData.getPlateId());
                            // A plate id of 0 from findPlateById means no catalog match, so the
                            // plate is looked up by code instead.
                            if (plateModel.getId() == 0) {
                                plateModel = projectOrderFragment.projectRepository.findPlateByCode(projectPlateSendData.getCode());
                            }
                            // Where the top-level import passes the plate's closet type in the
                            // sixth argument, nested cabinet plates pass 0.
                            plateRowId = projectOrderFragment.cabinetRepository.insertPlate(projectId, plateModel.getId(), projectPlateSendData.getTitle(), projectPlateSendData.getColor(), projectPlateSendData.getUnit_type(), 0, projectPlateSendData.getPvc_type(), projectPlateSendData.getPvc_material(), projectPlateSendData.getQ_pi(), projectPlateSendData.getP(), projectPlateSendData.getF(), projectPlateSendData.getSh(), projectPlateSendData.getPp(), projectPlateSendData.getPpp(), projectPlateSendData.getFb(), projectPlateSendData.getFd(), projectPlateSendData.getShb(), projectPlateSendData.getSha(), projectPlateSendData.getL(), projectPlateSendData.getW(), projectPlateSendData.getQ(), projectPlateSendData.getThickness(), projectPlateSendData.getType(), projectPlateSendData.getIs_piece(), projectPlateSendData.getIs_edit());
                        }
                        for (ProjectPlatePartModel projectPlatePartModel : projectPlateSendData.getProjectPlatePartModels()) {
                            // A part with a nonzero unit_id is linked to the current cabinet's
                            // local row, not to its cloud unit id. For example, with unit_id 57
                            // and cabinetRowId 12 the part stores 12, and with unit_id 0 it stores
                            // 0. Closet id, type and title are stored as 0, 0 and empty.
                            projectOrderFragment.cabinetRepository.insertPlatePart(projectId, plateRowId, projectPlatePartModel.getL(), projectPlatePartModel.getW(), projectPlatePartModel.getQ(), projectPlatePartModel.getRg(), projectPlatePartModel.getD(), projectPlatePartModel.getB(), projectPlatePartModel.getA(), projectPlatePartModel.getC(), projectPlatePartModel.getP(), projectPlatePartModel.getF(), projectPlatePartModel.getSh(), projectPlatePartModel.getPp(), projectPlatePartModel.getPpp(), projectPlatePartModel.getFb(), projectPlatePartModel.getFd(), projectPlatePartModel.getSha(), projectPlatePartModel.getShb(), projectPlatePartModel.getUnit_id() != 0 ? cabinetRowId : 0, projectPlatePartModel.getUnit_type(), projectPlatePartModel.getUnit_title(), 0, 0, "", projectPlatePartModel.getCnc(), projectPlatePartModel.getGazor(), projectPlatePartModel.getApp_ref(), projectPlatePartModel.getDescription(), projectPlatePartModel.getUnitInfo());
                        }
                    }
                }
            }
            // Only top-level plates with unit_type 0 are imported in this loop; plates with any
            // other unit_type are skipped here.
            for (ProjectPlateSendData projectPlateSendData2 : cloudProjectDetail.getPlates()) {
                if (projectPlateSendData2.getUnit_type() == 0) {
                    PlateModel plateModel2 = projectOrderFragment.projectRepository.findPlateById(projectPlateSendData2.getPlateId());
                    if (plateModel2.getId() == 0) {
                        plateModel2 = projectOrderFragment.projectRepository.findPlateByCode(projectPlateSendData2.getCode());
                    }
                    // Unlike the nested loop, there is no title match here: each top-level plate
                    // gets a new row and keeps its closet type.
                    int plateRowId2 = projectOrderFragment.cabinetRepository.insertPlate(projectId, plateModel2.getId(), projectPlateSendData2.getTitle(), projectPlateSendData2.getColor(), projectPlateSendData2.getUnit_type(), projectPlateSendData2.getCloset_type(), projectPlateSendData2.getPvc_type(), projectPlateSendData2.getPvc_material(), projectPlateSendData2.getQ_pi(), projectPlateSendData2.getP(), projectPlateSendData2.getF(), projectPlateSendData2.getSh(), projectPlateSendData2.getPp(), projectPlateSendData2.getPpp(), projectPlateSendData2.getFb(), projectPlateSendData2.getFd(), projectPlateSendData2.getShb(), projectPlateSendData2.getSha(), projectPlateSendData2.getL(), projectPlateSendData2.getW(), projectPlateSendData2.getQ(), projectPlateSendData2.getThickness(), projectPlateSendData2.getType(), projectPlateSendData2.getIs_piece(), projectPlateSendData2.getIs_edit());
                    for (ProjectPlatePartModel projectPlatePartModel2 : projectPlateSendData2.getProjectPlatePartModels()) {
                        // Here unit_id and the closet id, type and title pass through unchanged
                        // from the cloud part.
                        projectOrderFragment.cabinetRepository.insertPlatePart(projectId, plateRowId2, projectPlatePartModel2.getL(), projectPlatePartModel2.getW(), projectPlatePartModel2.getQ(), projectPlatePartModel2.getRg(), projectPlatePartModel2.getD(), projectPlatePartModel2.getB(), projectPlatePartModel2.getA(), projectPlatePartModel2.getC(), projectPlatePartModel2.getP(), projectPlatePartModel2.getF(), projectPlatePartModel2.getSh(), projectPlatePartModel2.getPp(), projectPlatePartModel2.getPpp(), projectPlatePartModel2.getFb(), projectPlatePartModel2.getFd(), projectPlatePartModel2.getSha(), projectPlatePartModel2.getShb(), projectPlatePartModel2.getUnit_id(), projectPlatePartModel2.getUnit_type(), projectPlatePartModel2.getUnit_title(), projectPlatePartModel2.getCloset_id(), projectPlatePartModel2.getCloset_type(), projectPlatePartModel2.getCloset_title(), projectPlatePartModel2.getCnc(), projectPlatePartModel2.getGazor(), projectPlatePartModel2.getApp_ref(), projectPlatePartModel2.getDescription(), projectPlatePartModel2.getUnitInfo());
                    }
                }
            }
            // Settings are written only when the response carries them. The plate ids, door
            // thicknesses, groove depth and def info are passed to replaceCabinetSetting for the
            // new project.
            if (cloudProjectDetail.getCabinetSetting() != null) {
                projectOrderFragment.cabinetRepository.replaceCabinetSetting(projectId, cloudProjectDetail.getCabinetSetting().getDoor1PlateId(), cloudProjectDetail.getCabinetSetting().getDoor2PlateId(), cloudProjectDetail.getCabinetSetting().getDoor3PlateId(), cloudProjectDetail.getCabinetSetting().getBodyPlateId(), cloudProjectDetail.getCabinetSetting().getF3PlateId(), cloudProjectDetail.getCabinetSetting().getF16PlateId(), cloudProjectDetail.getCabinetSetting().getMill3PlateId(), cloudProjectDetail.getCabinetSetting().getDoorPvcThickness(), cloudProjectDetail.getCabinetSetting().getBetweenDoorThickness(), cloudProjectDetail.getCabinetSetting().getGrooveDepth(), cloudProjectDetail.getCabinetSetting().getDefInfo());
            }
            // The grid is refreshed only after every insert, so it already includes the imported
            // project.
            projectOrderFragment.initProjectGrid();
            // The extras are read back from storage rather than from the response, so they carry
            // the title actually saved after the title check.
            ArrayList projects = projectOrderFragment.cabinetRepository.getProject(projectId);
            Intent intent = new Intent(projectOrderFragment.getActivity(), ProjectPlateActivity.class);
            intent.putExtra("projectId", ((ProjectModel) projects.get(0)).getId());
            intent.putExtra("projectName", ((ProjectModel) projects.get(0)).getTitle());
            intent.putExtra("projectEmoji", ((ProjectModel) projects.get(0)).getEmoji());
            intent.putExtra("showCat", 1);
            projectOrderFragment.startActivity(intent);
        } else if (response.isSuccessful() && response.body() != null && ((CloudProjectDetailResponse) response.body()).getStatus() == 0) {
            UiHelper.showErrorAlert(projectOrderFragment.context, ((CloudProjectDetailResponse) response.body()).getMessage());
        } else {
            UiHelper.showErrorAlert(projectOrderFragment.context, "مشکلی پیش آمده است، لطفا دوباره تلاش کنید");
        }
        ((RelativeLayout) projectOrderFragment.binding.l).setVisibility(View.GONE);
    }

    /**
     * Fills the cloud project list. Shimmer and indicator are stopped before the status check, so
     * they clear on every reply that arrives.
     */
    private final void onListResponse(Call call, Response response) {
        ProjectOrderFragment projectOrderFragment = this.owner;
        ((ShimmerFrameLayout) projectOrderFragment.binding.b).hideShimmer();
        ((ShimmerFrameLayout) projectOrderFragment.binding.b).setVisibility(View.GONE);
        ((AVLoadingIndicatorView) projectOrderFragment.binding.e).setVisibility(View.INVISIBLE);
        // Success needs a 2xx code, a non-null body and status 1; f is then shown and a hidden.
        if (response.isSuccessful() && response.body() != null && ((CloudProjectResponse) response.body()).getStatus() == 1) {
            projectOrderFragment.binding.f.setVisibility(View.VISIBLE);
            projectOrderFragment.binding.a.setVisibility(View.GONE);
            // items is replaced by this reply's data, while the adapter's extraItems gets the same
            // data appended to what it already holds.
            projectOrderFragment.items.clear();
            projectOrderFragment.items.addAll(((CloudProjectResponse) response.body()).getData());
            MultiViewAdapter multiViewAdapter = projectOrderFragment.projectAdapter;
            ArrayList arrayList = projectOrderFragment.items;
            ((ArrayList) multiViewAdapter.extraItems).addAll(arrayList);
            multiViewAdapter.notifyDataSetChanged();
            // A new DelayedCallbackTask holding this callback replaces the adapter's items field
            // after each successful list reply.
            projectOrderFragment.projectAdapter.items = new DelayedCallbackTask(11, this);
            return;
        }
        // These checks do not test the HTTP code. A body with status 0 hides f and shows a, status
        // -1 only sets isLoadingMore, and any other case changes no further views.
        if (response.body() != null && ((CloudProjectResponse) response.body()).getStatus() == 0) {
            projectOrderFragment.binding.f.setVisibility(View.GONE);
            projectOrderFragment.binding.a.setVisibility(View.VISIBLE);
        } else if (response.body() != null && ((CloudProjectResponse) response.body()).getStatus() == -1) {
            // isLoadingMore is set to true only here, and nothing in this callback sets it back.
            projectOrderFragment.isLoadingMore = true;
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // Mode 0 routes the failure to the list handler; every other mode routes it to the detail
        // handler.
        switch (this.mode) {
            case 0:
                onListFailure(call, th);
                return;
            default:
                onDetailFailure(call, th);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Routes replies with the same mode split as onFailure.
        switch (this.mode) {
            case 0:
                onListResponse(call, response);
                return;
            default:
                onDetailResponse(call, response);
                return;
        }
    }
}
