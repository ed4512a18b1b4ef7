/*
 * Declares a loader whose overloads each take one nullable source and return T. The sources are a
 * URL, Uri, bytes, Drawable, File, Bitmap, Object, resource id or string.
 */
package unnamed;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public interface RequestLoader<T> {

  /**
   * Unlike the other overloads, loadUrl is deprecated and its result carries no NonNull mark.
   */
  @SuggestMethod
  @Deprecated
  T loadUrl(@Nullable URL url);

  @SuggestMethod
  @NonNull
  T loadUri(@Nullable Uri uri);

  @SuggestMethod
  @NonNull
  T loadBytes(@Nullable byte[] bytes);

  @SuggestMethod
  @NonNull
  T loadDrawable(@Nullable Drawable drawable);

  @SuggestMethod
  @NonNull
  T loadFile(@Nullable File file);

  @SuggestMethod
  @NonNull
  T loadBitmap(@Nullable Bitmap bitmap);

  @SuggestMethod
  @NonNull
  T loadObject(@Nullable Object object);

  @SuggestMethod
  @NonNull
  T loadResourceId(@DrawableRes @Nullable @RawRes Integer resId);

  @SuggestMethod
  @NonNull
  T loadString(@Nullable String string);
}
