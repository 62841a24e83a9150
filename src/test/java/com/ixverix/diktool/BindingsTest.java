/*
 * Checks every generated view-binding class in the databinding source folder by actually inflating
 * it.
 */
package com.ixverix.diktool;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Each binding inflates from its layout, bound and attached, with every field set. */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // A started activity provides a themed inflater and a context for the parent views.
        Activity activity = Robolectric.buildActivity(com.ixverix.diktool.ui.AboutActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The path is relative to the working directory. The assert fails if the folder cannot be
        // listed.
        File[] sources = new File("src/main/java/com/ixverix/diktool/databinding").listFiles();
        assertNotNull(sources);
        for (File source : sources) {
            // The class name is the file name with ".java" removed.
            Class<?> type = Class.forName("com.ixverix.diktool.databinding." + source.getName().replace(".java", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), true);
            assertNotNull(type.getSimpleName(), binding.getRoot().getParent());
            // The public instance fields are the bound views. A null one means its view was not
            // found in the inflated layout.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
