/*
 * Builds, once per process, the Retrofit proxy for ApiService that the rest of the program uses
 * for server requests. The first call to getApi picks an OkHttp client by platform level, attaches
 * a RequestInterceptor carrying the caller's context and a mode flag, and wires in a lenient Gson
 * converter. The proxy is kept in the static api field and returned unchanged afterwards, so the
 * context and settings of that first call stay in effect.
 */
package network;

import okhttp3.OkHttpClient;

import com.google.gson.GsonBuilder;

import android.content.Context;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public abstract class ApiClientProvider {



    /**
     * Cached proxy; being public, anything assigning it directly changes what getApi returns from
     * then on.
     */
    public static ApiService api;

    public static ApiService getApi(Context context) {
        if (api == null) {

            OkHttpClient httpClient;
            // Levels above 24 (25 and later) take the plain builder with interceptor mode 0, while
            // level 24 and below, for example 23, build their own TLS socket factory and use mode
            // 1.
            if (android.os.Build.VERSION.SDK_INT > 24)
            {
                OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
                builder.interceptors().add(new RequestInterceptor(context, 0));
                builder.connectTimeout(500L, TimeUnit.SECONDS);
                builder.readTimeout(500L, TimeUnit.SECONDS);
                builder.writeTimeout(500L, TimeUnit.SECONDS);
                httpClient = builder.build();
            }
            else
            {
                OkHttpClient.Builder builder;
                try {
                    // Create a trust manager that validates certificate chains against the system trust store
                    final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory load the platform's default trusted
                    // certificates.
                    trustManagerFactory.init((java.security.KeyStore) null);
                    final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

                    // Install the system trust manager
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustManagers, new java.security.SecureRandom());

                    // Create an ssl socket factory with the system trust manager
                    final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    builder = new OkHttpClient.Builder();
                    // Assumes the first trust manager is an X509TrustManager; otherwise the cast
                    // throws and is rethrown below as a RuntimeException.
                    builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
                    HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    builder.hostnameVerifier(hostnameVerifier);
                } catch (Exception e) {
                    // Any setup failure aborts getApi unchecked, and api stays null, so a later
                    // call runs the whole setup again.
                    throw new RuntimeException(e);
                }

                builder.interceptors().add(new RequestInterceptor(context, 1));
                // All three timeouts are 500 seconds, the same as in the other branch.
                builder.connectTimeout(500L, TimeUnit.SECONDS);
                builder.readTimeout(500L, TimeUnit.SECONDS);
                builder.writeTimeout(500L, TimeUnit.SECONDS);
                httpClient = builder.build();
            }

            GsonBuilder settingsBuilder = new GsonBuilder();
            // Lenient parsing lets Gson accept JSON that strict mode would reject.
            settingsBuilder.setLenient();
            Gson gsonConfig = settingsBuilder.create();
            api = new Retrofit.Builder()
                    .baseUrl(ApiHost.baseUrl("https://api.example/api/v2/"))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gsonConfig))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
