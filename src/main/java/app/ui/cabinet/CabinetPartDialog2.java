/*
 * Shows one cabinet's part editor as a fragment-hosted dialog. onCreateView binds the
 * tabs_fragment layout. onViewCreated fills the text fields and both lists from ProjectDatabase
 * and attaches CabinetPartClickListener to the controls. onCancel ends part input on the host
 * according to mode. The fields activity, database, unitAdapter, partHost, mode, cabinetId,
 * projectId and cabinetName are read but never assigned here, so whoever creates the dialog must
 * set them before it is shown. mode picks the button labels and the close path: 3 and 4 report
 * back to partHost's activity, and other values only dismiss. The int preference
 * unitPlateRecyclerPosition carries a scroll position for the parts list and is reset to 0 after
 * each use.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Activity.CabinetPartDialogListener;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Model.Cabinet.CabinetProjectModel;
import com.pelbenix.cutclick.R;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.adapter.MultiViewAdapter;
import app.adapter.PartAdapter;
import app.binding.project.HomeViews;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.listener.SelectListener;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;

import java.util.ArrayList;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

public final class CabinetPartDialog2 extends BottomSheetDialogFragment {
    public ProjectCabinetPartActivity activity;
    public HomeViews binding;
    public String cabinetName;
    public LocalDbHelper settings;
    public PartAdapter unitAdapter;
    public ProjectDatabase database;
    public CabinetPartDialogListener partHost;
    /**
     * These default to 0 until set; cabinetId selects both the cabinet row and its parts.
     */
    public int mode, cabinetId, projectId;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.tabs_fragment, viewGroup, false);
        // Every required child is looked up in turn; the id of the first missing one is reported.
        int id = 2131361938;
        ThemedButton firstButton = (ThemedButton) ViewBindings.findChildViewById(view, 2131361938);
        if (firstButton != null) {
            id = 2131361939;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361939);
            if (imageView != null) {
                id = 2131361967;
                TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131361967);
                if (firstText != null) {
                    id = 2131362016;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362016);
                    if (secondText != null) {
                        id = 2131362038;
                        ThemedButton secondButton = (ThemedButton) ViewBindings.findChildViewById(view, 2131362038);
                        if (secondButton != null) {
                            id = 2131362118;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362118);
                            if (thirdText != null) {
                                id = 2131362268;
                                TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362268);
                                if (firstInput != null) {
                                    id = 2131362279;
                                    TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                            2131362279);
                                    if (secondInput != null) {
                                        id = 2131362482;
                                        // Some views are only checked for presence and are not
                                        // passed to HomeViews, but a layout without them still
                                        // fails here.
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131362482) != null) {
                                            id = 2131362487;
                                            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                    2131362487);
                                            if (inputLayout != null) {
                                                id = 2131362513;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                        2131362513);
                                                if (linearLayout != null) {
                                                    id = 2131362521;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362521)
                                                            != null) {
                                                        id = 2131362527;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362527)
                                                                != null) {
                                                            id = 2131362863;
                                                            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    2131362863);
                                                            if (firstList != null) {
                                                                id = 2131362886;
                                                                RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                        2131362886);
                                                                if (secondList != null) {
                                                                    id = 2131363053;
                                                                    ThemedToggleButtonGroup toggleGroup = (ThemedToggleButtonGroup) ViewBindings.findChildViewById(view,
                                                                            2131363053);
                                                                    if (toggleGroup != null) {
                                                                        id = 2131363057;
                                                                        if ((ShadowLayout) ViewBindings.findChildViewById(view,
                                                                                2131363057) != null) {
                                                                            id = 2131363263;
                                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                                    2131363263) != null) {
                                                                                ConstraintLayout root;
                                                                                // HomeViews receives the root and the thirteen views
                                                                                // found above, in lookup order. The rest of the
                                                                                // class reaches them through the binding's field
                                                                                // names, such as footer, bannerSlot and searchBox.
                                                                                this.binding = new HomeViews(root = (ConstraintLayout) view,
                                                                                        firstButton, imageView, firstText, secondText, secondButton,
                                                                                        thirdText, firstInput, secondInput, inputLayout, linearLayout,
                                                                                        firstList, secondList, toggleGroup);
                                                                                CutClickApp.applyInsetsListener(root);
                                                                                return (ConstraintLayout) this.binding.topBar;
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
        // This point is reached only when a lookup returned null. id then holds that view's id,
        // and getResourceName turns it into the name shown in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ProjectCabinetPartActivity projectCabinetPartActivity = this.activity;
        int cabinetId = this.cabinetId;
        ProjectDatabase projectDatabase = this.database;
        int mode = this.mode;
        // The header is shown only in mode 4.
        if (mode == 3) {
            ((TextView) this.binding.placeholder).setText("ثبت یونیت");
            ((TextView) this.binding.header).setVisibility(View.GONE);
        } else if (mode == 2) {
            ((TextView) this.binding.placeholder).setText("ثبت یونیت");
            ((TextView) this.binding.header).setVisibility(View.GONE);
        } else if (mode == 4) {
            ((TextView) this.binding.placeholder).setText("تایید و ادامه");
            ((TextView) this.binding.header).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.binding.placeholder).setText("تایید");
            ((TextView) this.binding.header).setVisibility(View.GONE);
        }
        // getCabinet must return a non-null model here, since its getters are called directly. The
        // info and assembly detail it supplies seed the two inputs that the save action reads
        // back.
        CabinetProjectModel cabinet = projectDatabase.getCabinet(cabinetId);
        ((TextInputEditText) this.binding.searchBox).setText(cabinet.getInfo());
        ((TextInputEditText) this.binding.bannerSlot).setText(cabinet.getAssembleDetail());
        // Clearing the saved position first makes setupUnitList open the parts list at the top.
        CutClickApp.setIntPref(projectCabinetPartActivity, "unitPlateRecyclerPosition", 0);
        setupUnitList();
        // The asset list is a MultiViewAdapter built with 1. The empty list and model set first
        // are replaced by the cabinet's assets and a freshly loaded model of the same cabinet
        // before notifyDataSetChanged.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(1);
        multiViewAdapter.context = new ArrayList<>();
        multiViewAdapter.items = new CabinetProjectModel();
        multiViewAdapter.extraItems = new ProjectDatabase(projectCabinetPartActivity);
        ArrayList assets = projectDatabase.getCabinetAssets(cabinetId);
        CabinetProjectModel cabinet2 = projectDatabase.getCabinet(cabinetId);
        multiViewAdapter.context = assets;
        multiViewAdapter.items = cabinet2;
        multiViewAdapter.notifyDataSetChanged();
        // 1 is vertical orientation and false means the layout is not reversed; setupUnitList uses
        // the same settings.
        this.binding.listPrimary.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.binding.listPrimary.setAdapter(multiViewAdapter);
        ((ThemedToggleButtonGroup) this.binding.appBar).setOnSelectListener(new SelectListener(3, this));
        ThemedToggleButtonGroup themedToggleButtonGroup = (ThemedToggleButtonGroup) this.binding.appBar;
        themedToggleButtonGroup.selectButton(((ThemedButton) this.binding.scroll).getId());
        ((TextView) this.binding.footer).setOnClickListener(new CabinetPartClickListener(this, 0));
        if (!((TextInputEditText) this.binding.bannerSlot).getEditableText().toString().isEmpty()) {
            ((TextView) this.binding.footer).callOnClick();
        }
        // logo closes according to mode (action 1), header dismisses (action 2), and placeholder
        // saves through the listener's default branch (action 3).
        this.binding.logo.setOnClickListener(new CabinetPartClickListener(this, 1));
        ((TextView) this.binding.header).setOnClickListener(new CabinetPartClickListener(this, 2));
        ((TextView) this.binding.placeholder).setOnClickListener(new CabinetPartClickListener(this, 3));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A plain Dialog with MyAlertDialogTheme takes the place of the bottom sheet's own dialog.
        // activity must already be set, because it is the dialog's context.
        return new Dialog(this.activity, R.style.MyAlertDialogTheme);
    }

    /**
     * Loads the sorted plate parts for this project and cabinet into the shared unitAdapter and
     * attaches it; it can run again to reload with the same adapter instance. The saved position
     * goes through Math.max, so a stored -3 scrolls to 0. The preference is then cleared, so a
     * later reload starts at the top unless a new position is stored first.
     */
    public final void setupUnitList() {
        ProjectCabinetPartActivity projectCabinetPartActivity = this.activity;
        ArrayList sortedParts = this.database.getSortedPlateParts(this.projectId, this.cabinetId);
        this.binding.listSecondary.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        PartAdapter partAdapter = this.unitAdapter;
        partAdapter.items = sortedParts;
        partAdapter.notifyDataSetChanged();
        this.binding.listSecondary.setAdapter(partAdapter);
        this.binding.listSecondary.scrollToPosition(Math.max(CutClickApp.getIntPref(projectCabinetPartActivity, "unitPlateRecyclerPosition", 0), 0));
        CutClickApp.setIntPref(projectCabinetPartActivity, "unitPlateRecyclerPosition", 0);
        this.binding.listSecondary.setNestedScrollingEnabled(true);
        // Each call attaches a new PlatePartUpdater bound to this dialog, replacing the earlier
        // callback.
        partAdapter.callback = new PlatePartUpdater(this);
    }

    /**
     * Opens CabinetPartFragment for one plate part with its own ProjectDatabase and LocalDbHelper.
     * The fragment receives projectId in cabinetIndex and cabinetId in partIndex, and part starts
     * as null.
     */
    public final void showUnitSizeDialog(int projectPlateId, int partId) {
        ProjectCabinetPartActivity projectCabinetPartActivity = this.activity;
        int projectId = this.projectId;
        int cabinetId = this.cabinetId;
        String cabinetName = this.cabinetName;
        CabinetPartFragment cabinetPartFragment = new CabinetPartFragment();
        cabinetPartFragment.part = null;
        cabinetPartFragment.activity = projectCabinetPartActivity;
        cabinetPartFragment.cabinetIndex = projectId;
        cabinetPartFragment.partIndex = cabinetId;
        cabinetPartFragment.title = cabinetName;
        cabinetPartFragment.projectPlateId = projectPlateId;
        cabinetPartFragment.partId = partId;
        cabinetPartFragment.projectRepository = new ProjectDatabase(projectCabinetPartActivity);
        cabinetPartFragment.plateRepository = new LocalDbHelper(projectCabinetPartActivity);
        // totalSetting is read from the new LocalDbHelper before the fragment is shown.
        cabinetPartFragment.totalSetting = cabinetPartFragment.plateRepository.getTotalSetting();
        cabinetPartFragment.show(getFragmentManager(), "ShowUnitSizeListBottomDialog");
        // helper is set right after show. show only commits a fragment transaction that runs later
        // on the main thread, so helper is in place before the fragment's lifecycle callbacks
        // start.
        cabinetPartFragment.helper = new PlatePartUpdater(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Runs on any cancel, including action 1 in mode 3 through getDialog().cancel(). The list
        // position is reset first on every path.
        CutClickApp.setIntPref(this.activity, "unitPlateRecyclerPosition", 0);
        int mode = this.mode;
        // Mode 3 finishes part input with result 1 and mode 4 with 0; any other mode only
        // dismisses.
        if (mode == 3) {
            ProjectCabinetPartActivity.finishPartInput(this.partHost.activity, 1);
            return;
        }
        if (mode == 4) {
            ProjectCabinetPartActivity.finishPartInput(this.partHost.activity, 0);
        } else {
            dismiss();
        }
    }
}
