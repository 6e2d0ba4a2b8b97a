/*
 * Handles the clicks that CabinetPartDialog2 wires up, with the action fixed for each listener.
 * Action 0 toggles the assembly detail field, 1 closes the dialog in a way that depends on its
 * mode, 2 dismisses it, and any other value saves. Saving writes the cabinet's info and assembly
 * detail, rewrites the old info text inside the labels of that cabinet's parts, deletes each part
 * id held in the unit adapter's list, and then ends part input on the host activity. Every value
 * is read from the dialog at click time, so the dialog's fields and binding must be set before a
 * click.
 */
package app.ui.cabinet;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelbenix.cutclick.Activity.ProjectCabinetPartActivity;
import com.pelbenix.cutclick.Activity.SpecialEffectsUtils;
import com.pelbenix.cutclick.R;

import app.adapter.PartAdapter;
import androidx.core.content.res.ResourcesCompat;
import app.projectdb.ProjectDatabase;

import java.util.ArrayList;

public final class CabinetPartClickListener implements View.OnClickListener {
    public final int action;
    public final CabinetPartDialog2 dialog;

    public CabinetPartClickListener(CabinetPartDialog2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Toggle the assembly detail input and restyle its switch accordingly.
                Context context = this.dialog.activity;
                TextInputLayout textInputLayout = (TextInputLayout) this.dialog.binding.bannerAlt;
                // A shown field is hidden and the switch is
                // drawn as unselected; a hidden field is shown and the switch drawn as selected.
                if (textInputLayout.getVisibility() == View.VISIBLE) {
                    textInputLayout.setVisibility(View.GONE);
                    ((TextView) this.dialog.binding.footer).setBackground(ResourcesCompat.getDrawable(this.dialog.getResources(), R.drawable.unselected_switch_background_white, context.getTheme()));
                    ((TextView) this.dialog.binding.footer).setTextColor(this.dialog.getResources().getColor(R.color.textColorPrimary));
                } else {
                    textInputLayout.setVisibility(View.VISIBLE);
                    ((TextView) this.dialog.binding.footer).setBackground(ResourcesCompat.getDrawable(this.dialog.getResources(), R.drawable.selected_switch_background, context.getTheme()));
                    ((TextView) this.dialog.binding.footer).setTextColor(this.dialog.getResources().getColor(R.color.white));
                }
                return;
            }
            // Mode 3 goes through cancel rather than dismiss so the dialog's onCancel runs; that
            // resets the saved list position and finishes part input with result 1. Mode 4
            // finishes with result 0 directly, and other modes only close.
            case 1: {
                int mode = this.dialog.mode;
                if (mode == 4) {
                    ProjectCabinetPartActivity.finishPartInput(this.dialog.partHost.activity, 0);
                    return;
                } else if (mode == 3) {
                    this.dialog.getDialog().cancel();
                    return;
                } else {
                    this.dialog.dismiss();
                    return;
                }
            }
            // A plain dismiss does not reach onCancel, so the saved list position is not reset on
            // this path.
            case 2: {
                this.dialog.dismiss();
                return;
            }
            // Action 3 and above land here; the dialog wires action 3 to its placeholder view.
            default: {
                PartAdapter partAdapter = this.dialog.unitAdapter;
                ProjectDatabase projectDatabase = this.dialog.database;
                int cabinetId = this.dialog.cabinetId;
                // info comes from searchBox and the assembly detail from bannerSlot, the fields
                // onViewCreated filled from this cabinet, so fields the user left alone are
                // written back as they were.
                String info = ((TextInputEditText) this.dialog.binding.searchBox).getEditableText().toString();
                String assembleDetail = ((TextInputEditText) this.dialog.binding.bannerSlot).getEditableText().toString();
                SQLiteDatabase readableDatabase = projectDatabase.getReadableDatabase();
                StringBuilder cabinetQuery = new StringBuilder();
                cabinetQuery.append("SELECT * FROM cabinet WHERE id = '");
                cabinetQuery.append(cabinetId);
                cabinetQuery.append("'");
                Cursor cabinetCursor = readableDatabase.rawQuery(cabinetQuery.toString(), null);
                if (cabinetCursor.moveToFirst()) {
                    // Column 44 is read before the update below, so it still holds the info text
                    // that is about to be replaced in the part labels.
                    String oldInfo = cabinetCursor.getString(44);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("info", info);
                    contentValues.put("assemble_detail", assembleDetail);
                    projectDatabase.getWritableDatabase().update("cabinet", contentValues, SpecialEffectsUtils.appendInt(cabinetId, "id = "), null);
                    cabinetCursor.close();
                    SQLiteDatabase readableDatabase2 = projectDatabase.getReadableDatabase();
                    StringBuilder partsQuery = new StringBuilder();
                    // The parts are found by comparing against cabinetId written as a quoted
                    // value.
                    partsQuery.append("SELECT * FROM project_plate_parts WHERE y = '");
                    partsQuery.append(cabinetId);
                    partsQuery.append("'");
                    Cursor partsCursor = readableDatabase2.rawQuery(partsQuery.toString(), null);
                    if (partsCursor.moveToFirst()) {
                        SQLiteDatabase writableDatabase;
                        // Carry the new cabinet info over into every part label of this cabinet.
                        do {
                            int partId = partsCursor.getInt(0);
                            String partLabel = partsCursor.getString(26);
                            String unitInfo = partsCursor.getString(30);
                            // With no old info there is nothing to search for, so label and unit
                            // info are written back unchanged; replacing an empty string would
                            // insert info between every character instead. Otherwise every
                            // occurrence is replaced: old info "K1" and info "K2" turn the label
                            // "K1 side" into "K2 side". When old info has text, both partLabel and
                            // unitInfo must be non-null, since replace is called on them.
                            boolean noOldInfo = oldInfo == null || oldInfo.isEmpty();
                            String newPartLabel = noOldInfo ? partLabel : partLabel.replace(oldInfo, info);
                            String newUnitInfo = noOldInfo ? unitInfo : unitInfo.replace(oldInfo, info);
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("aa", newPartLabel);
                            contentValues2.put("unit_info", newUnitInfo);
                            // writableDatabase keeps the handle from the last pass, and it is
                            // closed once after the loop.
                            writableDatabase = projectDatabase.getWritableDatabase();
                            writableDatabase.update("project_plate_parts", contentValues2, SpecialEffectsUtils.appendInt(partId, "id = "), null);
                        } while (partsCursor.moveToNext());
                        partsCursor.close();
                        writableDatabase.close();
                    } else {
                        partsCursor.close();
                    }
                } else {
                    cabinetCursor.close();
                }
                // These deletions run whether or not the cabinet row was found. Each list entry
                // must be an Integer part id, because it is cast before deleteProjectPlatePart.
                if (partAdapter.list != null && !partAdapter.list.isEmpty()) {
                    ArrayList list = partAdapter.list;
                    int size = list.size();
                    int index = 0;
                    while (index < size) {
                        projectDatabase.deleteProjectPlatePart((Integer) list.get(index));
                        index++;
                    }
                }
                // Result 0 is the same value the close action passes in mode 4.
                ProjectCabinetPartActivity.finishPartInput(this.dialog.partHost.activity, 0);
            }
        }
    }
}
