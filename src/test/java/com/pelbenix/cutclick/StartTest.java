package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import app.order.ProjectOrderFragment;
import app.projectdb.LocalDbHelper;

import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;
import com.pelbenix.cutclick.Model.App.DatabaseModel;
import com.pelbenix.cutclick.Model.WebService.User;

import network.ApiClientProvider;
import network.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start path: the launcher Activity, under the server stand-in, leads to the first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @Test
    public void aFirstRunReachesLogin() throws Exception {
        Start start = new Start();
        start.open();

        assertEquals(LoginActivity.class, start.top().getClass());
        assertEquals(1, start.stack.size());
    }

    @Test
    public void aSignedInUserWithACatalogueReachesTheProjectList() throws Exception {
        Start.serve();
        Application app = RuntimeEnvironment.getApplication();
        ApiService api = ApiClientProvider.getApi(app);
        String mobile = "09120000042";
        int id = api.login(mobile, "", "cutclick").execute().body().getData().get(0).getId();
        User user = api.verifyUser(id, Start.server.sentCode(mobile)).execute().body().getData().get(0);
        assertEquals(1, api.updateProfile(id, "Sara", "Ahmadi", 0, "1234", "").execute().body().getStatus());
        DatabaseModel catalogue = api.getDatabaseInfo(id, "cutclick").execute().body().getData();
        new LocalDbHelper(Robolectric.buildActivity(android.app.Activity.class).get()).replaceAllData(catalogue);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt("user_id", id)
                .putString("user_token", user.getUser_token())
                .putInt("old_db_version", catalogue.getDbVersion())
                .commit();

        Start start = new Start();
        start.open();

        assertEquals(MainActivity.class, start.top().getClass());
        boolean projects = false;
        for (Fragment fragment : ((MainActivity) start.top()).getSupportFragmentManager().getFragments()) {
            projects |= fragment instanceof ProjectOrderFragment && fragment.isVisible();
        }
        assertTrue(projects);
    }
}
