/*
 * A StateFlow whose value can also be written, plus a caller-supplied equality test for values.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
public interface MutableValueHolder<T> extends StateFlow<T>, SuspendDataSource<T> {

  public void setValue(T value);

  @Override
  public T getValue();

  public boolean valueEquals(T oldValue, T newValue);

}
