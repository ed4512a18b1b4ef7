package unnamed;

import kotlin.text.MatchGroup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public interface NamedMatchGroups extends MatchGroupList {

    /**
     * Gets a matched group by name.
     */
    @Nullable
    public abstract MatchGroup getNamedGroup(@NotNull String name);



}
