/*
 * Holds string constants whose values are upper-case keys, nearly all prefixed ROOM_. The
 * constructor and the Companion carry no state or methods, so these static fields are the whole of
 * the class.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;

public class RoomErrorMessages {

    /**
     * Public but deprecated; an instance holds nothing, since every field is static.
     */
    @Deprecated(message = "This type should not be instantiated as it contains only static methods. ")
    public RoomErrorMessages() {
    }

    @NotNull
    public static final String PARENT_INDEX_DROPPED = "ROOM_PARENT_INDEX_IS_DROPPED";

    @NotNull
    public static final String CURSOR_MISMATCH = "ROOM_CURSOR_MISMATCH";

    @NotNull
    public static final String TYPE_NO_EQUALS_HASHCODE = "ROOM_TYPE_DOES_NOT_IMPLEMENT_EQUALS_HASHCODE";

    @NotNull
    public static final String MISSING_JAVA_TMP_DIR = "ROOM_MISSING_JAVA_TMP_DIR";

    @NotNull
    public static final String EMBEDDED_PRIMARY_KEY_DROPPED = "ROOM_EMBEDDED_PRIMARY_KEY_IS_DROPPED";

    @NotNull
    public static final String CANNOT_CREATE_VERIFICATION_DB = "ROOM_CANNOT_CREATE_VERIFICATION_DATABASE";

    @NotNull
    public static final String EMBEDDED_INDEX_DROPPED = "ROOM_EMBEDDED_INDEX_IS_DROPPED";

    @NotNull
    public static final String EMBEDDED_ENTITY_INDEX_DROPPED = "ROOM_EMBEDDED_ENTITY_INDEX_IS_DROPPED";

    @NotNull
    public static final String PARENT_FIELD_INDEX_DROPPED = "ROOM_PARENT_FIELD_INDEX_IS_DROPPED";

    @NotNull
    public static final String RELATION_TYPE_MISMATCH = "ROOM_RELATION_TYPE_MISMATCH";

    @NotNull
    public static final String MISSING_SCHEMA_LOCATION = "ROOM_MISSING_SCHEMA_LOCATION";

    /**
     * Its value is the only one here without the ROOM_ prefix, so compare against the full
     * constant rather than building keys from a prefix.
     */
    @NotNull
    public static final String MISSING_INDEX_ON_JUNCTION = "MISSING_INDEX_ON_JUNCTION";

    @NotNull
    public static final String MISSING_FOREIGN_KEY_CHILD_INDEX = "ROOM_MISSING_FOREIGN_KEY_CHILD_INDEX";

    @NotNull
    public static final String DEFAULT_CONSTRUCTOR = "ROOM_DEFAULT_CONSTRUCTOR";

    @NotNull
    public static final String RELATION_QUERY_WITHOUT_TRANSACTION = "ROOM_RELATION_QUERY_WITHOUT_TRANSACTION";

    @NotNull
    public static final String MISMATCHED_SETTER_TYPE = "ROOM_MISMATCHED_SETTER_TYPE";

    @NotNull
    public static final String MISMATCHED_GETTER_TYPE = "ROOM_MISMATCHED_GETTER_TYPE";

    @NotNull
    public static final String AMBIGUOUS_COLUMN_IN_RESULT = "ROOM_AMBIGUOUS_COLUMN_IN_RESULT";

    @NotNull
    public static final String UNNECESSARY_NULLABILITY_DAO_RETURN = "ROOM_UNNECESSARY_NULLABILITY_IN_DAO_RETURN_TYPE";

    /**
     * Created eagerly through the marker constructor with null, which the marker overload ignores.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is unused; this overload only forwards to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
