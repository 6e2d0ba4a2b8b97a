package remote;

import com.pelbenix.cutclick.CustomView.MyKeyboard;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor of the second client (RemoteClient.api) that ProjectSendCallback builds: like
 * RequestInterceptor it rebuilds every request with an Authorization header, here the key part
 * MyKeyboard.getMiddlePart2, as the second client has no context to read the user's token from.
 */
public final class RemoteInterceptor implements Interceptor {
    public final int mode;

    public RemoteInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Authorization", MyKeyboard.getMiddlePart2());
        return chain.proceed(builder.build());
    }
}
