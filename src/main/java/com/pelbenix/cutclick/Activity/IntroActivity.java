/*
 * Activity that reads UiHelper.plateModel when created and ignores the Back key.
 */
package com.pelbenix.cutclick.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.util.UiHelper;

import com.pelbenix.cutclick.Model.WebService.PlateModel;

public class IntroActivity extends AppCompatActivity {
    public final int variant;

    public IntroActivity() {
        this.variant = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PlateModel plateModel = UiHelper.plateModel;
        throw null;
    }

    /**
     * The empty override makes no super call, so pressing Back neither finishes nor leaves this
     * screen.
     */
    @Override
    public final void onBackPressed() {
    }
}
