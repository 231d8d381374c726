/*
 * Checks the bottom navigation screen under Robolectric: which menu items each signed-in role
 * gets, and that a conversation extra in the launching intent makes the screen start the chat
 * screen by itself. Each test calls TestSupport.startServer before anything else. It then signs a
 * user in and only afterwards builds the activity, because the same empty intent yields a
 * different menu depending on who is signed in when the activity is built.
 */
package com.mimerel.ibox;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mimerel.ibox.Buyer.Activities.BottomNavigationActivity;
import com.mimerel.ibox.Seller.Chat.UserChatMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /**
     * Builds and fully sets up a fresh activity, then copies the menu's item ids in display order,
     * so the assertions check the order of items as well as which ones are present.
     */
    private int[] menuOf(Intent intent) {
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, intent).setup().get();
        Menu menu = activity.<BottomNavigationView>findViewById(R.id.bottomNavigation).getMenu();
        int[] ids = new int[menu.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = menu.getItem(i).getItemId();
        }
        return ids;
    }

    @Test
    public void eachUserTypeGetsItsMenu() {
        TestSupport.signInBuyer();
        // The buyer gets five items with home first; seller and driver get the same four without
        // home, each read from a newly built activity after its sign-in.
        assertArrayEquals(new int[]{R.id.home, R.id.orders, R.id.chats, R.id.notifications, R.id.profile}, menuOf(new Intent()));
        TestSupport.signInSeller();
        assertArrayEquals(new int[]{R.id.orders, R.id.chats, R.id.notifications, R.id.profile}, menuOf(new Intent()));
        TestSupport.signInDriver();
        assertArrayEquals(new int[]{R.id.orders, R.id.chats, R.id.notifications, R.id.profile}, menuOf(new Intent()));
    }

    @Test
    public void aConversationExtraOpensThatChat() {
        TestSupport.signInBuyer();
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                new Intent().putExtra("conversation_id", "4")).setup().get();
        // The chat intent is already queued right after setup() with no tap, so the screen starts
        // the chat while it is being created.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserChatMessages.class.getName(), chat.getComponent().getClassName());
        assertEquals("4", chat.getStringExtra("conversation_id"));
    }
}
