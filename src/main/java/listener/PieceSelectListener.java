package listener;

import android.annotation.SuppressLint;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Touch listener MyKeyboard puts on each field it serves: the touch still places the cursor and
 * focuses the field, but with the input type cleared for that moment the system keyboard stays
 * closed.
 */
public final class PieceSelectListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EditText editText = (EditText) view;
        // A field of no input type is not editable, so its own touch handling leaves the cursor
        // where it was; the lifted finger places it, where the text lay before the type changed.
        int offset = event.getAction() == MotionEvent.ACTION_UP ? editText.getOffsetForPosition(event.getX(), event.getY()) : -1;
        int inputType = editText.getInputType();
        editText.setInputType(InputType.TYPE_NULL);
        editText.onTouchEvent(event);
        editText.setInputType(inputType);
        if (offset >= 0 && editText.isFocused()) {
            editText.setSelection(offset);
        }
        return true;
    }
}
