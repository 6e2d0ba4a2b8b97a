/*
 * One RecyclerView adapter serves several screens. It picks the layout, binding and click action
 * from the viewType its constructor fixes, not from per-row types. Each mode reads its own element
 * type out of items, and the untyped selection and projectId fields mean different things in each
 * mode: a database helper and project id for cabinets and plates, an id list and a hide-checkbox
 * flag for plate parts, and the marked image view and chosen plate id for selectable plates.
 * Cabinet and plate rows run a SQLite query on every bind to fill a count badge, and refresh and
 * selectAll both rebind every row.
 */
package app.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbenix.cutclick.Activity.PlatePartCallbacks;
import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import app.binding.project.CabinetRowBinding;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;
import app.binding.cloud.CloudProjectBinding;
import androidx.core.content.ContextCompat;
import app.callback.ActionCallback;

import java.util.ArrayList;

/**
 * Raw adapter type: each bind casts the holder to the class that onCreateViewHolder built for the
 * same mode, so the two switches must stay in step.
 */
public final class ProjectListAdapter extends RecyclerView.Adapter {

    // 0 cabinets, 1 plates, 2 plate parts, 3 selectable plates, other values unit categories
    public final int viewType;

    /**
     * Used for resources, colors and image loading in every mode.
     */
    public final Activity activity;
    /**
     * Rows for the current mode: Cabinet in mode 0, PlateModel in modes 1 and 3,
     * ProjectPlatePartModel in mode 2, UnitCatsModel otherwise; refresh swaps the whole list.
     */
    public ArrayList items;

    /**
     * Only mode 2 reads it, casting it to SelectionListener and telling it whenever the selection
     * is empty.
     */
    public Object listener;
    /**
     * Holds a different thing per mode: the ProjectDatabase in modes 0 and 1, the list of selected
     * part ids in mode 2, the marked ImageView in mode 3, and null at the start in mode 4; every
     * use casts it to the type its mode expects.
     */
    public Object selection;
    /**
     * Matched against project_id in the count queries of modes 0 and 1, used as the hide-checkbox
     * flag (1) in mode 2, and compared with plate ids in mode 3.
     */
    public int projectId;

    /**
     * Plate list (mode 1): rows start empty until refresh supplies them, and the ProjectDatabase
     * kept in selection backs the per-row quantity query.
     */
    public ProjectListAdapter(ProjectPlateActivity activity) {
        this.viewType = 1;
        this.items = new ArrayList();
        projectId = 0;
        this.activity = activity;
        this.selection = new ProjectDatabase(activity);
    }

    /**
     * Selectable plates (mode 3); selection stays null until a bound row's id matches projectId.
     */
    public ProjectListAdapter(Activity activity) {
        this.viewType = 3;

        this.items = new ArrayList();
        this.activity = activity;
    }

    /**
     * Part list (mode 2) with visible checkboxes, since projectId 0 is not the hide flag; the
     * caller's list is kept by reference, and selection starts as an empty id list.
     */
    public ProjectListAdapter(ProjectPlatePartActivity activity, ArrayList items, PlatePartCallbacks listener) {
        this.viewType = 2;
        this.selection = new ArrayList();
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        projectId = 0;
    }

    /**
     * Ignores the viewType argument and switches on the adapter's own mode, so every row of one
     * adapter gets the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View cabinetView = LayoutInflater.from(parent.getContext()).inflate(2131558540, parent, false);
                // The id about to be checked is recorded before each lookup, so when a child is
                // absent the lookups stop there and the thrown message names that first missing
                // view.
                int cabinetMissingId = 2131362122;
                RelativeLayout cabinetMain = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(cabinetView, 2131362122);
                if (cabinetMain != null) {
                    cabinetMissingId = 2131362152;
                    CardView cabinetCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(cabinetView, 2131362152);
                    if (cabinetCard != null) {
                        cabinetMissingId = 2131362472;
                        ImageView cabinetImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(cabinetView, 2131362472);
                        if (cabinetImage != null) {
                            cabinetMissingId = 2131363269;
                            TextView cabinetFirstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(cabinetView, 2131363269);
                            if (cabinetFirstText != null) {
                                cabinetMissingId = 2131363272;
                                TextView cabinetSecondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(cabinetView, 2131363272);
                                if (cabinetSecondText != null) {
                                    LinearLayout cabinetRoot = (LinearLayout) cabinetView;
                                    // Only the root, image and two text views go into the binding;
                                    // the main layout and the card are looked up just to confirm
                                    // that they exist.
                                    CloudProjectBinding cabinetBinding = new CloudProjectBinding(cabinetRoot, cabinetImage, cabinetFirstText, cabinetSecondText);
                                    return new ItemViewHolder2(cabinetBinding);
                                }
                            }
                        }
                    }
                }
                // Reached only when one lookup returned null; the resource name of the last
                // recorded id goes into the message.
                String cabinetMessage = "Missing required view with ID: ".concat(cabinetView.getResources().getResourceName(cabinetMissingId));
                throw new NullPointerException(cabinetMessage);
            case 1:
                View view = LayoutInflater.from(activity).inflate(2131558564, parent, false);
                // Unlike modes 0 and 3, the children are found without a presence check, so a
                // missing one is simply left null in the holder.
                PlateHolder plateHolder = new PlateHolder(view);
                ConstraintLayout linearLayout = view.findViewById(R.id.ll_main_item_layout_plate_project_list);
                CardView card_view = view.findViewById(R.id.card_view_project_list);
                plateHolder.image = view.findViewById(R.id.iv_item_layout_plate_project_list);
                plateHolder.title = view.findViewById(R.id.tv_title_item_layout_plate_project_list);
                plateHolder.subtitle = view.findViewById(R.id.tv_subtitle_item_layout_row_product_list);
                plateHolder.detail = view.findViewById(R.id.tv_detail_plate_table_list);
                return plateHolder;
            case 2:
                View partListRowView = LayoutInflater.from(parent.getContext()).inflate(2131558570, parent, false);
                return new PartRowHolder(partListRowView);
            case 3:
                View plateView = LayoutInflater.from(parent.getContext()).inflate(2131558573, parent, false);
                // Same first-missing-child scheme as mode 0, here over six children that must all
                // be present.
                int plateMissingId = 2131362122;
                ConstraintLayout plateMain = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131362122);
                if (plateMain != null) {
                    plateMissingId = 2131362152;
                    CardView plateCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131362152);
                    if (plateCard != null) {
                        plateMissingId = 2131362446;
                        ImageView plateImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131362446);
                        if (plateImage != null) {
                            plateMissingId = 2131362449;
                            ImageView plateMark = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131362449);
                            if (plateMark != null) {
                                plateMissingId = 2131363216;
                                TextView plateSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131363216);
                                if (plateSubtitle != null) {
                                    plateMissingId = 2131363218;
                                    TextView plateTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(plateView, 2131363218);
                                    if (plateTitle != null) {
                                        LinearLayout plateRoot = (LinearLayout) plateView;
                                        CloudProjectBinding plateBinding = new CloudProjectBinding(plateRoot, plateImage, plateMark, plateSubtitle, plateTitle);
                                        PlateImageHolder plateImageHolder = new PlateImageHolder(plateRoot);
                                        // The holder is built on the root and gets its binding
                                        // afterwards, so its binding field is only filled from
                                        // this line on.
                                        plateImageHolder.binding = plateBinding;
                                        return plateImageHolder;
                                    }
                                }
                            }
                        }
                    }
                }
                String plateMessage = "Missing required view with ID: ".concat(plateView.getResources().getResourceName(plateMissingId));
                throw new NullPointerException(plateMessage);
            default:
                // Unit category rows (mode 4 and any other value) use a generated binding that has
                // a single label.
                return new TextViewHolder(CabinetRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    /**
     * Switches on the same mode as onCreateViewHolder, so each holder cast below matches what was
     * created there.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                ItemViewHolder2 holder2 = (ItemViewHolder2) holder;

                Cabinet cabinet = (Cabinet) this.items.get(position);

                TextView titleView = (TextView) holder2.binding.title;
                // Shows only the text after the first space: "Base 60 cm" splits into "Base" and
                // "60 cm" and shows "60 cm"; a title with no space is shown whole.
                String[] title = cabinet.getTitle().split(" ", 2);
                String text = title.length > 1 ? title[1] : cabinet.getTitle();
                titleView.setText(text);

                TextView selectedTitle = (TextView) holder2.binding.title;
                ImageView cabinetImage = (ImageView) holder2.binding.image;
                TextView countView = (TextView) holder2.binding.detail;
                selectedTitle.setSelected(true);
                // Mode 0 keeps the ProjectDatabase in selection; a readable database is opened and
                // closed again within every bind.
                ProjectDatabase mDatabase1 = (ProjectDatabase) this.selection;
                int project_id2 = this.projectId;
                String code = cabinet.getCode();

                String selectQuery = "SELECT * FROM cabinet WHERE project_id = ? AND code = ?";
                SQLiteDatabase db = mDatabase1.getReadableDatabase();
                // Parameterised query for this project and the cabinet's code.
                Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(project_id2), String.valueOf(code)});
                int kitchenCount = 0;
                // Adds one integer column over every matching row; with no rows the total stays 0,
                // which hides the badge below.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        kitchenCount += cursor.getInt(27);
                    } while (cursor.moveToNext());
                }
                if (cursor != null) {
                    cursor.close();
                }
                db.close();

                if (kitchenCount > 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText(String.valueOf(kitchenCount));
                } else {
                    countView.setVisibility(View.GONE);
                }

                // A stored image path is loaded through UiHelper; without one, a fixed drawable
                // resource is shown instead.
                if (cabinet.getImg_1() != null) {
                    cabinetImage.setImageBitmap(UiHelper.loadImageFile(activity, cabinet.getImg_1()));
                } else {
                    cabinetImage.setImageResource(2131689504);
                }

                // Action 0 carries the cabinet and its position to ActionClickListener.
                holder2.itemView.setOnClickListener(new ActionClickListener(this, cabinet, position, 0));
                break;
            case 1:
                PlateHolder plateHolder = (PlateHolder) holder;
                PlateModel plateModel = (PlateModel) this.items.get(position);
                plateHolder.subtitle.setText(plateModel.getSize());
                // The title is left empty when it equals the size, which the subtitle already
                // shows.
                if (plateModel.getTitle().equals(plateModel.getSize())) {
                    plateHolder.title.setText("");
                } else {
                    plateHolder.title.setText(plateModel.getTitle());
                }

                // Type "1" and every other type get different chip backgrounds and text colors.
                if (plateModel.getType().equals("1")) {
                    Drawable drawable = activity.getResources().getDrawable(2131230855);
                    plateHolder.subtitle.setBackground(drawable);
                    plateHolder.subtitle.setTextColor(activity.getResources().getColor(2131099803));
                } else {
                    Drawable drawable = activity.getResources().getDrawable(2131230856);
                    plateHolder.subtitle.setBackground(drawable);
                    plateHolder.subtitle.setTextColor(activity.getResources().getColor(2131099648));
                }

                if (plateModel.getImage1() != null) {
                    plateHolder.image.setImageBitmap(UiHelper.loadImageFile(activity, plateModel.getImage1()));
                } else {
                    plateHolder.image.setImageResource(2131689504);
                }

                ProjectDatabase mDatabase2 = (ProjectDatabase) this.selection;
                int project_id = this.projectId;
                int plate_id = plateModel.getId();

                int qty = 0;
                // Counts rows in project_plates for this project and plate; the row count, not a
                // stored quantity, is the number the badge shows.
                String selectQueryPlate = "SELECT * FROM project_plates WHERE project_id = '" + project_id + "' AND plate_id = '" + plate_id + "'";
                SQLiteDatabase db2 = mDatabase2.getReadableDatabase();
                Cursor cursor2 = db2.rawQuery(selectQueryPlate, null);
                // qty stays 0 when no cursor comes back.
                if (cursor2 != null) {
                    qty = cursor2.getCount();
                    cursor2.close();
                } else {
                    db2.close();
                }

                if (qty > 0) {
                    plateHolder.detail.setVisibility(View.VISIBLE);
                    plateHolder.detail.setText(String.valueOf(qty));
                } else {
                    plateHolder.detail.setVisibility(View.GONE);
                }

                // Plate rows use click action 3.
                holder.itemView.setOnClickListener(new ActionClickListener(this, plateModel, position, 3));
                break;
            case 2:
                PartRowHolder partRow = (PartRowHolder) holder;
                // Mode 2 keeps the selected part ids as a list in selection.
                ArrayList selection = (ArrayList) this.selection;
                ArrayList items = this.items;

                // In this mode projectId is a flag: 1, set by the Activity-and-list constructor,
                // hides the checkbox and badge, and any other value shows them.
                if (projectId == 1) {
                    partRow.checkBox.setVisibility(View.GONE);
                    partRow.badge.setVisibility(View.GONE);
                } else {
                    partRow.checkBox.setVisibility(View.VISIBLE);
                    partRow.badge.setVisibility(View.VISIBLE);
                }
                // Rows with a non-empty unit title get one fixed color; the rest alternate two
                // colors by parity, so position 3 takes the odd color and position 4 the even one.
                String keyworddeitem = ((ProjectPlatePartModel) items.get(position)).getUnit_title();
                // A null app_ref becomes empty, so none of the contains checks below match and
                // every marker keeps its default color.
                String placedPart = ((ProjectPlatePartModel) items.get(position)).getApp_ref() != null ? ((ProjectPlatePartModel) items.get(position)).getApp_ref() : "";
                if (!keyworddeitem.equals("")) {
                    partRow.itemView.setBackgroundColor(activity.getResources().getColor(2131100496));
                } else {
                    if (position % 2 != 0) {
                        partRow.itemView.setBackgroundColor(activity.getResources().getColor(2131100480));
                    } else {
                        partRow.itemView.setBackgroundColor(activity.getResources().getColor(2131100519));
                    }
                }

                TextView leftText = partRow.sizeText;
                CompoundButton layoutButton = partRow.checkBox;
                ImageView partImage = partRow.icon;
                View rowEleventh = partRow.rowEleventh;
                View rowEighth = partRow.rowEighth;
                View rowFifth = partRow.rowFifth;
                View rowSixth = partRow.rowSixth;
                View rowSeventh = partRow.rowSeventh;
                View rowFourth = partRow.rowFourth;
                View rowFirst = partRow.rowFirst;
                View rowSecond = partRow.rowSecond;
                View rowThird = partRow.rowThird;
                View rowTwelfth = partRow.rowTwelfth;
                View rowNinth = partRow.rowNinth;
                View rowTenth = partRow.rowTenth;

                // L and W are parsed as whole numbers and divided by 10: "1205" becomes 120.5 and
                // "1200" becomes 120.0, which the ".0" removal below shows as "120"; a non-numeric
                // value throws NumberFormatException out of the bind.
                String length = String.valueOf((double) Integer.parseInt(((ProjectPlatePartModel) items.get(position)).getL()) / 10);
                String width = String.valueOf((double) Integer.parseInt(((ProjectPlatePartModel) items.get(position)).getW()) / 10);

                leftText.setText(length.contains(".0") ? length.replace(".0", "") : length);
                partRow.subtitleText.setText(width.contains(".0") ? width.replace(".0", "") : width);

                // Quantity text and a 1-based row number.
                partRow.titleText.setText(((ProjectPlatePartModel) items.get(position)).getQ());
                partRow.priceText.setText(String.valueOf(position + 1));

                // Rg "0" and any other value pick different icons and tints.
                if (((ProjectPlatePartModel) items.get(position)).getRg().equals("0")) {
                    partImage.setImageResource(2131689498);
                    partImage.setColorFilter(ContextCompat.getColor(activity, 2131099808));
                } else {
                    partImage.setImageResource(2131230985);
                    partImage.setColorFilter(ContextCompat.getColor(activity, 2131100516));
                }

                // Each marker is reset to the default color first because a recycled holder keeps
                // the previous row's colors. Suffixes d, b, a and c map to the eleventh, tenth,
                // ninth and twelfth views. The checks run from the shortest code to the longest,
                // and "ppp/d" also contains "pp/d" and "p/d", so the last match wins; "pp/d" ends
                // on the second color.
                rowEleventh.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("p/d")) {
                    rowEleventh.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("pp/d")) {
                    rowEleventh.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("ppp/d")) {
                    rowEleventh.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowTenth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("p/b")) {
                    rowTenth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("pp/b")) {
                    rowTenth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("ppp/b")) {
                    rowTenth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowNinth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("p/a")) {
                    rowNinth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("pp/a")) {
                    rowNinth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("ppp/a")) {
                    rowNinth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowTwelfth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("p/c")) {
                    rowTwelfth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("pp/c")) {
                    rowTwelfth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("ppp/c")) {
                    rowTwelfth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                // The f, fb and fd codes do not contain one another, so each matches on its own;
                // if a string holds several, the later check wins. Here d, b, a and c map to the
                // third, second, first and fourth views.
                rowThird.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("f/d")) {
                    rowThird.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("fb/d")) {
                    rowThird.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("fd/d")) {
                    rowThird.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowSecond.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("f/b")) {
                    rowSecond.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("fb/b")) {
                    rowSecond.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("fd/b")) {
                    rowSecond.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowFirst.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("f/a")) {
                    rowFirst.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("fb/a")) {
                    rowFirst.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("fd/a")) {
                    rowFirst.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowFourth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("f/c")) {
                    rowFourth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("fb/c")) {
                    rowFourth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("fd/c")) {
                    rowFourth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                // Same pattern for the sh, shb and sha codes, which also do not contain one
                // another; d, b, a and c map to the seventh, sixth, fifth and eighth views.
                rowSeventh.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("sh/d")) {
                    rowSeventh.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("shb/d")) {
                    rowSeventh.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("sha/d")) {
                    rowSeventh.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowSixth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("sh/b")) {
                    rowSixth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("shb/b")) {
                    rowSixth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("sha/b")) {
                    rowSixth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowFifth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("sh/a")) {
                    rowFifth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("shb/a")) {
                    rowFifth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("sha/a")) {
                    rowFifth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                rowEighth.setBackgroundColor(activity.getResources().getColor(2131099798));
                if (placedPart.contains("sh/c")) {
                    rowEighth.setBackgroundColor(activity.getResources().getColor(2131100506));
                }
                if (placedPart.contains("shb/c")) {
                    rowEighth.setBackgroundColor(activity.getResources().getColor(2131100507));
                }
                if (placedPart.contains("sha/c")) {
                    rowEighth.setBackgroundColor(activity.getResources().getColor(2131100508));
                }

                // While nothing is selected, every bind reports the empty list to the listener,
                // which must be a SelectionListener for this cast.
                if (selection.size() == 0) {
                    ((SelectionListener) this.listener).onSelectionChanged(selection);
                }

                // The checkbox shows whether this part's id is in the list; ItemCheckListener
                // receives the adapter and the position for later changes.
                layoutButton.setChecked(selection.contains(((ProjectPlatePartModel) items.get(position)).getId()));

                layoutButton.setOnCheckedChangeListener(new ItemCheckListener(this, position));
                break;
            case 3:
                PlateImageHolder plateImageHolder = (PlateImageHolder) holder;
                PlateModel selectablePlate = (PlateModel) this.items.get(position);
                // In mode 3, projectId holds the chosen plate id. The matching row shows its mark,
                // and that mark view is kept in selection, replacing whatever an earlier bind
                // stored there.
                if (selectablePlate.getId() == this.projectId) {
                    ((ImageView) plateImageHolder.binding.image).setVisibility(View.VISIBLE);
                    this.selection = (ImageView) plateImageHolder.binding.image;
                } else {
                    ((ImageView) plateImageHolder.binding.image).setVisibility(View.GONE);
                }
                // The binding's detail slot shows the size chip and its thumbnail slot shows the
                // plate picture.
                CloudProjectBinding plateBinding = plateImageHolder.binding;
                ((TextView) plateBinding.title).setText(selectablePlate.getTitle());
                TextView sizeView = (TextView) plateBinding.detail;
                ImageView plateImage = (ImageView) plateBinding.thumbnail;
                sizeView.setText(selectablePlate.getSize());

                // Type "1" gets one chip style and any other type gets another.
                if (selectablePlate.getType().equals("1")) {
                    sizeView.setBackground(activity.getResources().getDrawable(2131230855));
                    sizeView.setTextColor(activity.getResources().getColor(2131100516));
                } else {
                    sizeView.setBackground(activity.getResources().getDrawable(2131230856));
                    sizeView.setTextColor(activity.getResources().getColor(2131099648));
                }

                if (selectablePlate.getImage1() != null) {
                    plateImage.setImageBitmap(UiHelper.loadImageFile(activity, selectablePlate.getImage1()));
                } else {
                    plateImage.setImageResource(2131689504);
                }

                // RowClickListener receives the plate and this holder, with action 1.
                plateImageHolder.itemView.setOnClickListener(new RowClickListener(this, selectablePlate, plateImageHolder, 1));
                break;
            default:
                TextViewHolder labelHolder = (TextViewHolder) holder;
                // Category label with click action 9 and the row's position.
                labelHolder.binding.label.setText(((UnitCatsModel) this.items.get(position)).getTitle());
                labelHolder.binding.label.setOnClickListener(new ActionClickListener(this, position, labelHolder, 9));

                // While selection is still null, binding the first row fires its own click
                // listener once; the cast succeeds on null, but any other stored value must be a
                // TextView.
                if (position == 0 && (TextView) this.selection == null) {
                    labelHolder.binding.label.callOnClick();
                }
                break;
        }
    }

    /**
     * Mode 1 reads items without a null check; every other mode reports 0 for a null list.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 1:
                return this.items.size();
            case 2:
                return (this.items != null) ? this.items.size() : 0;
            default:
                return (this.items != null) ? this.items.size() : 0;
        }
    }

    /**
     * Modes 2, 3 and 4 use the position as the id; other modes keep the base default,
     * RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        switch (this.viewType) {
            case 2, 3, 4 -> {
                return position;
            }
            default -> {
                return super.getItemId(position);
            }
        }
    }

    /**
     * Modes 2, 3 and 4 return the position as the view type; onCreateViewHolder ignores this value
     * in every mode.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 2, 3, 4 -> {
                return position;
            }
            default -> {
                return super.getItemViewType(position);
            }
        }
    }

    // The part screen's select-all box: the same as selectAll.
    public void setAllChecked(boolean status) {
        selectAll(status);
    }

    /**
     * Leaving selection mode (false) unchecks every part. Entering it changes nothing, because
     * mode 2 always shows the checkboxes.
     */
    public void setSelectionMode(boolean selecting) {
        if (!selecting) {
            selectAll(false);
        }
    }

    /**
     * Replaces the rows and the projectId they are read for (the chosen plate's id in mode 3), then
     * rebinds every row.
     */
    public void refresh(ArrayList items, int projectId) {
        this.items = items;
        this.projectId = projectId;
        notifyDataSetChanged();
    }

    /**
     * Only for mode 2, where selection is the id list; any other mode makes the cast fail.
     * Clearing before the loop keeps ids from repeating, so true leaves exactly one id per row in
     * item order, and false leaves the list empty.
     */
    public void selectAll(boolean status) {
        ArrayList items = this.items;
        ArrayList selection = (ArrayList) this.selection;
        if (status) {
            selection.clear();
            for (int i = 0; i < items.size(); i++) {
                selection.add(((ProjectPlatePartModel) items.get(i)).getId());
            }
        } else {
            selection.clear();
        }
        // A full rebind, so every checkbox picks up the new list.
        notifyDataSetChanged();
    }

    /**
     * Unit categories (mode 4, served by the default branches); selection starts null, so the
     * first row's automatic click fires.
     */
    public ProjectListAdapter(ProjectCabinetActivity activity, ArrayList items) {
        this.viewType = 4;

        this.selection = null;
        projectId = 0;
        this.activity = activity;
        this.items = items;
    }

    /**
     * Read-only part list: mode 2 with projectId 1, which hides the checkboxes and badges, and a
     * fixed ActionCallback as the listener.
     */
    public ProjectListAdapter(Activity activity, ArrayList items) {
        this.viewType = 2;
        this.selection = new ArrayList();
        this.activity = activity;
        this.items = items;
        this.listener = new ActionCallback(1);
        projectId = 1;
    }

    /**
     * Cabinet list (mode 0): rows start empty, and the ProjectDatabase kept in selection serves
     * the per-cabinet count query.
     */
    public ProjectListAdapter(ProjectCabinetActivity activity) {
        this.viewType = 0;
        this.items = new ArrayList();
        projectId = 0;
        this.activity = activity;
        this.selection = new ProjectDatabase(activity);
    }
}
