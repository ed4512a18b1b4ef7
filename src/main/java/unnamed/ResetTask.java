/*
 * Fails with NullPointerException on a null target, then runs the inherited execute.
 */
package unnamed;

import java.util.Objects;

public final class ResetTask extends BaseResettable {
    @Override
    public void execute() {
        Objects.requireNonNull(this.target);
        super.execute();
    }
}
