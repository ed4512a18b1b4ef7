package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Provides a fixed size for an item regardless of the item and its positions. */
public class FixedSizeProvider<T> implements com.bumptech.glide.ListPreloader.PreloadSizeProvider<T> {
  public final int[] size;

  /**
   * Constructor for specifying the fixed size to be returned.
   *
   * @param width fixed size for the width of the item.
   * @param height fixed size for the height of the item.
   */
  public FixedSizeProvider(int width, int height) {
    // Index 0 holds the width and index 1 the height.
    size = new int[] {width, height};
  }

  @Nullable
  @Override
  public int[] getPreloadSize(@NonNull T item, int adapterPosition, int itemPosition) {
    // Returns the same array every time. Writing into it changes the size for every later item.
    return size;
  }
}
