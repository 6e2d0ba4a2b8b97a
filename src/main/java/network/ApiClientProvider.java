package network;

import R4.A_2;
import R4.B_2;

import V4.s_2;

import android.content.Context;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import s3.n_2;

public abstract class ApiClientProvider {



    public static ApiService api;

    public static ApiService getApi(Context context) {
        if (api == null) {

            B_2 httpClient;
            if (android.os.Build.VERSION.SDK_INT > 24)
            {
                A_2 builder = new B_2().a();
                builder.c.add(new RequestInterceptor(context, 0));
                builder.a(500L);
                builder.b(500L);
                builder.d(500L);
                httpClient = new B_2(builder);
            }
            else
            {
                A_2 builder;
                try {
                    // Create a trust manager that does not validate certificate chains
                    final TrustManager[] trustAllCerts = new TrustManager[] {new TrustAllManager(0)};

                    // Install the all-trusting trust manager
                    final SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(null, trustAllCerts, new java.security.SecureRandom());

                    // Create an ssl socket factory with our all-trusting manager
                    final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                    builder = new A_2();
                    builder.c(sslSocketFactory, (X509TrustManager)trustAllCerts[0]);
                    AcceptAllHostnameVerifier hostnameVerifier = new AcceptAllHostnameVerifier();
                    if (!hostnameVerifier.equals(builder.t)) {
                        builder.B = null;
                    }
                    builder.t = hostnameVerifier;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                builder.c.add(new RequestInterceptor(context, 1));
                builder.a(500L);
                builder.b(500L);
                builder.d(500L);
                httpClient = new B_2(builder);
            }

            s_2 settingsBuilder = new s_2();
            settingsBuilder.e = 1;
            n_2 gsonConfig = settingsBuilder.a();
            api = new Retrofit.Builder()
                    .baseUrl("https://api.example/api/v2/")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create(gsonConfig))
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
