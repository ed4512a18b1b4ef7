/*
 * Holds a listener list and an int state for one SwipeMenuLayout, and passes open-percent and
 * scroll-duration settings straight to that layout. The state is only what setState last stored;
 * nothing here reads it back from the layout.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SwipeMenuController {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;

    public SwipeMenuLayout swipeMenuLayout;
    public List<SwipeMenuListener> listeners;
    /**
     * Starts at STATE_CLOSED; setState accepts any int and does not notify listeners.
     */
    public int state;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    public SwipeMenuController(SwipeMenuLayout swipeMenuLayout) {
        this.swipeMenuLayout = swipeMenuLayout;
        this.state = 0;
        // Duplicates are kept, and removeListener drops only the first equal entry.
        this.listeners = new ArrayList<>(2);
    }

    public void addListener(SwipeMenuListener swipeMenuListener) {
        this.listeners.add(swipeMenuListener);
    }

    public List<SwipeMenuListener> getListeners() {
        return this.listeners;
    }

    public int getState() {
        return this.state;
    }

    public boolean hasListeners() {
        return !this.listeners.isEmpty();
    }

    public void removeListener(SwipeMenuListener swipeMenuListener) {
        this.listeners.remove(swipeMenuListener);
    }

    /**
     * The range annotation is only a lint hint; the value is forwarded unchecked.
     */
    public void setMenuOpenPercent(@FloatRange(from = 0.1d, to = 1.0d) float f) {
        this.swipeMenuLayout.setOpenPercent(f);
    }

    public void setScrollDuration(@androidx.annotation.IntRange(from = 1) int i) {
        this.swipeMenuLayout.setScrollerDuration(i);
    }

    public void setState(int i) {
        this.state = i;
    }
}
