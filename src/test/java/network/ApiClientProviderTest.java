/*
 * Sends one real request through ApiClientProvider to a MockWebServer and checks both sides of it.
 * setUp points the API host system property at the server and clears the cached client. The test
 * stores a user token in the default shared preferences, queues one JSON answer and calls getUser.
 * It then checks the request the server recorded (method, path with query and Authorization
 * header) and the parsed UserResponse. tearDown removes the property and the cache again.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.preference.PreferenceManager;

import com.pelbenix.cutclick.Model.WebService.UserResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** One real request through the app's own client: ApiClientProvider's Retrofit with RequestInterceptor. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientProviderTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(ApiHost.PROPERTY, server.url("/").toString());
        // The provider caches its client in the public field api; clearing it makes the next
        // getApi build a client on the API host set above.
        ApiClientProvider.api = null;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ApiHost.PROPERTY);
        // Cleared again so that a later test does not reuse a client bound to this server, which
        // is shut down next.
        ApiClientProvider.api = null;
        server.shutdown();
    }

    @Test
    public void getUserCarriesTheUserTokenAndParsesTheUser() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, unlike apply, so the token is stored before the interceptor
        // reads it for the request below.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_token", "token-42").commit();
        // The single queued response answers the single request; its data array holds one user.
        server.enqueue(new MockResponse()
                .setHeader("Content-Type", "application/json")
                .setBody("{\"status\":1,\"message\":\"ok\",\"data\":[{\"id\":42,\"name\":\"Sara\",\"mobile\":\"09120000000\"}]}"));

        // execute runs the call on this thread, so the response is in hand before the recorded
        // request is inspected.
        Response<UserResponse> response = ApiClientProvider.getApi(context).getUser(42).execute();

        // takeRequest blocks until the server has recorded a request and then returns it.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        // The user id travels as a query parameter, not as a path segment.
        assertEquals("/api/v2/getUser?user_id=42", request.getPath());
        // The stored token is sent as the whole header value, with no scheme prefix in front of
        // it.
        assertEquals("token-42", request.getHeader("Authorization"));

        UserResponse body = response.body();
        assertNotNull(body);
        assertEquals(1, body.getStatus());
        assertEquals("ok", body.getMessage());
        assertEquals(42, body.getData().get(0).getId());
        assertEquals("Sara", body.getData().get(0).getName());
        assertEquals("09120000000", body.getData().get(0).getMobile());
    }
}
