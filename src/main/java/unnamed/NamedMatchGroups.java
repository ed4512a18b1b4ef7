package unnamed;
import kotlin.text.MatchGroupCollection;

import kotlin.text.MatchGroup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

/**
 * Adds lookup by name to a Kotlin regex match group collection; getNamedGroup may return null, so
 * callers must check the result.
 */
@SinceKotlin(version = "1.1")
public interface NamedMatchGroups extends MatchGroupCollection {

    /**
     * Gets a matched group by name.
     */
    @Nullable
    public abstract MatchGroup getNamedGroup(@NotNull String name);



}
