package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class StringPathKt extends PathUtilsBase {
    @ApiMarker
    public static final Path toPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The null check above throws before any Path is built.
        return new Path(str);
    }

    @ApiMarker
    public static final Path toPathWithOption(String str, PathOption option) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(option, "option");
        return new Path(str, option);
    }

    @ApiMarker
    public static final Path toPathWithOptions(String str, Set<? extends PathOption> options) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        // The option set goes to Path as given; an empty set is not rejected here.
        return new Path(str, options);
    }
}
