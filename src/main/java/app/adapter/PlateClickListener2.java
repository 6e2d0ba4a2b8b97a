/*
 * Handles a click on a CompleteProjectAdapter row, and its mode picks what happens. Mode 0 builds
 * the path of the plate's cutting map PDF and opens PdfViewActivity on it. Any other mode opens a
 * dialog with the plate's title, thickness, size and its parts list, all read again from the
 * databases by the row's id. The activity, the Dialog and the ProjectDatabase are shared with the
 * dialog's own listeners through one MultiTypeHolder.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.MultiTypeHolder;
import app.ui.cabinet.DialogDismissClickListener;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

import java.util.ArrayList;

public final class PlateClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the PDF; any other value opens the parts dialog.
     */
    public final int mode;
    public final CompleteProjectAdapter owner;
    /**
     * Index into owner.items, fixed when the listener was built. The list must still have a row at
     * this index when the click arrives.
     */
    public final int position;

    public PlateClickListener2(CompleteProjectAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:

                final CompleteProjectAdapter adapter = this.owner;

                // open the cutting map PDF of this plate
                ProjectDatabase db = (ProjectDatabase) adapter.plateDataSource;
                // The viewer title is "cutting map (project title)", taken from the project of the
                // first item in the list. getProject returns a list and its first entry is used,
                // so an empty result would throw.
                String str = "نقشه برش (" + ((ProjectModel) db.getProject(((ProjectPlateModel) adapter.items.get(0)).getProjectId()).get(0)).getTitle() + ")";
                int pId = ((ProjectPlateModel) adapter.items.get(this.position)).getProjectId();
                String projectTitle = ((ProjectModel) db.getProject(pId).get(0)).getTitle();
                // The path is the cutting maps folder of the clicked row's project, then "/", the
                // plate title and ".pdf". A plate titled Door gives the folder path followed by
                // "/Door.pdf".
                String path = CutClickApp.getCuttingMapsPath(projectTitle) + "/" + ((ProjectPlateModel) adapter.items.get(this.position)).getTitle() + ".pdf";
                Intent intent = new Intent(adapter.activity, PdfViewActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("title", str);
                // The viewer is told not to offer sharing.
                intent.putExtra("canShare", false);
                adapter.activity.startActivity(intent);
                return;

            default:
                CompleteProjectAdapter adapterInner = this.owner;

                // MultiTypeHolder type 10 carries the activity, the dialog and the ProjectDatabase
                // in primary, secondary and tertiary, for the listeners attached further down.
                final MultiTypeHolder dialogBinding = new MultiTypeHolder(10);
                dialogBinding.primary = adapterInner.activity;

                Dialog dialog = new Dialog(adapterInner.activity);
                dialogBinding.secondary = dialog;
                ProjectDatabase projectDb = new ProjectDatabase(adapterInner.activity);
                dialogBinding.tertiary = projectDb;

                // A separate LocalDbHelper reads the plate catalogue. Only the ProjectDatabase
                // goes into the shared holder.
                LocalDbHelper plateRepository = new LocalDbHelper(adapterInner.activity);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // Inflated without a parent. The root must be a RelativeLayout for setContentView
                // below.
                View dialogView = LayoutInflater.from(adapterInner.activity).inflate(2131558490, null, false);
                // look up each required child, remembering which one is missing
                int missingId = 2131361903;
                // Thirteen children are required, in turn. Some are only checked for presence,
                // while the others are kept for filling or for listeners.
                if ((AVLoadingIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131361903) != null) {
                    missingId = 2131361959;
                    ImageView imageView11 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131361959);
                    if (imageView11 != null) {
                        missingId = 2131362036;
                        TextView textView159 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362036);
                        if (textView159 != null) {
                            missingId = 2131362045;
                            RelativeLayout constraintLayout25 = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362045);
                            if (constraintLayout25 != null) {
                                missingId = 2131362514;
                                if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362514) != null) {
                                    missingId = 2131362551;
                                    if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362551) != null) {
                                        missingId = 2131362569;
                                        if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362569) != null) {
                                            missingId = 2131362583;
                                            if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362583) != null) {
                                                missingId = 2131362877;
                                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131362877);
                                                if (recyclerView != null) {
                                                    missingId = 2131363167;
                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131363167) != null) {
                                                        missingId = 2131363216;
                                                        TextView textView157 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131363216);
                                                        if (textView157 != null) {
                                                            missingId = 2131363217;
                                                            TextView textView156 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131363217);
                                                            if (textView156 != null) {
                                                                missingId = 2131363218;
                                                                TextView textView154 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, 2131363218);
                                                                if (textView154 != null) {
                                                                    // Content is set only after every lookup has
                                                                    // succeeded. The dialog is made cancelable and
                                                                    // styled through UiHelper before it is shown.
                                                                    dialog.setContentView((RelativeLayout) dialogView);

                                                                    dialog.setCancelable(true);
                                                                    UiHelper.styleDialog(dialog);
                                                                    dialog.show();

                                                                    // Only the row's id comes from the list. The title,
                                                                    // L, W and plate id are read again from
                                                                    // ProjectDatabase, so the dialog shows the stored
                                                                    // values.
                                                                    int plateId = ((ProjectPlateModel) adapterInner.items.get(this.position)).getId();
                                                                    ProjectPlateModel plateItem = projectDb.getProjectPlate(plateId);
                                                                    PlateModel plateDetails = plateRepository.findPlateById(plateItem.getPlateId());
                                                                    // Thickness gets an mm suffix and is shown in
                                                                    // parentheses, so 16 becomes "(16mm)".
                                                                    String thickness = plateDetails.getThickness() + "mm";
                                                                    textView154.setText(plateItem.getTitle());
                                                                    textView154.setText(plateItem.getTitle());
                                                                    textView156.setText("(" + thickness + ")");
                                                                    // Plates whose code contains "D" show the project
                                                                    // plate's L*W; others show the catalogue size.
                                                                    if (plateDetails.getCode().contains("D")) {
                                                                        textView157.setText(plateItem.getL() + "*" + plateItem.getW());
                                                                    } else {
                                                                        textView157.setText(plateDetails.getSize());
                                                                    }
                                                                    // Type "1" gets the blue stroked style, and any
                                                                    // other type value gets the red one.
                                                                    if (plateDetails.getType().equals("1")) {
                                                                        textView157.setBackground(adapterInner.activity.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke_2));
                                                                        textView157.setTextColor(adapterInner.activity.getResources().getColor(R.color.blue3));
                                                                    } else {
                                                                        textView157.setBackground(adapterInner.activity.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke));
                                                                        textView157.setTextColor(adapterInner.activity.getResources().getColor(R.color.red));
                                                                    }

                                                                    // The size area's listener receives the shared
                                                                    // holder, action 11 and the reloaded plate.
                                                                    constraintLayout25.setOnClickListener(new AccountingClickListener(dialogBinding, 11, plateItem));

                                                                    // parts of this plate
                                                                    ArrayList platePartItems = projectDb.getPlatePartsByPlate(plateId, false);
                                                                    ProjectListAdapter projectListAdapter = new ProjectListAdapter(adapterInner.activity, platePartItems);

                                                                    recyclerView.setLayoutManager(new LinearLayoutManager(adapterInner.activity, 1, false));
                                                                    recyclerView.setAdapter(projectListAdapter);

                                                                    // Both controls get a DialogDismissClickListener
                                                                    // over the same holder, told apart by 0 and 1.
                                                                    imageView11.setOnClickListener(new DialogDismissClickListener(dialogBinding, 0));
                                                                    textView159.setOnClickListener(new DialogDismissClickListener(dialogBinding, 1));
                                                                    return;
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
                // Reached when any lookup fails. missingId names the first child not found, and
                // the dialog was never shown.
                String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
        }
    }
}
