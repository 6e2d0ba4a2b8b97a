/*
 * Binds plate rows in three modes, and the constructor used picks the mode: 0 for
 * CompleteProjectActivity, 2 for ProjectPlateActivity and 1 for a list of strings drawn as images.
 * The mode, not the view type RecyclerView passes in, decides which layout onCreateViewHolder
 * inflates, which holder class onBindViewHolder casts to and which fields matter. Modes 0 and 2
 * start with an empty list and get their ProjectPlateModel rows through refresh. On every bind
 * they then look up each row's PlateModel by plate id in a LocalDbHelper. Clicks go to listener
 * objects built on each bind, which capture the adapter, the holder or the row position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.project.ShimmerCardBinding;
import app.binding.project.TaskHandler;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.ui.cabinet.UnitValueListener;
import app.util.UiHelper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PlateAdapter extends RecyclerView.Adapter {
    /**
     * Adapter mode, fixed by the constructor as 0, 1 or 2. getItemViewType is not overridden, so
     * the view type argument RecyclerView passes is always 0 and only this field tells the modes
     * apart.
     */
    public final int viewType;
    public final Activity context;
    /**
     * Row data: ProjectPlateModel objects in modes 0 and 2, Strings in mode 1. getItemCount treats
     * a null list as empty.
     */
    public ArrayList items;
    /**
     * LocalDbHelper in modes 0 and 2, used on each bind to find the row's PlateModel. The mode 1
     * constructors leave it null.
     */
    public Object plateRepo;
    /**
     * ProjectDatabase in modes 0 and 2, which mode 2 uses to total a plate's part quantities. In
     * mode 1 it holds the listener passed to the constructor instead.
     */
    public final Object projectRepo;
    /**
     * Only read in mode 1, as a String; "" means nothing is preselected. A row click sets it.
     */
    public Object selected;
    /**
     * Mode 2 only: the screen's PlateTitleInputListener, through which a row click reaches
     * ProjectPlateActivity.
     */
    public Object filter;
    /**
     * Mode 0 only: CompleteProjectActivity's handler for a row, told which part was clicked by one
     * of Constant's CLICK_ values.
     */
    public ClickEvent event;

    /**
     * What CompleteProjectActivity does with a clicked plate row.
     */
    public interface ClickEvent {
        void onClick(ProjectPlateModel model, int clickType);
    }

    /**
     * Mode 0 adapter with an empty list. Both database helpers are created on the given activity.
     */
    public PlateAdapter(CompleteProjectActivity context) {
        this.viewType = 0;
        this.items = new ArrayList();
        this.context = context;
        this.plateRepo = new LocalDbHelper(context);
        this.projectRepo = new ProjectDatabase(context);
    }

    /**
     * Mode 2 adapter, set up the same way as mode 0. Rows appear only once refresh supplies a
     * list.
     */
    public PlateAdapter(ProjectPlateActivity context) {
        this.viewType = 2;
        this.items = new ArrayList();
        this.context = context;
        this.plateRepo = new LocalDbHelper(context);
        this.projectRepo = new ProjectDatabase(context);
    }

    /**
     * Mode 1 adapter over the caller's list, kept by reference. ext becomes the preselected value
     * and must not be null, because binding calls isEmpty on it.
     */
    public PlateAdapter(Activity context, ArrayList items, String ext, UnitValueListener listener) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.projectRepo = listener;
        this.selected = ext;
    }

    /**
     * Mode 1 adapter with no preselection. Because selected starts as "", binding position 0 fires
     * its click unless "" is itself one of the items.
     */
    public PlateAdapter(Activity context, ArrayList items, ClickCallback listener) {
        this.viewType = 1;
        this.selected = "";
        this.context = context;
        this.items = items;
        this.projectRepo = listener;
    }

    @androidx.annotation.NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Switches on the adapter mode. The viewType parameter is not read.
        switch (this.viewType) {
            case 1: {
                // The row is inflated against parent without being attached to it, and its root
                // must be a LinearLayout for the cast below.
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558568, parent, false);
                LinearLayout rootLayout = (LinearLayout) view;
                // look up each required child, remembering which one is missing
                int missingId = 2131362425;
                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362425);
                if (imageView != null) {
                    missingId = 2131362463;
                    CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362463);
                    if (circleImageView != null) {
                        // Both children were found, so the TaskHandler binding is built around the
                        // root, the image and the circle image, and wrapped in a
                        // LinearBindingHolder.
                        TaskHandler binding = new TaskHandler(rootLayout, imageView, circleImageView, 0);
                        return new LinearBindingHolder(binding);
                    }
                }
                // Reached only when a lookup returned null. missingId then holds the id of that
                // first missing child, and its resource name goes into the exception.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // Mode 2. Children are found with findViewById and are not null-checked, so a missing
            // one stays null until binding touches it.
            default: {
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_plate_details, parent, false);
                PlateItemHolder holder = new PlateItemHolder(view);
                holder.titleView = view.findViewById(R.id.textView16);
                holder.editView = view.findViewById(R.id.change);
                holder.pieceView = view.findViewById(R.id.piece);
                holder.indexView = view.findViewById(R.id.rowCount);
                holder.sizeView = view.findViewById(R.id.size);
                holder.typeView = view.findViewById(R.id.textView37);
                holder.thicknessView = view.findViewById(R.id.thickness);
                holder.editButton = view.findViewById(R.id.edit);
                holder.countButton = view.findViewById(R.id.addCount);
                holder.totalView = view.findViewById(R.id.total);
                holder.unitIcon = view.findViewById(R.id.imageView17);
                return holder;
            }
            // Mode 0: ten children are looked up in a fixed order, and each must be found before
            // the next is tried.
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558549, parent, false);
                // look up each required child, remembering which one is missing
                int missingId = 2131362524;
                RelativeLayout rowLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362524);
                if (rowLayout != null) {
                    missingId = 2131362555;
                    LinearLayout innerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362555);
                    if (innerLayout != null) {
                        missingId = 2131363147;
                        TextView textView1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363147);
                        if (textView1 != null) {
                            missingId = 2131363152;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363152);
                            if (textView2 != null) {
                                missingId = 2131363216;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363216);
                                if (textView3 != null) {
                                    missingId = 2131363217;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363217);
                                    if (textView4 != null) {
                                        missingId = 2131363218;
                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363218);
                                        if (textView5 != null) {
                                            missingId = 2131363225;
                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363225);
                                            if (textView6 != null) {
                                                missingId = 2131363226;
                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363226);
                                                if (textView7 != null) {
                                                    missingId = 2131363227;
                                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363227);
                                                    if (textView8 != null) {
                                                        // All ten children were found. The inflated root
                                                        // itself must be a LinearLayout.
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        ShimmerCardBinding binding = new ShimmerCardBinding(rootLayout, rowLayout, innerLayout,
                                                                textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                        // The holder is created around the root and receives
                                                        // its binding only afterwards, so it is complete
                                                        // only after the next line.
                                                        CompleteItemHolder holder = new CompleteItemHolder(rootLayout);
                                                        holder.binding = binding;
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
                // Any failed lookup in this chain ends here, with the name of the first child not
                // found.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }


    @Override
    public final void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        PlateAdapter plate;
        Activity context;
        String value;
        // Each case casts the holder to the class onCreateViewHolder built for the same mode, so
        // the two switches must stay in step.
        switch (this.viewType) {
            case 0:
                CompleteItemHolder item = (CompleteItemHolder) holder;
                // view1 is hidden when the current user's companies_pf is 0 and shown otherwise.
                // Both branches are needed because recycled rows keep the last visibility set.
                if (UiHelper.user.getCompanies_pf() == 0) {
                    ((LinearLayout) item.binding.view1).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) item.binding.view1).setVisibility(View.VISIBLE);
                }
                context = this.context;
                // Odd positions take project_bg_ and even ones project_bg, so position 3 gets
                // project_bg_. Mode 2 uses the opposite pairing.
                if (position % 2 != 0) {
                    item.itemView.setBackgroundColor(context.getResources().getColor(R.color.project_bg_));
                } else {
                    item.itemView.setBackgroundColor(context.getResources().getColor(R.color.project_bg));
                }
                // The cast requires items to hold ProjectPlateModel objects in this mode.
                ProjectPlateModel model = (ProjectPlateModel) this.items.get(position);
                TextView root = item.binding.textView1;
                TextView MorphORM = (TextView) item.binding.view3;
                TextView primaryObject = (TextView) item.binding.view4;
                TextView equals = (TextView) item.binding.view5;
                TextView serialVersionUID = item.binding.textView3;
                TextView btnOld = (TextView) item.binding.view6;
                TextView statusId = (TextView) item.binding.view7;
                TextView materialView = (TextView) item.binding.textView2;
                // Row numbers are 1-based: position 0 shows "1".
                root.setText(String.valueOf(position + 1));
                MorphORM.setText(model.getTitle());
                plate = this;
                LocalDbHelper dbHelper = (LocalDbHelper) plate.plateRepo;
                // The catalogue entry is queried on every bind, and its result is used without a
                // null check, so the row's plate id must exist in LocalDbHelper.
                PlateModel plateModel = dbHelper.findPlateById(model.getPlateId());

                // Plates whose code contains "D" show the project plate's own L*W; for example, L
                // 2440 and W 1830 give "2440*1830". Other plates show the catalogue size string.
                if (plateModel.getCode().contains("D")) {
                    serialVersionUID.setText((CharSequence) (model.getL() + "*" + model.getW()));
                } else {
                    serialVersionUID.setText(plateModel.getSize());
                }
                // Thickness is followed by the Persian word for mil, with no space between them.
                statusId.setText(plateModel.getThickness() + "میل");
                // Type "2" gets the red stroked card. Every other type value gets the second
                // stroked style in blue3.
                if (plateModel.getType().equals("2")) {
                    serialVersionUID.setBackground(context.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke));
                    serialVersionUID.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    serialVersionUID.setBackground(context.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke_2));
                    serialVersionUID.setTextColor(context.getResources().getColor(R.color.blue3));
                }
                // PVC types 0 to 5 each set the button text. Only type 0, which asks for a choice,
                // uses realBlue; every chosen value uses lime2.
                if (model.getPvc_type() == 0) {
                    // not selected
                    btnOld.setText((CharSequence) "انتخاب");
                    btnOld.setTextColor(context.getResources().getColor(R.color.realBlue));
                } else if (model.getPvc_type() == 1) {
                    // 2 mil glossy
                    btnOld.setText((CharSequence) "2 میل براق");
                    btnOld.setTextColor(context.getResources().getColor(R.color.lime2));
                } else if (model.getPvc_type() == 2) {
                    // 2 mil matte
                    btnOld.setText((CharSequence) "2 میل مات");
                    btnOld.setTextColor(context.getResources().getColor(R.color.lime2));
                } else if (model.getPvc_type() == 3) {
                    // 1 mil glossy
                    btnOld.setText((CharSequence) "1 میل براق");
                    btnOld.setTextColor(context.getResources().getColor(R.color.lime2));
                } else if (model.getPvc_type() == 4) {
                    // 1 mil matte
                    btnOld.setText((CharSequence) "1 میل مات");
                    btnOld.setTextColor(context.getResources().getColor(R.color.lime2));
                } else if (model.getPvc_type() == 5) {
                    // no PVC
                    btnOld.setText((CharSequence) "ندارد");
                    // Type 5 also writes none on the equals view, colours it lime2 and disables
                    // it.
                    primaryObject.setText((CharSequence) "ندارد");
                    equals.setText((CharSequence) "ندارد");
                    equals.setEnabled(false);
                    btnOld.setTextColor(context.getResources().getColor(R.color.lime2));
                    equals.setTextColor(context.getResources().getColor(R.color.lime2));
                }
                // For any PVC type other than 5, equals is enabled again, since a recycled view
                // may still be disabled from a type 5 row. is_pf 1 shows has, 0 shows none, and -1
                // asks for a choice in realBlue.
                if (model.getPvc_type() != 5) {
                    equals.setEnabled(true);
                    if (model.getIs_pf() == 1) {
                        equals.setText((CharSequence) "دارد");
                        equals.setTextColor(context.getResources().getColor(R.color.lime2));
                    } else if (model.getIs_pf() == 0) {
                        equals.setText((CharSequence) "ندارد");
                        equals.setTextColor(context.getResources().getColor(R.color.lime2));
                    } else if (model.getIs_pf() == -1) {
                        equals.setText((CharSequence) "انتخاب");
                        equals.setTextColor(context.getResources().getColor(R.color.realBlue));
                    }
                }

                // PVC materials 1 to 5 map to Persian names (white, coloured, super matte,
                // glitter, covered). Any other value, including 0, clears the text.
                if (model.getPvc_material() == 1) {
                    value = "سفید";
                } else if (model.getPvc_material() == 2) {
                    value = "رنگی";
                } else if (model.getPvc_material() == 3) {
                    value = "سوپر مات";
                } else if (model.getPvc_material() == 4) {
                    value = "اکلیلی";
                } else if (model.getPvc_material() == 5) {
                    value = "روکشی";
                } else {
                    value = "";
                }
                materialView.setText(value);
                // An empty colour string means none has been chosen yet, and the choose prompt is
                // shown in realBlue. A non-empty colour is shown as is in lime2. A null colour
                // would throw here.
                if (model.getColor().equals("")) {
                    primaryObject.setText((CharSequence) "انتخاب");
                    primaryObject.setTextColor(context.getResources().getColor(R.color.realBlue));
                } else {
                    primaryObject.setText(model.getColor());
                    primaryObject.setTextColor(context.getResources().getColor(R.color.lime2));
                }

                ((RelativeLayout) item.binding.view2).setOnClickListener(new PlatePvcClickListener(plate, item, model, position));
                // New listeners are created on each bind, so each one captures this row's model,
                // holder and position and replaces whatever was attached to the recycled view
                // before.
                equals.setOnClickListener(new ActionClickListener2(0, item));
                return;

            // Mode 1: each item is a String that UiHelper.loadEmojiDrawable turns into the image.
            case 1:

                LinearBindingHolder holderItem = (LinearBindingHolder) holder;
                ((ImageView) holderItem.binding.secondary).setImageDrawable(UiHelper.loadEmojiDrawable(this.context, (String) this.items.get(position)));
                // The listener gets the adapter, the holder, the position and action code 6. It
                // must be attached before the callOnClick calls below, which run it.
                holderItem.itemView.setOnClickListener(new ActionClickListener(this, holderItem, position, 6));

                // Binding the row equal to the selected value fires its click, and so does binding
                // position 0 while no row of the list is selected; a click records its item as
                // the selected value, so a row rebound after scrolling back keeps the choice.
                if (!((String) this.selected).isEmpty() && ((String) this.items.get(position)).equals((String) this.selected)) {
                    holderItem.itemView.callOnClick();
                }
                // contains uses equals, so any selected value absent from the list, including "",
                // makes row 0 the fallback. For example, with items [a, b] and selected "c",
                // binding row 0 fires its click.
                if (position == 0 && !this.items.contains(this.selected)) {
                    holderItem.itemView.callOnClick();
                }
                return;

            // Mode 2, bound into a PlateItemHolder.
            default:
                PlateItemHolder item_ = (PlateItemHolder) holder;
                // Here even positions get project_bg_, the reverse of mode 0.
                if (position % 2 != 0) {
                    item_.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.project_bg));
                } else {
                    item_.itemView.setBackgroundColor(this.context.getResources().getColor(R.color.project_bg_));
                }

                ProjectPlateModel projectPlateItem = (ProjectPlateModel) this.items.get(position);
                item_.indexView.setText(String.valueOf(position + 1));
                item_.titleView.setText(projectPlateItem.getTitle());

                // The edit marker shows only when is_edit is 1, and the piece marker only for a
                // positive piece count. Both branches set visibility because holders are recycled.
                if (projectPlateItem.getIs_edit() == 1) {
                    item_.editView.setVisibility(View.VISIBLE);
                } else {
                    item_.editView.setVisibility(View.GONE);
                }
                if (projectPlateItem.getPiece() > 0) {
                    item_.pieceView.setVisibility(View.VISIBLE);
                } else {
                    item_.pieceView.setVisibility(View.GONE);
                }

                // Same catalogue lookup as mode 0, again with no null check on the result.
                PlateModel plate_ = ((LocalDbHelper) this.plateRepo).findPlateById(projectPlateItem.getPlateId());
                item_.thicknessView.setText(plate_.getThickness() + " میل");
                // A stored default plate count is shown in lime2. A count of 0 means none is
                // stored, so the button reads calculate in blue5.
                if (projectPlateItem.getDefault_plate_count() != 0) {
                    item_.countButton.setText(String.valueOf(projectPlateItem.getDefault_plate_count()));
                    item_.countButton.setTextColor(this.context.getResources().getColor(R.color.lime2));
                } else {
                    item_.countButton.setText("محاسبه");
                    item_.countButton.setTextColor(this.context.getResources().getColor(R.color.blue5));
                }
                // Same "D" rule as mode 0. It reads the row from items again, which is the same
                // object as projectPlateItem.
                if (plate_.getCode().contains("D")) {
                    item_.sizeView.setText((CharSequence) (((ProjectPlateModel) this.items.get(position)).getL() + "*" + ((ProjectPlateModel) this.items.get(position)).getW()));
                } else {
                    item_.sizeView.setText(plate_.getSize());
                }

                // The size styling tests for type "2", while the label below tests for type "1":
                // type "1" reads plain and every other value reads grained.
                if (plate_.getType().equals("2")) {
                    item_.sizeView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke));
                    item_.sizeView.setTextColor(this.context.getResources().getColor(R.color.red));
                } else {
                    item_.sizeView.setBackground(this.context.getResources().getDrawable(R.drawable.bg_round_cards_with_stroke_2));
                    item_.sizeView.setTextColor(this.context.getResources().getColor(R.color.blue3));
                }

                if (plate_.getType().equals("1")) {
                    item_.typeView.setText("ساده");
                } else {
                    item_.typeView.setText("راه\u200cدار");
                }

                // The unit icon shows for any nonzero unit_type.
                if (projectPlateItem.getUnit_type() != 0) {
                    item_.unitIcon.setVisibility(View.VISIBLE);
                } else {
                    item_.unitIcon.setVisibility(View.GONE);
                }
                // The total is the sum of part quantities ProjectDatabase holds for this project
                // plate id, queried again on every bind.
                item_.totalView.setText(String.valueOf(((ProjectDatabase) this.projectRepo).sumPlatePartQuantity(projectPlateItem.getId())));
                // The edit and count buttons share PlateClickListener and are told apart by its
                // last argument: 0 for edit, 1 for count.
                item_.editButton.setOnClickListener(new PlateClickListener(this, position, 0));
                item_.countButton.setOnClickListener(new PlateClickListener(this, position, 1));
                return;

        }
    }

    /**
     * Shows a new list of project plates and rebinds every row.
     */
    public final void refresh(ArrayList items) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up on the next bind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Every mode returns the list size, or 0 while items is null.
        switch (this.viewType) {
            case 0:
                if (this.items != null) {
                    return this.items.size();
                }
                return 0;
            case 1:
                if (this.items != null) {
                    return this.items.size();
                }
                return 0;
            default:
                if (this.items != null) {
                    return this.items.size();
                }
                return 0;
        }
    }
}
