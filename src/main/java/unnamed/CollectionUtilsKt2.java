package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionUtilsKt2 {
    // Returns the collection itself when it already is an ArrayList, otherwise a copy of it.
    @NotNull
    @kotlin.PublishedApi
    public static final <T> ArrayList<T> toArrayList(@NotNull Collection<T> collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        // Callers may get the same instance back, so changing the result can also change the
        // argument.
        return collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection);
    }
}
