/*
 * Abstract lookup of serializers keyed by Invocation values. A subclass supplies contextual lookup
 * with type argument serializers, two polymorphic lookups (by serialized class name or by a
 * concrete value), module registration and an emptiness check. getContextual3 is the only concrete
 * lookup and delegates to getContextual2.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlinx.serialization.DeserializationStrategy;
import retrofit2.Invocation;
import kotlinx.serialization.ExperimentalSerializationApi;
import kotlinx.serialization.KSerializer;
import kotlin.collections.CollectionsKt;

public abstract class SerializerLookup {
    @ExperimentalMarker3
    public static void prepare() {
    }

    @ExperimentalSerializationApi
    public abstract void registerModule(@NotNull PolymorphicRegistry module);

    /**
     * The only difference with {@link #getContextual3(Invocation)} is that the latter does not accept `typeArgumentsSerializers`
     */
    @ExperimentalSerializationApi
    @Nullable
    public abstract <T> KSerializer<T> getContextual2(@NotNull Invocation<T> kClass, @NotNull List<? extends KSerializer<?>> typeArgumentsSerializers);

    /**
     * Same as {@link #getContextual2(Invocation, List)} with no type argument serializers.
     */
    @ExperimentalSerializationApi
    @Deprecated(
            message = "Deprecated in favor of overload with default parameter",
            replaceWith = @ReplaceWith(expression = "getContextual(kclass)", imports = {}),
            level = DeprecationLevel.HIDDEN
    )
    public final <T> KSerializer<T> getContextual3(Invocation<T> kclass) {
        // Passing an empty list makes this the same call as asking for a type with no type
        // arguments.
        return getContextual2(kclass, CollectionsKt.emptyList());
    }


    @ExperimentalSerializationApi
    @Nullable
    public abstract <Base> DeserializationStrategy<Base> getPolymorphic(@NotNull Invocation<? super Base> baseClass, @Nullable String serializedClassName);

    @ExperimentalSerializationApi
    @Nullable
    public abstract <Base> ValueSerializer2<Base> getPolymorphicByValue(@NotNull Invocation<? super Base> baseClass, @NotNull Base value);

    public abstract boolean isEmpty();
}
