/*
 * Covers the splash screen's routing and the sign-in screen against a fresh StubServer.
 * splashRoute runs the splash until it finishes and returns the intent it started, so tests see
 * its choice between sign-in and the main screen. Sign-in tests fill the form through view
 * binding, then check the stored session, the opened screen, field errors and the server's refusal
 * message.
 */
package com.mimerel.ibox;

import static com.mimerel.ibox.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Buyer.Activities.LoginInActivity;
import com.mimerel.ibox.databinding.ActivityLoginInBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Returns null if the splash finished without starting anything.
     */
    private Intent splashRoute(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // waitFor idles the main looper between checks, so the splash's delayed work gets to run.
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
        // A conversation id from the launch intent, as a notification tap supplies, is carried
        // through to the main screen.
        assertEquals("7", next.getStringExtra("conversation_id"));
    }

    @Test
    public void splashClosedBeforeTheDelayOpensNothing() throws Exception {
        TestSupport.signInBuyer();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back is pressed and the activity destroyed before its delay has passed.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Waits in real time, then runs what is due on the main looper, so a start the splash had
        // scheduled would already show up in the check.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Returns without waiting; callers wait for finishing or for an error themselves.
     */
    private LoginInActivity signIn(String email, String password) {
        LoginInActivity activity = Robolectric.buildActivity(LoginInActivity.class).setup().get();
        ActivityLoginInBinding binding = ActivityLoginInBinding.bind(activity.findViewById(R.id.rootLayout));
        binding.emailEt.setText(email);
        binding.passwordEt.setText(password);
        binding.loginTv.performClick();
        return activity;
    }

    @Test
    public void signInStoresTheUserAndOpensTheMainScreen() {
        LoginInActivity activity = signIn("seller@ibox.test", "seller123");
        waitFor(activity::isFinishing);
        assertEquals("2", GlobalClass.getInstance().returnUserId());
        // "4" is the seller type, the same value TestSupport.signInSeller stores.
        assertEquals("4", GlobalClass.getInstance().returnUserType());
        assertEquals("token-seller", GlobalClass.getInstance().returnString("access_token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());

        // The buyer's session is stored next: the home is asked for as the buyer, with her like.
        TestSupport.signInBuyer();
        BottomNavigationActivity home = HomeAndProductTest.home();
        assertTrue(HomeAndProductTest.productRow(home, "Terracotta Vase").findViewById(R.id.favouriteBtn).isSelected());
    }

    @Test
    public void signInRefusesAnEmptyFieldAndShowsTheServersRefusal() {
        LoginInActivity activity = signIn("", "buyer123");
        // An empty field is refused on the device with an error on that field.
        assertNotNull(activity.<TextView>findViewById(R.id.emailEt).getError());
        activity = signIn("buyer@ibox.test", "");
        assertNotNull(activity.<TextView>findViewById(R.id.passwordEt).getError());

        LoginInActivity refused = signIn("buyer@ibox.test", "wrong");
        // The refusal is searched for under the whole window, so a snackbar message is found too.
        waitFor(() -> TestSupport.shows(refused.getWindow().getDecorView(), "Invalid e-mail or password."));
        // A refused sign-in stores no user id.
        assertNull(GlobalClass.getInstance().returnUserId());
    }
}
