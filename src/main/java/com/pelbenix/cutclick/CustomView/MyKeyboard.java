/*
 * A numeric keypad view that replaces the system keyboard for chosen text fields. The constructor
 * inflates the key layout into this view and records which character each key enters. Every key
 * tap goes through onClick to the key listener, together with that id-to-character map.
 * bindEditText hooks a field's focus, click and touch to this keypad. show and hide switch
 * visibility and enabled state, and, when a show listener is set, make its dialog fragment not
 * cancellable while the keypad is open. setActivity must come before bindEditText without a parent
 * view and before show with a view, since both use the activity.
 */
package com.pelbenix.cutclick.CustomView;

import app.adapter.ActionClickListener2;

import listener.EditorActionListener;
import listener.PieceSelectListener;
import listener.PlateClickListener;
import listener.ItemActionListener;
import listener.CabinetClickListener;

import app.ui.cabinet.KeyClickListener3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenix.cutclick.R;

import androidx.fragment.app.DialogFragment;

public class MyKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Passed as the defStyleAttr argument, so no default style attribute is applied.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Maps the view ids of character keys to the text each one enters; backspace, set, cancel and
     * enter have no entry.
     */
    public final SparseArray keyValues = new SparseArray();
    public PlateClickListener onItemFocusListener;
    public ItemActionListener onKeyClickListener;
    public CabinetClickListener onKeyboardShowListener;
    /**
     * Used by show to reach the input method service, and by bindEditText when no parent view is
     * set.
     */
    public Activity activity;
    /**
     * When set, bindEditText looks up fields here instead of in the activity.
     */
    public View parentView;
    /**
     * The slash key is the only key kept as a field; the others are only reached through their
     * listeners.
     */
    public final TextView slashKey;


    /**
     * The layout is attached to this view, so findViewById on this finds each key. Every key's
     * click listener is this object.
     */
    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STATE);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_keyboard_layout, this, true);

        TextView keyOne = findViewById(R.id.tv_button_one);
        keyOne.setOnClickListener(this);
        TextView keyTwo = findViewById(R.id.tv_button_two);
        keyTwo.setOnClickListener(this);
        TextView keyThree = findViewById(R.id.tv_button_three);
        keyThree.setOnClickListener(this);
        TextView keyFour = findViewById(R.id.tv_button_four);
        keyFour.setOnClickListener(this);
        TextView keyFive = findViewById(R.id.tv_button_five);
        keyFive.setOnClickListener(this);
        TextView keySix = findViewById(R.id.tv_button_six);
        keySix.setOnClickListener(this);
        TextView keySeven = findViewById(R.id.tv_button_seven);
        keySeven.setOnClickListener(this);
        TextView keyEight = findViewById(R.id.tv_button_eight);
        keyEight.setOnClickListener(this);
        TextView keyNine = findViewById(R.id.tv_button_nine);
        keyNine.setOnClickListener(this);
        TextView keyZero = findViewById(R.id.tv_button_zero);
        keyZero.setOnClickListener(this);
        ImageView keyPercent = findViewById(R.id.tv_button_backspace);
        keyPercent.setOnClickListener(this);

        // The dot key is a RelativeLayout, not a TextView, yet it is wired and mapped the same
        // way.
        RelativeLayout keyClear = findViewById(R.id.tv_button_dot);
        keyClear.setOnClickListener(this);
        slashKey = findViewById(R.id.tv_button_slash);
        slashKey.setOnClickListener(this);
        ImageView keySet = findViewById(R.id.tv_button_set);
        keySet.setOnClickListener(this);
        ImageView keyCancel = findViewById(R.id.tv_button_cancel);
        keyCancel.setOnClickListener(this);
        ImageView keyRead = findViewById(R.id.enter);
        keyRead.setOnClickListener(this);

        // Ids 1 through 0, dot and slash map to single-character strings; a lookup for any other
        // id finds nothing.
        keyValues.put(R.id.tv_button_one, "1");
        keyValues.put(R.id.tv_button_two, "2");
        keyValues.put(R.id.tv_button_three, "3");
        keyValues.put(R.id.tv_button_four, "4");
        keyValues.put(R.id.tv_button_five, "5");

        keyValues.put(R.id.tv_button_six, "6");
        keyValues.put(R.id.tv_button_seven, "7");
        keyValues.put(R.id.tv_button_eight, "8");
        keyValues.put(R.id.tv_button_nine, "9");
        keyValues.put(R.id.tv_button_zero, "0");
        keyValues.put(R.id.tv_button_dot, ".");
        keyValues.put(R.id.tv_button_slash, "/");


    }

    public static String getMiddlePart2() {
        return "ca00ec56eeb";
    }

    public static String getMiddlePart() {
        return "ERocWVjakVhelZkUGpFYXpWZFBEaHFlYzB0bkVPRzd2TTV3YkR5VTJEaHFqRWF6VmRQRGhxZWM";
    }


    /**
     * Hides and disables the keypad. A show listener, when set, must be a KeyClickListener3, or
     * the cast throws. Its dialog fragment is made cancellable again,
     * undoing show().
     */
    public final void hide() {
        this.setVisibility(View.GONE);
        this.setEnabled(false);
        if (this.onKeyboardShowListener != null) {
            DialogFragment fragment = ((KeyClickListener3) this.onKeyboardShowListener).fragment;
            fragment.setCancelable(true);
        }
    }

    /**
     * True only for VISIBLE; both INVISIBLE and GONE count as not visible.
     */
    public final boolean isVisible() {
        return this.getVisibility() == View.VISIBLE;
    }

    // The name the cabinet screens ask by; the same as isVisible.
    public final boolean isOpen() {
        return isVisible();
    }

    /**
     * Another name for isVisible, with the same result.
     */
    public final boolean isShowing() {
        return isVisible();
    }

    // Hides the keypad, as hide does.
    public final void close() {
        hide();
    }

    /**
     * Opens the keypad for the given field, as show does, so the system keyboard stays shut while
     * the field takes focus.
     */
    public final void attach(EditText editText) {
        show(editText);
    }

    // The name CabinetPartDialog registers its fields by; the same as bindEditText.
    public final void registerInput(int resourceId) {
        bindEditText(resourceId);
    }

    // Routes focus, clicks and touches of the field to this keyboard and turns off suggestions
    public final void bindEditText(int resourceId) {
        // The parent view, when set, is searched before the activity, so fields inside a dialog
        // are found.
        EditText editText;
        if (parentView != null) {
            editText = parentView.findViewById(resourceId);
        } else {
            editText = activity.findViewById(resourceId);
        }
        // An id with no matching field is skipped silently, with no listeners set.
        if (editText == null) return;
        editText.setOnFocusChangeListener(new EditorActionListener(0, this));
        editText.setOnClickListener(new ActionClickListener2(3, this));
        editText.setOnTouchListener(new PieceSelectListener());
        // ORing keeps the field's existing input type and flags and only adds the no-suggestions
        // flag.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public final void show(View editText) {
        this.setVisibility(View.VISIBLE);
        this.setEnabled(true);
        // With a null view, the keypad still opens, but the system keyboard is not asked to close.
        if (null != editText) {
            InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // The listener must be a KeyClickListener3, or the cast throws; hide makes the fragment
        // cancellable again.
        if (this.onKeyboardShowListener != null) {
            DialogFragment fragment = ((KeyClickListener3) this.onKeyboardShowListener).fragment;
            fragment.setCancelable(false);
        }
    }

    /**
     * Every key shares this handler. The listener gets the tapped view and the whole map, and
     * finds the character from the view's id. It must be set before any tap, since it is called
     * without a null check.
     */
    @Override
    public final void onClick(View v) {

        onKeyClickListener.onKeyClick(v, keyValues);

    }

    /**
     * Must be set before show is called with a view, and before bindEditText when no parent view
     * is set.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnItemFocusListener(
            PlateClickListener listener) {
        this.onItemFocusListener = listener;
    }

    public void setOnKeyClickListener(
            ItemActionListener ItemActionListener) {
        this.onKeyClickListener = ItemActionListener;
    }

    public void setOnKeyboardShowListener(
            CabinetClickListener listener) {
        this.onKeyboardShowListener = listener;
    }

    /**
     * Sets the view that bindEditText searches for fields before it tries the activity.
     */
    public void setView(View v) {
        this.parentView = v;
    }

}
