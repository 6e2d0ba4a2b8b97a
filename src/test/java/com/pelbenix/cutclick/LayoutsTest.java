/*
 * Inflates a fixed list of layouts one after another in a themed context and fails on the first
 * that cannot be built. The list mixes numeric resource ids with R.layout names. Each id is turned
 * into its entry name before inflating, so every failure reports a name. The views are neither
 * attached nor kept. The test checks only that inflation returns a view and throws nothing.
 */
package com.pelbenix.cutclick;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout that the code uses, by the raw id or the name the code gives it, with the
 * app's theme: each view the code looks up must exist and be of a class that can be built.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * The numeric ids stay as they are; an id that names no resource makes getResourceEntryName
     * throw before any inflation, failing the test on that id.
     */
    private static final int[] LAYOUTS = {
            2131558428, 2131558429, 2131558432, 2131558434, 2131558435, 2131558439, 2131558440,
            2131558441, 2131558442, 2131558445, 2131558447, 2131558449, 2131558450, 2131558451,
            2131558452, 2131558453, 2131558455, 2131558456, 2131558459, 2131558461, 2131558463,
            2131558464, 2131558487, 2131558489, 2131558490, 2131558491, 2131558492, 2131558493,
            2131558494, 2131558496, 2131558500, 2131558503, 2131558505, 2131558507, 2131558508,
            2131558510, 2131558512, 2131558513, 2131558520, 2131558526, 2131558527, 2131558528,
            2131558529, 2131558530, 2131558532, 2131558540, 2131558541, 2131558549, 2131558550,
            2131558556, 2131558557, 2131558558, 2131558559, 2131558560, 2131558562, 2131558563,
            2131558564, 2131558565, 2131558566, 2131558568, 2131558569, 2131558570, 2131558571,
            2131558572, 2131558573, 2131558574, 2131558580, 2131558674, 2131558675,
            R.layout.activity_complete_project,
            R.layout.activity_login,
            R.layout.activity_project_cabinet_send,
            R.layout.activity_project_plate,
            R.layout.activity_project_plate_part,
            R.layout.adapter_settings_subject_item,
            R.layout.c_bottom_loading,
            R.layout.cabinet_project_item,
            R.layout.cell_plate_piece,
            R.layout.cell_project_title,
            R.layout.cell_title_detail_binding,
            R.layout.cloud_project,
            R.layout.custom_dialog_plate_edit_form,
            R.layout.custom_keyboard_layout,
            R.layout.custom_toast,
            R.layout.cutting_maps_dialog,
            R.layout.detail,
            R.layout.dialog_add_review,
            R.layout.dialog_cabinet_part,
            R.layout.dialog_keypad_info,
            R.layout.dialog_plate_add,
            R.layout.dialog_plate_color,
            R.layout.dialog_project_material,
            R.layout.dialog_project_picker,
            R.layout.dialog_pvc_wood,
            R.layout.dialog_replay,
            R.layout.fragment_gallery,
            R.layout.fragment_report,
            R.layout.info_dialog,
            R.layout.item_accounting,
            R.layout.item_accounting_project,
            R.layout.item_company_price,
            R.layout.item_machinery,
            R.layout.item_payment,
            R.layout.item_plate_details,
            R.layout.item_project_row,
            R.layout.pop_pay,
            R.layout.pop_select,
            R.layout.progress_dialog,
            R.layout.project_menu_dialog,
            R.layout.row_spinner,
            R.layout.row_spinner_dropdown,
            R.layout.services,
            R.layout.spinner_dropdown_item,
            R.layout.spinner_item,
            R.layout.submitted_projects,
            R.layout.support_message,
            R.layout.tabs_fragment,
            R.layout.vote_options,
            R.layout.vote_options_simple,
            R.layout.wallet
    };

    @Test
    public void everyLayoutInflates() {
        // Wrapping the application in AppTheme lets the theme attributes the layouts read resolve
        // against the app's theme rather than the bare application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // One parent serves every layout: with attachToRoot false it only supplies layout params
        // for each root, so nothing is added to it.
        FrameLayout parent = new FrameLayout(context);
        // The loop stops at the first failure, so layouts after it are not tried in that run.
        for (int layout : LAYOUTS) {
            // The name is looked up outside the try, so an unknown id fails with the resource
            // lookup's own exception instead of the wrapped one.
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // A null root counts as a failure as well, reported by name alone.
                if (inflater.inflate(layout, parent, false) == null) {
                    throw new AssertionError(name);
                }
            } catch (RuntimeException e) {
                // InflateException and any other RuntimeException are wrapped with the layout's
                // name as message and the original as cause; throwables that are not
                // RuntimeException pass through unwrapped.
                throw new AssertionError(name, e);
            }
        }
    }
}
