package listener;

import android.view.View;

/**
 * Told when a field bound to MyKeyboard gains or loses focus, so the screen can mark the caption
 * of the focused field.
 */
public interface PlateClickListener {
    void onFocusChanged(View view, boolean hasFocus);
}
