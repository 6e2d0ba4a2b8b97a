/*
 * Unpacks a downloaded info.zip into the project folder and then opens the order dialog through
 * the kind-1 ProjectCallbacks constructor, passing the stored detail and formType as its mode. The
 * fragment's progress dialog is closed on every outcome. A download error or an unzip IOException
 * shows an alert instead, and no dialog opens. The fragment must be an OrderFragment when kind is
 * 3 and a ReportFragment otherwise, because closeProgress casts it. It must also still be
 * attached, because requireActivity throws otherwise.
 */
package app.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.order.ProjectCallbacks;
import app.order.OrderFragment;
import app.order.ReportFragment;
import app.util.UiHelper;

/**
 * Told when an order's info.zip has downloaded into its project folder (ProjectInfoDownloader):
 * the archive is unpacked there and the order's download dialog opens. Kind 3 serves OrderFragment,
 * kind 4 ReportFragment; formType is the dialog's mode.
 */
public final class DialogHolder implements OnDownloadListener {
    public final int kind;
    public final Fragment fragment;
    public final File folder;
    public final int formType;
    public final CloudProjectDetail detail;

    public DialogHolder(Fragment fragment, File folder, int formType, CloudProjectDetail detail, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.folder = folder;
        this.formType = formType;
        this.detail = detail;
    }

    @Override
    public void onDownloadComplete() {
        // The archive name is fixed, so the download must have saved it under this name inside
        // folder.
        File zip = new File(this.folder, "info.zip");
        try {
            unzip(zip, this.folder);
            // The archive is deleted only after a complete unzip; on IOException it stays in the
            // folder and the return skips the dialog.
            zip.delete();
        } catch (IOException e) {
            closeProgress();
            UiHelper.showErrorAlert(this.fragment.requireActivity(), "مشکلی پیش آمده است، لطفا مجددا تلاش نمایید");
            return;
        }
        closeProgress();
        new ProjectCallbacks((AppCompatActivity) this.fragment.requireActivity(), this.detail, this.formType);
    }

    @Override
    public void onError(Error error) {
        closeProgress();
        UiHelper.showErrorAlert(this.fragment.requireActivity(), "خطا در برقراری ارتباط با سرور");
    }

    private void closeProgress() {
        if (this.kind == 3) {
            ((OrderFragment) this.fragment).progressDialog.dismiss();
        } else {
            ((ReportFragment) this.fragment).progressDialog.dismiss();
        }
    }

    /** Unpacks every entry of zip below folder; entries that would land outside it are skipped. */
    private static void unzip(File zip, File folder) throws IOException {
        // The trailing separator makes the prefix test exact. With folder /a/p, an entry resolving
        // to /a/pq/x does not start with /a/p/ and is skipped, and so is ../q/x, which resolves to
        // /a/q/x.
        String base = folder.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                File target = new File(folder, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(base)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are made for each file entry because an archive may list a file
                // before its directory, or without any directory entry at all.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
