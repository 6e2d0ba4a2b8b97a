package listener;

import android.view.View;

import com.pelbenix.cutclick.CustomView.MyKeyboard;

/**
 * Focus listener MyKeyboard puts on each field it serves (kind 0): a focused field brings the
 * keypad up and losing focus takes it down; the keyboard's focus listener is told either way.
 */
public final class EditorActionListener implements View.OnFocusChangeListener {
    public final int kind;
    public final MyKeyboard keyboard;

    public EditorActionListener(int kind, MyKeyboard keyboard) {
        this.kind = kind;
        this.keyboard = keyboard;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.keyboard.show(view);
        } else {
            this.keyboard.hide();
        }
        if (this.keyboard.onItemFocusListener != null) {
            this.keyboard.onItemFocusListener.onFocusChanged(view, hasFocus);
        }
    }
}
