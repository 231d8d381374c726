package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.LoginInActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    private Intent splashRoute(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        waitFor(splash::isFinishing);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void splashOpensSignInWhenSignedOut() {
        Intent next = splashRoute(new Intent());
        assertEquals(LoginInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensMainScreenForSignedInUserWithConversation() {
        TestSupport.signInBuyer();
        Intent next = splashRoute(new Intent().putExtra("conversation_id", "7"));
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("conversation_id"));
    }
}
