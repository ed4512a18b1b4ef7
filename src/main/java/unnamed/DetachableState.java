/*
 * Checks that the inherited delegate is set before the base load step runs.
 */
package unnamed;

import java.util.Objects;

public final class DetachableState extends BaseResettable {
    @Override
    public void onLoad() {
        Objects.requireNonNull(delegate);
        super.onLoad();
    }
}
