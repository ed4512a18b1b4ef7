package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder {
    @Nullable3
    public volatile Context context;
    @NonNull2
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

    public final void addListener(@NonNull2 ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // A listener added while a context is set is notified at once, before it joins the set.
        Context ctx = this.context;
        if (ctx != null) {
            listener.onContextAvailable(ctx);
        }
        this.listeners.add(listener);
    }

    public final void clearContext() {
        this.context = null;
    }

    public final void setContext(@NonNull2 Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The copy-on-write set iterates a snapshot, so listeners added or removed during this
        // loop don't change it.
        for (ContextListener contextListener : this.listeners) {
            contextListener.onContextAvailable(context);
        }
    }

    @Nullable3
    public final Context getContext() {
        return this.context;
    }

    public final void removeListener(@NonNull2 ContextListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.remove(listener);
    }
}
