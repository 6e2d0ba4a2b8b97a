/*
 * Builds and at once shows a dialog for entering a new plate or editing a saved one. The
 * constructor loads the plate from LocalDbHelper by id and resolves every required view. It then
 * picks one of three modes, based on whether a saved ProjectPlateModel is passed and whether the
 * plate code contains "D". Each mode sets which views are visible and prefills length, width,
 * count and title. After that the constructor fills a horizontal thickness list, attaches
 * listeners that are handed this object, and calls show(). Those listeners share the public
 * fields, mainly pieces, thickness and the two mode flags, and reach the widgets through views.
 * updatePieceList redraws the piece list, and styleChoice flips a choice between its selected and
 * default look.
 */
package app.ui.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.R;

import app.adapter.ActionClickListener;
import app.adapter.MultiViewAdapter;
import app.adapter.PartAdapter;
import androidx.core.content.res.ResourcesCompat;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import app.util.UiHelper;

import java.util.Objects;

import java.util.ArrayList;

public final class PlateEditDialog {
    /**
     * Holds the resolved widgets under their aliases. The constructor fills it before any listener
     * is created, and updatePieceList reads pieceLayout and pieceRecyclerView from it.
     */
    public final InputLayoutBinding views;
    public final Activity activity;
    /**
     * Created for each instance and shown at the end of the constructor; its content is the
     * inflated RelativeLayout.
     */
    public final Dialog dialog;
    /**
     * Source of a saved entry's pieces; it is read only when that entry's getPiece() is 1.
     */
    public final ProjectDatabase pieceStore;
    /**
     * Raw list drawn by updatePieceList. It starts empty and is replaced, not added to, when saved
     * pieces are loaded.
     */
    public ArrayList pieces = new ArrayList<>();
    /**
     * Starts as the plate's own thickness and is passed to the thickness list adapter. It is not
     * final, so it can be reassigned after construction.
     */
    public String thickness;
    /**
     * Null when a new plate is being entered; otherwise it is the saved entry being edited.
     */
    public final ProjectPlateModel projectPlate;
    /**
     * True only for a new entry whose plate code contains "D"; such an entry takes its length and
     * width typed by hand.
     */
    public boolean doubleNew = false;
    /**
     * True whenever a saved entry is passed. At most one of the two flags is set, and with neither
     * set the dialog is in plain new-entry mode.
     */
    public boolean isEditing = false;

    /**
     * Constructing the dialog also displays it. When project is non-null, its title, its count
     * and, for "D" plates, its length and width prefill the inputs.
     */
    public PlateEditDialog(ProjectPlateActivity activity, int plateId, ProjectPlateModel project, int position, PaymentDialogCallback callback) {
        this.activity = activity;
        // Opened per dialog and used only to load saved pieces.
        this.pieceStore = new ProjectDatabase(activity);

        // A local only: it supplies the plate record and the thickness list and is not kept after
        // the constructor.
        LocalDbHelper localDb = new LocalDbHelper(activity);

        this.dialog = new Dialog(activity);
        // plateId must resolve to a plate, because the result is used on the lines below with no
        // null check.
        PlateModel plate = localDb.findPlateById(plateId);
        this.projectPlate = project;
        this.thickness = plate.getThickness();
        // Inflated without a parent so the whole root can be given to the dialog. It must be a
        // RelativeLayout because of the cast before setContentView.
        View root = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_plate_edit_form, null, false);

        // id always holds the id of the lookup just made. So when any check below fails and
        // control falls out of the nesting, the exception at the end names that exact view.
        int id = R.id.gazLabel;
        TextView lblGaz = (TextView) ViewBindings.findChildViewById(root, id);
        if (lblGaz != null) {
            id = R.id.closeBtn;
            ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(root, id);
            if (closeBtn != null) {
                id = R.id.option1Text;
                TextView option1Text = (TextView) ViewBindings.findChildViewById(root, id);
                if (option1Text != null) {
                    id = R.id.imageView4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView4 != null) {
                        id = R.id.option2Text;
                        TextView option2Text = (TextView) ViewBindings.findChildViewById(root, id);
                        if (option2Text != null) {
                            id = R.id.option3Text;
                            TextView option3Text = (TextView) ViewBindings.findChildViewById(root, id);
                            if (option3Text != null) {
                                id = R.id.titleInput;
                                TextInputEditText titleInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                                if (titleInput != null) {
                                    id = R.id.countInput;
                                    EditText countInput = (EditText) ViewBindings.findChildViewById(root, id);
                                    if (countInput != null) {
                                        id = R.id.lengthInput;
                                        EditText lengthInput = (EditText) ViewBindings.findChildViewById(root, id);
                                        if (lengthInput != null) {
                                            id = R.id.widthInput;
                                            EditText widthInput = (EditText) ViewBindings.findChildViewById(root, id);
                                            if (widthInput != null) {
                                                id = R.id.titleLayout;
                                                LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                if (titleLayout != null) {
                                                    id = R.id.buttonsLayout;
                                                    LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                    if (buttonsLayout != null) {
                                                        id = R.id.gazLayout;
                                                        LinearLayout gazLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                        if (gazLayout != null) {
                                                            id = R.id.sizeCard;
                                                            CardView sizeCard = (CardView) ViewBindings.findChildViewById(root, id);
                                                            if (sizeCard != null) {
                                                                id = R.id.chooseListLayout;
                                                                LinearLayout chooseListLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                if (chooseListLayout != null) {
                                                                    id = R.id.sizeCardLayout2;
                                                                    LinearLayout sizeCardLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (sizeCardLayout2 != null) {
                                                                        id = R.id.listLayout;
                                                                        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (listLayout != null) {
                                                                            id = R.id.listRecyclerView;
                                                                            RecyclerView listRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                            if (listRecyclerView != null) {
                                                                                id = R.id.pieceRecyclerView;
                                                                                RecyclerView pieceRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                if (pieceRecyclerView != null) {
                                                                                    id = R.id.saveBtn;
                                                                                    TextView saveBtn = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (saveBtn != null) {
                                                                                        id = R.id.editBtn;
                                                                                        TextView editBtn = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (editBtn != null) {
                                                                                            id = R.id.deleteBtn;
                                                                                            TextView deleteBtn = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                            if (deleteBtn != null) {
                                                                                                id = R.id.sizeLabelTxt;
                                                                                                TextView sizeLabel = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (sizeLabel != null) {
                                                                                                    id = R.id.titleLabel;
                                                                                                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (titleLabel != null) {
                                                                                                        id = R.id.sizeLabelTxt2;
                                                                                                        TextView sizeLabel2 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (sizeLabel2 != null) {
                                                                                                            id = R.id.textView09;
                                                                                                            TextView textView09 = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (textView09 != null) {
                                                                                                                // Reached only after every lookup above returned a
                                                                                                                // view, including those not stored in the binding.
                                                                                                                RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                                                InputLayoutBinding binding = new InputLayoutBinding();
                                                                                                                binding.option1Text = option1Text;
                                                                                                                binding.option2Text = option2Text;
                                                                                                                binding.option3Text = option3Text;
                                                                                                                binding.titleInput = titleInput;
                                                                                                                binding.countInput = countInput;
                                                                                                                binding.lengthInput = lengthInput;
                                                                                                                binding.widthInput = widthInput;
                                                                                                                // pieceLayout is the chooseListLayout container,
                                                                                                                // which updatePieceList shows or hides.
                                                                                                                binding.pieceLayout = chooseListLayout;
                                                                                                                binding.pieceRecyclerView = pieceRecyclerView;
                                                                                                                // The same views under the names the dialog's listeners read.
                                                                                                                binding.choiceA = binding.typeLabel = option1Text;
                                                                                                                binding.submitButton = option2Text;
                                                                                                                binding.choiceB = option3Text;
                                                                                                                binding.firstInput = titleInput;
                                                                                                                binding.descriptionInput = countInput;
                                                                                                                binding.otherDaysInput = lengthInput;
                                                                                                                binding.secondInput = binding.daysInput = widthInput;
                                                                                                                // Assigned before any listener below is built, so
                                                                                                                // listeners that hold this object can reach the
                                                                                                                // widgets through views.
                                                                                                                this.views = binding;
                                                                                                                dialog.setContentView(rootLayout);
                                                                                                                // A back press can cancel the dialog.
                                                                                                                dialog.setCancelable(true);
                                                                                                                UiHelper.styleDialog(dialog);

                                                                                                                // a new double plate is entered by size, an existing one is edited
                                                                                                                if (project == null && plate.getCode().contains("D")) {
                                                                                                                    // Example: with no saved entry and a code containing
                                                                                                                    // "D", doubleNew is set. With a saved entry,
                                                                                                                    // isEditing is set whatever the code is. With
                                                                                                                    // neither, both flags stay false.
                                                                                                                    doubleNew = true;
                                                                                                                } else if (project != null) {
                                                                                                                    isEditing = true;
                                                                                                                }

                                                                                                                // The second argument tells the shared watcher class
                                                                                                                // which field it watches: 0 for width, 1 for length.
                                                                                                                widthInput.addTextChangedListener(new NumberRangeWatcher(this, 0));
                                                                                                                lengthInput.addTextChangedListener(new NumberRangeWatcher(this, 1));
                                                                                                                // At this point only the length field gets an
                                                                                                                // editor-action handler; the title field gets its
                                                                                                                // own with code 0 further down.
                                                                                                                lengthInput.setOnEditorActionListener(new EditorActionListener(this, 1));
                                                                                                                pieceRecyclerView.setNestedScrollingEnabled(true);

                                                                                                                // Plain new-entry mode: the plate's catalog size is
                                                                                                                // shown as labels in the second size card next to
                                                                                                                // the thickness list, with no title row and no edit
                                                                                                                // buttons.
                                                                                                                if (!isEditing && !doubleNew) {
                                                                                                                    titleLayout.setVisibility(View.GONE);
                                                                                                                    sizeCardLayout2.setVisibility(View.VISIBLE);
                                                                                                                    gazLayout.setVisibility(View.GONE);
                                                                                                                    buttonsLayout.setVisibility(View.GONE);
                                                                                                                    listLayout.setVisibility(View.VISIBLE);

                                                                                                                    boolean isDoublePlate = plate.getCode().contains("D");
                                                                                                                    // In this mode the code never contains "D", since
                                                                                                                    // that would have set doubleNew, so only the
                                                                                                                    // asterisk test can leave the labels unset.
                                                                                                                    if (!isDoublePlate && plate.getSize().contains("*")) {
                                                                                                                        // Size as "L*W" is split on a literal asterisk;
                                                                                                                        // without one the labels are left untouched. For
                                                                                                                        // example, "280*183" shows "280" and "183".
                                                                                                                        String[] dims = plate.getSize().split("\\*");
                                                                                                                        // Both sides of the asterisk must be present. "280*"
                                                                                                                        // splits to a single element, and dims[1] then
                                                                                                                        // throws ArrayIndexOutOfBoundsException.
                                                                                                                        sizeLabel2.setText(dims[0]);
                                                                                                                        textView09.setText(dims[1]);
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Editing or new double-plate mode: the title row
                                                                                                                    // replaces the second size card, and the inputs are
                                                                                                                    // prefilled below.
                                                                                                                    titleLayout.setVisibility(View.VISIBLE);
                                                                                                                    sizeCardLayout2.setVisibility(View.GONE);

                                                                                                                    boolean isDoublePlate = plate.getCode().contains("D");
                                                                                                                    // The catalog size prefills the inputs unless a
                                                                                                                    // saved double plate is being edited. Example: a new
                                                                                                                    // "D" plate enters this branch but fails the inner
                                                                                                                    // test, so length and width stay empty. A saved
                                                                                                                    // plate without "D" gets its catalog size, not its
                                                                                                                    // saved L and W.
                                                                                                                    if (!isDoublePlate || project == null) {
                                                                                                                        if (!plate.getCode().contains("D") && plate.getSize().contains("*")) {
                                                                                                                            String[] dims = plate.getSize().split("\\*");
                                                                                                                            lengthInput.setText(dims[0]);
                                                                                                                            widthInput.setText(dims[1]);
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Only saved double plates show their stored length
                                                                                                                        // and width.
                                                                                                                        lengthInput.setText(project.getL());
                                                                                                                        widthInput.setText(project.getW());
                                                                                                                    }

                                                                                                                    // "-1" marks a saved entry with no count, so the
                                                                                                                    // field stays empty; getQ() must not be null here.
                                                                                                                    if (project != null && !project.getQ().equals("-1")) {
                                                                                                                        countInput.setText(project.getQ());
                                                                                                                    }
                                                                                                                    // A piece flag of 1 loads the saved pieces, which
                                                                                                                    // replace the empty list and are drawn right away.
                                                                                                                    if (project != null && project.getPiece() == 1) {
                                                                                                                        pieces = pieceStore.getPlatePieces(project.getId());
                                                                                                                        updatePieceList();
                                                                                                                    }

                                                                                                                    // An edit shows the gaz row and action buttons and
                                                                                                                    // hides the thickness list; a new double plate keeps
                                                                                                                    // the list and hides the buttons.
                                                                                                                    if (isEditing) {
                                                                                                                        buttonsLayout.setVisibility(View.VISIBLE);
                                                                                                                        gazLayout.setVisibility(View.VISIBLE);
                                                                                                                        listLayout.setVisibility(View.GONE);
                                                                                                                    } else {
                                                                                                                        buttonsLayout.setVisibility(View.GONE);
                                                                                                                        gazLayout.setVisibility(View.GONE);
                                                                                                                        listLayout.setVisibility(View.VISIBLE);
                                                                                                                    }

                                                                                                                    // styleChoice flips the look, so this marks the
                                                                                                                    // matching choice as selected only if that view
                                                                                                                    // still has the default border when the dialog is
                                                                                                                    // built.
                                                                                                                    if (plate.getType().equals("1")) {
                                                                                                                        styleChoice(option3Text);
                                                                                                                    } else {
                                                                                                                        styleChoice(option1Text);
                                                                                                                    }
                                                                                                                }

                                                                                                                // The size label text depends only on whether the
                                                                                                                // type is "1", in all three modes.
                                                                                                                if (plate.getType().equals("1")) {
                                                                                                                    sizeLabel.setText("ساده");
                                                                                                                } else {
                                                                                                                    sizeLabel.setText("راه\u200cدار");
                                                                                                                }

                                                                                                                // isEditing is set only when project is non-null, so
                                                                                                                // project can be read here.
                                                                                                                if (isEditing) {
                                                                                                                    titleLabel.setText("ویرایش ورق");
                                                                                                                    titleInput.setText(project.getTitle());
                                                                                                                } else {
                                                                                                                    titleLabel.setText("ثبت ورق جدید");
                                                                                                                    // A new entry always starts with an empty title.
                                                                                                                    titleInput.setText("");
                                                                                                                }

                                                                                                                // The list holds every thickness from the local
                                                                                                                // database; the plate's thickness and the argument 1
                                                                                                                // are passed to the adapter with it.
                                                                                                                ArrayList<String> items = localDb.getThicknesses();
                                                                                                                PartAdapter adapter = new PartAdapter(activity, items, thickness, 1);
                                                                                                                listRecyclerView.setAdapter(adapter);
                                                                                                                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                                                                                                                listRecyclerView.setLayoutManager(horizontalLayoutManager);
                                                                                                                // The callback is set after the adapter is attached
                                                                                                                // and is given this dialog object.
                                                                                                                adapter.callback = new FocusKeyboardCallback(this);

                                                                                                                // One listener class serves four views, told apart
                                                                                                                // by codes 0 to 3: the close button, the gaz label,
                                                                                                                // option3Text and option1Text.
                                                                                                                closeBtn.setOnClickListener(new DialogClickListener(this, 0));
                                                                                                                lblGaz.setOnClickListener(new DialogClickListener(this, 1));
                                                                                                                option3Text.setOnClickListener(new DialogClickListener(this, 2));
                                                                                                                option1Text.setOnClickListener(new DialogClickListener(this, 3));

                                                                                                                // option2Text, also aliased as submitButton, gets
                                                                                                                // the list position and the caller's callback along
                                                                                                                // with code 12.
                                                                                                                option2Text.setOnClickListener(new ActionClickListener(
                                                                                                                        this,
                                                                                                                        position,
                                                                                                                        callback,
                                                                                                                        12
                                                                                                                ));

                                                                                                                // The title field's editor action uses code 0; the
                                                                                                                // length field uses code 1 above.
                                                                                                                titleInput.setOnEditorActionListener(new EditorActionListener(this, 0));

                                                                                                                // Runs when the dialog appears, with code 0.
                                                                                                                dialog.setOnShowListener(new FocusOnShowListener(0, this));

                                                                                                                // Because show() is called here, callers get a
                                                                                                                // dialog that is already visible.
                                                                                                                dialog.show();
                                                                                                                // Returning here is the only way to skip the
                                                                                                                // exception below.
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
        // Reached when any lookup returned null; getResourceName turns the id kept in id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Drawables loaded from the same resource share one ConstantState, so equality means the
     * view's background came from border_edittext. The view must have a background, or
     * getBackground() returns null and the call fails.
     */
    public final boolean hasDefaultBackground(View view) {
        return Objects.equals(view.getBackground().getConstantState(), activity.getResources().getDrawable(R.drawable.border_edittext).getConstantState());
    }

    /**
     * Builds a new adapter and layout manager on every call rather than updating an existing
     * adapter, so it must be called again whenever pieces changes or is reassigned.
     */
    public final void updatePieceList() {
        // An empty list hides the piece container, though an empty adapter is still attached
        // below.
        if (!pieces.isEmpty()) {
            ((LinearLayout) this.views.pieceLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) this.views.pieceLayout).setVisibility(View.GONE);
        }
        MultiViewAdapter mAdapter = new MultiViewAdapter(activity, pieces);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView) this.views.pieceRecyclerView).setLayoutManager(mLayoutManager);
        ((RecyclerView) this.views.pieceRecyclerView).setAdapter(mAdapter);
        // extraItems is assigned after the adapter is attached and holds a FocusKeyboardCallback
        // for this dialog.
        mAdapter.extraItems = new FocusKeyboardCallback(this);
    }

    /**
     * Toggles a choice view between two looks, deciding by its current background. Example: a view
     * with the default border becomes selected, with border_edittext_selected, blue text and
     * peyda_medium. Calling again restores border_edittext, dark grey and peyda_bold. Any
     * background other than the default counts as selected and is reset to the default.
     */
    public final void styleChoice(View tvThick) {
        if (hasDefaultBackground(tvThick)) {
            tvThick.setBackground(activity.getResources().getDrawable(R.drawable.border_edittext_selected));
            // Views that are not TextViews change only their background.
            if (tvThick instanceof TextView) {
                TextView thickView = (TextView) tvThick;
                thickView.setTextColor(activity.getResources().getColor(R.color.blueColor));
                thickView.setTypeface(ResourcesCompat.getFont(activity, R.font.peyda_medium));
            }
        } else {
            tvThick.setBackground(activity.getResources().getDrawable(R.drawable.border_edittext));
            if (tvThick instanceof TextView) {
                TextView thickView = (TextView) tvThick;
                thickView.setTextColor(activity.getResources().getColor(R.color.darkGreyColor));
                thickView.setTypeface(ResourcesCompat.getFont(activity, R.font.peyda_bold));
            }
        }
    }

}
