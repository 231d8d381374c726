package com.mimerel.ibox;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding inflates its layout and finds every view it binds, of its type. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        File[] files = new File("src/main/java/com/mimerel/ibox/databinding").listFiles();
        for (File file : files) {
            String name = "com.mimerel.ibox.databinding." + file.getName().replace(".java", "");
            Object binding = Class.forName(name)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(name, binding);
        }
    }
}
