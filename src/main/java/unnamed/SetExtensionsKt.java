package unnamed;

import java.util.Set;

public final class SetExtensionsKt {
    @ApiErrorAnnotation
    @NonNull2
    public static final Set<String> toStringSet(@NonNull2 Callable2 callable2) {
        Intrinsics.checkNotNullParameter(callable2, "<this>");
        return AbstractCollection2.toStringSet(callable2);
    }
}
