/*
 * Declares callbacks for six lifecycle stages, each given the owner; extending LifecycleObserver
 * lets an implementation be registered as an observer.
 */
package unnamed;
import androidx.lifecycle.LifecycleObserver;
import org.jetbrains.annotations.NotNull;

public interface ActivityLifecycleListener extends LifecycleObserver {
   void onCreate(@NotNull LifecycleOwner owner);

   void onResume(@NotNull LifecycleOwner owner);

   void onPause(@NotNull LifecycleOwner owner);

   void onDestroy(@NotNull LifecycleOwner owner);

   void onStart(@NotNull LifecycleOwner owner);

   void onStop(@NotNull LifecycleOwner owner);
}
