/*
 * Displays a Factor in a bottom sheet. onCreateView inflates the layout and binds its required
 * child views into an AccountingBinding. onViewCreated then styles the dialog and fills in the
 * title, the total price and a vertical list of the factor's items. It also wires both close
 * controls to DismissClickListener. The factor field must be assigned before the view is created,
 * because onViewCreated reads it without a null check.
 */
package app.ui.cabinet;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import app.adapter.SimpleListAdapter;
import app.util.UiHelper;
import binding.AccountingBinding;
import com.pelbenix.cutclick.Model.WebService.Factor;
import java.util.Objects;

import java.util.ArrayList;
import android.os.Bundle;

public final class FactorDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public AccountingBinding binding;
    public Factor factor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558451, container, false);

        // i tracks the ID of the view being looked up, so when a lookup returns null the exception
        // at the end names exactly that missing view.
        int i = 2131361959;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361959);
        if (imageView != null) {
            i = 2131362036;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362036);
            if (textView != null) {
                i = 2131362527;
                // This LinearLayout is only checked for presence; it is not passed into the
                // binding.
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362527)) != null) {
                    i = 2131362870;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362870);
                    if (recyclerView != null) {
                        i = 2131363145;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363145);
                        if (textView2 != null) {
                            i = 2131363265;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363265);
                            if (textView3 != null) {
                                this.binding = new AccountingBinding(
                                        (ConstraintLayout) inflate, imageView, textView, recyclerView,
                                        textView2, textView3, 8);
                                return (ConstraintLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups failed; getResourceName turns the recorded numeric
        // ID into a readable name for the error message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // requireNonNull fails fast here instead of letting styleDialog receive a null dialog.
        Objects.requireNonNull(dialog);
        UiHelper.styleDialog(dialog);

        ((TextView) this.binding.titleView).setText(this.factor.getTitle());
        ((TextView) this.binding.valueView).setText(this.factor.getTotal_price());
        SimpleListAdapter adapter = new SimpleListAdapter(1);
        // The items go into a fresh ArrayList, so later additions or removals on the factor's own
        // list do not change what the adapter shows. notifyDataSetChanged runs before the adapter
        // is attached to the RecyclerView.
        adapter.items = new ArrayList<>();
        adapter.items.addAll(this.factor.getFactorItems());
        adapter.notifyDataSetChanged();
        ((RecyclerView) this.binding.listView).setAdapter(adapter);
        ((RecyclerView) this.binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ((ImageView) this.binding.imageView).setOnClickListener(new DismissClickListener(this, 0));
        ((TextView) this.binding.actionView).setOnClickListener(new DismissClickListener(this, 1));
    }
}
