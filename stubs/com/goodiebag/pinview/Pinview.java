// Stand-in for the unserved library com.goodiebag.pinview (Pinview): a row of one-digit boxes
// (as many as the layout's pinLength attribute, 4 without it) that moves on to the next box as
// digits are typed and tells its listener when every box is filled.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class Pinview extends LinearLayout {
    private final ArrayList<EditText> boxes = new ArrayList<>();
    private PinViewEventListener listener;
    // True while setValue fills the boxes, so that only one event is sent for the whole value.
    private boolean settingValue;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = readPinLength(attrs);
        float density = getResources().getDisplayMetrics().density;
        int boxSize = (int) (44 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < length; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setSingleLine(true);
            box.addTextChangedListener(new BoxWatcher(i));
            final int index = i;
            box.setOnKeyListener((view, keyCode, event) -> onBoxKey(index, keyCode, event));
            LayoutParams params = new LayoutParams(boxSize, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            boxes.add(box);
            addView(box, params);
        }
    }

    /** Returns the digits typed so far, box by box. */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText());
        }
        return value.toString();
    }

    /**
     * Puts the characters of value into the boxes, one each, and empties the rest. When that fills
     * every box the listener is told, with fromUser false.
     */
    public void setValue(String value) {
        settingValue = true;
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(i < value.length() ? String.valueOf(value.charAt(i)) : "");
        }
        settingValue = false;
        int next = Math.min(value.length(), boxes.size() - 1);
        if (next >= 0) {
            boxes.get(next).requestFocus();
        }
        notifyIfFull(false);
    }

    /** Sets the colour of the digits in every box. */
    public void setTextColor(int color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private void notifyIfFull(boolean fromUser) {
        if (listener != null && !boxes.isEmpty() && getValue().length() == boxes.size()) {
            listener.onDataEntered(this, fromUser);
        }
    }

    // Delete in an empty box goes back to the previous box and clears it.
    private boolean onBoxKey(int index, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && index > 0 && boxes.get(index).getText().length() == 0) {
            EditText previous = boxes.get(index - 1);
            previous.setText("");
            previous.requestFocus();
            return true;
        }
        return false;
    }

    private int readPinLength(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("pinLength".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeIntValue(i, 4);
                }
            }
        }
        return 4;
    }

    /** Told when every box of the pin view holds a digit. */
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private final class BoxWatcher implements TextWatcher {
        private final int index;

        BoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (settingValue || s.length() == 0) {
                return;
            }
            // A typed digit moves the focus on; the last digit completes the pin.
            if (index + 1 < boxes.size()) {
                boxes.get(index + 1).requestFocus();
            }
            notifyIfFull(true);
        }
    }
}
