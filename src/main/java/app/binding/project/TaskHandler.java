/*
 * Acts as both a file-download listener and a Retrofit callback, with the integer kind choosing
 * the role and three untyped slots holding the objects that role needs. When an asset archive
 * finishes downloading, it unpacks assets.zip inside the target directory and skips entries that
 * resolve outside it. Kind 6 then starts a database load for the sign-up screen. Any other kind
 * turns every locally stored project into an upload payload and sends them all in one request. A
 * new handler of kind 8 answers that request by closing the loading dialog and starting the splash
 * screen's database load; kind 5 instead closes a dialog and opens a URL on reply.
 */
package app.binding.project;

import app.ui.cabinet.LoadingDialog;

import app.util.UiHelper;

import app.projectdb.ProjectDatabase;

import com.downloader.OnDownloadListener;

import com.google.gson.Gson;

import app.cloud.CloudApiClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.pelbenix.cutclick.Activity.DatabaseLoadTask;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.SignUpActivity;
import com.pelbenix.cutclick.Activity.SplashScreenActivity;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.WebService.CabinetProjectSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Model.WebService.ProjectSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;

import dalvik.system.ZipPathValidator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Multi-purpose handler; {@link #kind} selects which of the roles below the instance plays
 * and how {@link #primary}, {@link #secondary} and {@link #tertiary} are interpreted.
 */
public final class TaskHandler
        implements Callback, OnDownloadListener {
    /**
     * Chooses the branch in every callback: 6 is the sign-up download and 5 the URL-opening
     * request. 8 is the project upload; download callbacks treat any kind other than 6 as the
     * splash download.
     */
    public final int kind;
    /**
     * Holds the target directory path (a String) for downloads, and the LoadingDialog to dismiss
     * for kinds 5 and 8.
     */
    public Object primary;
    /**
     * Holds the DatabaseModel passed to DatabaseLoadTask for downloads and kind 8, and the URL
     * string to open for kind 5.
     */
    public Object secondary;
    /**
     * Holds the owning activity, cast to SignUpActivity, SplashScreenActivity or MainActivity
     * depending on kind.
     */
    public Object tertiary;

    /**
     * Puts obj into tertiary and shifts obj2 and obj3 into primary and secondary; z is not read.
     * The upload below calls (activity, dialog, model, 8, false), which gives primary=dialog,
     * secondary=model and tertiary=activity, the layout that onResponse and onFailure cast to.
     */
    public TaskHandler(Object obj, Object obj2, Object obj3, int kind, boolean z) {
        this.kind = kind;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Stores the arguments in slot order, so callers pass them already as primary, secondary,
     * tertiary.
     */
    public TaskHandler(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    private void placeholderV() { }

    private void placeholderW() { }

    /**
     * Returns the canonical file for an archive entry, or null when it would land outside dir. For
     * example, with dir "/data/x/" the entry "a/b.txt" resolves to "/data/x/a/b.txt" and is
     * returned, while "../evil" resolves to "/data/evil" and yields null.
     */
    private static File resolveZipEntry(String dir, String name) throws IOException {
        // The base is canonicalised too, so that both sides are compared after symlinks and ".."
        // segments are resolved.
        String basePath = new File(dir).getCanonicalPath();
        // Plain concatenation works because both callers pass a dir that already ends in '/'.
        File target = new File(dir + name).getCanonicalFile();
        // The trailing separator stops a sibling such as "/data/xy" from matching the base
        // "/data/x" by string prefix; a base that already ends in one, like "/", is used as is.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // An entry that resolves exactly to the base directory itself is still accepted.
        if (!target.getPath().equals(basePath) && !target.getPath().startsWith(prefix)) {
            return null;
        }
        return target;
    }

    @Override
    public void onDownloadComplete() {
        // Both branches unpack the same archive the same way and differ only in which activity
        // they continue with afterwards.
        switch (kind) {
            case 6: {
                // The directory comes from primary; the appended '/' lets both "assets.zip" and
                // entry names be joined to it by concatenation.
                String dir = (String) this.primary + '/';
                int defaultValue = SignUpActivity.DEFAULT_VALUE;
                // From API 34 the platform's default zip path check can throw on entries
                // containing ".." or a leading "/". Clearing it lets such entries reach
                // resolveZipEntry, where they are skipped one by one rather than ending the whole
                // extraction.
                if (Build.VERSION.SDK_INT >= 34) {
                    ZipPathValidator.clearCallback();
                }
                try (FileInputStream fileInputStream = new FileInputStream(dir + "assets.zip");
                     ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream))) {
                    // Entry data is copied in 1 KiB chunks through this shared buffer.
                    byte[] buffer = new byte[1024];
                    for (ZipEntry nextEntry = zipInputStream.getNextEntry(); nextEntry != null; nextEntry = zipInputStream.getNextEntry()) {
                        String name = nextEntry.getName();
                        File target = resolveZipEntry(dir, name);
                        // A rejected entry is logged and skipped; extraction goes on with the next
                        // entry.
                        if (target == null) {
                            Log.w("VVVV", "Skipping entry outside target dir: " + name);
                            continue;
                        }
                        if (nextEntry.isDirectory()) {
                            target.mkdirs();
                        } else {
                            // Parent folders are created first because an archive may list a file
                            // before its directory entry, or have no directory entry at all.
                            target.getParentFile().mkdirs();
                            // An existing file at the target path is overwritten.
                            try (FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                                // read returns -1 at the end of the current entry, not the end of
                                // the archive, so each loop copies exactly one file.
                                for (int read = zipInputStream.read(buffer); read != -1; read = zipInputStream.read(buffer)) {
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            }
                            zipInputStream.closeEntry();
                        }
                    }
                    zipInputStream.close();
                    // The archive is deleted only when the loop finishes without an IOException;
                    // after an error it is left on disk.
                    new File(dir + "assets.zip").delete();
                    Log.i("VVVV", "UnZip Success");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("VVVV", "UnZip Error");
                }
                // Starts the load for the sign-up screen in mode 0 with the DatabaseModel held in
                // secondary.
                new DatabaseLoadTask((SignUpActivity) this.tertiary, 0).execute(new DatabaseModel[]{(DatabaseModel) this.secondary});
                return;
            }
            // Used for every kind other than 6, with SplashScreenActivity in tertiary.
            default: {
                Log.i("VVVV", "onDownloadComplete: ");
                String dir = (String) this.primary + '/';
                int defaultValue = SplashScreenActivity.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 34) {
                    ZipPathValidator.clearCallback();
                }
                // Extraction here follows the same entry checks, copying and clean-up as the kind
                // 6 branch.
                try (FileInputStream fileInputStream = new FileInputStream(dir + "assets.zip");
                     ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream))) {
                    byte[] buffer = new byte[1024];
                    for (ZipEntry nextEntry = zipInputStream.getNextEntry(); nextEntry != null; nextEntry = zipInputStream.getNextEntry()) {
                        String name = nextEntry.getName();
                        File target = resolveZipEntry(dir, name);
                        if (target == null) {
                            Log.w("VVVV", "Skipping entry outside target dir: " + name);
                            continue;
                        }
                        if (nextEntry.isDirectory()) {
                            target.mkdirs();
                        } else {
                            target.getParentFile().mkdirs();
                            try (FileOutputStream fileOutputStream = new FileOutputStream(target)) {
                                for (int read = zipInputStream.read(buffer); read != -1; read = zipInputStream.read(buffer)) {
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            }
                            zipInputStream.closeEntry();
                        }
                    }
                    zipInputStream.close();
                    new File(dir + "assets.zip").delete();
                    Log.i("VVVV", "UnZip Success");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i("VVVV", "UnZip Error");
                }
                DatabaseModel databaseModel = (DatabaseModel) this.secondary;
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.tertiary;
                // This dialog is handed to the upload's reply handler, which dismisses it in
                // onResponse or onFailure.
                LoadingDialog dialogHolder = new LoadingDialog(splashScreenActivity.activity);
                ArrayList<ProjectModel> allProjects = new ProjectDatabase(splashScreenActivity.activity).getAllProjects();
                ArrayList<ProjectSendData> sendDataList = new ArrayList<>();
                Iterator<ProjectModel> it = allProjects.iterator();
                while (it.hasNext()) {
                    int id = it.next().getId();
                    // Each project gets its own ProjectDatabase instance, which serves all the
                    // reads for that project below.
                    ProjectDatabase projectDatabase = new ProjectDatabase(splashScreenActivity.activity);
                    // The project's totals are refreshed before any of its cabinets or plates are
                    // read for the payload.
                    projectDatabase.updateProjectTotals(id);
                    ArrayList<CabinetProjectModel> cabinets = projectDatabase.getCabinets(id);
                    ArrayList cabinetSendData = new ArrayList();
                    // Stays true only for the first cabinet (index 0) and is passed to
                    // getProjectPlateParts to tell that cabinet apart.
                    boolean firstCabinet = true;
                    for (int i = 0; i < cabinets.size(); i++) {
                        CabinetProjectSendData cabinetProjectSendData = new CabinetProjectSendData();
                        cabinetProjectSendData.setId(cabinets.get(i).getId());
                        cabinetProjectSendData.setProjectId(cabinets.get(i).getProjectId());
                        cabinetProjectSendData.setCabinetId(cabinets.get(i).getCabinetId());
                        cabinetProjectSendData.setCatId(cabinets.get(i).getCatId());
                        cabinetProjectSendData.setSubCatId(cabinets.get(i).getSubCatId());
                        cabinetProjectSendData.setCode(cabinets.get(i).getCode());
                        cabinetProjectSendData.setTitle(cabinets.get(i).getTitle());
                        cabinetProjectSendData.setImg_1(cabinets.get(i).getImg_1());
                        cabinetProjectSendData.setImg_2(cabinets.get(i).getImg_2());
                        cabinetProjectSendData.setImg_3(cabinets.get(i).getImg_3());
                        cabinetProjectSendData.setImg_4(cabinets.get(i).getImg_4());
                        cabinetProjectSendData.setImgAssemble(cabinets.get(i).getImgAssemble());
                        cabinetProjectSendData.setX(cabinets.get(i).getX());
                        cabinetProjectSendData.setX1(cabinets.get(i).getX1());
                        cabinetProjectSendData.setX2(cabinets.get(i).getX2());
                        cabinetProjectSendData.setX3(cabinets.get(i).getX3());
                        cabinetProjectSendData.setY(cabinets.get(i).getY());
                        cabinetProjectSendData.setY1(cabinets.get(i).getY1());
                        cabinetProjectSendData.setY2(cabinets.get(i).getY2());
                        cabinetProjectSendData.setY5(cabinets.get(i).getY5());
                        cabinetProjectSendData.setY6(cabinets.get(i).getY6());
                        cabinetProjectSendData.setZ(cabinets.get(i).getZ());
                        cabinetProjectSendData.setZ1(cabinets.get(i).getZ1());
                        cabinetProjectSendData.setZ2(cabinets.get(i).getZ2());
                        cabinetProjectSendData.setZ3(cabinets.get(i).getZ3());
                        cabinetProjectSendData.setZ4(cabinets.get(i).getZ4());
                        cabinetProjectSendData.setZ5(cabinets.get(i).getZ5());
                        cabinetProjectSendData.setF(cabinets.get(i).getF());
                        cabinetProjectSendData.setF1(cabinets.get(i).getF1());
                        cabinetProjectSendData.setF2(cabinets.get(i).getF2());
                        cabinetProjectSendData.setF3(cabinets.get(i).getF3());
                        cabinetProjectSendData.setW1(cabinets.get(i).getW1());
                        cabinetProjectSendData.setW2(cabinets.get(i).getW2());
                        cabinetProjectSendData.setW3(cabinets.get(i).getW3());
                        cabinetProjectSendData.setB(cabinets.get(i).getB());
                        cabinetProjectSendData.setA1(cabinets.get(i).getA1());
                        cabinetProjectSendData.setK(cabinets.get(i).getK());
                        cabinetProjectSendData.setH(cabinets.get(i).getH());
                        cabinetProjectSendData.setJ(cabinets.get(i).getJ());
                        cabinetProjectSendData.setDoor_type(cabinets.get(i).getDoor_type());
                        cabinetProjectSendData.setDoor_plate_type(cabinets.get(i).getDoor_plate_type());
                        // The stored assemble type is sent one higher, so a stored 0 goes out as
                        // 1.
                        cabinetProjectSendData.setAssemble_type(cabinets.get(i).getAssemble_type() + 1);
                        cabinetProjectSendData.setCover_body(cabinets.get(i).getCover_body());
                        cabinetProjectSendData.setKnock_type(cabinets.get(i).getKnock_type());
                        cabinetProjectSendData.setInfo(cabinets.get(i).getInfo());
                        cabinetProjectSendData.setCabinetDescription(cabinets.get(i).getDescription());
                        // The project's plates are read again for every cabinet, so each cabinet
                        // gets its own plate objects.
                        ArrayList<ProjectPlateModel> projectPlates = projectDatabase.getProjectPlates(id);
                        ArrayList<ProjectPlateSendData> unitPlates = new ArrayList<>();
                        for (int j = 0; j < projectPlates.size(); j++) {
                            // Only plates that hasPartsWithUnit accepts are sent under a cabinet;
                            // the others go into the project-level list built after this loop.
                            if (projectDatabase.hasPartsWithUnit(projectPlates.get(j).getId())) {
                                Log.d("AAA", "-------------");
                                Log.d("AAA", "UnitPlate: " + projectPlates.get(j).getTitle());
                                Log.d("AAA", "-------------");
                                ProjectPlateSendData projectPlateSendData = new ProjectPlateSendData();
                                projectPlateSendData.setId(projectPlates.get(j).getId());
                                projectPlateSendData.setProjectId(projectPlates.get(j).getProjectId());
                                projectPlateSendData.setPlateId(projectPlates.get(j).getPlateId());
                                projectPlateSendData.setTitle(projectPlates.get(j).getTitle());
                                projectPlateSendData.setPvc_type(projectPlates.get(j).getPvc_type());
                                projectPlateSendData.setPvc_material(projectPlates.get(j).getPvc_material());
                                projectPlateSendData.setColor(projectPlates.get(j).getColor());
                                projectPlateSendData.setQ_pi(projectPlates.get(j).getQ_pi());
                                projectPlateSendData.setP(projectPlates.get(j).getP());
                                projectPlateSendData.setF(projectPlates.get(j).getF());
                                projectPlateSendData.setSh(projectPlates.get(j).getSh());
                                projectPlateSendData.setPp(projectPlates.get(j).getPp());
                                projectPlateSendData.setPpp(projectPlates.get(j).getPpp());
                                projectPlateSendData.setFb(projectPlates.get(j).getFb());
                                projectPlateSendData.setFd(projectPlates.get(j).getFd());
                                projectPlateSendData.setSha(projectPlates.get(j).getSha());
                                projectPlateSendData.setShb(projectPlates.get(j).getShb());
                                projectPlateSendData.setL(projectPlates.get(j).getL());
                                projectPlateSendData.setW(projectPlates.get(j).getW());
                                projectPlateSendData.setIs_piece(projectPlates.get(j).getPiece());
                                projectPlateSendData.setP_l(projectPlates.get(j).getP_l());
                                projectPlateSendData.setP_w(projectPlates.get(j).getP_w());
                                projectPlateSendData.setIs_pf(projectPlates.get(j).getIs_pf());
                                projectPlateSendData.setUnit_type(projectPlates.get(j).getUnit_type());
                                projectPlateSendData.setCloset_type(projectPlates.get(j).getCloset_type());
                                projectPlateSendData.setDefault_plate_count(projectPlates.get(j).getDefault_plate_count());
                                projectPlateSendData.setIs_edit(projectPlates.get(j).getIs_edit());
                                projectPlateSendData.setThickness(projectPlates.get(j).getThickness());
                                projectPlateSendData.setType(projectPlates.get(j).getPlateType());
                                projectPlateSendData.setQ(projectPlates.get(j).getQ());
                                projectPlateSendData.setPlate_description(projectPlates.get(j).getPlate_description());
                                projectPlateSendData.setProjectPlatePieceModels(projectDatabase.getPlatePieces(projectPlates.get(j).getId()));
                                // The parts are narrowed to this plate and this cabinet, with the
                                // first-cabinet flag.
                                ArrayList projectPlateParts = projectDatabase.getProjectPlateParts(projectPlates.get(j).getId(), cabinets.get(i).getId(), firstCabinet);
                                // A unit plate is attached only to cabinets for which it has
                                // parts. For example, a plate whose parts all belong to the second
                                // cabinet shows up in that cabinet's list and nowhere else.
                                if (!projectPlateParts.isEmpty()) {
                                    projectPlateSendData.setProjectPlatePartModels(projectPlateParts);
                                    unitPlates.add(projectPlateSendData);
                                }
                            }
                        }
                        cabinetProjectSendData.setProjectPlateSendData(unitPlates);
                        cabinetProjectSendData.setCabinetProjectAssets(projectDatabase.getCabinetAssets(cabinets.get(i).getId()));
                        cabinetSendData.add(cabinetProjectSendData);
                        firstCabinet = false;
                    }
                    // This second pass keeps exactly the plates that the cabinet pass left out, so
                    // each plate is sent either under cabinets or at project level.
                    ArrayList<ProjectPlateModel> projectPlates2 = projectDatabase.getProjectPlates(id);
                    ArrayList plates = new ArrayList();
                    for (int k = 0; k < projectPlates2.size(); k++) {
                        if (!projectDatabase.hasPartsWithUnit(projectPlates2.get(k).getId())) {
                            ProjectPlateSendData projectPlateSendData2 = new ProjectPlateSendData();
                            projectPlateSendData2.setId(projectPlates2.get(k).getId());
                            projectPlateSendData2.setProjectId(projectPlates2.get(k).getProjectId());
                            projectPlateSendData2.setPlateId(projectPlates2.get(k).getPlateId());
                            projectPlateSendData2.setTitle(projectPlates2.get(k).getTitle());
                            projectPlateSendData2.setPvc_type(projectPlates2.get(k).getPvc_type());
                            projectPlateSendData2.setPvc_material(projectPlates2.get(k).getPvc_material());
                            projectPlateSendData2.setColor(projectPlates2.get(k).getColor());
                            projectPlateSendData2.setQ_pi(projectPlates2.get(k).getQ_pi());
                            projectPlateSendData2.setP(projectPlates2.get(k).getP());
                            projectPlateSendData2.setF(projectPlates2.get(k).getF());
                            projectPlateSendData2.setSh(projectPlates2.get(k).getSh());
                            projectPlateSendData2.setPp(projectPlates2.get(k).getPp());
                            projectPlateSendData2.setPpp(projectPlates2.get(k).getPpp());
                            projectPlateSendData2.setFb(projectPlates2.get(k).getFb());
                            projectPlateSendData2.setFd(projectPlates2.get(k).getFd());
                            projectPlateSendData2.setSha(projectPlates2.get(k).getSha());
                            projectPlateSendData2.setShb(projectPlates2.get(k).getShb());
                            projectPlateSendData2.setL(projectPlates2.get(k).getL());
                            projectPlateSendData2.setW(projectPlates2.get(k).getW());
                            projectPlateSendData2.setIs_piece(projectPlates2.get(k).getPiece());
                            projectPlateSendData2.setP_l(projectPlates2.get(k).getP_l());
                            projectPlateSendData2.setP_w(projectPlates2.get(k).getP_w());
                            projectPlateSendData2.setIs_pf(projectPlates2.get(k).getIs_pf());
                            projectPlateSendData2.setUnit_type(projectPlates2.get(k).getUnit_type());
                            projectPlateSendData2.setCloset_type(projectPlates2.get(k).getCloset_type());
                            projectPlateSendData2.setDefault_plate_count(projectPlates2.get(k).getDefault_plate_count());
                            projectPlateSendData2.setIs_edit(projectPlates2.get(k).getIs_edit());
                            projectPlateSendData2.setType(projectPlates2.get(k).getPlateType());
                            projectPlateSendData2.setThickness(projectPlates2.get(k).getThickness());
                            projectPlateSendData2.setQ(projectPlates2.get(k).getQ());
                            projectPlateSendData2.setPlate_description(projectPlates2.get(k).getPlate_description());
                            projectPlateSendData2.setProjectPlatePieceModels(projectDatabase.getPlatePieces(projectPlates2.get(k).getId()));
                            // Project-level plates carry all of their parts, read with the flag
                            // set to true.
                            projectPlateSendData2.setProjectPlatePartModels(projectDatabase.getPlatePartsByPlate(projectPlates2.get(k).getId(), true));
                            plates.add(projectPlateSendData2);
                        }
                    }
                    // get(0) requires getProject(id) to return at least one row; an empty list
                    // would throw IndexOutOfBoundsException.
                    ArrayList<ProjectModel> project = projectDatabase.getProject(id);
                    ProjectSendData projectSendData = new ProjectSendData();
                    // The user id is read from the integer preference "user_id", and the company
                    // id from the static user held by UiHelper.
                    projectSendData.setUser_id(CutClickApp.getIntPref(splashScreenActivity.activity, "user_id"));
                    projectSendData.setCompanies_id(UiHelper.user.getCompanies_id());
                    projectSendData.setProject_title(project.get(0).getTitle());
                    projectSendData.setEmoji(project.get(0).getEmoji());
                    // Plates, details, cabinets and cabinet settings are each stored in the
                    // payload as their own JSON string, rather than as nested objects.
                    Gson gsonConfig = new Gson();
                    projectSendData.setProjectPlateSendData(gsonConfig.toJson(plates));
                    projectSendData.setProjectDetailModels(gsonConfig.toJson(projectDatabase.getProjectDetail(id)));
                    // Service type 2 marks a project with at least one cabinet, and 1 one with
                    // none.
                    if (!cabinetSendData.isEmpty()) {
                        projectSendData.setService_type(2);
                    } else {
                        projectSendData.setService_type(1);
                    }
                    projectSendData.setCabinets(gsonConfig.toJson(cabinetSendData));
                    projectSendData.setCabinetSetting(gsonConfig.toJson(projectDatabase.getCabinetSetting(id)));
                    Log.d("AAA", "UnitJson: " + new Gson().toJson(projectSendData.getProjectPlateSendData()));
                    sendDataList.add(projectSendData);
                }
                // All projects go out in a single request. Its reply handler is built with the
                // rotating constructor, so it gets kind 8 with the dialog in primary, the
                // DatabaseModel in secondary and the splash activity in tertiary.
                CloudApiClient.getApi(splashScreenActivity.activity).sendProjects(sendDataList).enqueue(new TaskHandler(splashScreenActivity, dialogHolder, databaseModel, 8, false));
                return;
            }
        }
    }

    @Override
    public void onError(com.downloader.Error requestError) {
        // Only kind 6 tells the user about a failed download; no database load is started on this
        // path.
        switch (kind) {
            case 6: {
                Log.i("AAA", "onError: " + requestError);
                // Shows an error alert on the sign-up activity with a fixed message.
                UiHelper.showErrorAlert(((SignUpActivity) tertiary).activity, "خطا در دریافت اطلاعات اپلیکیشن");
                return;
            }
            default:
                // For the splash download the error is only logged, so the splash flow does not
                // move on from here.
                Log.i("AAA", "onError: " + requestError.getServerErrorMessage());
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Both branches dismiss the dialog in primary, which kinds 5 and 8 both fill. For kind 8
        // no database load is started after a network failure.
        switch (kind) {
            case 5: {
                LoadingDialog dialogHolder = ((LoadingDialog) this.primary);
                dialogHolder.dialog.dismiss();
                return;
            }
            default:
                ((LoadingDialog) this.primary).dialog.dismiss();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit calls this for any HTTP reply, whatever its status code, and neither branch
        // looks at the response.
        switch (this.kind) {
            case 5:
                ((LoadingDialog) this.primary).dialog.dismiss();
                // Opens the URL from secondary with an ACTION_VIEW intent, started from the
                // MainActivity held in tertiary.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse((String) this.secondary));
                ((MainActivity) this.tertiary).activity.startActivity(intent);
                break;
            default:
                ((LoadingDialog) this.primary).dialog.dismiss();
                // This is the kind 8 reply to the project upload; it resumes the splash screen by
                // loading the database in mode 1.
                new DatabaseLoadTask((SplashScreenActivity) this.tertiary, 1).execute(new DatabaseModel[]{(DatabaseModel) this.secondary});
                break;
        }
    }

}
