package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ResourceUtils {

  public static ColorStateList getColorStateList(@NonNull4 Context context,
                                                 @ColorResId int color) {
    return ContextCompat.getColorStateList(context, color);
  }
  /**
   * Drawables come from the shared DrawableCache rather than straight from the Context, and the
   * result may be null.
   */
  @Nullable4
  public static Drawable getDrawable(@NonNull4 Context context,@DrawableResId int resId) {
    return DrawableCache.getInstance()
            .getDrawable(context, resId);
  }
}
