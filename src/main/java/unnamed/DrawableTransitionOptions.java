package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DrawableTransitionOptions
    extends TransitionOptions<DrawableTransitionOptions, Drawable> {

  /**
   * Returns a fresh instance set up through OooO, which uses a default-built cross-fade factory.
   */
  @NonNull
  public static DrawableTransitionOptions OooOOO() {
    return new DrawableTransitionOptions().OooO();
  }

  @NonNull
  public static DrawableTransitionOptions OooOOO0(
      @NonNull TransitionFactory<Drawable> animationFactory) {
    return new DrawableTransitionOptions().transition(animationFactory);
  }

  @NonNull
  public static DrawableTransitionOptions OooOOOO(int durationMillis) {
    return new DrawableTransitionOptions().OooOO0(durationMillis);
  }

  @NonNull
  public static DrawableTransitionOptions OooOOOo(
      @NonNull CrossFadeTransitionFactory.Builder builder) {
    return new DrawableTransitionOptions().OooOO0O(builder);
  }

  @NonNull
  public static DrawableTransitionOptions OooOOo0(
      @NonNull CrossFadeTransitionFactory transitionFactory) {
    return new DrawableTransitionOptions().OooOO0o(transitionFactory);
  }

  @NonNull
  public DrawableTransitionOptions OooO() {
    return OooOO0O(new CrossFadeTransitionFactory.Builder());
  }

  /**
   * durationMillis goes straight into the builder constructor, for example 300 for a 300 ms fade.
   */
  @NonNull
  public DrawableTransitionOptions OooOO0(int durationMillis) {
    return OooOO0O(new CrossFadeTransitionFactory.Builder(durationMillis));
  }

  /**
   * Every builder overload ends here, then passes through OooOO0o to transition.
   */
  @NonNull
  public DrawableTransitionOptions OooOO0O(
      @NonNull CrossFadeTransitionFactory.Builder builder) {
    return OooOO0o(builder.build());
  }

  @NonNull
  public DrawableTransitionOptions OooOO0o(@NonNull CrossFadeTransitionFactory factory) {
    return transition(factory);
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof check keeps other RequestBuilderBase subclasses from comparing equal.
    // hashCode stays the base one, so equal options still hash alike.
    return o instanceof DrawableTransitionOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }
}
