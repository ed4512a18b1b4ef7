package unnamed;

import com.bumptech.glide.util.Preconditions;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;

/**
 * A simple implementation of a resource that just wraps some value and always has a size of 1.
 * @param <T> The type of the wrapped value.
 */
public class ValueResource<T> implements Resource<T> {
  public final T value;

  /**
   * Constructor for ValueResource.
   *
   * @param value The value being wrapped.
   */
  public ValueResource(@NonNull T value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // Taken from the runtime value, so a subclass instance reports its own subclass.
    return (Class<T>) value.getClass();
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    // Fixed at 1 whatever the wrapped value holds.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing
  }
}
