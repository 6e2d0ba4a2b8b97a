package app.dialog;

/**
 * Holds a dialog together with what its listeners share: the built view binding, the activity
 * (context) and the option picked so far (selection, -1 for none). Used by the accounting image
 * dialog of ActionTask (kind 14) and the perform-type dialog of TaskRunnable.
 */
public final class DialogHolder {
    public final int kind;
    public Object dialog;
    public Object binding;
    public Object context;
    public int selection;

    public DialogHolder() {
        this.kind = 0;
    }

    public DialogHolder(int kind, boolean flag) {
        this.kind = kind;
    }
}
