package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Implements the Observable pattern as a delegated property. Delegating to this class means the
 * property can be observed by overriding {@link #beforeChange(Continuation2, Object, Object)},
 * which can also be used to veto modifications to the property.
 */
public abstract class ObservableProperty<V> implements ValueAccessor<Object, V> {

  /**
   * Public field: writing it directly bypasses beforeChange and afterChange.
   */
  public V value;

  /**
   * Initializes a new instance of {@code ObservableProperty} with an initial value.
   *
   * @param initialValue the initial value
   */
  public ObservableProperty(final V initialValue) {
    value = initialValue;
  }

  /**
   * Returns the value of the property.
   *
   * @param thisRef the property owner
   * @param property the property
   * @return the property value
   */
  @Override
  public V get(@Nullable final Object thisRef, @NotNull final KProperty<?> property) {
    // property is checked for null here even though get never reads it.
    Intrinsics.checkNotNullParameter(property, "property");
    return value;
  }

  /**
   * Sets the value of the property.
   *
   * @param thisRef the property owner
   * @param property the property
   * @param value the new value for the property
   */
  @Override
  public void set(
      @Nullable final Object thisRef, @NotNull final KProperty<?> property, final V value) {
    Intrinsics.checkNotNullParameter(property, "property");
    // The old value is captured first so both hooks receive the same pair.
    V oldValue = this.value;
    // A false from beforeChange keeps the old value and skips afterChange.
    if (!beforeChange(property, oldValue, value)) {
      return;
    }
    // The value is stored before afterChange, so get() inside the hook returns the new value.
    this.value = value;
    afterChange(property, oldValue, value);
  }

  /**
   * Override this method to respond to modifications to the property.
   *
   * @param property the property
   * @param oldValue the old value of the property
   * @param newValue the new value of the property
   */
  public void afterChange(@NotNull final KProperty<?> property, final V oldValue, final V newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    // Empty implementation
  }

  /**
   * Override this method to veto modifications to the property.
   *
   * @param property the property
   * @param oldValue the old value of the property
   * @param newValue the new value of the property
   * @return {@code true} if the change should take place, or {@code false} to veto the change
   */
  public boolean beforeChange(@NotNull final KProperty<?> property, final V oldValue,
      final V newValue) {
    Intrinsics.checkNotNullParameter(property, "property");
    return true;
  }

  @NotNull
  @Override
  public String toString() {
    // Shows only the current value, not the owner or the property.
    return "ObservableProperty(value=" + value + ")";
  }
}
