/*
 * Runs one of several UI jobs on a target object, chosen by the integer id given at construction.
 * Id 11 refreshes an activity's options menu, and id 16 builds and shows a dialog from a layout
 * whose child views are each looked up and checked. Id 17 stores a preference flag and refreshes
 * badge counts, id 18 reads one integer from the database into a drawer counter, and any other id
 * re-lays out a carousel. The caller must pass a target of the type each id expects, because run()
 * casts it without checking.
 */
package app.tasks;

import android.app.Dialog;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.pelbenix.cutclick.Activity.ActivityMessageHandler;
import com.pelbenix.cutclick.Activity.CompleteProjectActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.PermissionDialogCallback;
import com.pelbenix.cutclick.Activity.ProjectPlatePartActivity;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.adapter.AccountingClickListener;
import app.adapter.ActionClickListener2;
import androidx.appcompat.app.AppCompatActivity;
import binding.AccountingBinding;
import app.dialog.DialogHolder;
import app.listener.SelectListener;
import app.util.UiHelper;
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(); 11, 16, 17 and 18 have their own cases and every other value
     * falls to the carousel branch.
     */
    public final int taskId;
    /**
     * Its runtime type must match taskId, since each branch casts it directly and a mismatch
     * throws ClassCastException inside run().
     */
    public final Object target;

    /**
     * Stores both values without validation, so a wrong id and target pairing only fails later,
     * when run() executes.
     */
    public TaskRunnable(int i, Object obj) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 11:
                ((AppCompatActivity) this.target).invalidateOptionsMenu();
                return;
            case 16:
                // Two casts in a row: the target must be an ActivityMessageHandler, and the object
                // it holds must be a CompleteProjectActivity.
                ActivityMessageHandler messageHandler = (ActivityMessageHandler) this.target;
                CompleteProjectActivity completeActivity = (CompleteProjectActivity) messageHandler.target;
                CompleteProjectActivity context2 = completeActivity.context;
                PermissionDialogCallback callback3 = new PermissionDialogCallback(completeActivity, 3);
                DialogHolder holder = new DialogHolder();
                // -1 marks that nothing is selected yet, before the listeners below can change it.
                holder.selection = -1;
                holder.context = context2;
                Dialog dialog = new Dialog(context2);
                holder.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Inflated with no parent and without attaching, so the root is passed to
                // setContentView later instead of being added to a parent here.
                View dialogView = LayoutInflater.from(context2).inflate(2131558503, (android.view.ViewGroup) null, false);
                // Always holds the id of the view checked most recently, so when a lookup returns
                // null the exception below can name that view's resource.
                int i4 = 2131361959;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(dialogView, 2131361959);
                if (icon != null) {
                    i4 = 2131362036;
                    TextView name = (TextView) ViewBindings.findChildViewById(dialogView, 2131362036);
                    if (name != null) {
                        i4 = 2131362526;
                        LinearLayout select = (LinearLayout) ViewBindings.findChildViewById(dialogView, 2131362526);
                        if (select != null) {
                            i4 = 2131362551;
                            View cardView = (CardView) ViewBindings.findChildViewById(dialogView, 2131362551);
                            if (cardView != null) {
                                i4 = 2131362614;
                                View parentLayout = (LinearLayout) ViewBindings.findChildViewById(dialogView, 2131362614);
                                if (parentLayout != null) {
                                    i4 = 2131363053;
                                    ThemedToggleButtonGroup typeGroup = (ThemedToggleButtonGroup) ViewBindings.findChildViewById(dialogView, 2131363053);
                                    if (typeGroup != null) {
                                        i4 = 2131363054;
                                        ThemedButton type0 = (ThemedButton) ViewBindings.findChildViewById(dialogView, 2131363054);
                                        if (type0 != null) {
                                            i4 = 2131363056;
                                            ThemedButton type1 = (ThemedButton) ViewBindings.findChildViewById(dialogView, 2131363056);
                                            if (type1 != null) {
                                                i4 = 2131363106;
                                                TextView valueText = (TextView) ViewBindings.findChildViewById(dialogView, 2131363106);
                                                if (valueText != null) {
                                                    i4 = 2131363238;
                                                    TextView description = (TextView) ViewBindings.findChildViewById(dialogView, 2131363238);
                                                    if (description != null) {
                                                        // Built only after all nine views were found, so
                                                        // every field of the binding is non-null.
                                                        AccountingBinding accountingBinding = new AccountingBinding((RelativeLayout) dialogView, icon, name, select, typeGroup, type0, type1, valueText, description);
                                                        holder.binding = accountingBinding;
                                                        dialog.setContentView((RelativeLayout) dialogView);
                                                        // Cancelable means the user can dismiss the dialog
                                                        // with back or an outside tap, without choosing
                                                        // anything.
                                                        dialog.setCancelable(true);
                                                        UiHelper.styleDialog(dialog);
                                                        // The three listeners share one holder, so a
                                                        // selection made through one is visible through the
                                                        // others and through holder.binding.
                                                        icon.setOnClickListener(new ActionClickListener2(16, holder));
                                                        typeGroup.setOnSelectListener(new SelectListener(2, holder));
                                                        name.setOnClickListener(new AccountingClickListener(holder, 14, callback3));
                                                        // The company line is hidden when
                                                        // there is no company id or the title is empty.
                                                        // Otherwise it is shown.
                                                        if (UiHelper.user.getCompanies_id() == 0 || UiHelper.user.getCompanies_title().isEmpty()) {
                                                            valueText.setVisibility(View.GONE);
                                                            valueText.setText("");
                                                        } else {
                                                            valueText.setVisibility(View.VISIBLE);
                                                            valueText.setText(UiHelper.user.getCompanies_title());
                                                        }
                                                        // The stored value defaults to 1 when absent. For
                                                        // example, 0 selects the button with id 2131363056,
                                                        // 1 (or no stored value) selects 2131363054, and any
                                                        // other value such as 2 leaves neither selected.
                                                        if (CutClickApp.getInt(context2, "performType", 1) == 0) {
                                                            typeGroup.selectButton(2131363056);
                                                        } else if (CutClickApp.getInt(context2, "performType", 1) == 1) {
                                                            typeGroup.selectButton(2131363054);
                                                        }
                                                        // Showing is the last step, so the dialog first
                                                        // appears with the listeners, company line and
                                                        // selection already set.
                                                        dialog.show();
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
                // Reached only when one of the nested lookups returned null; resources resolve i4
                // to its resource name for the message.
                Resources resources = dialogView.getResources();
                String missingId = "Missing required view with ID: ".concat(resources.getResourceName(i4));
                throw new NullPointerException(missingId);
            case 17:
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    // Any Throwable from storing the flag or refreshing the counts is caught, so
                    // this job never propagates an error to whoever runs it.
                    CutClickApp.putBoolean(mainActivity.getApplicationContext(), "is_support", true);
                    mainActivity.updateBadgeCounts();
                } catch (Throwable th) {
                }
                return;
            case 18:
                ActivityMessageHandler messageHandler2 = (ActivityMessageHandler) this.target;
                ProjectPlatePartActivity partActivity = (ProjectPlatePartActivity) messageHandler2.target;
                TextView countView = partActivity.binding.drawerPanel.countText;
                SQLiteOpenHelper dbHelper = partActivity.dbHelper;
                int partId = partActivity.plateId;
                // The id is concatenated into the SQL text, so the query matches only rows whose
                // id equals the activity's plateId.
                String query = "SELECT * FROM project_plates WHERE id = '" + partId + "'";
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // A null selection-args array is passed because the query has no placeholders.
                Cursor cursor = db.rawQuery(query, null);
                int result = 0;
                // The value from column index 22 of the first matching row is used; with no
                // matching row, result stays 0 and the counter shows "0".
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getInt(22);
                }
                // The cursor is closed before the database, and both are closed before the view is
                // updated, so nothing stays open while the UI changes.
                if (cursor != null) {
                    cursor.close();
                }
                db.close();
                countView.setText(String.valueOf(result));
                // configureDrawer(true) is called only while the drawer is not open for that
                // gravity value; if it is already open, only the counter text changes.
                if (!partActivity.drawer.isDrawerOpen(8388611)) {
                    partActivity.configureDrawer(true);
                }
                return;
            default:
                // The fallback for every unlisted id; requestLayout schedules a new measure and
                // layout pass for the carousel instead of doing one right away.
                CarouselLayoutManager carousel = (CarouselLayoutManager) this.target;
                carousel.requestLayout();
                return;
        }
    }
}
