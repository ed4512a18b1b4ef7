package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

/**
 * Caches resolved text by key. remove, clear and put invalidate the attached Lottie view or
 * drawable so it redraws.
 */
public class TextCache {
  public final Map<String, String> cache = new HashMap<>();
  public boolean cacheEnabled = true;
  public final @Nullable LottieAnimationView lottieView;
  public final @Nullable LottieDrawable drawableTarget;

  @VisibleForTesting
  public TextCache() {
    lottieView = null;
    drawableTarget = null;
  }

  public TextCache(LottieAnimationView view) {
    this.lottieView = view;
    this.drawableTarget = null;
  }

  public TextCache(LottieDrawable drawable) {
    this.drawableTarget = drawable;
    this.lottieView = null;
  }

  /** Override this to modify the raw text before it's used. */
  public String transform(String raw) {
    return raw;
  }

  /** For internal use. */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final String getCached(String key, String rawText) {
    // With caching off, resolve runs on every call and nothing is stored. Entries already present
    // are then ignored, not removed.
    if (cacheEnabled && cache.containsKey(key)) {
      return cache.get(key);
    }

    String transformed = resolve(key, rawText);
    if (cacheEnabled) {
      cache.put(key, transformed);
    }

    return transformed;
  }

  /** Override this to provide custom text construction. */
  public String resolve(String key, String rawText) {
    return transform(rawText);
  }

  /** Remove a single entry and force a refresh for active targets. */
  public void remove(String key) {
    cache.remove(key);
    invalidateTargets();
  }

  /** Clear the entire cache and force a refresh for active targets. */
  public void clear() {
    cache.clear();
    invalidateTargets();
  }

  /** Enable or disable caching. */
  public void setCacheEnabled(boolean enabled) {
    // Does not clear entries or invalidate targets.
    this.cacheEnabled = enabled;
  }

  /** Manually override a cached value. */
  public void put(String key, String value) {
    cache.put(key, value);
    invalidateTargets();
  }

  /**
   * Each constructor sets at most one target. The no-arg one sets none, so this then does nothing.
   */
  public final void invalidateTargets() {
    if (lottieView != null) {
      lottieView.invalidate();
    }

    if (drawableTarget != null) {
      drawableTarget.invalidateSelf();
    }
  }
}
