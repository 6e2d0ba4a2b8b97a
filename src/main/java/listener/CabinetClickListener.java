package listener;

/**
 * Marks the owner MyKeyboard reports showing and hiding to. MyKeyboard takes the dialog fragment
 * from it (app.ui.cabinet.KeyClickListener3) and makes it cancelable only while the keypad is
 * hidden.
 */
public interface CabinetClickListener {
}
