/*
 * A single-method callback that takes and returns nothing, so a lambda can implement it.
 */
package app.ui.cabinet;

public interface ResultCallback {
    public abstract void invoke();
}
