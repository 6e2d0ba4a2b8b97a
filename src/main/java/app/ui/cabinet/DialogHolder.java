/*
 * Holds one final reference to a ReviewDialog, set once at construction.
 */
package app.ui.cabinet;

public final class DialogHolder {
    public final ReviewDialog dialog;

    public DialogHolder(ReviewDialog dialog) {
        this.dialog = dialog;
    }
}
