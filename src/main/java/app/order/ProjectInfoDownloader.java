/*
 * Downloads a project's zip archive once an export-files response has arrived. It reads the zip
 * URL from the response body and initializes PRDownloader with the fragment's activity and a
 * default config. It then makes sure the project's folder exists and downloads into it as
 * info.zip, handing completion to a DialogHolder with the fragment, folder, form type, detail and
 * tag. The two branches do the same work apart from the fragment they use and the tag, and only
 * the mode 0 branch logs the form type.
 */
package app.order;

import android.os.Build;
import android.util.Log;

import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;

import app.download.DialogHolder;
import app.util.DownloadTask;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Model.WebService.ExportFilesResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * mode 0 expects the callback's secondary to be an OrderFragment; any other mode expects a
 * ReportFragment. mode also picks the tag given to DialogHolder, which is 3 or 4.
 */
public final class ProjectInfoDownloader implements DownloadTask {
    public final int mode;
    /**
     * Must be a ProjectCallbacks; its secondary field supplies the fragment whose projectTitle
     * names the target folder.
     */
    public final Callback callback;
    /**
     * The body is read as an ExportFilesResponse without a null check, so it must be present when
     * run is called.
     */
    public final Response response;
    public final CloudProjectDetail detail;
    public final int formType;

    public ProjectInfoDownloader(Callback callback, Response response, CloudProjectDetail detail, int formType, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.response = response;
        this.detail = detail;
        this.formType = formType;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                OrderFragment fragment = (OrderFragment) ((ProjectCallbacks) callback).secondary;
                String zipFiles = ((ExportFilesResponse) response.body()).getData().getZip_files();
                int type = formType;
                Log.i("AAA", "downloadProjectInfo formType: " + type);
                PRDownloaderConfig settings = PRDownloaderConfig.newBuilder().build();
                PRDownloader.initialize(fragment.requireActivity(), settings);
                File file = new File(CutClickApp.getProjectPath(fragment.projectTitle));
                // Create the project folder before downloading the archive into it
                if (!file.exists()) {
                    // On API 26 and up, Files.createDirectories also creates missing parents and
                    // throws on failure; the IOException is rethrown unchecked, so run stops
                    // before any download starts. Older versions use File.mkdirs, which only logs
                    // on success and carries on without a message on failure.
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            Files.createDirectories(file.toPath(), new FileAttribute[0]);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    } else if (file.mkdirs()) {
                        Log.i("VVVV", "createCutClickDir");
                    }
                }
                PRDownloader.download(zipFiles, file.getAbsolutePath(), "info.zip").build().start(new DialogHolder(fragment, file, type, detail, 3));
                break;
            }
            default: {
                ReportFragment reportFragment = (ReportFragment) ((ProjectCallbacks) callback).secondary;
                String zipFiles = ((ExportFilesResponse) response.body()).getData().getZip_files();
                PRDownloaderConfig settings = PRDownloaderConfig.newBuilder().build();
                PRDownloader.initialize(reportFragment.requireActivity(), settings);
                File file = new File(CutClickApp.getProjectPath(reportFragment.projectTitle));
                if (!file.exists()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        try {
                            Files.createDirectories(file.toPath(), new FileAttribute[0]);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    } else if (file.mkdirs()) {
                        Log.i("VVVV", "createCutClickDir");
                    }
                }
                PRDownloader.download(zipFiles, file.getAbsolutePath(), "info.zip").build().start(new DialogHolder(reportFragment, file, formType, detail, 4));
                break;
            }
        }
    }
}
