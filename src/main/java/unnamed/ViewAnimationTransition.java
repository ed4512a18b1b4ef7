package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

/**
 * A {@link Transition2} that starts an {@link Animation} on the view returned by the
 * {@link Transition2.ViewAdapter}, if that view is not null.
 *
 * @param <R> the type of resource that could be animated
 */
public class ViewAnimationTransition<R> implements Transition2<R> {

    /**
     * A factory that produces an animation given a context.
     */
    public interface AnimationFactory {
        /**
         * @param context A context to use to load the animation.
         */
        Animation createAnimation(Context context);
    }

    public final AnimationFactory animationFactory;

    public ViewAnimationTransition(AnimationFactory factory) {
        this.animationFactory = factory;
    }

    /**
     * Restarts the animation on the adapter's view; never sets the resource itself.
     */
    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            // The factory is called once per transition, and any running animation is cleared
            // first so the new one starts from its beginning.
            view.clearAnimation();
            Context context = view.getContext();
            Animation animation = animationFactory.createAnimation(context);
            view.startAnimation(animation);
        }
        // False even when an animation was started, so the caller still has to apply the resource
        // itself.
        return false;
    }
}
