/*
 * Provides a shared logger named okio.Okio and a check that recognizes assertion errors from
 * failed getsockname calls.
 */
package unnamed;
import kotlin.text.StringsKt;

import java.util.logging.Logger;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SocketLogUtil {

    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public static final Logger getLogger() {
        return LOGGER;
    }

    /**
     * True only when the error has a cause and a message containing "getsockname failed", matched
     * case-sensitively.
     */
    public static final boolean isGetsocknameError(@NotNull AssertionError assertionError) {
        Intrinsics.checkNotNullParameter(assertionError, "<this>");
        return assertionError.getCause() != null && assertionError.getMessage() != null && StringsKt.contains(assertionError.getMessage(), "getsockname failed", false);
    }
}
