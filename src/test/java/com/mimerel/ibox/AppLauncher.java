package com.mimerel.ibox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mimerel.ibox.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine (README): the stub server on port 8080, Urls.BaseUrl's default,
 * then SplashActivity, the manifest's launcher, under Robolectric; prints the screen it routes to.
 * Run with `mvn -q test -Dtest=AppLauncher`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        StubServer server = StubServer.start(8080);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TestSupport.waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Robolectric.buildActivity(screen, next).setup();
            System.out.println("SplashActivity routed to " + screen.getSimpleName());
        } finally {
            server.stop();
        }
    }
}
