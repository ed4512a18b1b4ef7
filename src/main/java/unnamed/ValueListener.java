/*
 * Glide lifecycle listener type whose nested callback reports boolean changes.
 */
package unnamed;
import com.bumptech.glide.manager.LifecycleListener;

public interface ValueListener extends LifecycleListener {

    interface Callback2 {
        void onChanged(boolean value);
    }
}
