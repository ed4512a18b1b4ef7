package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ContextExtKt {
    @NonNull2
    public static final Application getApplication(@NonNull2 AppContext contextImpl) {
        // A null receiver fails here, before the base application is read.
        Intrinsics.checkNotNullParameter(contextImpl, "<this>");
        return contextImpl.getBaseApplication();
    }
}
