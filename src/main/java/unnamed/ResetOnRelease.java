/*
 * Reset throws when target is null, before the base reset runs.
 */
package unnamed;

import java.util.Objects;

public final class ResetOnRelease extends BaseResettable {
  @Override
  public void onReset() {
    Objects.requireNonNull(target);
    super.onReset();
  }
}
