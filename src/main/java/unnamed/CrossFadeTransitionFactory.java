/*
 * Supplies Glide drawable transitions. build returns no transition for drawables from the memory
 * cache and a cross fade for every other data source, and it ignores isFirstResource. The cross
 * fade is created once per factory from the stored duration and flag, then reused. Builder
 * collects those two values, defaulting to 300 ms with cross fade disabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class CrossFadeTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;

    /**
     * Null until the first build whose source is not the memory cache; getCrossFadeTransition then
     * creates it and returns the same instance afterwards.
     */
    public CrossFadeTransition crossFadeTransition;

    public CrossFadeTransitionFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource isFromMemoryCache, boolean isFirstResource) {
        return isFromMemoryCache == DataSource.MEMORY_CACHE ? NoTransition.get() : getCrossFadeTransition();
    }

    public final Transition<Drawable> getCrossFadeTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return crossFadeTransition;
    }

    /**
     * Builder for {@link CrossFadeTransitionFactory}, which creates a cross fade
     * animation between two drawables with the given duration.
     */
    public static class Builder {
        public static final int DEFAULT_DURATION_MS = 300;

        public final int duration;
        /**
         * Stays false unless setCrossFadeEnabled is called before build.
         */
        public boolean crossFadeEnabled;

        public Builder() {
            this(DEFAULT_DURATION_MS);
        }

        public Builder(int durationMillis) {
            this.duration = durationMillis;
        }

        public Builder setCrossFadeEnabled(boolean isCrossFadeEnabled) {
            this.crossFadeEnabled = isCrossFadeEnabled;
            return this;
        }

        public CrossFadeTransitionFactory build() {
            return new CrossFadeTransitionFactory(duration, crossFadeEnabled);
        }
    }
}
