package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Caches any created animation so that no matter how may times the animation is used, only one instance of the
 * animation will be created.
 */
public class CachedFactory<R> implements TransitionFactory<R> {
  public final ViewPropertyTransition.Animator factory;
  public ViewPropertyTransition<R> cachedFactory;

  public CachedFactory(ViewPropertyTransition.Animator factory) {
    this.factory = factory;
  }

  @Override
  public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
    // Loads served from memory cache, and any load that is not the first resource, get no
    // animation.
    if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
      return NoTransition.get();
    }

    // The animation is created lazily on the first animated load and then shared by all later
    // loads. Creation is not synchronized.
    if (cachedFactory == null) {
      cachedFactory = new ViewPropertyTransition<R>(factory);
    }

    return cachedFactory;
  }
}
