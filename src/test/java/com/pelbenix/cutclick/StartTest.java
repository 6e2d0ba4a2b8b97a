/*
 * Robolectric tests of the start path on a 360 by 720 dp xhdpi screen with native graphics. Each
 * test opens the app through the Start helper and then checks which Activity sits on top of its
 * stack.
 */
package com.pelbenix.cutclick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.order.ProjectOrderFragment;

import com.pelbenix.cutclick.Activity.LoginActivity;
import com.pelbenix.cutclick.Activity.MainActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start path: the launcher Activity, under the server stand-in, leads to the first screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {

    @Test
    public void aFirstRunReachesLogin() throws Exception {
        Start start = Start.opened();

        assertEquals(LoginActivity.class, start.top().getClass());
        // A first run leaves exactly one Activity on the stack, the login screen.
        assertEquals(1, start.stack.size());
    }

    @Test
    public void aSignedInUserWithACatalogueReachesTheProjectList() throws Exception {
        // The signed-in state is set up before opening, because the screen the start path reaches
        // depends on it at launch.
        Start.signedIn("09120000042");

        Start start = Start.opened();

        assertEquals(MainActivity.class, start.top().getClass());
        // The project list is found as a fragment of MainActivity by its class; null would mean it
        // was never added.
        assertTrue(start.fragment(ProjectOrderFragment.class) != null);
    }
}
