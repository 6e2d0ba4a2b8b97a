/*
 * Callback contract that reports a selected item as a single string.
 */
package app.adapter;

public interface ClickCallback {

    public abstract void onSelected(String item);
}
