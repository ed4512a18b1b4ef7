/*
 * Helpers that check whether a Context is still usable by unwrapping ContextWrapper layers until
 * an Activity turns up, and that finish an Activity only when it is neither destroyed nor already
 * finishing; isDestroyed is just the negation of isAlive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unused")
public final class ActivityUtilsKt {

    public static final void finishActivity(@Nullable final Activity $this$finish) {
        if ($this$finish != null && !$this$finish.isDestroyed() && !$this$finish.isFinishing()) {
            $this$finish.finish();
        }
    }

    public static final boolean isDestroyed(@Nullable final Context $this$isDestroyed) {
        return !isAlive($this$isDestroyed);
    }

    public static final boolean isAlive(@Nullable Context $this$isAlive) {
        if ($this$isAlive == null) {
            return false;
        } else {
            int index = 0;

            // Walks at most 10 wrapper layers, and a non-Activity Context or a deeper chain counts
            // as alive.
            for (Context context = $this$isAlive; context instanceof ContextWrapper && index < 10; ++index) {
                if (context instanceof Activity) {
                    return !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
                }

                Context newContext = ((ContextWrapper) context).getBaseContext();
                // A wrapper whose base is itself would loop here, so it is treated as alive.
                if (Intrinsics.areEqual((Object) newContext, (Object) context)) {
                    return true;
                }
                context = newContext;
            }

            return true;
        }
    }
}
