/*
 * A dialog that hands itself to SelectionToggle.addIfMissing when its click listeners are set up,
 * and to removeIfPresent after it is dismissed. Its onEvent handler closes it whenever a
 * DismissEvent reaches it.
 */
package unnamed;

import android.content.Context;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.Subscribe;

public final class EventDialog extends TitleBarDialog {
    public EventDialog(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        SelectionToggle.removeIfPresent(this);
    }

    @Override
    public void initClickListeners() {
        super.initClickListeners();
        SelectionToggle.addIfMissing(this);
    }

    /**
     * EventBus delivers this on the main thread, so dismiss() runs on the UI thread whichever
     * thread posted the event.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onEvent(@NotNull DismissEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        dismiss();
    }
}
