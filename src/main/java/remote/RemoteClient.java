package remote;

/**
 * Holds the app's second Retrofit client, which ProjectSendCallback builds on first use
 * (RemoteInterceptor, 60-second timeouts) and reuses afterwards.
 */
public final class RemoteClient {

    public static RemoteApi api;
}
