package unnamed;

import java.util.Objects;

public final class GuardedRunnable extends BaseResettable {

  @Override
  public void onFinish() {
    // fails fast when no target is set
    Objects.requireNonNull(target);
    super.onFinish();
  }
}
