package network;

import R4.D_2;
import R4.E_2;
import R4.M_2;
import R4.v_2;

import W4.f_2;

import android.content.Context;

import app.projectdb.ProjectDatabase;
import app.util.LocationService;

import com.pelbenix.cutclick.CustomView.MyKeyboard;
import com.pelbenix.cutclick.Utils.CutClickApp;

// Rebuilds every request with a value derived from the context and the keyboard key part.
public final class RequestInterceptor implements v_2 {
    public final int mode;
    public final Context context;

    public RequestInterceptor(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public M_2 a(f_2 chain) {
        D_2 builder = chain.e.a();
        int databaseNone = ProjectDatabase.NONE;
        String middlePart = MyKeyboard.getMiddlePart();
        int defaultState = LocationService.STATE_DEFAULT;
        builder.a(CutClickApp.getUserToken(context,
                "RGhxZWMwdG5FT0c3dk01d2JEeVV3YkR5VTJlYzBqRWF6VmRQRGhxZWMwdG5FT0c3dk01d2JEeVUydG5FT0c3dk01d2JEakVhelZkU"
                + middlePart
                + "wdG5FT0c3dk01d2JEeVUyZWMwakVhelZkUERocWVjMHRuRU9HN3ZNNXdPRzd2TTV3YkR5VTJ5VTIyeVUy"));
        return chain.b(new E_2(builder));
    }
}
