/*
 * Builds Glide transition options for drawables, mostly cross-fades. Each static factory creates a
 * new instance and calls the matching instance method. The default and duration overloads wrap
 * their input in a cross-fade builder, and the builder overload builds a factory. The factory
 * overload then hands it to the inherited transition setter, so every cross-fade path ends in that
 * one call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DrawableTransitionOptions
    extends TransitionOptions<DrawableTransitionOptions, Drawable> {

  /**
   * Returns a fresh instance set up through crossFade(), which uses a default-built cross-fade
   * factory.
   */
  @NonNull
  public static DrawableTransitionOptions withCrossFade() {
    return new DrawableTransitionOptions().crossFade();
  }

  @NonNull
  public static DrawableTransitionOptions with(
      @NonNull TransitionFactory<Drawable> animationFactory) {
    // Sets any drawable transition factory directly, without going through the cross-fade
    // builders.
    return new DrawableTransitionOptions().transition(animationFactory);
  }

  @NonNull
  public static DrawableTransitionOptions withCrossFade(int durationMillis) {
    // The duration goes to the builder constructor, so withCrossFade(300) ends with a factory
    // built for 300 ms.
    return new DrawableTransitionOptions().crossFade(durationMillis);
  }

  @NonNull
  public static DrawableTransitionOptions withCrossFade(
      @NonNull CrossFadeTransitionFactory.Builder builder) {
    return new DrawableTransitionOptions().crossFade(builder);
  }

  @NonNull
  public static DrawableTransitionOptions withCrossFade(
      @NonNull CrossFadeTransitionFactory transitionFactory) {
    return new DrawableTransitionOptions().crossFade(transitionFactory);
  }

  @NonNull
  public DrawableTransitionOptions crossFade() {
    return crossFade(new CrossFadeTransitionFactory.Builder());
  }

  @NonNull
  public DrawableTransitionOptions crossFade(int durationMillis) {
    return crossFade(new CrossFadeTransitionFactory.Builder(durationMillis));
  }

  /**
   * Every builder overload ends here, then passes through crossFade(factory) to transition.
   */
  @NonNull
  public DrawableTransitionOptions crossFade(
      @NonNull CrossFadeTransitionFactory.Builder builder) {
    return crossFade(builder.build());
  }

  @NonNull
  public DrawableTransitionOptions crossFade(@NonNull CrossFadeTransitionFactory factory) {
    return transition(factory);
  }

  @Override
  public boolean equals(Object o) {
    // Requires the other object to be this exact options type before deferring to the inherited
    // comparison, so options of another TransitionOptions subclass never compare equal.
    return o instanceof DrawableTransitionOptions && super.equals(o);
  }

  @Override
  public int hashCode() {
    // Reuses the inherited hash, which stays consistent with equals because equals only narrows
    // the inherited test.
    return super.hashCode();
  }
}
