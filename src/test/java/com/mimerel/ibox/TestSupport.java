package com.mimerel.ibox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimerel.ibox.ApiClients.Urls;
import com.mimerel.ibox.stub.StubServer;
import com.squareup.picasso.PicassoProvider;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.robolectric.Robolectric;

/**
 * Test helpers: a fresh stub server for each test, a signed-in demo user, and waiting for answers
 * that arrive on the main looper.
 */
public final class TestSupport {

    static {
        // As on a device, so that Retrofit delivers its callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the stub server with its seed data and points the app at it. Also installs the
     * manifest's Picasso provider, as a device does and Robolectric does not.
     */
    public static StubServer startServer() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(0);
        Urls.BaseUrl = "http://localhost:" + server.port() + "/";
        return server;
    }

    /** Stores a demo user as sign-in does (ids and tokens are those of stubs/seed.json). */
    public static void signIn(String userId, String userType, String token) {
        GlobalClass.getInstance().StoreString("user_id", userId);
        GlobalClass.getInstance().StoreString("user_type", userType);
        GlobalClass.getInstance().StoreString("access_token", token);
    }

    public static void signInBuyer() {
        signIn("1", "3", "token-buyer");
    }

    public static void signInSeller() {
        signIn("2", "4", "token-seller");
    }

    public static void signInDriver() {
        signIn("3", "5", "token-driver");
    }

    /** Runs the main looper until condition holds, for at most thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Calls the stub server directly, as another device would; token may be null. */
    public static JSONObject call(String path, String token, String query) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Urls.BaseUrl + path + "?" + query).openConnection();
        if (token != null) {
            c.setRequestProperty("accesstoken", token);
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    /** Whether text shows anywhere under view (a snackbar's message too). */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
