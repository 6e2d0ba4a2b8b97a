/*
 * Turns a click on a cloud project's detail row into one of several actions picked by the fixed
 * action code: viewing the project's Excel file in another app, starting a ProgressDialog, or
 * asking the owner to open one of the project's PDFs by name. The owner's primary object serves as
 * the Activity, and the detail's title keys both the file path and the PDF lookups.
 */
package app.ui.cabinet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.pelbenix.cutclick.Model.Cloud.CloudProjectDetail;
import com.pelbenix.cutclick.Utils.CutClickApp;

import androidx.appcompat.app.AppCompatActivity;
import app.order.ProjectCallbacks;
import progress.ProgressDialog;

import java.io.File;

/**
 * Action 0 opens the project's spreadsheet and 1 starts a ProgressDialog. Actions 2 to 5 open
 * named PDFs, and any other value opens "pish_factor". owner.primary must be an AppCompatActivity.
 */
public final class CloudDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ProjectCallbacks owner;
    public final CloudProjectDetail detail;

    public CloudDetailClickListener(ProjectCallbacks owner, CloudProjectDetail detail, int action) {
        this.action = action;
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The spreadsheet has a fixed file name inside the folder that
                // CutClickApp.getProjectPath returns for the title.
                String path = CutClickApp.getProjectPath(this.detail.getTitle()) + "/excel.xlsx";
                File file = new File(path);
                AppCompatActivity activity = (AppCompatActivity) this.owner.primary;
                Uri uri;
                // The authority is the package name plus ".provider", so a FileProvider must be
                // declared under that name. A file outside the provider's configured paths makes
                // getUriForFile throw IllegalArgumentException.
                uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.ms-excel");
                // Without this grant the viewing app could not read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Reached when no installed app accepts the view intent.
                    CutClickApp.showToast(activity, "No Application Available to View Excel");
                }
                return;
            }
            case 1: {
                // The new ProgressDialog is not kept here; it gets the activity, this project's
                // detail and the owner's value.
                new ProgressDialog(
                        (AppCompatActivity) this.owner.primary,
                        this.detail,
                        this.owner.value
                );
                return;
            }
            case 2: {
                this.owner.openPdfViewer(this.detail.getTitle(), "cardex");
                return;
            }
            case 3: {
                this.owner.openPdfViewer(this.detail.getTitle(), "riz_andazeh");
                return;
            }
            case 4: {
                this.owner.openPdfViewer(this.detail.getTitle(), "naghshe_montazh");
                return;
            }
            case 5: {
                this.owner.openPdfViewer(this.detail.getTitle(), "unit");
                return;
            }
            // Any action outside 0 to 5, negative values included, lands here.
            default: {
                this.owner.openPdfViewer(this.detail.getTitle(), "pish_factor");
                return;
            }
        }
    }
}
