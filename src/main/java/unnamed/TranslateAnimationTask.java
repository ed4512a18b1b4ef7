/*
 * Holds the arguments for one GameAnim.startCardFlightAnim call, so the call can be handed off as
 * a Runnable and made later.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class TranslateAnimationTask implements Runnable {
    public final ImageView imageView;
    public final TranslateAnimation animation;
    public final long duration;
    public final ViewGroup container;
    public final int fromPosition;
    public final int toPosition;
    public final GameAnim.IndexCallback callback;

    public TranslateAnimationTask(ImageView imageView,
                                  TranslateAnimation animation,
                                  long duration,
                                  ViewGroup container,
                                  int fromPosition,
                                  int toPosition,
                                  GameAnim.IndexCallback callback) {
        this.imageView = imageView;
        this.animation = animation;
        this.duration = duration;
        this.container = container;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.callback = callback;
    }

    /**
     * Passes every field through unchanged. Running the same task twice starts the animation twice
     * with the same ImageView, animation and callback.
     */
    @Override
    public final void run() {
        GameAnim.startCardFlightAnim(this.imageView,
                this.animation,
                this.duration,
                this.container,
                this.fromPosition,
                this.toPosition,
                this.callback);
    }
}
