/*
 * Finds every view of the cabinet extra-parameters dialog in one pass over an inflated layout, and
 * stores each input under two names so that code using either naming reaches the same view
 * objects. Only inflate builds one: it inflates the layout, attaches it to parent on request, then
 * hands the root to the private constructor.
 */
package app.binding.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.R;

/**
 * A view binding class for the cabinet's extra parameters dialog
 * (CabinetPartDialog): tens and units fields, label and row of y1, w1, w2, w3 and x3, the a1
 * spinner, hint, submit, close and keypad. CabinetParamClickListener reads the rows as y1Layout
 * ..., the tens and units fields as y1IntegerInput and y1DecimalInput ... Each view's id is its
 * field's name
 * **/
public final class CabinetPartBinding {
    /**
     * The inflated layout's top view. getRoot returns it, and every lookup searches below it.
     */
    public final View root;
    public final EditText editY1Tens;
    public final EditText editY1Units;
    public final View layoutY1;
    /**
     * textY1 to textX3 are the row labels, and unlike the fields and rows they have no second
     * name.
     */
    public final TextView textY1;
    public final EditText editW1Tens;
    public final EditText editW1Units;
    public final View layoutW1;
    public final TextView textW1;
    public final EditText editW2Tens;
    public final EditText editW2Units;
    public final View layoutW2;
    public final TextView textW2;
    public final EditText editW3Tens;
    public final EditText editW3Units;
    public final View layoutW3;
    public final TextView textW3;
    public final EditText editX3Tens;
    public final EditText editX3Units;
    public final View layoutX3;
    public final TextView textX3;
    public final View layoutA1;
    public final TextView textA1;
    public final Spinner spinnerA1;
    public final TextView textHint;
    public final TextView textSubmit;
    public final ImageView imageClose;
    public final MyKeyboard keyboard;
    /**
     * The second names start here. Each points to the same object as its counterpart above, so
     * setting text through w1IntegerInput changes editW1Tens.
     */
    public final View y1Layout;
    public final EditText y1IntegerInput, y1DecimalInput;
    public final View w1Layout;
    public final EditText w1IntegerInput, w1DecimalInput;
    public final View w2Layout;
    public final EditText w2IntegerInput, w2DecimalInput;
    public final View w3Layout;
    public final EditText w3IntegerInput, w3DecimalInput;
    public final View x3Layout;
    public final EditText x3IntegerInput, x3DecimalInput;
    public final View a1Layout;
    public final Spinner a1Spinner;

    /**
     * Private, so a binding always wraps a root produced by inflate. A lookup whose id is absent
     * under root leaves its field null.
     */
    private CabinetPartBinding(final View root) {
        this.root = root;
        this.editY1Tens = root.findViewById(R.id.editY1Tens);
        this.editY1Units = root.findViewById(R.id.editY1Units);
        this.layoutY1 = root.findViewById(R.id.layoutY1);
        this.textY1 = root.findViewById(R.id.textY1);
        this.editW1Tens = root.findViewById(R.id.editW1Tens);
        this.editW1Units = root.findViewById(R.id.editW1Units);
        this.layoutW1 = root.findViewById(R.id.layoutW1);
        this.textW1 = root.findViewById(R.id.textW1);
        this.editW2Tens = root.findViewById(R.id.editW2Tens);
        this.editW2Units = root.findViewById(R.id.editW2Units);
        this.layoutW2 = root.findViewById(R.id.layoutW2);
        this.textW2 = root.findViewById(R.id.textW2);
        this.editW3Tens = root.findViewById(R.id.editW3Tens);
        this.editW3Units = root.findViewById(R.id.editW3Units);
        this.layoutW3 = root.findViewById(R.id.layoutW3);
        this.textW3 = root.findViewById(R.id.textW3);
        this.editX3Tens = root.findViewById(R.id.editX3Tens);
        this.editX3Units = root.findViewById(R.id.editX3Units);
        this.layoutX3 = root.findViewById(R.id.layoutX3);
        this.textX3 = root.findViewById(R.id.textX3);
        this.layoutA1 = root.findViewById(R.id.layoutA1);
        this.textA1 = root.findViewById(R.id.textA1);
        this.spinnerA1 = root.findViewById(R.id.spinnerA1);
        this.textHint = root.findViewById(R.id.textHint);
        this.textSubmit = root.findViewById(R.id.textSubmit);
        this.imageClose = root.findViewById(R.id.imageClose);
        this.keyboard = root.findViewById(R.id.keyboard);
        // These copies must follow the lookups, because Java rejects reading a blank final field
        // by simple name before it is assigned. Moving them up fails to compile.
        this.y1Layout = layoutY1;
        this.y1IntegerInput = editY1Tens;
        this.y1DecimalInput = editY1Units;
        this.w1Layout = layoutW1;
        this.w1IntegerInput = editW1Tens;
        this.w1DecimalInput = editW1Units;
        this.w2Layout = layoutW2;
        this.w2IntegerInput = editW2Tens;
        this.w2DecimalInput = editW2Units;
        this.w3Layout = layoutW3;
        this.w3IntegerInput = editW3Tens;
        this.w3DecimalInput = editW3Units;
        this.x3Layout = layoutX3;
        this.x3IntegerInput = editX3Tens;
        this.x3DecimalInput = editX3Units;
        this.a1Layout = layoutA1;
        this.a1Spinner = spinnerA1;
    }

    public static CabinetPartBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, while parent still supplies layout parameters. Parent may be null only when
        // attachToParent is false, since addView is then skipped.
        final View root = inflater.inflate(R.layout.dialog_cabinet_part, parent, false);
        // Attaching is done by hand afterwards, so the returned root is the same view either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CabinetPartBinding(root);
    }

    /**
     * Returns the view passed to the constructor, never parent, even when attachToParent was true.
     */
    public View getRoot() {
        return root;
    }
}
