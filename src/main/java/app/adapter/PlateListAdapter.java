/*
 * Shows the plates of one project as cards and opens the cutting-map PDFs linked to each plate.
 * Each row joins a ProjectPlateSendData entry from the plates list with the PlateModel that the
 * repository returns for its plate id. The row then decides which map buttons to show from
 * serverMapFlag, statusId and whether the company map file exists on disk. Each button gets a
 * PlateMapClickListener that calls back into openMap with the project name, the row's title and a
 * source word. openMap builds a file path from the downloads path, the project name and the title,
 * then starts PdfViewActivity with it.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.ListItemViews;
import android.view.LayoutInflater;
import app.projectdb.LocalDbHelper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import com.pelbenix.cutclick.Activity.PdfViewActivity;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.ProjectPlateSendData;
import com.pelbenix.cutclick.Utils.CutClickApp;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

public final class PlateListAdapter extends RecyclerView.Adapter {
    /**
     * Activity used to read colors and drawables, to build the repository, to start
     * PdfViewActivity and to show messages.
     */
    public final AppCompatActivity context;
    /**
     * Built in the constructor from the context; it is queried once per bind to find the row's
     * plate.
     */
    public final LocalDbHelper repository;
    /**
     * Rows in display order, each a ProjectPlateSendData. PlateMapClickListener also reads it
     * directly at click time, with the position it was given when the row was bound.
     */
    public final List plates;
    /**
     * Project name; it is trimmed before it goes into any file path.
     */
    public final String projectName;
    /**
     * A value of 1 shows the server map button on every row; any other value hides it.
     */
    public final int serverMapFlag;
    /**
     * Status 10 hides the app map button on every row; any other value shows it.
     */
    public final int statusId;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates PlateViewHolder2 instances.
        PlateViewHolder2 holder = (PlateViewHolder2) viewHolder;
        final List list = this.plates;
        final int plateId = ((ProjectPlateSendData) list.get(i)).getPlateId();
        // Looks up the full plate record by id through the repository on every bind; its
        // thickness, code, size and type drive the labels below.
        final PlateModel plateById = repository.findPlateById(plateId);
        // Row numbers start at 1: position 0 shows "1", and position 4 shows "5".
        holder.views.itemNumber.setText(String.valueOf(i + 1));
        ListItemViews views = holder.views;
        TextView title = (TextView) views.title;
        View secondCountLayout = (LinearLayout) views.secondCountLayout;
        View firstCountLayout = (LinearLayout) views.firstCountLayout;
        View companyButton = (RelativeLayout) views.icon;
        View appButton = (RelativeLayout) views.appButton;
        View serverButton = (RelativeLayout) views.serverButton;
        TextView thicknessText = (TextView) views.thicknessText;
        TextView sizeText = (TextView) views.sizeText;
        title.setText(((ProjectPlateSendData) list.get(i)).getTitle());
        ((TextView) views.title).setTextColor(context.getResources().getColor(2131100516));
        // A known thickness is shown next to the title; for example, thickness 18 gives " (18mm)".
        // A null thickness hides the label.
        if (plateById.getThickness() != null) {
            thicknessText.setVisibility(View.VISIBLE);
            thicknessText.setText(new StringBuilder()
                    .append(" (")
                    .append(plateById.getThickness())
                    .append("mm)"));
        } else {
            thicknessText.setVisibility(View.GONE);
        }
        if (plateById.getCode() != null) {
            sizeText.setVisibility(View.VISIBLE);
            // A plate code that contains "D" shows this row's own length and width, so L 120 and W
            // 60 give "120*60"; any other code shows the plate's stored size. A null code hides
            // the size label.
            if (plateById.getCode().contains("D")) {
                sizeText.setText(new StringBuilder()
                        .append(((ProjectPlateSendData) list.get(i)).getL())
                        .append("*")
                        .append(((ProjectPlateSendData) list.get(i)).getW()));
            } else {
                sizeText.setText(plateById.getSize());
            }
        } else {
            sizeText.setVisibility(View.GONE);
        }
        // Type "1" and a null type share one text color and background, and any other type uses
        // the second pair. Both are set on every bind, so recycled rows are repainted.
        if (plateById.getType() != null) {
            if (plateById.getType().equals("1")) {
                sizeText.setTextColor(context.getResources().getColor(2131099803));
                sizeText.setBackground(context.getResources().getDrawable(2131230855));
            } else {
                sizeText.setTextColor(context.getResources().getColor(2131099648));
                sizeText.setBackground(context.getResources().getDrawable(2131230856));
            }
        } else {
            sizeText.setTextColor(context.getResources().getColor(2131099803));
            sizeText.setBackground(context.getResources().getDrawable(2131230855));
        }
        // Each count row is shown only for a non-zero quantity; a quantity of 0 hides it, and a
        // quantity of 3 shows "3".
        if (((ProjectPlateSendData) list.get(i)).getQ_pl() != 0) {
            firstCountLayout.setVisibility(View.VISIBLE);
            views.firstCount.setText(String.valueOf(((ProjectPlateSendData) list.get(i)).getQ_pl()));
        } else {
            firstCountLayout.setVisibility(View.GONE);
        }
        if (((ProjectPlateSendData) list.get(i)).getQ_pl2() != 0) {
            secondCountLayout.setVisibility(View.VISIBLE);
            views.secondCount.setText(String.valueOf(((ProjectPlateSendData) list.get(i)).getQ_pl2()));
        } else {
            secondCountLayout.setVisibility(View.GONE);
        }
        // Button visibility comes from adapter-wide values, so every row makes the same choice
        // here.
        if (serverMapFlag == 1) {
            serverButton.setVisibility(View.VISIBLE);
        } else {
            serverButton.setVisibility(View.GONE);
        }
        if (this.statusId == 10) {
            appButton.setVisibility(View.GONE);
        } else {
            appButton.setVisibility(View.VISIBLE);
        }
        // The company button depends on a file check made during the bind. The path is the
        // downloads path, the app folder, the trimmed project name, CompanyCuttingMaps, and the
        // trimmed title plus .pdf. openMap checks the file again at click time.
        if (new File(CutClickApp.getDownloadsPath() + "/CutClick/" + projectName.trim() + "/CompanyCuttingMaps/"
                + ((ProjectPlateSendData) list.get(i)).getTitle().trim() + ".pdf").exists()) {
            companyButton.setVisibility(View.VISIBLE);
        } else {
            companyButton.setVisibility(View.GONE);
        }
        // For the row at position 0, callOnClick runs the item view's own click listener, if one
        // is set, each time that row is bound.
        if (i == 0) {
            holder.itemView.callOnClick();
        }

        // Listeners are recreated on every bind with the current position: mode 0 opens the app
        // map, 1 the company map and 2 the server map.
        appButton.setOnClickListener(new PlateMapClickListener(this, i, 0));
        companyButton.setOnClickListener(new PlateMapClickListener(this, i, 1));
        serverButton.setOnClickListener(new PlateMapClickListener(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the plate card layout and then checks every required child in a fixed order.
        final View view_layout = LayoutInflater.from(viewGroup.getContext()).inflate(2131558565, viewGroup, false);
        // id is updated before each lookup, so after a failure it holds the first missing child's
        // id for the exception below.
        int id = 2131361895;
        // The three loading indicators and two of the text views are only checked for presence and
        // are not passed to ListItemViews, yet a missing one still fails creation.
        if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view_layout, 2131361895) != null) {
            id = 2131361899;
            if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view_layout, 2131361899) != null) {
                id = 2131361905;
                if ((AVLoadingIndicatorView) ViewBindings.findChildViewById(view_layout, 2131361905) != null) {
                    id = 2131361936;
                    RelativeLayout firstButton = (RelativeLayout) ViewBindings.findChildViewById(view_layout, 2131361936);
                    if (firstButton != null) {
                        id = 2131361965;
                        RelativeLayout secondButton = (RelativeLayout) ViewBindings.findChildViewById(view_layout, 2131361965);
                        if (secondButton != null) {
                            id = 2131362081;
                            RelativeLayout thirdButton = (RelativeLayout) ViewBindings.findChildViewById(view_layout, 2131362081);
                            if (thirdButton != null) {
                                id = 2131362579;
                                LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(view_layout, 2131362579);
                                if (firstRow != null) {
                                    id = 2131362580;
                                    LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(view_layout, 2131362580);
                                    if (secondRow != null) {
                                        id = 2131362840;
                                        TextView firstText = (TextView) ViewBindings.findChildViewById(view_layout, 2131362840);
                                        if (firstText != null) {
                                            id = 2131362841;
                                            TextView secondText = (TextView) ViewBindings.findChildViewById(view_layout, 2131362841);
                                            if (secondText != null) {
                                                id = 2131363095;
                                                if ((TextView) ViewBindings.findChildViewById(view_layout, 2131363095) != null) {
                                                    id = 2131363105;
                                                    if ((TextView) ViewBindings.findChildViewById(view_layout, 2131363105) != null) {
                                                        id = 2131363215;
                                                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view_layout, 2131363215);
                                                        if (thirdText != null) {
                                                            id = 2131363216;
                                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(view_layout, 2131363216);
                                                            if (fourthText != null) {
                                                                id = 2131363217;
                                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(view_layout, 2131363217);
                                                                if (fifthText != null) {
                                                                    id = 2131363218;
                                                                    TextView sixthText = (TextView) ViewBindings.findChildViewById(view_layout, 2131363218);
                                                                    if (sixthText != null) {
                                                                        id = 2131363239;
                                                                        if ((TextView) ViewBindings.findChildViewById(view_layout, 2131363239) != null) {
                                                                            // The root must be a CardView; it and the found
                                                                            // views form the ListItemViews that the holder
                                                                            // keeps.
                                                                            final CardView card = (CardView) view_layout;
                                                                            final ListItemViews v3 =
                                                                                    new ListItemViews(
                                                                                            card,
                                                                                            firstButton,
                                                                                            secondButton,
                                                                                            thirdButton,
                                                                                            firstRow,
                                                                                            secondRow,
                                                                                            firstText,
                                                                                            secondText,
                                                                                            thirdText,
                                                                                            fourthText,
                                                                                            fifthText,
                                                                                            sixthText
                                                                                    );
                                                                            final PlateViewHolder2 holder = new PlateViewHolder2(card);
                                                                            holder.views = v3;
                                                                            return holder;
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
            }
        }

        // Reached only when a lookup found nothing; the resource name of the stored id goes into
        // the exception message.
        String name =
                view_layout
                        .getResources()
                        .getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Keeps the given values and builds the repository from the context. The plates reference is
     * stored as given, so the caller and the adapter share one list.
     */
    public PlateListAdapter(AppCompatActivity context, String projectName, int serverMapFlag, List plates, int statusId) {
        super();
        this.context = context;
        this.repository = new LocalDbHelper(context);
        this.plates = plates;
        this.projectName = projectName;
        this.serverMapFlag = serverMapFlag;
        this.statusId = statusId;
    }

    /**
     * Opens one of three map PDFs for a plate. The source word "server", "app" or "company" picks
     * the folder, name is the project name, and title is the plate title. Any other source word
     * does nothing.
     */
    public final void openMap(String name, String title, final String source) {
        int mapType = -1;
        switch (source) {
            case "server":
                mapType = 0;
                break;
            case "app":
                mapType = 1;
                break;
            case "company":
                mapType = 2;
                break;
            default:
                break;
        }

        switch (mapType) {
            // Server map: the path is the downloads path, the app folder, the trimmed name, a
            // separate cutting-maps folder, and the trimmed title with .pdf. The viewer starts
            // without first checking that the file exists.
            case 0: {
                Intent intent = new Intent(context, PdfViewActivity.class);
                String trimmedName = name.trim();
                int state = CutClickApp.DEFAULT_VALUE;
                File directory = new File(CutClickApp.getDownloadsPath() + "/CutClick/" + trimmedName.trim()
                        + "/OpticutCuttingMaps/");
                intent.putExtra("path", directory.getAbsolutePath() + "/" + title.trim() + ".pdf");
                // The viewer title is a fixed prefix followed by the untrimmed name in
                // parentheses.
                intent.putExtra("title", "نقشه نهایی برش (" + name + ")");
                context.startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(context, PdfViewActivity.class);
                // App map: the folder comes from the app's getCuttingMapsPath helper for the
                // trimmed name, and the viewer starts without a file check.
                intent.putExtra("path", CutClickApp.getCuttingMapsPath(name.trim()) + "/" + title.trim() + ".pdf");
                intent.putExtra("title", "نقشه حدودی برش (" + name + ")");
                context.startActivity(intent);
                return;
            }
            case 2: {
                // Company map: the viewer opens only if the PDF exists. For example, project
                // "Kitchen" and title "P1" need Kitchen/CompanyCuttingMaps/P1.pdf under the app
                // folder; otherwise a message is shown and no activity starts.
                File file = new File(CutClickApp.getDownloadsPath() + "/CutClick/" + name.trim()
                        + "/CompanyCuttingMaps/" + title.trim() + ".pdf");
                if (file.exists()) {
                    String absolutePath = file.getAbsolutePath();
                    Intent intent = new Intent(context, PdfViewActivity.class);
                    intent.putExtra("path", absolutePath);
                    intent.putExtra("title", "نقشه برش (" + name + ")");
                    context.startActivity(intent);
                    return;
                }
                CutClickApp.showMessage(context, "نقشه برش نهایی  توسط خدماتی ارسال نشده است");
                return;
            }
            default:
                return;
        }

    }

    @Override
    public final int getItemCount() {
        // A null plates list counts as zero rows; otherwise the count is the list size.
        List objects = this.plates;
        int size;
        if (objects != null) {
            size = objects.size();
        } else {
            size = 0;
        }
        return size;
    }
}
