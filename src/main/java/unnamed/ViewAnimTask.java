/*
 * Runnable that captures every argument of GameAnim.playCardFlyOutAnim when it is constructed and
 * passes them on when run. This lets the card fly-out animation be queued now and started later.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewAnimTask implements Runnable {
    public final ImageView imageView;
    public final float scale;
    public final int width;
    public final View anchorView;
    public final int height;
    public final float alpha;
    public final long duration;
    public final ViewGroup container;
    public final GameAnim.IndexCallback listener;

    /**
     * Parameters come in the same order as the call in run. Swapping width and height, or scale
     * and alpha, still compiles but changes the animation.
     */
    public ViewAnimTask(ImageView imageView, float scale, int width, View anchorView, int height, float alpha, long duration, ViewGroup container, GameAnim.IndexCallback listener) {
        this.imageView = imageView;
        this.scale = scale;
        this.width = width;
        this.anchorView = anchorView;
        this.height = height;
        this.alpha = alpha;
        this.duration = duration;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public final void run() {
        GameAnim.playCardFlyOutAnim(this.imageView, this.scale, this.width, this.anchorView, this.height, this.alpha, this.duration, this.container, this.listener);
    }
}
