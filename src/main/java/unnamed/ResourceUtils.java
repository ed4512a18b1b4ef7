package unnamed;

import androidx.annotation.ColorRes;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class ResourceUtils {

  public static ColorStateList getColorStateList(@NonNull Context context,
                                                 @ColorRes int color) {
    return ContextCompat.getColorStateList(context, color);
  }
  /**
   * Drawables come from the shared ResourceManagerInternal rather than straight from the Context, and the
   * result may be null.
   */
  @Nullable
  public static Drawable getDrawable(@NonNull Context context,@androidx.annotation.DrawableRes int resId) {
    return androidx.appcompat.widget.ResourceManagerInternal.get()
            .getDrawable(context, resId);
  }
}
