/*
 * OkHttp interceptor that copies each outgoing request, adds an Authorization header and passes
 * the copy down the chain. The header value comes from the app's getUserToken helper, given the
 * stored context and a string assembled from two fixed pieces around MyKeyboard's middle part.
 */
package network;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;

import app.projectdb.ProjectDatabase;
import app.util.LocationService;

import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.Utils.CutClickApp;

// Rebuilds every request with a value derived from the context and the keyboard key part.
public final class RequestInterceptor implements Interceptor {
    public final int mode;
    public final Context context;

    public RequestInterceptor(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        // newBuilder copies the original request, and addHeader appends, so any existing headers
        // stay alongside the new one.
        Request.Builder builder = chain.request().newBuilder();
        int databaseNone = ProjectDatabase.NONE;
        String middlePart = MyKeyboard.getMiddlePart();
        int defaultState = LocationService.STATE_DEFAULT;
        builder.addHeader("Authorization", CutClickApp.getUserToken(context,
                "RGhxZWMwdG5FT0c3dk01d2JEeVV3YkR5VTJlYzBqRWF6VmRQRGhxZWMwdG5FT0c3dk01d2JEeVUydG5FT0c3dk01d2JEakVhelZkU"
                + middlePart
                + "wdG5FT0c3dk01d2JEeVUyZWMwakVhelZkUERocWVjMHRuRU9HN3ZNNXdPRzd2TTV3YkR5VTJ5VTIyeVUy"));
        return chain.proceed(builder.build());
    }
}
