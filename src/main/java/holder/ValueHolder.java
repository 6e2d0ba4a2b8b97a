package holder;

/**
 * Holds one value for the listeners of a dialog: Dispatcher keeps its price confirmation Dialog
 * here, and AccountingClickListener dismisses it. kind and flag are the values it was made with.
 */
public final class ValueHolder {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
