/*
 * Lets a caller start an animation and set a listener to be told when it ends.
 */
package unnamed;
import androidx.annotation.NonNull;

public interface AnimationCallbacks {

    void start();

    interface AnimationEndListener{

        void onAnimationEnd();

    }

    void setAnimationEndListener(@NonNull AnimationEndListener l);
}
