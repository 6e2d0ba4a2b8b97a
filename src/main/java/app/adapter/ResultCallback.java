/*
 * Callback with one method that receives a single string result.
 */
package app.adapter;

public interface ResultCallback {
    void onResult(String str);
}
