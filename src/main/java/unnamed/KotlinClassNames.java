/*
 * Holds fully qualified Kotlin class names as compile-time string constants, for matching against
 * the names of Kotlin types.
 */
package unnamed;
import androidx.annotation.NonNull;

public final class KotlinClassNames {

    /**
     * The array name is the only one here outside the kotlin.collections package.
     */
    @NonNull
    public static final String ARRAY_CLASS_NAME = "kotlin.Array";

    @NonNull
    public static final String ARRAY_LIST_CLASS_NAME = "kotlin.collections.ArrayList";

    @NonNull
    public static final String LINKED_HASH_SET_CLASS_NAME = "kotlin.collections.LinkedHashSet";

    @NonNull
    public static final String HASH_SET_CLASS_NAME = "kotlin.collections.HashSet";

    @NonNull
    public static final String HASH_MAP_CLASS_NAME = "kotlin.collections.HashMap";

    @NonNull
    public static final String LINKED_HASH_MAP_CLASS_NAME = "kotlin.collections.LinkedHashMap";
}
