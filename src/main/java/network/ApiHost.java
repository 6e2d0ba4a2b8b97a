package network;

import okhttp3.HttpUrl;

/**
 * The one setting that names the API host: the system property {@code api.host} (for example
 * {@code http://127.0.0.1:8080/}). Every base URL the app builds (ApiClientProvider, ApiClient,
 * CloudApiClient, the second client of ProjectSendCallback) is read through baseUrl, which keeps
 * the URL the code gives when the property is unset.
 */
public final class ApiHost {

    public static final String PROPERTY = "api.host";

    /**
     * Returns defaultUrl with its scheme, host and port taken from the api.host property, its
     * path kept; defaultUrl itself while the property is unset or empty.
     */
    public static String baseUrl(String defaultUrl) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return defaultUrl;
        }
        HttpUrl setting = HttpUrl.get(host);
        return HttpUrl.get(defaultUrl).newBuilder()
                .scheme(setting.scheme())
                .host(setting.host())
                .port(setting.port())
                .build()
                .toString();
    }
}
