package app.binding.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the one-label row
 * (unit categories of UnitCatsAdapter and ProjectListAdapter, the labels of PartAdapter);
 * title and label are the same text view
 * **/
public final class CabinetRowBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView label;

    public CabinetRowBinding(final LinearLayout root, final TextView title) {
        this.root = root;
        this.title = title;
        this.label = title;
    }

    /**
     * Inflates the row into parent's context without attaching it, as UnitCatsAdapter does.
     */
    public static CabinetRowBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View view = inflater.inflate(2131558560, parent, false);
        final TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362117);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362117)));
        }
        return new CabinetRowBinding((LinearLayout) view, title);
    }
}
