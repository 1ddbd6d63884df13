/*
 * Smoke-tests every generated view binding. It lists the compiled binding classes in the build
 * output directory and loads each one that implements ViewBinding. It calls each class's static
 * inflate factory on a themed Robolectric activity and collects every failure instead of stopping
 * at the first. A floor on the count keeps an empty or wrong directory from passing silently.
 */
package com.taltenex.atom;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every view binding of the build inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Probes by reflection, and a missing one-argument inflate sends the caller to the
     * two-argument form.
     */
    private static boolean hasPlainInflate(Class<?> type) {
        try {
            type.getMethod("inflate", LayoutInflater.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Applies the app theme so that layouts which resolve theme attributes can inflate.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File("target/classes/com/taltenex/atom/databinding");
        int count = 0;
        StringBuilder failures = new StringBuilder();
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.taltenex.atom.databinding." + name.replace(".class", ""));
            if (!androidx.viewbinding.ViewBinding.class.isAssignableFrom(type)) continue;
            try {
                // A layout whose root is a merge inflates into a parent
                assertNotNull(name, hasPlainInflate(type)
                        ? type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater)
                        : type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                                .invoke(null, inflater, new FrameLayout(activity)));
            } catch (Exception e) {
                // Reflection wraps the real error in InvocationTargetException, so the innermost
                // cause is the one reported.
                Throwable c = e; while (c.getCause() != null) c = c.getCause();
                failures.append(name).append(": ").append(c).append('\n');
            }
            count++;
        }
        if (failures.length() > 0) throw new AssertionError(failures.toString());
        // Failures still count toward this total, so at least 90 binding classes must have been
        // tried.
        if (count < 90) throw new AssertionError("only " + count + " bindings");
    }
}
