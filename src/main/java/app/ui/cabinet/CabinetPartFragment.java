/*
 * Shows a bottom-sheet form for entering or editing one ProjectPlatePartModel of a project plate,
 * with four dimension fields, editText1, a description, three toggle labels and a grid of option
 * rows. onCreateView binds every view or throws, then onViewCreated wires a custom on-screen
 * keyboard and click listeners, attaches text watchers and fills the header from the project plate
 * and its base plate. When partId is non-zero, it loads the stored part and replays it into the
 * views: toggles through isSelected and toggleSelected, and the app_ref string through
 * programmatic clicks on option rows and labels. The public fields such as projectPlateId, partId,
 * activity and both repositories are read directly by these steps, so they must hold values before
 * the view is created.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.CustomView.VerticalTextView;
import com.pelbenix.cutclick.Model.App.ProjectPlateModel;
import com.pelbenix.cutclick.Model.App.ProjectPlatePartModel;
import com.pelbenix.cutclick.Model.App.TotalSettingModel;
import com.pelbenix.cutclick.Model.WebService.PlateModel;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.binding.project.ConstraintFormBinding;
import androidx.core.content.res.ResourcesCompat;
import app.projectdb.LocalDbHelper;
import app.projectdb.ProjectDatabase;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.UiHelper;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;

/**
 * Extends BottomSheetDialogFragment but builds its own dialog in onCreateDialog. Its state lives
 * in public fields assigned by callers, and the view binding exists only once onCreateView has
 * run.
 */
public final class CabinetPartFragment extends BottomSheetDialogFragment {

    /**
     * Assigned in onCreateView, and every other method reads its views through it, so none of them
     * may run before the view exists.
     */
    public ConstraintFormBinding binding;
    /**
     * Serves as the context for font lookups in toggleSelected and is passed to the dialog in
     * onCreateDialog.
     */
    public ProjectCabinetPartActivity activity;
    /**
     * Looked up with the plate id stored on the project plate to get the base PlateModel, whose
     * type, thickness and size drive the header.
     */
    public LocalDbHelper plateRepository;
    /**
     * Supplies the project plate, looked up by projectPlateId, and the stored part, looked up by
     * partId.
     */
    public ProjectDatabase projectRepository;
    public PlatePartUpdater helper;
    /**
     * Key for getProjectPlate. addTextWatchers and updateHeader both resolve it and chain calls on
     * the result, so it must name an existing project plate.
     */
    public int projectPlateId;
    public int cabinetIndex;
    public int partIndex;
    /**
     * Zero means a new part. Any other value is loaded with getProjectPlatePart and switches the
     * form into edit mode.
     */
    public int partId;
    public String title;
    public TotalSettingModel totalSetting;
    public int plateType;
    public int partCount;
    /**
     * Filled in onViewCreated only in edit mode. For a new part it keeps whatever value it had,
     * which is null unless assigned elsewhere.
     */
    public ProjectPlatePartModel part;

    /**
     * Publishes the base plate into the static UiHelper.plateModel, then attaches one watcher per
     * numeric field. The four dimension fields get a PartViewHolder with an index (editText5=0,
     * editText4=1, editText3=2, editText2=3), and editText1 gets a FieldTextWatcher.
     * addTextChangedListener adds watchers without removing earlier ones, so a second call would
     * make every field report each change twice.
     */
    public final void addTextWatchers() {
        // UiHelper.plateModel is static shared state, so after this call it holds the base plate
        // of the last form that ran this method.
        UiHelper.plateModel = plateRepository.findPlateById(projectRepository.getProjectPlate(this.projectPlateId).getPlateId());
        // All four dimension watchers receive these same two objects, fetched once here rather
        // than at each text change.
        ProjectPlateModel projectPlate = this.projectRepository.getProjectPlate(this.projectPlateId);
        PlateModel plate = this.plateRepository.findPlateById(this.projectRepository.getProjectPlate(this.projectPlateId).getPlateId());
        binding.editText5.addTextChangedListener(new PartViewHolder(this, projectPlate, plate, 0));
        binding.editText4.addTextChangedListener(new PartViewHolder(this, projectPlate, plate, 1));
        binding.editText3.addTextChangedListener(new PartViewHolder(this, projectPlate, plate, 2));
        binding.editText2.addTextChangedListener(new PartViewHolder(this, projectPlate, plate, 3));
        binding.editText1.addTextChangedListener(new FieldTextWatcher(0, this));
    }

    /**
     * A view counts as selected when its background comes from the same drawable resource used for
     * the selected look. Comparing ConstantState objects matches drawables inflated from one
     * resource, even though each getDrawable call returns a new instance. The view must have a
     * background, because getBackground() is dereferenced directly.
     */
    public final boolean isSelected(@NonNull View view) {
        return view.getBackground().getConstantState().equals(getResources().getDrawable(2131230860).getConstantState());
    }

    /**
     * Flips a view between its two looks, reading the current one through isSelected. Every view
     * gets the other background, and a TextView also has its text color and font switched. Because
     * it flips instead of setting a state, a caller that needs a fixed state must check isSelected
     * first, as onViewCreated does.
     */
    public final void toggleSelected(@NonNull View view) {
        if (isSelected(view)) {
            view.setBackground(getResources().getDrawable(2131230851));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(getResources().getColor(2131100515));
                textView.setTypeface(ResourcesCompat.getFont(activity, 2131296259));
            }
        } else {
            // Setting this drawable is what makes isSelected return true for the view afterwards.
            view.setBackground(getResources().getDrawable(2131230860));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(getResources().getColor(2131099648));
                textView.setTypeface(ResourcesCompat.getFont(activity, 2131296258));
            }
        }

    }

    /**
     * Runs after onCreateView has assigned binding. The order of steps matters. Listeners are
     * attached first, so the programmatic clicks used in edit mode reach them. Watchers are added
     * before the fields are filled, so the setText calls that load a saved part also go through
     * the watchers.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout = binding.root;

        // The keyboard receives the hosting activity and the root view, then the id of each
        // EditText it should serve; all five numeric fields are registered, and the description
        // field is not.
        binding.keyboard.setActivity(requireActivity());
        binding.keyboard.setView(constraintLayout);
        binding.keyboard.bindEditText(binding.editText2.getId());
        binding.keyboard.bindEditText(binding.editText3.getId());
        binding.keyboard.bindEditText(binding.editText4.getId());
        binding.keyboard.bindEditText(binding.editText5.getId());
        binding.keyboard.bindEditText(binding.editText1.getId());
        // CabinetFieldHandler takes a case number: 0 for item focus, 1 for key clicks, and 2 or 3
        // for the delayed step at the end of this method.
        binding.keyboard.setOnItemFocusListener(new CabinetFieldHandler(this, 0));
        binding.keyboard.setOnKeyClickListener(new CabinetFieldHandler(this, 1));
        // FormClickListener and PlateOptionListener each take this fragment and a case number that
        // selects the behavior inside the listener. Renumbering a line changes which action a view
        // triggers, even though the view stays the same.
        binding.imageView2.setOnClickListener(new FormClickListener(this, 0));
        // textView28 is also the confirm label, and both modes below set its text.
        binding.textView28.setOnClickListener(new PlateOptionListener(this, 4));
        binding.imageView1.setOnClickListener(new PlateOptionListener(this, 15));
        // The three toggle labels share case 26 and differ only in the view the listener receives.
        binding.textView19.setOnClickListener((new PlateOptionListener(this, 26)));
        binding.textView10.setOnClickListener((new PlateOptionListener(this, 26)));
        binding.textView1.setOnClickListener((new PlateOptionListener(this, 26)));
        binding.linearLayout1.setOnClickListener(new FormClickListener(this, 1));
        binding.textView26.setOnClickListener(new FormClickListener(this, 2));
        binding.textView24.setOnClickListener(new FormClickListener(this, 3));
        binding.textView25.setOnClickListener(new FormClickListener(this, 4));
        binding.textView27.setOnClickListener(new FormClickListener(this, 5));
        binding.textView22.setOnClickListener(new FormClickListener(this, 6));
        binding.textView20.setOnClickListener(new FormClickListener(this, 7));
        binding.textView21.setOnClickListener(new FormClickListener(this, 8));
        binding.textView23.setOnClickListener(new FormClickListener(this, 9));
        binding.textView4.setOnClickListener(new FormClickListener(this, 10));
        binding.textView8.setOnClickListener((new PlateOptionListener(this, 0)));
        binding.textView2.setOnClickListener((new PlateOptionListener(this, 1)));
        binding.textView6.setOnClickListener((new PlateOptionListener(this, 2)));
        binding.textView3.setOnClickListener((new PlateOptionListener(this, 3)));
        binding.textView7.setOnClickListener((new PlateOptionListener(this, 5)));
        binding.textView5.setOnClickListener((new PlateOptionListener(this, 6)));
        binding.textView9.setOnClickListener((new PlateOptionListener(this, 7)));
        binding.textView17.setOnClickListener((new PlateOptionListener(this, 8)));
        binding.textView13.setOnClickListener((new PlateOptionListener(this, 9)));
        binding.textView15.setOnClickListener((new PlateOptionListener(this, 10)));
        binding.textView11.setOnClickListener((new PlateOptionListener(this, 11)));
        binding.textView16.setOnClickListener((new PlateOptionListener(this, 12)));
        binding.textView12.setOnClickListener((new PlateOptionListener(this, 13)));
        binding.textView18.setOnClickListener((new PlateOptionListener(this, 14)));
        binding.textView14.setOnClickListener((new PlateOptionListener(this, 16)));
        binding.relativeLayout8.setOnClickListener((new PlateOptionListener(this, 17)));
        binding.relativeLayout6.setOnClickListener((new PlateOptionListener(this, 18)));
        binding.relativeLayout5.setOnClickListener((new PlateOptionListener(this, 19)));
        binding.relativeLayout7.setOnClickListener((new PlateOptionListener(this, 20)));
        binding.relativeLayout4.setOnClickListener((new PlateOptionListener(this, 21)));
        binding.relativeLayout2.setOnClickListener((new PlateOptionListener(this, 22)));
        binding.relativeLayout1.setOnClickListener((new PlateOptionListener(this, 23)));
        binding.relativeLayout3.setOnClickListener((new PlateOptionListener(this, 24)));
        binding.relativeLayout12.setOnClickListener((new PlateOptionListener(this, 25)));
        binding.relativeLayout10.setOnClickListener((new PlateOptionListener(this, 27)));
        binding.relativeLayout9.setOnClickListener((new PlateOptionListener(this, 28)));
        binding.relativeLayout11.setOnClickListener((new PlateOptionListener(this, 29)));

        addTextWatchers();
        updateHeader();

        // partId decides the mode. A non-zero value loads and displays an existing part, and zero
        // prepares an empty form.
        if (partId != 0) {

            // In edit mode the header label and the confirm label both get the edit text.
            binding.textView37.setText("ویرایش قطعه");
            binding.textView28.setText("ویرایش قطعه");

            // Read after the header and watchers are set up. Its getL and getW strings must parse
            // as numbers, or parseDouble below throws NumberFormatException.
            part = this.projectRepository.getProjectPlatePart(partId);

            // Each stored value from getL and getW is divided by 10, and its decimal string is
            // split at the point. The whole part goes to the first field and the digit after the
            // point to the second. For example, getL() "1234" gives 123.4, so editText2 shows
            // "123" and editText3 shows "4"; "1230" gives 123.0, shown as "123" and "0". By the
            // helpers below, appendDigit("123", "4") rebuilds "1234", while addTenths("123", "4")
            // gives "123.4".
            binding.editText2.setText(String.valueOf(Double.parseDouble(part.getL()) / 10.0).split("\\.")[0]);
            binding.editText3.setText(String.valueOf(Double.parseDouble(part.getL()) / 10).split("\\.")[1]);
            binding.editText4.setText(String.valueOf(Double.parseDouble(part.getW()) / 10.0).split("\\.")[0]);
            binding.editText5.setText(String.valueOf(Double.parseDouble(part.getW()) / 10).split("\\.")[1]);
            // The description and editText1 are set straight from the stored strings, and the
            // editText1 watcher attached earlier sees this text.
            binding.textInputEditText.setText(part.getDescription());
            binding.editText1.setText(part.getQ());


            // Each toggle is brought to the stored state by checking isSelected first and calling
            // toggleSelected only when the two differ, because toggleSelected flips. textView19
            // should be selected exactly when getRg() is "0".
            if (part.getRg().equals("0")) {
                if (!isSelected(binding.textView19)) {
                    toggleSelected(binding.textView19);
                }
            } else if (isSelected(binding.textView19)) {
                toggleSelected(binding.textView19);
            }

            // Same pattern with a numeric test: textView10 is selected when getGazor() is 1, and
            // textView1 below when getCnc() is 1.
            if (part.getGazor() == 1) {
                if (!isSelected(binding.textView10)) {
                    toggleSelected(binding.textView10);
                }
            } else if (isSelected(binding.textView10)) {
                toggleSelected(binding.textView10);
            }

            if (part.getCnc() == 1) {
                if (!isSelected(binding.textView1)) {
                    toggleSelected(binding.textView1);
                }
            } else if (isSelected(binding.textView1)) {
                toggleSelected(binding.textView1);
            }

            // A null app_ref is treated as empty, so no contains check below matches and no option
            // is replayed.
            String app_ref = part.getApp_ref();
            if (app_ref == null)
                app_ref = "";

            // Clicks every option row whose paired image is visible at this moment, before the
            // saved options are replayed below, so the replay clicks start from the state those
            // clicks leave.
            clickVisibleOptions();

            // Each block handles one key family for one suffix, and its else-if chain lets at most
            // one branch run. Order matters for the p keys: "ppp/d" also contains "pp/d" and
            // "p/d", so the longest key must be tested first, or a three-p entry would be read as
            // a shorter one. Every branch clicks the row, and the two longer keys also click one
            // label.
            if(app_ref.contains("ppp/d")){
                binding.relativeLayout8.callOnClick();
                binding.textView18.callOnClick();
            }
            else if(app_ref.contains("pp/d")){
                binding.relativeLayout8.callOnClick();
                binding.textView14.callOnClick();
            }
            else if(app_ref.contains("p/d")){
                binding.relativeLayout8.callOnClick();
            }

            // Same pattern for the /b suffix on relativeLayout6: "ppp/b" adds a click on
            // textView16 and "pp/b" one on textView12.
            if(app_ref.contains("ppp/b")){
                binding.relativeLayout6.callOnClick();
                binding.textView16.callOnClick();
            }
            else if(app_ref.contains("pp/b")){
                binding.relativeLayout6.callOnClick();
                binding.textView12.callOnClick();
            }
            else if(app_ref.contains("p/b")){
                binding.relativeLayout6.callOnClick();
            }

            // Same pattern for the /a suffix on relativeLayout5, with textView15 for "ppp/a" and
            // textView11 for "pp/a".
            if(app_ref.contains("ppp/a")){
                binding.relativeLayout5.callOnClick();
                binding.textView15.callOnClick();
            }
            else if(app_ref.contains("pp/a")){
                binding.relativeLayout5.callOnClick();
                binding.textView11.callOnClick();
            }
            else if(app_ref.contains("p/a")){
                binding.relativeLayout5.callOnClick();
            }

            // Same pattern for the /c suffix on relativeLayout7, with textView17 for "ppp/c" and
            // textView13 for "pp/c".
            if(app_ref.contains("ppp/c")){
                binding.relativeLayout7.callOnClick();
                binding.textView17.callOnClick();
            }
            else if(app_ref.contains("pp/c")){
                binding.relativeLayout7.callOnClick();
                binding.textView13.callOnClick();
            }
            else if(app_ref.contains("p/c")){
                binding.relativeLayout7.callOnClick();
            }

            // The f keys have the same shape: "fd" and "fb" add a label click, and plain "f"
            // clicks only the row. Here "fd/d" does not contain "f/d", but the else-if still keeps
            // a string that holds both keys from clicking relativeLayout4 twice.
            if(app_ref.contains("fd/d")){
                binding.relativeLayout4.callOnClick();
                binding.textView9.callOnClick();
            }
            else if(app_ref.contains("fb/d")){
                binding.relativeLayout4.callOnClick();
                binding.textView5.callOnClick();
            }
            else if(app_ref.contains("f/d")){
                binding.relativeLayout4.callOnClick();
            }

            // /b suffix of the f keys on relativeLayout2, with textView7 for "fd/b" and textView3
            // for "fb/b".
            if(app_ref.contains("fd/b")){
                binding.relativeLayout2.callOnClick();
                binding.textView7.callOnClick();
            }
            else if(app_ref.contains("fb/b")){
                binding.relativeLayout2.callOnClick();
                binding.textView3.callOnClick();
            }
            else if(app_ref.contains("f/b")){
                binding.relativeLayout2.callOnClick();
            }

            // /a suffix of the f keys on relativeLayout1, with textView6 for "fd/a" and textView2
            // for "fb/a".
            if(app_ref.contains("fd/a")){
                binding.relativeLayout1.callOnClick();
                binding.textView6.callOnClick();
            }
            else if(app_ref.contains("fb/a")){
                binding.relativeLayout1.callOnClick();
                binding.textView2.callOnClick();
            }
            else if(app_ref.contains("f/a")){
                binding.relativeLayout1.callOnClick();
            }

            // /c suffix of the f keys on relativeLayout3, with textView8 for "fd/c" and textView4
            // for "fb/c".
            if(app_ref.contains("fd/c")){
                binding.relativeLayout3.callOnClick();
                binding.textView8.callOnClick();
            }
            else if(app_ref.contains("fb/c")){
                binding.relativeLayout3.callOnClick();
                binding.textView4.callOnClick();
            }
            else if(app_ref.contains("f/c")){
                binding.relativeLayout3.callOnClick();
            }

            // The sh keys follow the same shape: "shb" and "sha" add a label click, and plain "sh"
            // clicks only the row. The rows are relativeLayout12, 10, 9 and 11 for the d, b, a and
            // c suffixes.
            if(app_ref.contains("shb/d")){
                binding.relativeLayout12.callOnClick();
                binding.textView23.callOnClick();
            }
            else if(app_ref.contains("sha/d")){
                binding.relativeLayout12.callOnClick();
                binding.textView27.callOnClick();
            }
            else if(app_ref.contains("sh/d")){
                binding.relativeLayout12.callOnClick();
            }

            // /b suffix of the sh keys, with textView21 for "shb/b" and textView25 for "sha/b".
            if(app_ref.contains("shb/b")){
                binding.relativeLayout10.callOnClick();
                binding.textView21.callOnClick();
            }
            else if(app_ref.contains("sha/b")){
                binding.relativeLayout10.callOnClick();
                binding.textView25.callOnClick();
            }
            else if(app_ref.contains("sh/b")){
                binding.relativeLayout10.callOnClick();
            }

            if(app_ref.contains("shb/a")){
                binding.relativeLayout9.callOnClick();
                binding.textView20.callOnClick();
            }
            else if(app_ref.contains("sha/a")){
                binding.relativeLayout9.callOnClick();
                binding.textView24.callOnClick();
            }
            else if(app_ref.contains("sh/a")){
                binding.relativeLayout9.callOnClick();
            }

            if(app_ref.contains("shb/c")){
                binding.relativeLayout11.callOnClick();
                binding.textView22.callOnClick();
            }
            else if(app_ref.contains("sha/c")){
                binding.relativeLayout11.callOnClick();
                binding.textView26.callOnClick();
            }
            else if(app_ref.contains("sh/c")){
                binding.relativeLayout11.callOnClick();
            }

            // The hint prefers the unit title, then the closet title, and falls back to the fixed
            // description hint. An id of zero or an empty title skips that source. A title must be
            // non-null whenever its id is non-zero, because equals is called on it.
            if (part.getUnit_id() != 0 && !part.getUnit_title().equals("")) {
                binding.textInputLayout.setHint(part.getUnit_title());

            } else if (part.getCloset_id() != 0 && !part.getCloset_title().equals("")) {
                binding.textInputLayout.setHint(part.getCloset_title());

            } else {
                binding.textInputLayout.setHint("توضیحات قطعه");
            }


            // The follow-up step runs later through CutClickApp.postDelayed2 with a delay of 200,
            // after the replayed clicks above. The new-part branch does the same with case 3.
            CutClickApp.postDelayed2(200, new CabinetFieldHandler(this, 2));

        } else {
            // A new part gets its own header text and confirm label text, and no stored state is
            // loaded.
            binding.textView37.setText("ثبت قطعه جدید");
            binding.textView28.setText("تایید و ادامه");

            CutClickApp.postDelayed2(200, new CabinetFieldHandler(this, 3));
        }
    }

    /**
     * Replaces the default bottom-sheet dialog with a BackAwareDialog built from this fragment and
     * activity, so activity must be set before the dialog is created.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BackAwareDialog(this, activity);
    }

    /**
     * Inflates the layout, then looks up each child by id in a fixed order, and each lookup must
     * succeed before the next is tried. When all of them succeed, the binding is built and the
     * root is returned. Otherwise control falls out of the nested ifs to the throw at the end.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View onCreateView = inflater.inflate(2131558447, container, false);
        // i is updated before each lookup, so when a lookup returns null it still holds that id
        // for the error message.
        int i = 2131361939;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131361939);
        if (imageView1 != null) {
        i = 2131361962;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131361962);
        if (textView1 != null) {
        i = 2131361999;
        RelativeLayout relativeLayout1 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131361999);
        if (relativeLayout1 != null) {
        i = 2131362000;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362000);
        if (relativeLayout2 != null) {
        i = 2131362001;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362001);
        if (textView2 != null) {
        i = 2131362002;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362002);
        if (textView3 != null) {
        i = 2131362003;
        TextView textView4 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362003);
        if (textView4 != null) {
        i = 2131362004;
        TextView textView5 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362004);
        if (textView5 != null) {
        i = 2131362005;
        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362005);
        if (relativeLayout3 != null) {
        i = 2131362006;
        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362006);
        if (relativeLayout4 != null) {
        i = 2131362007;
        TextView textView6 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362007);
        if (textView6 != null) {
        i = 2131362008;
        TextView textView7 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362008);
        if (textView7 != null) {
        i = 2131362009;
        TextView textView8 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362009);
        if (textView8 != null) {
        i = 2131362010;
        TextView textView9 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362010);
        if (textView9 != null) {
        i = 2131362017;
        TextView textView10 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362017);
        if (textView10 != null) {
        i = 2131362052;
        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362052);
        if (relativeLayout5 != null) {
        i = 2131362053;
        RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362053);
        if (relativeLayout6 != null) {
        i = 2131362054;
        RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362054);
        if (relativeLayout7 != null) {
        i = 2131362055;
        RelativeLayout relativeLayout8 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362055);
        if (relativeLayout8 != null) {
        i = 2131362056;
        TextView textView11 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362056);
        if (textView11 != null) {
        i = 2131362057;
        TextView textView12 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362057);
        if (textView12 != null) {
        i = 2131362058;
        TextView textView13 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362058);
        if (textView13 != null) {
        i = 2131362059;
        TextView textView14 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362059);
        if (textView14 != null) {
        i = 2131362060;
        TextView textView15 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362060);
        if (textView15 != null) {
        i = 2131362061;
        TextView textView16 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362061);
        if (textView16 != null) {
        i = 2131362062;
        TextView textView17 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362062);
        if (textView17 != null) {
        i = 2131362063;
        TextView textView18 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362063);
        if (textView18 != null) {
        i = 2131362066;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362066);
        if (imageView2 != null) {
        i = 2131362072;
        TextView textView19 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362072);
        if (textView19 != null) {
        i = 2131362078;
        LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362078);
        if (linearLayout1 != null) {
        i = 2131362083;
        RelativeLayout relativeLayout9 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362083);
        if (relativeLayout9 != null) {
        i = 2131362084;
        RelativeLayout relativeLayout10 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362084);
        if (relativeLayout10 != null) {
        i = 2131362085;
        TextView textView20 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362085);
        if (textView20 != null) {
        i = 2131362086;
        TextView textView21 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362086);
        if (textView21 != null) {
        i = 2131362087;
        TextView textView22 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362087);
        if (textView22 != null) {
        i = 2131362088;
        TextView textView23 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362088);
        if (textView23 != null) {
        i = 2131362089;
        RelativeLayout relativeLayout11 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362089);
        if (relativeLayout11 != null) {
        i = 2131362090;
        RelativeLayout relativeLayout12 = (RelativeLayout) ViewBindings.findChildViewById(onCreateView, 2131362090);
        if (relativeLayout12 != null) {
        i = 2131362091;
        TextView textView24 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362091);
        if (textView24 != null) {
        i = 2131362092;
        TextView textView25 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362092);
        if (textView25 != null) {
        i = 2131362093;
        TextView textView26 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362093);
        if (textView26 != null) {
        i = 2131362094;
        TextView textView27 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362094);
        if (textView27 != null) {
        i = 2131362109;
        TextView textView28 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131362109);
        if (textView28 != null) {
        i = 2131362273;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(onCreateView, 2131362273);
        if (textInputEditText != null) {
        i = 2131362290;
        EditText editText1 = (EditText) ViewBindings.findChildViewById(onCreateView, 2131362290);
        if (editText1 != null) {
        i = 2131362311;
        EditText editText2 = (EditText) ViewBindings.findChildViewById(onCreateView, 2131362311);
        if (editText2 != null) {
        i = 2131362312;
        EditText editText3 = (EditText) ViewBindings.findChildViewById(onCreateView, 2131362312);
        if (editText3 != null) {
        i = 2131362322;
        EditText editText4 = (EditText) ViewBindings.findChildViewById(onCreateView, 2131362322);
        if (editText4 != null) {
        i = 2131362323;
        EditText editText5 = (EditText) ViewBindings.findChildViewById(onCreateView, 2131362323);
        if (editText5 != null) {
        i = 2131362451;
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362451);
        if (imageView3 != null) {
        i = 2131362452;
        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362452);
        if (imageView4 != null) {
        i = 2131362453;
        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362453);
        if (imageView5 != null) {
        i = 2131362454;
        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362454);
        if (imageView6 != null) {
        i = 2131362455;
        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362455);
        if (imageView7 != null) {
        i = 2131362456;
        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362456);
        if (imageView8 != null) {
        i = 2131362457;
        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362457);
        if (imageView9 != null) {
        i = 2131362458;
        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362458);
        if (imageView10 != null) {
        i = 2131362459;
        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362459);
        if (imageView11 != null) {
        i = 2131362460;
        ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362460);
        if (imageView12 != null) {
        i = 2131362461;
        ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362461);
        if (imageView13 != null) {
        i = 2131362462;
        ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(onCreateView, 2131362462);
        if (imageView14 != null) {
        i = 2131362488;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(onCreateView, 2131362488);
        if (textInputLayout != null) {
        i = 2131362556;
        MyKeyboard myKeyboard = (MyKeyboard) ViewBindings.findChildViewById(onCreateView, 2131362556);
        if (myKeyboard != null) {
        i = 2131362581;
        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362581);
        if (linearLayout2 != null) {
        i = 2131362594;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(onCreateView, 2131362594);
        if (nestedScrollView != null) {
        i = 2131362631;
        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362631);
        if (linearLayout3 != null) {
        i = 2131362632;
        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362632);
        if (linearLayout4 != null) {
        i = 2131362633;
        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362633);
        if (linearLayout5 != null) {
        i = 2131362634;
        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362634);
        if (linearLayout6 != null) {
        i = 2131362639;
        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362639);
        if (linearLayout7 != null) {
        i = 2131362640;
        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362640);
        if (linearLayout8 != null) {
        i = 2131362641;
        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362641);
        if (linearLayout9 != null) {
        i = 2131362642;
        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362642);
        if (linearLayout10 != null) {
        i = 2131362643;
        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362643);
        if (linearLayout11 != null) {
        i = 2131362644;
        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362644);
        if (linearLayout12 != null) {
        i = 2131362645;
        LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362645);
        if (linearLayout13 != null) {
        i = 2131362646;
        LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362646);
        if (linearLayout14 != null) {
        i = 2131362647;
        LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362647);
        if (linearLayout15 != null) {
        i = 2131362648;
        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362648);
        if (linearLayout16 != null) {
        i = 2131362649;
        LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362649);
        if (linearLayout17 != null) {
        i = 2131362650;
        LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(onCreateView, 2131362650);
        if (linearLayout18 != null) {
        i = 2131363057;
        // The shadow layout is only required to exist; the binding does not keep it
        if ((ShadowLayout) ViewBindings.findChildViewById(onCreateView, 2131363057) != null) {
        i = 2131363141;
        VerticalTextView verticalTextView1 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363141);
        if (verticalTextView1 != null) {
        i = 2131363142;
        VerticalTextView verticalTextView2 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363142);
        if (verticalTextView2 != null) {
        i = 2131363143;
        TextView textView29 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363143);
        if (textView29 != null) {
        i = 2131363144;
        TextView textView30 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363144);
        if (textView30 != null) {
        i = 2131363170;
        VerticalTextView verticalTextView3 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363170);
        if (verticalTextView3 != null) {
        i = 2131363171;
        VerticalTextView verticalTextView4 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363171);
        if (verticalTextView4 != null) {
        i = 2131363172;
        TextView textView31 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363172);
        if (textView31 != null) {
        i = 2131363173;
        TextView textView32 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363173);
        if (textView32 != null) {
        i = 2131363218;
        TextView textView33 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363218);
        if (textView33 != null) {
        i = 2131363228;
        TextView textView34 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363228);
        if (textView34 != null) {
        i = 2131363243;
        VerticalTextView verticalTextView5 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363243);
        if (verticalTextView5 != null) {
        i = 2131363244;
        VerticalTextView verticalTextView6 = (VerticalTextView) ViewBindings.findChildViewById(onCreateView, 2131363244);
        if (verticalTextView6 != null) {
        i = 2131363245;
        TextView textView35 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363245);
        if (textView35 != null) {
        i = 2131363246;
        TextView textView36 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363246);
        if (textView36 != null) {
        i = 2131363259;
        TextView textView37 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363259);
        if (textView37 != null) {
        i = 2131363281;
        TextView textView38 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363281);
        if (textView38 != null) {
        i = 2131363283;
        TextView textView39 = (TextView) ViewBindings.findChildViewById(onCreateView, 2131363283);
        if (textView39 != null) {
            // The argument order must match the ConstraintFormBinding constructor exactly.
            // Swapping two views of the same type would still compile but bind the wrong widget to
            // a field.
            binding = new ConstraintFormBinding((ConstraintLayout) onCreateView, imageView1, textView1, relativeLayout1, relativeLayout2, textView2, textView3, textView4, textView5, relativeLayout3, relativeLayout4, textView6, textView7, textView8, textView9, textView10, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, imageView2, textView19, linearLayout1, relativeLayout9, relativeLayout10, textView20, textView21, textView22, textView23, relativeLayout11, relativeLayout12, textView24, textView25, textView26, textView27, textView28, textInputEditText, editText1, editText2, editText3, editText4, editText5, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, textInputLayout, myKeyboard, linearLayout2, nestedScrollView, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, verticalTextView1, verticalTextView2, textView29, textView30, verticalTextView3, verticalTextView4, textView31, textView32, textView33, textView34, verticalTextView5, verticalTextView6, textView35, textView36, textView37, textView38, textView39);
            // The root goes through CutClickApp.prepareRootView before it is handed back to the
            // framework.
            CutClickApp.prepareRootView(binding.root);
            return binding.root;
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
        // Reached only when a lookup returned null. getResourceName turns the id held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(onCreateView.getResources().getResourceName(i)));
    }

    /**
     * Reads the project plate and its base plate and adjusts the form. Base type "1" hides
     * textView19, and thickness "3" hides textView10, textView1 and linearLayout2. Any other value
     * shows those views again, so repeated calls keep visibility in step with the plate. The
     * header text is then written into textView33.
     */
    public final void updateHeader() {
        ProjectPlateModel projectPlate = this.projectRepository.getProjectPlate(this.projectPlateId);
        PlateModel findPlateById = this.plateRepository.findPlateById(projectPlate.getPlateId());
        if (findPlateById.getType().equals("1")) {
            binding.textView19.setVisibility(View.GONE);
        } else {
            this.binding.textView19.setVisibility(View.VISIBLE);
        }
        // A hidden textView10 or textView1 can still be selected. The edit-mode sync in
        // onViewCreated sets them from the stored part without checking visibility.
        if (findPlateById.getThickness().equals("3")) {
            this.binding.textView10.setVisibility(View.GONE);
            this.binding.textView1.setVisibility(View.GONE);
            this.binding.linearLayout2.setVisibility(View.GONE);
        } else {
            this.binding.textView10.setVisibility(View.VISIBLE);
            this.binding.textView1.setVisibility(View.VISIBLE);
            this.binding.linearLayout2.setVisibility(View.VISIBLE);
        }
        // str holds "1" for the type test used in both header branches.
        String str = "1";
        // Without custom dimensions on the project plate, show the plate's own size
        if (projectPlate.getL().equals("0") || projectPlate.getW().equals("0")) {
            TextView textView = this.binding.textView33;
            StringBuilder sb = new StringBuilder();
            sb.append(projectPlate.getTitle());
            sb.append(" (");
            sb.append(findPlateById.getType().equals(str) ? "ساده" : "راه\u200cدار");
            sb.append("/");
            sb.append(findPlateById.getSize().split("\\*")[1]);
            sb.append("*");
            sb.append(findPlateById.getSize().split("\\*")[0]);
            sb.append(")");
            textView.setText(sb.toString());
            // Returns early so the custom-size branch below does not overwrite this header.
            return;
        }
        // With custom dimensions, getW() is printed before getL(). For example, W "600" and L
        // "720" give "title (label/600*720)".
        TextView textView2 = this.binding.textView33;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(projectPlate.getTitle());
        sb2.append(" (");
        sb2.append(findPlateById.getType().equals(str) ? "ساده" : "راه\u200cدار");
        sb2.append("/");
        sb2.append(projectPlate.getW());
        sb2.append("*");
        sb2.append(projectPlate.getL());
        sb2.append(")");
        textView2.setText(sb2.toString());
    }

    /**
     * Each option row is paired with one image: imageView7 with relativeLayout5, 9 with 7, 10 with
     * 8, 8 with 6, 11 with 9, 13 with 11, 14 with 12, 12 with 10, 6 with 4, 4 with 2, 3 with 1 and
     * 5 with 3. A row is clicked once, and only when its image is VISIBLE; INVISIBLE and GONE both
     * count as hidden. The clicks go through the PlateOptionListener cases attached in
     * onViewCreated, so those listeners must already be set.
     */
    public final void clickVisibleOptions() {
        if (binding.imageView7.getVisibility() == View.VISIBLE)
            binding.relativeLayout5.callOnClick();
        if (binding.imageView9.getVisibility() == View.VISIBLE)
            binding.relativeLayout7.callOnClick();
        if (binding.imageView10.getVisibility() == View.VISIBLE)
            binding.relativeLayout8.callOnClick();
        if (binding.imageView8.getVisibility() == View.VISIBLE)
            binding.relativeLayout6.callOnClick();
        if (binding.imageView11.getVisibility() == View.VISIBLE)
            binding.relativeLayout9.callOnClick();
        if (binding.imageView13.getVisibility() == View.VISIBLE)
            binding.relativeLayout11.callOnClick();
        if (binding.imageView14.getVisibility() == View.VISIBLE)
            binding.relativeLayout12.callOnClick();
        if (binding.imageView12.getVisibility() == View.VISIBLE)
            binding.relativeLayout10.callOnClick();

        // The second group covers the four rows used by the f keys, and the first group covers the
        // p and sh rows.
        if (binding.imageView6.getVisibility() == View.VISIBLE)
            binding.relativeLayout4.callOnClick();
        if (binding.imageView4.getVisibility() == View.VISIBLE)
            binding.relativeLayout2.callOnClick();
        if (binding.imageView3.getVisibility() == View.VISIBLE)
            binding.relativeLayout1.callOnClick();
        if (binding.imageView5.getVisibility() == View.VISIBLE)
            binding.relativeLayout3.callOnClick();
    }

    /**
     * Shifts the first number one decimal place left and adds the second: ("123", "4") gives
     * "1234", and ("", "7") gives "7" because empty input counts as 0. A second value above 9 is
     * added as it is, so ("12", "34") gives "154". Both strings must be whole numbers that
     * Integer.parseInt accepts, or NumberFormatException is thrown. A result past the int range
     * wraps around.
     */
    public static String appendDigit(String str, String str2) {
        if (str.isEmpty()) {
            str = "0";
        }
        if (str2.isEmpty()) {
            str2 = "0";
        }
        return String.valueOf((Integer.parseInt(str) * 10) + Integer.parseInt(str2));
    }

    /**
     * Returns "/" only for non-empty input: separator("") is "" and separator("x") is "/".
     */
    public static String separator(String str) {
        return str.isEmpty() ? "" : "/";
    }

    /**
     * Adds the second value as tenths of the first: ("12", "5") gives "12.5", ("", "") gives "0.0"
     * and ("123", "4") gives "123.4". Unlike appendDigit, it accepts decimal inputs.
     */
    public static String addTenths(@NonNull String mm, @NonNull String cm) {
        if (mm.isEmpty()) {
            mm = "0";
        }
        if (cm.isEmpty()) {
            cm = "0";
        }
        // Any parse failure, such as non-numeric text, is caught and gives an empty string instead
        // of an exception.
        try {
            return String.valueOf(Double.parseDouble(mm) + (Double.parseDouble(cm) / 10.0d));
        } catch (Exception e) {
            return "";
        }
    }
}
