/*
 * Singleton event publisher that rejects null arguments and forwards each named event with its
 * payload to LiveEvents.INSTANCE.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventHub {

    @NonNull
    public static final EventHub instance = new EventHub();

    /**
     * Static list of weakly held objects, so its entries do not keep those objects alive.
     */
    public static final ArrayList<WeakReference<Object>> listeners = new ArrayList<>();

    public final void post(@NonNull String event, @NonNull Object data) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(data, "data");
        LiveEvents.INSTANCE.post(event, data);
    }
}
