package unnamed;

import kotlin.text.MatchGroup;

@SinceVersion(version = "1.1")
public interface NamedMatchGroups extends MatchGroupList {

    /**
     * Gets a matched group by name.
     */
    @Nullable3
    public abstract MatchGroup getNamedGroup(@NonNull2 String name);



}
