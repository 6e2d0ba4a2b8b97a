/*
 * Handles clicks for many list rows and dialogs in one listener: the constructor stores a kind
 * code, a position and two untyped objects, and onClick switches on the kind to cast those objects
 * to the adapter, holder, dialog or callback that kind expects. Most branches follow one selection
 * pattern: the adapter keeps the last chosen value or view, and the click restyles the new view,
 * resets the previous one and stores the new one back for the next click. Other branches validate
 * a plate form, open an activity or dialog, read child categories from SQLite, or forward a
 * result. A mismatched object type makes the cast throw ClassCastException.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.PlateTitleInputListener;
import com.pelbenix.cutclick.Activity.ProjectCabinetActivity;
import com.pelbenix.cutclick.Activity.ProjectCabinetHolder;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.Cabinet.Cabinet;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.Model.Cabinet.UnitCatsModel;
import com.pelbenix.cutclick.Model.App.ProjectModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Model.WebService.SubmittedProjectModel;
import com.pelbenix.cutclick.Model.WebService.VoteOption;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.action.ActionTask;
import app.cabinet.CabinetProjectAdapter;
import androidx.core.content.res.ResourcesCompat;
import app.projectdb.ProjectDatabase;
import app.tasks.DelayedCallbackTask;
import app.ui.cabinet.AlertDialogHelper;
import app.ui.cabinet.AppVersionHelper;
import app.ui.cabinet.DialogHolder;
import app.ui.cabinet.DialogResultListener;
import app.ui.cabinet.FocusKeyboardCallback;
import app.ui.cabinet.PaymentDialogCallback;
import app.ui.cabinet.PlateEditDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once by a constructor, so an instance always runs the same branch
 * on the same objects.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 12 each have their own case, and any other value runs the
     * dialog-result default.
     */
    public final int kind;

    /**
     * Meaning depends on kind: a list index for the row branches, a project id for kind 12, and
     * the value handed to the result listener in the default branch.
     */
    public final int position;

    /**
     * Owner object, cast per kind, for example a ProjectListAdapter for kinds 0, 3 and 9 or a
     * PlateEditDialog for kind 12.
     */
    public final Object holder;

    /**
     * Second object, cast per kind to a model, view holder or callback; in the default branch it
     * must be a DialogResultListener.
     */
    public final Object item;

    /**
     * Argument order is holder, position, item, kind, while the other constructor takes holder,
     * item, position, kind; both fill the same fields.
     */
    public ActionClickListener(Object obj, int i, Object obj2, int i2)
    {
        kind = i2;
        holder = obj;
        position = i;
        item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind)
        {
            case 12:
                // Kind 12 validates the plate edit form and, on success, passes the entered values
                // to the callback; any failure sets an error on one field and stops.
                PlateEditDialog dialog = (PlateEditDialog) this.holder;

                PaymentDialogCallback callback = (PaymentDialogCallback) this.item;


                Dialog views = dialog.dialog;

                ProjectDatabase database = dialog.pieceStore;

                TextInputEditText bindingInputTitle = (TextInputEditText) dialog.views.titleInput;
                EditText bindingInputDescription = (EditText) dialog.views.descriptionInput;
                EditText bindingInputWidth = (EditText) dialog.views.widthInput;
                EditText bindingInputHeight = (EditText) dialog.views.lengthInput;

                TextView textViewLabel = dialog.views.typeLabel;

                ProjectPlateModel projectPlate = dialog.projectPlate;

                boolean doubleNew = dialog.doubleNew;

                // A title shorter than 3 characters is rejected; if getText() returns null this
                // check is skipped and validation continues.
                if (bindingInputTitle.getText()!=null && bindingInputTitle.getText().toString().length() < 3) {
                    bindingInputTitle.setError("نام ورق را وارد کنید");
                }
                else
                {
                    // Size fields are checked only for a new double plate or in edit mode, in the
                    // order height empty, width empty, height range, width range, so only the
                    // first failure is shown.
                    if ( doubleNew || dialog.isEditing )
                    {
                        if (SpecialEffectsUtils.isEmpty(bindingInputHeight))
                        {
                            bindingInputHeight.setError("طول ورق اجباری");
                            return;
                        } else if (SpecialEffectsUtils.isEmpty(bindingInputWidth)) {
                            bindingInputWidth.setError("عرض ورق اجباری");
                            return;
                        }
                        else if (SpecialEffectsUtils.parseNumber(bindingInputHeight) < 10 || SpecialEffectsUtils.parseNumber(bindingInputHeight) > 366) {
                            bindingInputHeight.setError("بین 10 تا 366 سانتی متر");
                            return;
                        } else if (SpecialEffectsUtils.parseNumber(bindingInputWidth) < 10 || SpecialEffectsUtils.parseNumber(bindingInputWidth) > 366) {
                            bindingInputWidth.setError("بین 10 تا 366 سانتی متر");
                            return;
                        }
                    }

                    // For this kind the position field carries the project id used for the title
                    // uniqueness lookup.
                    int projectId = position;

                    // A null projectPlate means a new plate, so the title must be reported
                    // available for this project.
                    if (projectPlate == null)
                    {
                        // The availability check uses the raw text but the title passed on is
                        // trimmed. The pieces flag is 1 when the list has pieces, else 0, and the
                        // type is 1 when the label still has its default background, else 2.
                        if ( database.isPlateTitleAvailable( projectId , bindingInputTitle.getEditableText().toString() ) )
                            callback.showDialog(views,bindingInputTitle.getEditableText().toString().trim(),
                                bindingInputHeight.getText().toString(),
                                bindingInputWidth.getText().toString(),
                                bindingInputDescription.getText().toString(),
                                !dialog.pieces.isEmpty() ? 1 : 0,
                                dialog.pieces, dialog.hasDefaultBackground(textViewLabel) ? 1 : 2,dialog.thickness);
                        else bindingInputTitle.setError("نام ورق نمیتواند تکراری باشد");
                    }
                    else
                    {
                        // An unchanged title, compared untrimmed with getTitle(), skips the
                        // availability lookup; any other title must be available, otherwise the
                        // duplicate error is shown.
                        if ( bindingInputTitle.getEditableText().toString().equals(projectPlate.getTitle()) || database.isPlateTitleAvailable( projectId , bindingInputTitle.getEditableText().toString() ) )
                            callback.showDialog(views,bindingInputTitle.getEditableText().toString().trim(),
                                bindingInputHeight.getText().toString(),
                                bindingInputWidth.getText().toString(),
                                bindingInputDescription.getText().toString(),
                                !dialog.pieces.isEmpty() ? 1 : 0,
                                dialog.pieces, dialog.hasDefaultBackground(textViewLabel) ? 1 : 2,dialog.thickness );
                        else bindingInputTitle.setError("نام ورق نمیتواند تکراری باشد");

                    }
                }
            // Only this case ends with break instead of return; nothing follows the switch, so the
            // effect is the same.
            break;
            // Saves the clicked row position under unitCatRecyclerPosition before leaving, then
            // opens the part screen for this cabinet with the activity's project id.
            case 0: {
                ProjectListAdapter projectListAdapter2 = (ProjectListAdapter) this.holder;
                Cabinet cabinet = (Cabinet) this.item;
                ProjectCabinetActivity cabinetActivity = ((ProjectCabinetHolder) projectListAdapter2.listener).activity;
                CutClickApp.setIntPref(cabinetActivity.activity, "unitCatRecyclerPosition", this.position);
                Intent intent = new Intent(cabinetActivity.activity, ProjectCabinetPartActivity.class);
                intent.putExtra("projectId", cabinetActivity.projectId);
                intent.putExtra("unitId", cabinet.getId());
                cabinetActivity.startActivity(intent);
                return;
            }
            // Like kind 0 but for a cabinet already in the project: the position goes under
            // projectUnitRecyclerPosition and the project unit id is passed as well.
            case 1: {
                CabinetProjectAdapter cabinetProjectAdapter = (CabinetProjectAdapter) this.holder;
                CabinetProjectModel cabinetProjectModel = (CabinetProjectModel) this.item;
                ProjectCabinetActivity cabinetActivity2 = ((ProjectCabinetHolder) cabinetProjectAdapter.listener).activity;
                CutClickApp.setIntPref(cabinetActivity2.activity, "projectUnitRecyclerPosition", this.position);
                Intent intent2 = new Intent(cabinetActivity2.activity, ProjectCabinetPartActivity.class);
                intent2.putExtra("projectId", cabinetActivity2.projectId);
                intent2.putExtra("unitId", cabinetProjectModel.getCabinetId());
                intent2.putExtra("projectUnitId", cabinetProjectModel.getId());
                cabinetActivity2.startActivity(intent2);
                return;
            }
            // Picks an action code from panel type and status id and always passes the item's id.
            // Traced: panel 1 with status 2 gives 3; status 1 gives 7 when the company code is
            // 0000, else 5, on any panel; panel 2 with status 8 gives 3; every other case gives 4.
            case 2: {
                SubmittedProjectsAdapter submittedProjectsAdapter = (SubmittedProjectsAdapter) this.holder;
                SubmittedProjectModel submittedProjectModel = (SubmittedProjectModel) this.item;

                List<SubmittedProjectModel> items = submittedProjectsAdapter.items;

                int panelType = submittedProjectsAdapter.panelType;

                int index = this.position;

                // Status is compared by calling equals on the stored value, so the item's status
                // id must be non-null.
                if (  panelType == 1 &&  items.get(index).getStatus_id().equals("2"))
                {
                    ((DelayedCallbackTask)submittedProjectsAdapter.payload).onAction(3, items.get(index).getId());
                }
                else if (items.get(index).getStatus_id().equals("1") ) {
                    // The company code is read from the bound item while the status is read from
                    // items at this position.
                    if (submittedProjectModel.getCompany_code().equals("0000"))
                    {
                        ((DelayedCallbackTask)submittedProjectsAdapter.payload).onAction(7, items.get(index).getId());
                    }
                    else
                    {
                        ((DelayedCallbackTask)submittedProjectsAdapter.payload).onAction(5, items.get(index).getId());
                    }
                }
                else if ( panelType == 2 && items.get(index).getStatus_id().equals("8") ) {
                    ((DelayedCallbackTask)submittedProjectsAdapter.payload).onAction(3, items.get(index).getId());
                }
                else
                {
                    ((DelayedCallbackTask)submittedProjectsAdapter.payload).onAction(4, items.get(index).getId());
                }

                return;
            }
            // Saves the list position, plate category and thickness to preferences, then opens the
            // plate edit dialog for this plate with an ActionTask of kind 9 as its callback; the
            // dialog object is not kept here.
            case 3: {
                ProjectListAdapter projectListAdapter = (ProjectListAdapter) this.holder;
                PlateModel plateModel = (PlateModel) this.item;
                ProjectPlateActivity kpref = ((PlateTitleInputListener) projectListAdapter.listener).activity;
                CutClickApp.setIntPref(kpref.activity, "plateCatRecyclerPosition", this.position);
                CutClickApp.setIntPref(kpref.activity, "plateCat", kpref.plateCat);
                CutClickApp.setStringPref(kpref.activity, "plateThickness", kpref.plateThickness);
                new PlateEditDialog(kpref.activity, plateModel.getId(), null, kpref.projectId, new ActionTask(kpref, 9, plateModel));
                return;
            }
            // Kind 4 selects a thickness string; clicking the value already stored in plateRepo
            // does nothing.
            case 4: {
                PartAdapter partAdapter = (PartAdapter) this.holder;
                TextItemHolder summaryViewHolder = (TextItemHolder) this.item;
                Context context = partAdapter.activity;
                ArrayList<String> arrayList = partAdapter.list;
                int i = this.position;
                if (!Objects.equals(arrayList.get(i), (String) partAdapter.plateRepo)) {
                    String string = (String) partAdapter.list.get(i);
                    // The new value is stored on the adapter and on the callback's owner, so both
                    // hold the same thickness.
                    partAdapter.plateRepo = string;
                    ((FocusKeyboardCallback) partAdapter.callback).owner.thickness = string;
                    // Restyle the clicked row as selected: plate color, selected border and bold
                    // font.
                    TextView textView = summaryViewHolder.binding.secondTextView;
                    textView.setTextColor(context.getResources().getColor(R.color.colorPlate));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.boundary_item_selected));
                    textView.setTypeface(ResourcesCompat.getFont(context, R.font.iransans_bold));
                    // projectRepo holds the previously selected view; it is null before the first
                    // selection, so the reset is skipped then.
                    TextView textView2 = (TextView) partAdapter.projectRepo;
                    if (textView2 != null) {
                        textView2.setTextColor(context.getResources().getColor(R.color.colorDarkGrey));
                        ((TextView) partAdapter.projectRepo).setBackground(context.getResources().getDrawable(R.drawable.boundary_item_normal));
                        ((TextView) partAdapter.projectRepo).setTypeface(ResourcesCompat.getFont(context, R.font.iransans));
                    }
                    // Remember the clicked view so the next selection can reset it.
                    partAdapter.projectRepo = (TextView) view;
                    return;
                }
                return;
            }
            // Same pattern as kind 4, but the value is reported through ResultCallback and only
            // the text color changes.
            case 5: {
                PartAdapter partAdapter2 = (PartAdapter) this.holder;
                app.adapter.DialogHolder detailViewHolder = (app.adapter.DialogHolder) this.item;
                Context context2 = partAdapter2.activity;
                ArrayList<String> arrayList2 = partAdapter2.list;
                int i2 = this.position;
                if (!Objects.equals(arrayList2.get(i2), (String) partAdapter2.plateRepo)) {
                    String string2 = (String) partAdapter2.list.get(i2);
                    partAdapter2.plateRepo = string2;
                    ((ResultCallback) partAdapter2.callback).onResult(string2);
                    detailViewHolder.binding.label.setTextColor(context2.getResources().getColor(R.color.colorPlate));
                    TextView textView3 = (TextView) partAdapter2.projectRepo;
                    if (textView3 != null) {
                        textView3.setTextColor(context2.getResources().getColor(R.color.colorPrimary));
                    }
                    partAdapter2.projectRepo = (TextView) view;
                    return;
                }
                return;
            }
            case 6: {
                // Kind 6 has no same-item check, so clicking the selected row again shows the same
                // mark and calls onSelected again.
                PlateAdapter plateAdapter = (PlateAdapter) this.holder;
                LinearBindingHolder linearBindingHolder = (LinearBindingHolder) this.item;
                // Only one mark is visible at a time: the previous mark is hidden, then the new one
                // is shown.
                CircleImageView circleImageView = (CircleImageView) plateAdapter.plateRepo;
                if (circleImageView != null) {
                    circleImageView.setVisibility(View.GONE);
                }
                ((CircleImageView) linearBindingHolder.binding.tertiary).setVisibility(View.VISIBLE);
                plateAdapter.plateRepo = (CircleImageView) linearBindingHolder.binding.tertiary;
                // selected and onSelected both take the item at this position.
                plateAdapter.selected = plateAdapter.items.get(this.position);
                ((ClickCallback) plateAdapter.projectRepo).onSelected((String) plateAdapter.items.get(this.position));
                return;
            }
            // Kind 7 keeps one check icon shown at a time; apiService holds the icon of the last
            // clicked row.
            case 7: {
                CompleteProjectAdapter completeProjectAdapter = (CompleteProjectAdapter) this.holder;
                CaptionHolder captionHolder = (CaptionHolder) this.item;
                ImageView imageView = (ImageView) completeProjectAdapter.apiService;
                // The previous icon is hidden only if it exists, differs from this row's icon and
                // is still visible, so a repeat click on the same row is left to the toggle below.
                if (!(imageView == null || imageView == (ImageView) captionHolder.binding.checkIcon || imageView.getVisibility() != View.VISIBLE)) {
                    CompleteProjectAdapter.animateHide((ImageView) completeProjectAdapter.apiService);
                }
                // The boolean from animateHide decides the stored state: true stores this
                // project's id in registrationState, false stores 0.
                if (CompleteProjectAdapter.animateHide((ImageView) captionHolder.binding.checkIcon)) {
                    ((AppVersionHelper) ((DelayedCallbackTask) completeProjectAdapter.plateDataSource).target).registrationState = ((ProjectModel) completeProjectAdapter.items.get(this.position)).getId();
                } else {
                    ((AppVersionHelper) ((DelayedCallbackTask) completeProjectAdapter.plateDataSource).target).registrationState = 0;
                }
                completeProjectAdapter.apiService = (ImageView) captionHolder.binding.checkIcon;
                return;
            }
            // Kind 8 selects a category; selectedPosition holds a category id, not a list index,
            // and clicking the selected category does nothing.
            case 8: {
                UnitCatsAdapter unitCatsAdapter = (UnitCatsAdapter) this.holder;
                ItemHolder itemHolder = (ItemHolder) this.item;
                Context context3 = unitCatsAdapter.activity;
                if (unitCatsAdapter.items.get(this.position).getId() != unitCatsAdapter.selectedPosition) {
                    int id = unitCatsAdapter.items.get(this.position).getId();
                    unitCatsAdapter.selectedPosition = id;
                    ProjectCabinetActivity cabinetActivity3 = unitCatsAdapter.cabinetListener.activity;
                    // Load the child categories of the selected category
                    SQLiteOpenHelper helper = cabinetActivity3.projectDbHelper;
                    ArrayList<UnitCatsModel> unitCats = new ArrayList<>();
                    String query = "SELECT * FROM unit_cats WHERE parent_id = '" + id + "'";
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    // Columns are read by index 0 to 7, so this depends on the unit_cats column
                    // order.
                    Cursor cursor = writableDatabase.rawQuery(query, null);
                    if (cursor.moveToFirst()) {
                        do {
                            UnitCatsModel model = new UnitCatsModel();
                            model.setId(cursor.getInt(0));
                            model.setParentId(cursor.getInt(1));
                            model.setTitle(cursor.getString(2));
                            model.setCode(cursor.getString(3));
                            model.setCoverBodyR1(cursor.getString(4));
                            model.setCoverBodyR2(cursor.getString(5));
                            model.setCoverBodyL1(cursor.getString(6));
                            model.setCoverBodyL2(cursor.getString(7));
                            unitCats.add(model);
                        } while (cursor.moveToNext());
                    }
                    // Cursor and database are closed before the screen is updated.
                    cursor.close();
                    writableDatabase.close();
                    // With child categories, show them in a horizontal row (orientation 0) with a
                    // listener bound to the activity; with none, hide that row, set this id as
                    // subCatId and load cabinets directly.
                    if (!unitCats.isEmpty()) {
                        ((LinearLayout) cabinetActivity3.binding.subCatsLayout).setVisibility(View.VISIBLE);
                        ProjectListAdapter projectListAdapter3 = new ProjectListAdapter(cabinetActivity3.activity, unitCats);
                        ((RecyclerView) cabinetActivity3.binding.subCatsRecycler).setLayoutManager(new LinearLayoutManager(cabinetActivity3.activity, 0, false));
                        ((RecyclerView) cabinetActivity3.binding.subCatsRecycler).setAdapter(projectListAdapter3);
                        projectListAdapter3.listener = new ProjectCabinetHolder(cabinetActivity3);
                    } else {
                        ((LinearLayout) cabinetActivity3.binding.subCatsLayout).setVisibility(View.GONE);
                        cabinetActivity3.subCatId = id;
                        cabinetActivity3.loadCabinets();
                    }
                    // The selected background depends on the adapter's clickable flag; the text
                    // turns white either way.
                    if (unitCatsAdapter.clickable) {
                        itemHolder.binding.label.setBackground(context3.getResources().getDrawable(R.drawable.border_rounded_background_button));
                    } else {
                        itemHolder.binding.label.setBackground(context3.getResources().getDrawable(R.drawable.border_see_more_button));
                    }
                    itemHolder.binding.label.setTextColor(Color.parseColor("#ffffff"));
                    // Clear the previous selection's background and color; selectedView is null
                    // before the first click.
                    TextView textView4 = unitCatsAdapter.selectedView;
                    if (textView4 != null) {
                        textView4.setBackground(null);
                        unitCatsAdapter.selectedView.setTextColor(context3.getResources().getColor(R.color.colorPrimary_a));
                    }
                    unitCatsAdapter.selectedView = (TextView) view;
                    return;
                }
                return;
            }
            // Kind 9 selects a subcategory: the id is stored in projectId and as the activity's
            // subCatId, then both cabinet lists reload and the x3 preference is reset to 0.
            case 9: {
                ProjectListAdapter projectListAdapter4 = (ProjectListAdapter) this.holder;
                TextViewHolder textViewHolder = (TextViewHolder) this.item;
                Context context4 = projectListAdapter4.activity;
                if (((UnitCatsModel) projectListAdapter4.items.get(this.position)).getId() != projectListAdapter4.projectId) {
                    int id2 = ((UnitCatsModel) projectListAdapter4.items.get(this.position)).getId();
                    projectListAdapter4.projectId = id2;
                    ProjectCabinetActivity cabinetActivity4 = ((ProjectCabinetHolder) projectListAdapter4.listener).activity;
                    cabinetActivity4.subCatId = id2;
                    cabinetActivity4.loadCabinets();
                    cabinetActivity4.loadProjectCabinets(false);
                    CutClickApp.setIntPref(cabinetActivity4.activity, "x3", 0);
                    textViewHolder.binding.label.setTextColor(context4.getResources().getColor(R.color.colorPlate));
                    // selection holds the previously chosen view and is null until the first
                    // click.
                    TextView textView5 = (TextView) projectListAdapter4.selection;
                    if (textView5 != null) {
                        textView5.setTextColor(context4.getResources().getColor(R.color.colorPrimary));
                    }
                    projectListAdapter4.selection = (TextView) view;
                    return;
                }
                return;
            }
            // Kinds 10 and 11 select a vote option for two holder types: extraItems holds the last
            // shown mark, and the chosen option's id is written to the dialog's page field.
            case 10: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) this.holder;
                RelativeViewHolder relativeViewHolder = (RelativeViewHolder) this.item;
                View view2 = (View) multiViewAdapter.extraItems;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                relativeViewHolder.binding.selectedMark.setVisibility(View.VISIBLE);
                multiViewAdapter.extraItems = relativeViewHolder.binding.selectedMark;
                ((DialogHolder) multiViewAdapter.context).dialog.page = ((VoteOption) ((List) multiViewAdapter.items).get(this.position)).getId();
                return;
            }
            case 11: {
                MultiViewAdapter multiViewAdapter2 = (MultiViewAdapter) this.holder;
                ButtonViewHolder buttonViewHolder = (ButtonViewHolder) this.item;
                View view3 = (View) multiViewAdapter2.extraItems;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                ((View) buttonViewHolder.binding.selectedMark).setVisibility(View.VISIBLE);
                multiViewAdapter2.extraItems = (View) buttonViewHolder.binding.selectedMark;
                ((DialogHolder) multiViewAdapter2.context).dialog.page = ((VoteOption) ((List) multiViewAdapter2.items).get(this.position)).getId();
                return;
            }
            // Any other kind gives the position to the listener as the dialog result, then
            // dismisses the dialog; the listener runs first.
            default:
                ((DialogResultListener) this.item).onDialogResult(((AlertDialogHelper) this.holder).dialog, this.position);
                ((AlertDialogHelper) this.holder).dialog.dismiss();
                return;
        }
    }

    /**
     * Same fields as the first constructor, with item and position swapped in the argument list.
     */
    public ActionClickListener(Object obj, Object obj2, int i, int i2)
    {
        kind = i2;
        holder = obj;
        item = obj2;
        position = i;
    }
}
