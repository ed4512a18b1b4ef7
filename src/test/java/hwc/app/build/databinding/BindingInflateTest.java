package hwc.app.build.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void plainIncludedAndMergedLayoutsBindTheirViews() {
        ActCreateRoomBinding plain = ActCreateRoomBinding.inflate(inflater);
        assertTrue(plain.getRoot() instanceof ConstraintLayout);
        assertSame(plain.inputRoomName, plain.getRoot().findViewById(R.id.input_room_name));

        ActivityBanBinding withIncludes = ActivityBanBinding.inflate(inflater);
        assertSame(withIncludes.getRoot(), withIncludes.layoutAlert.getRoot().getParent());
        assertSame(withIncludes.getRoot(), withIncludes.layoutTip.getRoot().getParent());

        FrameLayout parent = new FrameLayout(inflater.getContext());
        TextviewExpandableBinding merged = TextviewExpandableBinding.inflate(inflater, parent);
        assertSame(parent, merged.getRoot());
        assertSame(parent, merged.expandableText.getParent());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        try {
            ActCreateRoomBinding.bind(new ConstraintLayout(inflater.getContext()));
            fail("bound a layout without its views");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.callerex.skwy:id/btn_create_room", e.getMessage());
        }
    }
}
