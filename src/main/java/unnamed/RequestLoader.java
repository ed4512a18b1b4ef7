package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;

/**
 * Each overload takes one kind of source, accepts null, and returns T.
 */
public interface RequestLoader<T> {

  @SuggestMethod
  @Deprecated
  T loadUrl(@Nullable4 URL url);

  @SuggestMethod
  @NonNull4
  T loadUri(@Nullable4 Uri uri);

  @SuggestMethod
  @NonNull4
  T loadBytes(@Nullable4 byte[] bytes);

  @SuggestMethod
  @NonNull4
  T loadDrawable(@Nullable4 Drawable drawable);

  @SuggestMethod
  @NonNull4
  T loadFile(@Nullable4 File file);

  @SuggestMethod
  @NonNull4
  T loadBitmap(@Nullable4 Bitmap bitmap);

  @SuggestMethod
  @NonNull4
  T loadObject(@Nullable4 Object object);

  /**
   * The id may name a drawable or a raw resource.
   */
  @SuggestMethod
  @NonNull4
  T loadResourceId(@DrawableResId @Nullable4 @RawResId Integer resId);

  @SuggestMethod
  @NonNull4
  T loadString(@Nullable4 String string);
}
