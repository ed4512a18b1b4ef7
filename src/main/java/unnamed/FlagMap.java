/*
 * Keeps a per-name bitmask of flag bits in a HashMap. Callers record bits under a name and learn
 * in the same call whether any of those bits were already set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RestrictTo;
import kotlin.jvm.internal.Intrinsics;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FlagMap {
    @NotNull
    public final Map<String, Integer> flags;

    public FlagMap() {
        this.flags = new HashMap<>();
    }

    // Adds the flags to the name's entry; returns true if none of them were set before.
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean addFlags(final @NotNull String name, final int requestFlag) {
        Intrinsics.checkNotNullParameter(name, "name");
        final Integer storedFlags = flags.get(name);
        // A name never seen before counts as having all bits clear.
        final int currentFlags = storedFlags != null ? storedFlags : 0;
        // Example: stored 0b01, request 0b10 gives overlap 0, so 0b11 is stored and true is
        // returned. A later request of 0b11 overlaps, so false is returned and 0b11 stays.
        final boolean hadFlag = (requestFlag & currentFlags) != 0;
        flags.put(name, currentFlags | requestFlag);
        return !hadFlag;
    }
}
