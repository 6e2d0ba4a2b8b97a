package listener;

/**
 * Receives the custom data of a push message. show is false for a support-ticket message and true
 * for the others. MyFirebaseMessagingService calls it on the listener Dispatcher holds; MainCallbacks
 * and OrderActionListener implement it.
 */
public interface CustomDataListener {
    void onCustomData(String data, boolean show);
}
