package unnamed;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ChildEventHandler {
    /**
     * Handles an event on a child view.
     *
     * @return true if the event was handled
     */
    boolean onChildEvent(@NonNull BaseQuickAdapter adapter, @NonNull View view, int id);
}
