/*
 * Drives a RecyclerView in one of four layouts, fixed by the constructor in the final mode field,
 * and every adapter method switches on that mode. In mode 0, parts come from items and list holds
 * the ids of selected parts. Each bind resolves the part's project plate and catalog plate through
 * the two database helpers, and taps go to PartCheckListener or PartClickListener, which forwards
 * to the PlatePartUpdater in callback. Modes 1 and 2 show strings from list and auto-click the row
 * equal to items. The default mode shows ProjectPlateModel rows with per-plate quantity totals.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.project.CabinetRowBinding;
import app.binding.project.PartRowBinding;
import app.binding.project.TwoTextBinding;
import androidx.core.content.res.ResourcesCompat;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;

import java.util.ArrayList;

// Mode 0 lists the parts of a cabinet, modes 1 and 2 list thickness options, other modes list project plates
public final class PartAdapter extends RecyclerView.Adapter {

    /**
     * onCreateViewHolder and onBindViewHolder branch on the same value, so the holder class
     * created for a mode is the one cast back when binding.
     */
    public final int mode;
    public final Activity activity;
    /**
     * In mode 0 this holds the boxed ids of selected parts and is read with contains. In modes 1
     * and 2 it holds one string per row, possibly null. In the default mode it holds
     * ProjectPlateModel rows.
     */
    public ArrayList list;
    // In modes 1 and 2 this holds the selected view instead of a database
    public Object projectRepo;
    /**
     * LocalDbHelper used to resolve catalog plates by id in mode 0 and the default mode. The first
     * constructor sets it to an empty string, which modes 1 and 2 never cast.
     */
    public Object plateRepo;
    // In modes 1 and 2 this holds the preselected value
    public Object items;
    /**
     * PartClickListener casts this to PlatePartUpdater on every tap, so it must hold one before a
     * mode 0 row is clicked; no constructor sets it.
     */
    public Object callback;

    /**
     * Used for the string-list modes. projectRepo starts null, meaning nothing is selected yet,
     * and that lets binding auto-click the row whose value equals query.
     */
    public PartAdapter(Activity activity, ArrayList list, String query, int mode) {
        super();
        this.mode = mode;
        this.projectRepo = null;
        this.plateRepo = "";
        this.activity = activity;
        this.list = list;
        this.items = query;
    }

    /**
     * Mode 3 falls to the default branch of every switch. The list starts empty, so getItemCount
     * returns 0 until it holds plates.
     */
    public PartAdapter(Activity activity) {
        super();
        this.mode = 3;
        this.list = new ArrayList<ProjectPlateModel>();
        this.activity = activity;
        this.plateRepo = new LocalDbHelper(activity);
        this.projectRepo = new ProjectDatabase(activity);
    }

    /**
     * items will hold the parts and list the selected ids. Both start empty, and only items sets
     * the row count.
     */
    public PartAdapter(ProjectCabinetPartActivity activity) {
        super();
        this.mode = 0;
        this.list = new ArrayList<>();
        this.items = new ArrayList<>();
        this.activity = activity;
        this.projectRepo = new ProjectDatabase(activity);
        this.plateRepo = new LocalDbHelper(activity);
    }

    /**
     * Restores the normal row look: normalStart and normalEnd are shown, the selection indicator
     * is hidden, and the size and quantity texts are recoloured, with the unit text getting a
     * colour of its own. A null theme is passed to ResourcesCompat.getColor.
     */
    public final void markUnselected(PartViewHolder holder) {
        holder.binding.normalEnd.setVisibility(View.VISIBLE);
        holder.binding.normalStart.setVisibility(View.VISIBLE);
        holder.binding.selectedIndicator.setVisibility(View.GONE);
        holder.binding.lengthText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099713, null));
        holder.binding.widthText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099713, null));
        holder.binding.quantityText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099713, null));
        holder.binding.unitText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131100518, null));
    }

    /**
     * Reverses markUnselected and gives all four texts one shared colour. Binding calls exactly
     * one of the two for every mode 0 row, so a rebound holder never keeps an earlier selection
     * look.
     */
    public final void markSelected(PartViewHolder holder) {
        holder.binding.normalEnd.setVisibility(View.GONE);
        holder.binding.normalStart.setVisibility(View.GONE);
        holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
        holder.binding.lengthText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099781, null));
        holder.binding.widthText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099781, null));
        holder.binding.quantityText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099781, null));
        holder.binding.unitText.setTextColor(ResourcesCompat.getColor(activity.getResources(), 2131099781, null));
    }

    @Override
    public final int getItemCount() {
        int size;
        switch (this.mode) {
            case 0: {
                // Mode 0 counts the parts in items rather than list, because list holds only the
                // selected ids. A null collection gives 0 instead of throwing.
                size = ((ArrayList) this.items) != null ? ((ArrayList) this.items).size() : 0;
                break;
            }
            case 1: {
                size = this.list != null ? this.list.size() : 0;
                break;
            }
            case 2: {
                size = this.list != null ? this.list.size() : 0;
                break;
            }
            default: {
                size = this.list != null ? this.list.size() : 0;
                break;
            }
        }
        return size;
    }

    @Override
    public final long getItemId(int position) {
        // Every branch returns the position unchanged, so an id names a slot in the list, not a
        // particular part.
        long id;
        switch (this.mode) {
            case 0: {
                id = position;
                break;
            }
            case 1: {
                id = position;
                break;
            }
            case 2: {
                id = position;
                break;
            }
            default: {
                id = position;
                break;
            }
        }
        return id;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every branch uses the position as the view type, so RecyclerView pools holders per
        // position. onCreateViewHolder ignores viewType, so it builds the same holder class for
        // each new position.
        int viewType;
        switch (this.mode) {
            case 0: {
                viewType = position;
                break;
            }
            case 1: {
                viewType = position;
                break;
            }
            case 2: {
                viewType = position;
                break;
            }
            default: {
                viewType = position;
                break;
            }
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // mode.
        switch (this.mode) {
            case 0: {
                PartViewHolder partHolder = (PartViewHolder) holder;
                LocalDbHelper plateRepo = (LocalDbHelper) this.plateRepo;
                ProjectDatabase projectRepo = (ProjectDatabase) this.projectRepo;
                // A header with the plate's details opens each run of parts on the same project plate
                if (position == 0 || (position - 1 >= 0 && ((ArrayList) this.items).get(position - 1) != null && ((ProjectPlatePartModel) ((ArrayList) this.items).get(position - 1)).getProjectPlateId() != ((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getProjectPlateId())) {
                    // For example, parts on project plates [5, 5, 7] show the header at positions
                    // 0 and 2 only.
                    partHolder.binding.headerRow.setVisibility(View.VISIBLE);
                    // There are two lookups: the part's project plate by its id, then the catalog
                    // plate that the project plate points to.
                    ProjectPlateModel projectPlate = projectRepo.getProjectPlate(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getProjectPlateId());
                    PlateModel plate = plateRepo.findPlateById(projectPlate.getPlateId());
                    TextView titleText = partHolder.binding.titleText;
                    TextView sizeText = partHolder.binding.sizeText;
                    titleText.setText(projectPlate.getTitle());
                    // When L and W are both "0", the catalog plate's size is shown. Otherwise, for
                    // example, L "1200" and W "600" show 1200*600.
                    if (projectPlate.getL().equals("0") && projectPlate.getW().equals("0")) {
                        sizeText.setText(plate.getSize());
                    } else {
                        sizeText.setText(projectPlate.getL() + '*' + projectPlate.getW());
                    }
                    // The thickness comes from the catalog plate and is wrapped in parentheses
                    // with a fixed suffix.
                    partHolder.binding.thicknessText.setText("(" + plate.getThickness() + " \u0645\u06cc\u0644)");
                } else {
                    partHolder.binding.headerRow.setVisibility(View.GONE);
                }
                // Marks the last part of each plate run. lastItemMark is shown when the next part
                // is on another plate or this is the final row, and nextItemMark otherwise. With
                // plates [5, 5, 7], positions 1 and 2 get lastItemMark and position 0 gets
                // nextItemMark.
                if (position != ((ArrayList) this.items).size() - 1) {
                    ArrayList parts = (ArrayList) this.items;
                    int index = position + 1;
                    if (index < parts.size() && parts.get(index) != null && ((ProjectPlatePartModel) parts.get(index)).getProjectPlateId() != ((ProjectPlatePartModel) parts.get(position)).getProjectPlateId()) {
                        partHolder.binding.nextItemMark.setVisibility(View.GONE);
                        partHolder.binding.lastItemMark.setVisibility(View.VISIBLE);
                    } else {
                        partHolder.binding.nextItemMark.setVisibility(View.VISIBLE);
                        partHolder.binding.lastItemMark.setVisibility(View.GONE);
                    }
                } else {
                    partHolder.binding.lastItemMark.setVisibility(View.VISIBLE);
                    partHolder.binding.nextItemMark.setVisibility(View.GONE);
                }
                TextView lengthText = partHolder.binding.lengthText;
                TextView directionText = partHolder.binding.directionText;
                TextView unitText = partHolder.binding.unitText;
                // Lengths are stored in millimetres and shown in centimetres
                String l_Formatted = String.valueOf(Double.parseDouble(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getL()) / 10.0);
                // String.valueOf on a double always keeps a decimal, so an L of "700" shows "70.0
                // Cm" and "755" shows "75.5 Cm". A non-numeric L makes parseDouble throw
                // NumberFormatException.
                String replacedText = "number Cm".replace("number", l_Formatted);
                lengthText.setText(replacedText);
                TextView widthText = partHolder.binding.widthText;
                View editIcon = partHolder.binding.editIcon;
                View colorBar = partHolder.binding.colorBar;
                // Width goes through the same parse, divide-by-ten and template steps as length.
                String w_Formatted = String.valueOf(Double.parseDouble(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getW()) / 10.0);
                String widthTextString = "number Cm".replace("number", w_Formatted);
                widthText.setText(widthTextString);
                partHolder.binding.quantityText.setText(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getQ());
                // An empty unit title leaves unitText blank. The visibility and colour checks
                // below test the same empty title.
                if (!((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getUnit_title().equals("")) {
                    unitText.setText(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getUnit_title());
                } else {
                    unitText.setText("");
                }
                // The plate is resolved again for every row, header or not, because whether
                // directionText is shown depends on the catalog plate's type; only type "2" shows
                // it.
                PlateModel plate2 = plateRepo.findPlateById(projectRepo.getProjectPlate(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getProjectPlateId()).getPlateId());
                if (plate2.getType().equals("2")) {
                    directionText.setVisibility(View.VISIBLE);
                } else {
                    directionText.setVisibility(View.GONE);
                }
                // unitText is hidden only when the row has neither a direction label nor a unit
                // title. For example, type "1" with title "" hides it, while type "2" with title
                // "" keeps it.
                if (directionText.getVisibility() == View.GONE && ((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getUnit_title().equals("")) {
                    unitText.setVisibility(View.GONE);
                } else {
                    unitText.setVisibility(View.VISIBLE);
                }
                // The colour bar reflects whether the part has a unit title. reverseDirection == 1
                // then switches the direction colour, and unitEdit == 1 shows the edit icon.
                if (((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getUnit_title().equals("")) {
                    colorBar.setBackgroundColor(this.activity.getResources().getColor(2131100480));
                } else {
                    colorBar.setBackgroundColor(this.activity.getResources().getColor(2131100519));
                }
                if (((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getReverseDirection() == 1) {
                    directionText.setTextColor(this.activity.getResources().getColor(2131099732));
                } else {
                    directionText.setTextColor(this.activity.getResources().getColor(2131099780));
                }
                if (((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getUnitEdit() == 1) {
                    editIcon.setVisibility(View.VISIBLE);
                } else {
                    editIcon.setVisibility(View.GONE);
                }
                // Selection taps go to PartCheckListener, which also gets the holder. Its last
                // argument is 0 for selectedIndicator and 1 for normalStart.
                partHolder.binding.selectedIndicator.setOnClickListener(new PartCheckListener(this, position, partHolder, 0));
                partHolder.binding.normalStart.setOnClickListener(new PartCheckListener(this, position, partHolder, 1));
                // PartClickListener turns its last argument into the change code sent to
                // applyPartChange: lastItemMark sends 2, directionText sends 1, and normalEnd,
                // unitText and actionButton each send 0.
                partHolder.binding.lastItemMark.setOnClickListener(new PartClickListener(this, position, 0));
                directionText.setOnClickListener(new PartClickListener(this, position, 1));
                partHolder.binding.normalEnd.setOnClickListener(new PartClickListener(this, position, 2));
                unitText.setOnClickListener(new PartClickListener(this, position, 3));
                View actionButton = partHolder.binding.actionButton;
                actionButton.setOnClickListener(new PartClickListener(this, position, 4));
                // The selection look comes only from whether this part's id is in list. Changing
                // list and rebinding the row is what updates it.
                if (this.list.contains(Integer.valueOf(((ProjectPlatePartModel) ((ArrayList) this.items).get(position)).getId()))) {
                    markSelected(partHolder);
                    return;
                } else {
                    markUnselected(partHolder);
                    return;
                }
            }
            case 1: {
                TextItemHolder textHolder = (TextItemHolder) holder;
                // A null entry shows a fixed placeholder label. Any other entry shows its value
                // followed by a fixed suffix.
                if (this.list.get(position) == null) {
                    textHolder.binding.secondTextView.setText("\u0646\u0627\u0645\u0634\u062e\u0635");
                } else {
                    textHolder.binding.secondTextView.setText((String) this.list.get(position) + " \u0645\u06cc\u0644");
                }
                // Mode 1 passes 4 as the last ActionClickListener argument, and mode 2 passes 5.
                textHolder.binding.secondTextView.setOnClickListener(new ActionClickListener(this, position, textHolder, 4));
                // Preselect the row matching the given value while nothing is selected yet
                if ((TextView) this.projectRepo == null && this.list.get(position) != null && ((String) this.list.get(position)).equals((String) this.items)) {
                    // callOnClick runs the listener attached just above, as if the row were
                    // tapped. The null test before equals keeps a null entry from throwing.
                    textHolder.binding.secondTextView.callOnClick();
                    return;
                }
                return;
            }
            case 2: {
                DialogHolder dialogHolder = (DialogHolder) holder;
                if (this.list.get(position) == null) {
                    dialogHolder.binding.label.setText("\u0646\u0627\u0645\u0634\u062e\u0635");
                } else {
                    dialogHolder.binding.label.setText((String) this.list.get(position) + " \u0645\u06cc\u0644");
                }
                View labelView = dialogHolder.binding.label;
                labelView.setOnClickListener(new ActionClickListener(this, position, dialogHolder, 5));
                // Unlike mode 1, a null entry is auto-clicked on every bind without checking
                // projectRepo. Testing for null first means equals is only called on a non-null
                // entry. For example, with items "16" and list [null, "16"], both rows fire while
                // nothing is selected.
                if (this.list.get(position) == null) {
                    labelView.callOnClick();
                    return;
                } else if ((TextView) this.projectRepo == null && ((String) this.list.get(position)).equals((String) this.items)) {
                    labelView.callOnClick();
                    return;
                } else {
                    return;
                }
            }
            default: {
                PlateItemHolder plateHolder = (PlateItemHolder) holder;
                // Odd positions get one background colour and even positions another, giving
                // alternating stripes. numberText shows the position counted from 1.
                if (position % 2 != 0) {
                    plateHolder.itemView.setBackgroundColor(this.activity.getResources().getColor(2131100480));
                } else {
                    plateHolder.itemView.setBackgroundColor(this.activity.getResources().getColor(2131100519));
                }
                ProjectPlateModel plate = (ProjectPlateModel) this.list.get(position);
                plateHolder.numberText.setText(String.valueOf(position + 1));
                plateHolder.titleText.setText(plate.getTitle());
                if (plate.getIs_edit() == 1) {
                    plateHolder.editIcon.setVisibility(View.VISIBLE);
                } else {
                    plateHolder.editIcon.setVisibility(View.GONE);
                }
                // The catalog plate found by the project plate's plateId drives the thickness,
                // size, badge style and type label of this row.
                PlateModel plate2 = ((LocalDbHelper) this.plateRepo).findPlateById(plate.getPlateId());
                plateHolder.thicknessText.setText(plate2.getThickness() + " \u0645\u06cc\u0644");
                // Catalog plates whose code contains "D" show the project plate's own L*W. All
                // others show the catalog size.
                if (plate2.getCode().contains("D")) {
                    plateHolder.sizeText.setText(((ProjectPlateModel) this.list.get(position)).getL() + '*' + ((ProjectPlateModel) this.list.get(position)).getW());
                } else {
                    plateHolder.sizeText.setText(plate2.getSize());
                }
                // Type "2" gets one size badge style and every other type gets the other. The
                // label below tests type "1" instead, so a type such as "3" gets the second badge
                // and the second label.
                if (plate2.getType().equals("2")) {
                    plateHolder.sizeText.setBackground(this.activity.getResources().getDrawable(2131230856));
                    plateHolder.sizeText.setTextColor(this.activity.getResources().getColor(2131099648));
                } else {
                    plateHolder.sizeText.setBackground(this.activity.getResources().getDrawable(2131230855));
                    plateHolder.sizeText.setTextColor(this.activity.getResources().getColor(2131099803));
                }
                if (plate2.getType().equals("1")) {
                    plateHolder.typeText.setText("\u0633\u0627\u062f\u0647");
                } else {
                    plateHolder.typeText.setText("\u0631\u0627\u0647\u200c\u062f\u0627\u0631");
                }
                // Any nonzero unit_type shows the icon, including negative values.
                if (plate.getUnit_type() != 0) {
                    plateHolder.unitIcon.setVisibility(View.VISIBLE);
                } else {
                    plateHolder.unitIcon.setVisibility(View.GONE);
                }
                // Shows the part quantity total that ProjectDatabase sums for this project plate's
                // id. RowClickListener receives the plate model itself.
                plateHolder.countText.setText(String.valueOf(((ProjectDatabase) this.projectRepo).sumPlatePartQuantity(plate.getId())));
                plateHolder.clickArea.setOnClickListener(new RowClickListener(this, plateHolder, plate, 0));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (this.mode) {
            case 0: {
                v = LayoutInflater.from(parent.getContext()).inflate(2131558541, parent, false);
                // viewId is updated before each lookup. When a child is missing, the nested ifs
                // fall through with viewId naming that child for the exception below.
                int viewId = 2131361807;
                LinearLayout mainRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131361807);
                if (mainRow != null) {
                    viewId = 2131361982;
                    TextView normalStart = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131361982);
                    if (normalStart != null) {
                        viewId = 2131361989;
                        TextView normalEnd = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131361989);
                        if (normalEnd != null) {
                            viewId = 2131361992;
                            TextView selectedIndicator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131361992);
                            if (selectedIndicator != null) {
                                viewId = 2131362032;
                                TextView lastItemMark = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362032);
                                if (lastItemMark != null) {
                                    viewId = 2131362070;
                                    TextView directionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362070);
                                    if (directionText != null) {
                                        viewId = 2131362241;
                                        View nextItemMark = androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362241);
                                        if (nextItemMark != null) {
                                            viewId = 2131362530;
                                            RelativeLayout colorBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362530);
                                            if (colorBar != null) {
                                                viewId = 2131362570;
                                                TextView editIcon = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362570);
                                                if (editIcon != null) {
                                                    viewId = 2131362577;
                                                    LinearLayout headerRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362577);
                                                    if (headerRow != null) {
                                                        viewId = 2131362607;
                                                        LinearLayout actionButton = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131362607);
                                                        if (actionButton != null) {
                                                            viewId = 2131363216;
                                                            TextView sizeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363216);
                                                            if (sizeText != null) {
                                                                viewId = 2131363217;
                                                                TextView thicknessText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363217);
                                                                if (thicknessText != null) {
                                                                    viewId = 2131363218;
                                                                    TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363218);
                                                                    if (titleText != null) {
                                                                        viewId = 2131363240;
                                                                        TextView quantityText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363240);
                                                                        if (quantityText != null) {
                                                                            viewId = 2131363241;
                                                                            TextView lengthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363241);
                                                                            if (lengthText != null) {
                                                                                viewId = 2131363242;
                                                                                TextView widthText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363242);
                                                                                if (widthText != null) {
                                                                                    viewId = 2131363272;
                                                                                    TextView unitText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(v, 2131363272);
                                                                                    if (unitText != null) {
                                                                                        // All seventeen children were found. The root itself
                                                                                        // must be a LinearLayout or the cast throws.
                                                                                        PartRowBinding partBinding = new PartRowBinding((LinearLayout) v, normalStart, normalEnd, selectedIndicator, lastItemMark, directionText, nextItemMark, colorBar, editIcon, headerRow, actionButton, sizeText, thicknessText, titleText, quantityText, lengthText, widthText, unitText);
                                                                                        return new PartViewHolder(partBinding);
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
                }
                // getResourceName turns the failing id into its resource name, so the message
                // names the missing view.
                String missingId = v.getResources().getResourceName(viewId);
                throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
            }
            case 1: {
                v = LayoutInflater.from(parent.getContext()).inflate(2131558566, parent, false);
                if (v != null) {
                    // The inflated root must itself be a TextView. It is passed twice, as the
                    // binding root and as the text that binding later fills.
                    TextView rootView = (TextView) v;
                    TwoTextBinding twoTextBinding = new TwoTextBinding(rootView, rootView);
                    return new TextItemHolder(twoTextBinding);
                } else {
                    throw new NullPointerException("rootView");
                }
            }
            case 2: {
                CabinetRowBinding cabinetRowBinding = CabinetRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new DialogHolder(cabinetRowBinding);
            }
            default: {
                // Inflates with the activity rather than the parent's context. Each child is found
                // once and kept on the holder, and an id missing from the layout leaves its field
                // null.
                v = LayoutInflater.from(this.activity).inflate(2131558569, parent, false);
                PlateItemHolder plateItemHolder = new PlateItemHolder(v);
                plateItemHolder.titleText = v.findViewById(2131363218);
                plateItemHolder.numberText = v.findViewById(2131363088);
                plateItemHolder.editIcon = v.findViewById(2131363212);
                plateItemHolder.sizeText = v.findViewById(2131363216);
                plateItemHolder.typeText = v.findViewById(2131363219);
                plateItemHolder.thicknessText = v.findViewById(2131363217);
                plateItemHolder.clickArea = v.findViewById(2131362576);
                plateItemHolder.countText = v.findViewById(2131363200);
                plateItemHolder.container = v.findViewById(2131362598);
                plateItemHolder.unitIcon = v.findViewById(2131362472);
                return plateItemHolder;
            }
        }
    }
}
