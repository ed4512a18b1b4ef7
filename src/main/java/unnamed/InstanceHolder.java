/*
 * Exposes one eagerly created instance through a static final field.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {

  @NotNull
  public static final InstanceHolder instance = new InstanceHolder();
}
