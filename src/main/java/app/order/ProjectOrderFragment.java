/*
 * Builds the order-registration screen from local project data and remote lists, and turns one
 * local project into an upload payload. onCreateView inflates the layout and stores its required
 * child views in binding. onViewCreated must run next: it sets context and the two local stores
 * that every later method reads. It then queues two remote requests when the device is online and
 * fills a grid of local projects and a paged grid of cloud projects. submitOrder builds the
 * payload with buildProjectSendData, which reads the project, its cabinets and its plates
 * synchronously from cabinetRepository, and sends it with the project's cloud id.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiViewAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.binding.project.HomeViews;
import app.callback.CallbackHandler;
import app.cloud.CloudApiClient;
import app.dispatch.Dispatcher;
import app.dispatch.MultiCallback;
import androidx.fragment.app.Fragment;
import com.google.gson.Gson;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;
import com.example.library.banner.BannerLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.pelbenix.cutclick.Activity.MainCallbacks;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;
import network.ApiClientProvider;

import java.util.ArrayList;

/**
 * Order registration screen: banners, the local projects and the user's cloud projects.
 */
public class ProjectOrderFragment extends Fragment {

    /**
     * Set in onViewCreated from getActivity(); both store constructors and every API call below
     * take it, so methods that read it must not run before onViewCreated.
     */
    public AppCompatActivity context;
    /**
     * Opened in onViewCreated; it supplies projects, cabinets, plates, parts, pieces, assets and
     * settings to buildProjectSendData, submitOrder and initProjectGrid.
     */
    public ProjectDatabase cabinetRepository;
    /**
     * Created in onViewCreated right after cabinetRepository, with the same activity context.
     */
    public LocalDbHelper projectRepository;
    /**
     * Replaced by a new adapter on every initProjectList call, so items held by a previous adapter
     * are not carried over.
     */
    public MultiViewAdapter projectAdapter;
    /**
     * Null until onCreateView returns normally; onViewCreated and every method it calls
     * dereference it.
     */
    public HomeViews binding;
    public MainCallbacks hostActivity;

    public final ArrayList items = new ArrayList<>();
    /**
     * initProjectList resets this to 0; loadProjects then passes it as the page to getOrders with
     * a page size of 10.
     */
    public int currentPage = 0;
    /**
     * Cleared together with currentPage by initProjectList before the first page is requested.
     */
    public boolean isLoadingMore = false;

    /**
     * Inflates the screen layout and binds its required child views.
     *
     * @param inflater the layout inflater passed in by the host
     * @param container the parent that owns the inflated view
     * @return the root view of this screen
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes this screen's title string to the fallback CallbackHandler instance before the
        // layout is built.
        CallbackHandler.getFallbackInstance().showSection("ثبت سفارش");
        // The view is inflated with attachToRoot false, so container only supplies layout params.
        // The root is cast to RelativeLayout at the end of this method, so the layout's root must
        // be one.
        View view = getLayoutInflater().inflate(2131558527, container, false);
        // Each required child is looked up in turn; the first missing one is reported by name.
        int missingId = 2131361894;
        RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361894);
        if (relativeLayout != null) {
            missingId = 2131361897;
            AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361897);
            if (loadingIndicator != null) {
                missingId = 2131362257;
                // This ImageView is only checked for presence; it is not passed to the binding.
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362257) != null) {
                    missingId = 2131362587;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362587);
                    if (imageView != null) {
                        missingId = 2131362588;
                        RelativeLayout relativeLayout2 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362588);
                        if (relativeLayout2 != null) {
                            missingId = 2131362608;
                            RelativeLayout relativeLayout3 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362608);
                            if (relativeLayout3 != null) {
                                missingId = 2131362783;
                                NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362783);
                                if (scrollView != null) {
                                    missingId = 2131362855;
                                    BannerLayout banner = (BannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362855);
                                    if (banner != null) {
                                        missingId = 2131362866;
                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362866);
                                        if (recyclerView != null) {
                                            missingId = 2131362875;
                                            RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    2131362875);
                                            if (recyclerView2 != null) {
                                                missingId = 2131362944;
                                                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        2131362944);
                                                if (shimmer != null) {
                                                    missingId = 2131362950;
                                                    ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131362950);
                                                    if (shimmer2 != null) {
                                                        missingId = 2131362952;
                                                        ShimmerFrameLayout shimmer3 = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131362952);
                                                        if (shimmer3 != null) {
                                                            missingId = 2131362965;
                                                            BannerLayout banner2 = (BannerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131362965);
                                                            if (banner2 != null) {
                                                                missingId = 2131363058;
                                                                AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        2131363058);
                                                                if (appBar != null) {
                                                                    RelativeLayout root;
                                                                    // HomeViews receives the root followed by the
                                                                    // fourteen kept views in lookup order; the two views
                                                                    // that were only checked are left out.
                                                                    this.binding = new HomeViews(root = (RelativeLayout) view,
                                                                            relativeLayout, loadingIndicator, imageView,
                                                                            relativeLayout2, relativeLayout3, scrollView, banner,
                                                                            recyclerView, recyclerView2, shimmer, shimmer2,
                                                                            shimmer3, banner2, appBar);
                                                                    // Returning the root here skips the throw below; the
                                                                    // throw runs only after some lookup has returned
                                                                    // null.
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name so the message names the
        // missing view. The Android API throws Resources.NotFoundException instead if the id has
        // no resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Opens the local databases, loads both banners when online and fills the project lists.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        PlateModel plateModel = UiHelper.plateModel;
        // This must be assigned first, because the store constructors and every request below take
        // it.
        this.context = (AppCompatActivity) getActivity();
        // Both stores are opened before initProjectGrid runs, because it reads getAllProjects
        // synchronously from cabinetRepository.
        this.cabinetRepository = new ProjectDatabase(this.context);
        this.projectRepository = new LocalDbHelper(this.context);
        // When online, the app bar and the first banner's shimmer are shown and the banner is
        // hidden until the response arrives. When offline, the whole first banner layout is
        // hidden, so no shimmer is left running.
        if (CutClickApp.isNetworkAvailable(this.context)) {
            ((AppBarLayout) this.binding.appBar).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) this.binding.firstBannerShimmer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) this.binding.firstBannerShimmer).showShimmer(true);
            ((BannerLayout) this.binding.firstBanner).setVisibility(View.GONE);
            // Requests the slider for the stored user_id with a fixed string argument; the reply
            // goes to a MultiCallback built with this fragment.
            ApiClientProvider.getApi(this.context).getSlider(CutClickApp.getIntPref(this.context, "user_id"), "cutclick").enqueue(new MultiCallback(9, this));
        } else {
            ((RelativeLayout) this.binding.firstBannerLayout).setVisibility(View.GONE);
        }
        // Connectivity is checked again here, so a change between the two checks can leave one
        // banner area shown and the other hidden.
        if (CutClickApp.isNetworkAvailable(this.context)) {
            ((AppBarLayout) this.binding.appBar).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) this.binding.secondBannerShimmer).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout) this.binding.secondBannerShimmer).showShimmer(true);
            ((BannerLayout) this.binding.secondBanner).setVisibility(View.GONE);
            // Requests submitted projects for the stored user_id with arguments 5 and 0; the reply
            // goes to a Dispatcher built with this fragment.
            ApiClientProvider.getApi(this.context).getSubmittedProjects(CutClickApp.getIntPref(this.context, "user_id"), 5, 0).enqueue(new Dispatcher(12, this));
        } else {
            ((RelativeLayout) this.binding.secondBannerLayout).setVisibility(View.GONE);
        }
        // The local grid is filled synchronously, after both remote requests are already queued.
        initProjectGrid();
        // Runs after the grid, so the cloud list's first page is requested last.
        initProjectList();
    }

    /**
     * Sends the given local project to the cloud.
     *
     * @param projectId the local project identifier being submitted
     */
    public final void submitOrder(int projectId) {
        ((RelativeLayout) this.binding.sendingLayout).setVisibility(View.VISIBLE);
        // Java evaluates the arguments left to right. The full payload is built before
        // getProject(projectId).get(0) supplies the cloud id, and the reply goes to a
        // CloudStoreCallback that holds this fragment and projectId. If the project has no rows,
        // buildProjectSendData throws IndexOutOfBoundsException at its own get(0) first, so
        // nothing is sent.
        CloudApiClient.getApi(this.context).sendProject(buildProjectSendData(projectId), ((ProjectModel) this.cabinetRepository.getProject(projectId).get(0)).getCloud_id()).enqueue(new CloudStoreCallback(this, projectId, 1));
    }

    /**
     * Collects the project, its cabinets and its plates into the upload payload. Plates for which
     * hasPartsWithUnit holds are sent under each cabinet, the others at project level.
     */
    public final ProjectSendData buildProjectSendData(int projectId) {
        // updateProjectTotals runs before any read, so every read below sees whatever it writes.
        this.cabinetRepository.updateProjectTotals(projectId);
        // With no cabinets the loop below is skipped, cabinetDataList stays empty and the payload
        // gets service type 1.
        ArrayList<CabinetProjectModel> projectCabinets = this.cabinetRepository.getCabinets(projectId);
        ArrayList<CabinetProjectSendData> cabinetDataList = new ArrayList<>();
        // This flag is passed to getProjectPlateParts and cleared at the end of each cabinet, so
        // only the cabinet at index 0 gets true. For example, three cabinets get true, false,
        // false.
        boolean isFirst = true;
        for (int i2 = 0; i2 < projectCabinets.size(); i2++) {
            // Each cabinet row is copied field by field; the cabinet's description is stored
            // through setCabinetDescription.
            CabinetProjectSendData cabinetProjectSendData = new CabinetProjectSendData();
            cabinetProjectSendData.setId(projectCabinets.get(i2).getId());
            cabinetProjectSendData.setProjectId(projectCabinets.get(i2).getProjectId());
            cabinetProjectSendData.setCabinetId(projectCabinets.get(i2).getCabinetId());
            cabinetProjectSendData.setCatId(projectCabinets.get(i2).getCatId());
            cabinetProjectSendData.setSubCatId(projectCabinets.get(i2).getSubCatId());
            cabinetProjectSendData.setCode(projectCabinets.get(i2).getCode());
            cabinetProjectSendData.setTitle(projectCabinets.get(i2).getTitle());
            cabinetProjectSendData.setImg_1(projectCabinets.get(i2).getImg_1());
            cabinetProjectSendData.setImg_2(projectCabinets.get(i2).getImg_2());
            cabinetProjectSendData.setImg_3(projectCabinets.get(i2).getImg_3());
            cabinetProjectSendData.setImg_4(projectCabinets.get(i2).getImg_4());
            cabinetProjectSendData.setImgAssemble(projectCabinets.get(i2).getImgAssemble());
            cabinetProjectSendData.setX(projectCabinets.get(i2).getX());
            cabinetProjectSendData.setX1(projectCabinets.get(i2).getX1());
            cabinetProjectSendData.setX2(projectCabinets.get(i2).getX2());
            cabinetProjectSendData.setX3(projectCabinets.get(i2).getX3());
            cabinetProjectSendData.setY(projectCabinets.get(i2).getY());
            cabinetProjectSendData.setY1(projectCabinets.get(i2).getY1());
            cabinetProjectSendData.setY2(projectCabinets.get(i2).getY2());
            cabinetProjectSendData.setY5(projectCabinets.get(i2).getY5());
            cabinetProjectSendData.setY6(projectCabinets.get(i2).getY6());
            cabinetProjectSendData.setZ(projectCabinets.get(i2).getZ());
            cabinetProjectSendData.setZ1(projectCabinets.get(i2).getZ1());
            cabinetProjectSendData.setZ2(projectCabinets.get(i2).getZ2());
            cabinetProjectSendData.setZ3(projectCabinets.get(i2).getZ3());
            cabinetProjectSendData.setZ4(projectCabinets.get(i2).getZ4());
            cabinetProjectSendData.setZ5(projectCabinets.get(i2).getZ5());
            cabinetProjectSendData.setF(projectCabinets.get(i2).getF());
            cabinetProjectSendData.setF1(projectCabinets.get(i2).getF1());
            cabinetProjectSendData.setF2(projectCabinets.get(i2).getF2());
            cabinetProjectSendData.setF3(projectCabinets.get(i2).getF3());
            cabinetProjectSendData.setW1(projectCabinets.get(i2).getW1());
            cabinetProjectSendData.setW2(projectCabinets.get(i2).getW2());
            cabinetProjectSendData.setW3(projectCabinets.get(i2).getW3());
            cabinetProjectSendData.setB(projectCabinets.get(i2).getB());
            cabinetProjectSendData.setA1(projectCabinets.get(i2).getA1());
            cabinetProjectSendData.setK(projectCabinets.get(i2).getK());
            cabinetProjectSendData.setH(projectCabinets.get(i2).getH());
            cabinetProjectSendData.setJ(projectCabinets.get(i2).getJ());
            cabinetProjectSendData.setDoor_type(projectCabinets.get(i2).getDoor_type());
            cabinetProjectSendData.setDoor_plate_type(projectCabinets.get(i2).getDoor_plate_type());
            cabinetProjectSendData.setAssemble_type(projectCabinets.get(i2).getAssemble_type());
            cabinetProjectSendData.setCover_body(projectCabinets.get(i2).getCover_body());
            cabinetProjectSendData.setKnock_type(projectCabinets.get(i2).getKnock_type());
            cabinetProjectSendData.setInfo(projectCabinets.get(i2).getInfo());
            cabinetProjectSendData.setCabinetDescription(projectCabinets.get(i2).getDescription());
            // The plate list is read again for every cabinet. With 3 cabinets and 4 plates that is
            // 3 list reads and up to 12 hasPartsWithUnit queries.
            ArrayList<ProjectPlateModel> plates = this.cabinetRepository.getProjectPlates(projectId);
            ArrayList<ProjectPlateSendData> cabinetPlates = new ArrayList<>();
            for (int i3 = 0; i3 < plates.size(); i3++) {
                // Only plates for which hasPartsWithUnit is true are nested under cabinets. The
                // test at 430 is its complement, so no plate is both nested and sent at project
                // level, though a nested plate can appear under several cabinets.
                if (this.cabinetRepository.hasPartsWithUnit(plates.get(i3).getId())) {
                    ProjectPlateSendData projectPlateSendData = new ProjectPlateSendData();
                    projectPlateSendData.setId(plates.get(i3).getId());
                    projectPlateSendData.setProjectId(plates.get(i3).getProjectId());
                    projectPlateSendData.setPlateId(plates.get(i3).getPlateId());
                    projectPlateSendData.setTitle(plates.get(i3).getTitle());
                    projectPlateSendData.setPvc_type(plates.get(i3).getPvc_type());
                    projectPlateSendData.setPvc_material(plates.get(i3).getPvc_material());
                    projectPlateSendData.setColor(plates.get(i3).getColor());
                    projectPlateSendData.setQ_pi(plates.get(i3).getQ_pi());
                    projectPlateSendData.setP(plates.get(i3).getP());
                    projectPlateSendData.setF(plates.get(i3).getF());
                    projectPlateSendData.setSh(plates.get(i3).getSh());
                    projectPlateSendData.setPp(plates.get(i3).getPp());
                    projectPlateSendData.setPpp(plates.get(i3).getPpp());
                    projectPlateSendData.setFb(plates.get(i3).getFb());
                    projectPlateSendData.setFd(plates.get(i3).getFd());
                    projectPlateSendData.setSha(plates.get(i3).getSha());
                    projectPlateSendData.setShb(plates.get(i3).getShb());
                    projectPlateSendData.setL(plates.get(i3).getL());
                    projectPlateSendData.setW(plates.get(i3).getW());
                    // The model's getPiece value is sent as is_piece.
                    projectPlateSendData.setIs_piece(plates.get(i3).getPiece());
                    projectPlateSendData.setP_l(plates.get(i3).getP_l());
                    projectPlateSendData.setP_w(plates.get(i3).getP_w());
                    projectPlateSendData.setIs_pf(plates.get(i3).getIs_pf());
                    projectPlateSendData.setUnit_type(plates.get(i3).getUnit_type());
                    projectPlateSendData.setCloset_type(plates.get(i3).getCloset_type());
                    projectPlateSendData.setDefault_plate_count(plates.get(i3).getDefault_plate_count());
                    projectPlateSendData.setIs_edit(plates.get(i3).getIs_edit());
                    projectPlateSendData.setPlate_description(plates.get(i3).getPlate_description());
                    // Pieces are looked up by plate id only, so the same piece list is attached
                    // under every cabinet that keeps this plate.
                    projectPlateSendData.setProjectPlatePieceModels(this.cabinetRepository.getPlatePieces(plates.get(i3).getId()));
                    // Parts are filtered by plate id, by this cabinet's id and by isFirst.
                    ArrayList projectPlateParts = this.cabinetRepository.getProjectPlateParts(plates.get(i3).getId(), projectCabinets.get(i2).getId(), isFirst);
                    if (!projectPlateParts.isEmpty()) {
                        projectPlateSendData.setProjectPlatePartModels(projectPlateParts);
                        cabinetPlates.add(projectPlateSendData);
                    }
                }
            }
            // The list is set even when empty, so each cabinet carries a plate list.
            cabinetProjectSendData.setProjectPlateSendData(cabinetPlates);
            // Assets are read per cabinet id.
            cabinetProjectSendData.setCabinetProjectAssets(this.cabinetRepository.getCabinetAssets(projectCabinets.get(i2).getId()));
            cabinetDataList.add(cabinetProjectSendData);
            isFirst = false;
        }
        // The plates are read once more for the project-level list, after all cabinets are done.
        ArrayList<ProjectPlateModel> projectPlates = this.cabinetRepository.getProjectPlates(projectId);
        ArrayList<ProjectPlateSendData> plateDataList = new ArrayList<>();
        for (int i4 = 0; i4 < projectPlates.size(); i4++) {
            // These are the plates that fail the cabinet-level test at 384.
            if (!this.cabinetRepository.hasPartsWithUnit(projectPlates.get(i4).getId())) {
                ProjectPlateSendData projectPlateSendData2 = new ProjectPlateSendData();
                projectPlateSendData2.setId(projectPlates.get(i4).getId());
                projectPlateSendData2.setProjectId(projectPlates.get(i4).getProjectId());
                projectPlateSendData2.setPlateId(projectPlates.get(i4).getPlateId());
                projectPlateSendData2.setTitle(projectPlates.get(i4).getTitle());
                projectPlateSendData2.setPvc_type(projectPlates.get(i4).getPvc_type());
                projectPlateSendData2.setPvc_material(projectPlates.get(i4).getPvc_material());
                projectPlateSendData2.setColor(projectPlates.get(i4).getColor());
                projectPlateSendData2.setQ_pi(projectPlates.get(i4).getQ_pi());
                projectPlateSendData2.setP(projectPlates.get(i4).getP());
                projectPlateSendData2.setF(projectPlates.get(i4).getF());
                projectPlateSendData2.setSh(projectPlates.get(i4).getSh());
                projectPlateSendData2.setPp(projectPlates.get(i4).getPp());
                projectPlateSendData2.setPpp(projectPlates.get(i4).getPpp());
                projectPlateSendData2.setFb(projectPlates.get(i4).getFb());
                projectPlateSendData2.setFd(projectPlates.get(i4).getFd());
                projectPlateSendData2.setSha(projectPlates.get(i4).getSha());
                projectPlateSendData2.setShb(projectPlates.get(i4).getShb());
                projectPlateSendData2.setL(projectPlates.get(i4).getL());
                projectPlateSendData2.setW(projectPlates.get(i4).getW());
                projectPlateSendData2.setIs_piece(projectPlates.get(i4).getPiece());
                projectPlateSendData2.setP_l(projectPlates.get(i4).getP_l());
                projectPlateSendData2.setP_w(projectPlates.get(i4).getP_w());
                projectPlateSendData2.setIs_pf(projectPlates.get(i4).getIs_pf());
                projectPlateSendData2.setUnit_type(projectPlates.get(i4).getUnit_type());
                projectPlateSendData2.setCloset_type(projectPlates.get(i4).getCloset_type());
                projectPlateSendData2.setDefault_plate_count(projectPlates.get(i4).getDefault_plate_count());
                projectPlateSendData2.setIs_edit(projectPlates.get(i4).getIs_edit());
                projectPlateSendData2.setPlate_description(projectPlates.get(i4).getPlate_description());
                projectPlateSendData2.setProjectPlatePieceModels(this.cabinetRepository.getPlatePieces(projectPlates.get(i4).getId()));
                // Unlike the cabinet branch, these parts come from getPlatePartsByPlate with true,
                // and the plate is added even when that list is empty.
                projectPlateSendData2.setProjectPlatePartModels(this.cabinetRepository.getPlatePartsByPlate(projectPlates.get(i4).getId(), true));
                plateDataList.add(projectPlateSendData2);
            }
        }
        // Only the first project row is used, for its title and emoji; an empty result throws
        // IndexOutOfBoundsException at get(0).
        ArrayList<ProjectModel> project = this.cabinetRepository.getProject(projectId);
        ProjectSendData projectSendData = new ProjectSendData();
        projectSendData.setUser_id(CutClickApp.getIntPref(this.context, "user_id"));
        // Reads the static UiHelper.user, so a null user throws NullPointerException here.
        projectSendData.setCompanies_id(UiHelper.user.getCompanies_id());
        projectSendData.setProject_title(project.get(0).getTitle());
        projectSendData.setEmoji(project.get(0).getEmoji());
        // One Gson instance serializes the plate list, project detail, cabinet list and cabinet
        // setting into JSON strings, so the payload carries these as strings rather than nested
        // objects.
        Gson gsonConfig = new Gson();
        projectSendData.setProjectPlateSendData(gsonConfig.toJson(plateDataList));
        projectSendData.setProjectDetailModels(gsonConfig.toJson(this.cabinetRepository.getProjectDetail(projectId)));
        // Service type is 2 when at least one cabinet was collected and 1 otherwise. For example,
        // a project with 0 cabinets and 3 plates gets 1.
        if (!cabinetDataList.isEmpty()) {
            projectSendData.setService_type(2);
        } else {
            projectSendData.setService_type(1);
        }
        // Serialized even when empty, which Gson writes as "[]".
        projectSendData.setCabinets(gsonConfig.toJson(cabinetDataList));
        projectSendData.setCabinetSetting(gsonConfig.toJson(this.cabinetRepository.getCabinetSetting(projectId)));
        return projectSendData;
    }

    /**
     * Requests the current page of cloud projects, or shows the offline view when there is no
     * network.
     */
    public final void loadProjects() {
        // When online, the list shimmer and loading indicator are shown before the request. The
        // request asks for page currentPage with size 10 for the stored user_id, and the reply
        // goes to a ProjectSyncCallback2 built with this fragment.
        if (CutClickApp.isNetworkAvailable(this.context)) {
            ((ShimmerFrameLayout) this.binding.listShimmer).showShimmer(true);
            ((ShimmerFrameLayout) this.binding.listShimmer).setVisibility(View.VISIBLE);
            ((AVLoadingIndicatorView) this.binding.loadingIndicator).setVisibility(View.VISIBLE);
            CloudApiClient.getApi(this.context).getOrders(CutClickApp.getIntPref(this.context, "user_id"), currentPage, 10).enqueue(new ProjectSyncCallback2(this, 0));
            // Returning here keeps the offline branch below from hiding the list that was just
            // requested.
            return;
        }
        // When offline, the offline view is shown, the shimmer is stopped and hidden, and the list
        // is hidden; the loading indicator is left as it was.
        this.binding.offlineView.setVisibility(View.VISIBLE);
        ((ShimmerFrameLayout) this.binding.listShimmer).hideShimmer();
        ((ShimmerFrameLayout) this.binding.listShimmer).setVisibility(View.GONE);
        this.binding.projectList.setVisibility(View.GONE);
    }

    /**
     * Resets paging, sets up the cloud project list and loads its first page.
     */
    public final void initProjectList() {
        // Paging is reset before the first load, so loadProjects requests page 0.
        this.currentPage = 0;
        this.isLoadingMore = false;
        // The adapter is built with the context and 2 only; it starts without the item list that
        // the local grid adapter receives.
        this.projectAdapter = new MultiViewAdapter(this.context, 2);
        this.binding.projectList.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.binding.projectList.setAdapter(this.projectAdapter);
        // Nested scrolling is turned off because the list sits inside the NestedScrollView, whose
        // scroll listener, set after the first load, drives further pages.
        this.binding.projectList.setNestedScrollingEnabled(false);
        // The first page is requested before the scroll listener is attached, so it loads without
        // waiting for a scroll.
        loadProjects();
        ((NestedScrollView) this.binding.scrollView).setOnScrollChangeListener(new ProjectDialogCallback(this, 1));
    }

    /**
     * Fills the grid of local projects, led by placeholder items and the last saved project.
     */
    public final void initProjectGrid() {
        // Placeholders of ProjectModel(0) lead the grid: two when the count is even, one when it
        // is odd, so the total is always even. For example, 4 projects give 2 + 4 = 6 items in 3
        // full rows, 3 projects give 1 + 3 = 4, and 0 projects give 2 placeholders only.
        ArrayList<ProjectModel> allProjects = this.cabinetRepository.getAllProjects();
        ArrayList arrayList = new ArrayList<>();
        if (allProjects.size() % 2 == 0) {
            arrayList.add(new ProjectModel(0));
            arrayList.add(new ProjectModel(0));
        } else {
            arrayList.add(new ProjectModel(0));
        }
        // With more than one project, the last one in the list moves right after the placeholders.
        // For example, [A, B, C] becomes [placeholder, C, A, B]. With exactly one project it
        // reaches the same spot through addAll.
        if (allProjects.size() > 1) {
            arrayList.add(allProjects.get(allProjects.size() - 1));
            allProjects.remove(allProjects.size() - 1);
        }
        arrayList.addAll(allProjects);
        // The grid adapter gets the arranged list, a ProjectDialogCallback built with this
        // fragment and 0, and the value 5.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(this.context, arrayList, new ProjectDialogCallback(this, 0), 5);
        this.binding.localProjectList.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.binding.localProjectList.setAdapter(multiViewAdapter);
        this.binding.localProjectList.setNestedScrollingEnabled(false);
        RecyclerView recyclerView = this.binding.localProjectList;
        PlateModel plateModel = UiHelper.plateModel;
        // Scrolls the new grid to its first item, the leading placeholder, before showing it.
        recyclerView.scrollToPosition(0);
        this.binding.localProjectList.setVisibility(View.VISIBLE);
    }
}
