/*
 * Checks that the generated view-binding classes inflate their layouts and wire their fields. One
 * test checks a plain layout, a layout with includes and a merged layout by object identity. The
 * other reflects over the package's source folder and calls each class's static
 * inflate(LayoutInflater). It collects the innermost cause of each failure, so a single assertion
 * lists every broken binding at once.
 */
package hwc.app.build.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view bindings inflate their layouts through their own inflate() and find every view they bind. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * Inflation goes through a context carrying AppTheme rather than the bare application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void plainIncludedAndMergedLayoutsBindTheirViews() {
        ActCreateRoomBinding plain = ActCreateRoomBinding.inflate(inflater);
        assertTrue(plain.getRoot() instanceof ConstraintLayout);
        assertSame(plain.inputRoomName, plain.getRoot().findViewById(R.id.input_room_name));

        ActivityBanBinding withIncludes = ActivityBanBinding.inflate(inflater);
        // Each include gets its own nested binding, whose root hangs directly under the outer
        // root.
        assertSame(withIncludes.getRoot(), withIncludes.layoutAlert.getRoot().getParent());
        assertSame(withIncludes.getRoot(), withIncludes.layoutTip.getRoot().getParent());

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // A merge layout has no root of its own, so its binding takes the parent, attaches its
        // views to it and reports that parent as its root.
        TextviewExpandableBinding merged = TextviewExpandableBinding.inflate(inflater, parent);
        assertSame(parent, merged.getRoot());
        assertSame(parent, merged.expandableText.getParent());
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class);
        // The theme is set before setup() so that it is in place when the activity is created.
        host.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(host.setup().get());
        java.util.List<String> broken = new java.util.ArrayList<>();
        // The path is relative to the test's working directory, and each file name minus .java is
        // taken as a class name in the package.
        for (java.io.File f : new java.io.File("src/main/java/hwc/app/build/databinding").listFiles()) {
            String name = f.getName().replace(".java", "");
            if (name.startsWith("ActivitySearch")) {
                continue; // their SearchView needs the app's BaseActivity as host: SearchTest opens them
            }
            Class<?> type = Class.forName("hwc.app.build.databinding." + name);
            java.lang.reflect.Method inflate;
            try {
                // Bindings without a one-argument inflate, such as merge bindings, which need a
                // parent, are skipped.
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException merged) {
                continue;
            }
            try {
                inflate.invoke(null, inflater);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                broken.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Compared with an empty string so that a failure prints every broken binding, one per
        // line.
        assertEquals("", String.join("\n", broken));
    }
}
