/*
 * Holds an optional Context and notifies registered OnContextAvailableListener callbacks whenever
 * one is set. setContext stores the context and then calls every listener currently registered.
 * addListener calls the new listener at once if a context is already present, then registers it.
 * clearContext drops the context without notifying anyone, so listeners added afterwards wait for
 * the next setContext.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    @Nullable
    public volatile Context context;
    @NotNull
    public final Set<androidx.activity.contextaware.OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    public final void addListener(@NotNull androidx.activity.contextaware.OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Context ctx = this.context;
        if (ctx != null) {
            listener.onContextAvailable(ctx);
        }
        this.listeners.add(listener);
    }

    public final void clearContext() {
        this.context = null;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        for (androidx.activity.contextaware.OnContextAvailableListener contextListener : this.listeners) {
            contextListener.onContextAvailable(context);
        }
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public final void removeListener(@NotNull androidx.activity.contextaware.OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }
}
