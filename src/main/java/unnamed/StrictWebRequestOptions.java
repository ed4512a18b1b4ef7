package unnamed;

import java.util.Objects;

/**
 * Throws NullPointerException when options is null, before the parent prepares.
 */
public final class StrictWebRequestOptions extends WebRequestOptions {
    @Override
    public final void onPrepare() {
        // options must be set before preparing
        Objects.requireNonNull(options);
        super.onPrepare();
    }
}
