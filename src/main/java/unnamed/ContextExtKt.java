/*
 * Extension-style accessor that returns the Application held by an AppContext, after a null check
 * on the receiver that throws when it is null.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContextExtKt {
    @NotNull
    public static final Application getApplication(@NotNull AppContext contextImpl) {
        Intrinsics.checkNotNullParameter(contextImpl, "<this>");
        return contextImpl.getBaseApplication();
    }
}
