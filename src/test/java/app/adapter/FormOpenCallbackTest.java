/*
 * Checks that the form-opening callback builds the page URL from the user id stored at sign-in. It
 * stores user_id 7 as an int preference on a bare activity and gives FormOpenCallback a successful
 * TokenResponse for item 12. It then reads the Intent the activity was asked to start. The
 * expected URL ends with item id, user id and form token in that order, and the formType extra is
 * expected to be "cardex".
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelbenix.cutclick.Model.WebService.TokenResponse;
import com.pelbenix.cutclick.Utils.CutClickApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/**
 * Sign-in stores the user id as an int preference; the form pages read it back into their URL.
 */
@RunWith(RobolectricTestRunner.class)
public class FormOpenCallbackTest {

    @Test
    public void theFormUrlCarriesTheUserIdStoredAtSignIn() {
        // The activity is only created, not set up, which is enough for preferences and for its
        // shadow to record started activities.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // As CallbackHandler does once the SMS code is verified.
        CutClickApp.setIntPref(activity, "user_id", 7);
        // The started Intent is read from this activity's shadow, so the callback has to reach the
        // activity through this adapter.
        MultiViewAdapter adapter = new MultiViewAdapter(activity, 6);
        // The form token "abc" is expected as the last URL segment.
        TokenResponse token = new Gson().fromJson(
                "{\"status\":1,\"data\":{\"form_token\":\"abc\",\"is_pdf\":1,\"is_image\":0,\"is_web\":0}}",
                TokenResponse.class);

        // The Call argument is null, so this path relies on onResponse reading only the Response;
        // 12 is expected as the segment before the user id.
        new FormOpenCallback(adapter, 12, 0).onResponse(null, Response.success(token));

        // getNextStartedActivity gives the first recorded Intent not yet read, or null if nothing
        // was started, which would fail the next line.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://admin.service.example/projectFactorCardexView/12/7/abc", started.getStringExtra("url"));
        assertEquals("cardex", started.getStringExtra("formType"));
    }
}
