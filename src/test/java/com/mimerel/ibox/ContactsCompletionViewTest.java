/*
 * Checks in Robolectric that ContactsCompletionView renders a LanguageModel token as a view
 * showing its title and keeps an added object in its list. It also checks that typed text matching
 * no object does not become a token when completion runs. The main looper is idled after each
 * change so posted work has run before the object list is read.
 */
package com.mimerel.ibox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimerel.ibox.Seller.Models.LanguageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsCompletionViewTest {

    @Test
    public void tokenShowsTitleAndFreeTextNeverBecomesToken() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ContactsCompletionView view = new ContactsCompletionView(activity, null);
        activity.setContentView(view);

        assertEquals("Hindi", ((TextView) view.getViewForObject(new LanguageModel("Hindi"))).getText().toString());
        view.addObject(new LanguageModel("Hindi"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hindi", view.getObjects().get(0).getTitle());

        view.append("Klingon");
        view.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one object after the free text is completed, so no token was built from "Klingon".
        assertEquals(1, view.getObjects().size());
    }
}
