/*
 * Glide Key that turns a resource into a resource for the given output width and height, with
 * access to a Context while doing so.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ContextTransformation<T> extends Key {
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
      int outputWidth,
      int outputHeight);
}
