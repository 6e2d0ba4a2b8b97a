/*
 * Runs when a selection changes in a toggle group or in the bottom navigation, and reacts
 * according to kind. It stores the choice on the host as a field, a preference or view visibility,
 * then refreshes whatever depends on it. host must be the type that kind casts to, or invoke
 * throws ClassCastException. selected is a ThemedButton for every kind except 4, where it is a
 * MeowBottomNavigation.Model.
 */
package app.listener;

import android.content.Context;
import android.view.View;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Activity.MainCallbacks;
import com.pelbenix.cutclick.Activity.ProjectPlateActivity;
import com.pelbenix.cutclick.Utils.CutClickApp;

import app.dialog.DialogHolder;
import app.order.OrderFragment;
import app.order.ProjectOrderFragment;
import app.ui.cabinet.CabinetPartDialog2;
import app.ui.cabinet.PlateSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;

/**
 * Selection listener of the toggle groups and of the main bottom bar; kind tells which:
 * 1 plain/grained plates of PlateSelectDialog, 2 perform type of the send dialog (TaskRunnable),
 * 3 list shown in CabinetPartDialog2, 4 MainActivity's bottom bar (1 orders, 2 home, 3 company),
 * 5 plain/grained catalogue of ProjectPlateActivity.
 */
public final class SelectListener implements Function1<Object, Unit> {
    public final int kind;
    public final Object host;

    public SelectListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Unit invoke(Object selected) {
        switch (this.kind) {
            case 1: {
                PlateSelectDialog dialog = (PlateSelectDialog) this.host;
                // The second button sets thicknessIndex to 1 and any other button sets it to 2.
                // refreshPlateList runs only after the field is set, so it sees the new value.
                dialog.thicknessIndex = ((ThemedButton) selected).getId() == dialog.binding.secondButton.getId() ? 1 : 2;
                dialog.refreshPlateList();
                break;
            }
            case 2: {
                DialogHolder holder = (DialogHolder) this.host;
                // The first button stands for perform type 1 and the second for 0.
                holder.selection = ((ThemedButton) selected).getId() == 2131363054 ? 1 : 0;
                // The choice is both kept on the holder and saved as the performType preference,
                // so holder.context must be a Context.
                CutClickApp.setIntPref((Context) holder.context, "performType", holder.selection);
                break;
            }
            case 3: {
                CabinetPartDialog2 dialog = (CabinetPartDialog2) this.host;
                // Only the button whose id matches binding.scroll shows listPrimary; any other
                // button shows listSecondary, so exactly one of the two lists is visible.
                boolean first = ((ThemedButton) selected).getId() == dialog.binding.scroll.getId();
                dialog.binding.listPrimary.setVisibility(first ? View.VISIBLE : View.GONE);
                dialog.binding.listSecondary.setVisibility(first ? View.GONE : View.VISIBLE);
                break;
            }
            case 4: {
                MainActivity activity = (MainActivity) this.host;
                int item = ((MeowBottomNavigation.Model) selected).getId();
                // Item 1 opens OrderFragment and item 2 a new ProjectOrderFragment; any other id,
                // not only 3, opens the company fragment.
                if (item == 1) {
                    activity.showFragment(OrderFragment.newInstance(0, 0, false));
                } else if (item == 2) {
                    ProjectOrderFragment home = new ProjectOrderFragment();
                    activity.showFragment(home);
                    home.hostActivity = new MainCallbacks(activity);
                } else {
                    activity.openCompanyFragment();
                }
                break;
            }
            // Every kind not matched above, 5 included, treats host as a ProjectPlateActivity.
            // themedButton1 gives plateCat 1 and any other button gives 2, set before the
            // categories reload.
            default: {
                ProjectPlateActivity activity = (ProjectPlateActivity) this.host;
                activity.plateCat = ((ThemedButton) selected).getId() == activity.binding.themedButton1.getId() ? 1 : 2;
                activity.reloadPlateCategories();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
