package unnamed;

import com.bumptech.glide.request.transition.NoTransition;

/**
 * Caches any created animation so that no matter how may times the animation is used, only one instance of the
 * animation will be created.
 */
public class CachedFactory<R> implements AnimationFactory<R> {
  public final ViewTargetListener.ViewCallback factory;
  public ViewTargetListener<R> cachedFactory;

  public CachedFactory(ViewTargetListener.ViewCallback factory) {
    this.factory = factory;
  }

  @Override
  public Transition2<R> createAnimation(DataSource dataSource, boolean isFirstResource) {
    // Loads served from memory cache, and any load that is not the first resource, get no
    // animation.
    if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
      return NoTransition.get();
    }

    // The animation is created lazily on the first animated load and then shared by all later
    // loads. Creation is not synchronized.
    if (cachedFactory == null) {
      cachedFactory = new ViewTargetListener<R>(factory);
    }

    return cachedFactory;
  }
}
