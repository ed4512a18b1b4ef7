/*
 * Lets callers set a target's bounds and drawable and read its enabled state and scale.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface DrawableHost {
  void setBounds(int left, int top, int right, int bottom);

  boolean isEnabled();

  float getScale();

  void setDrawable(@Nullable Drawable drawable);
}
