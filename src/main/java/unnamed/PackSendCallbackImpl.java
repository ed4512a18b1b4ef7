/*
 * Reports the outcome of one `SendPackTask` back to its worker and the event store. Both paths
 * first remove the pack's row id from the worker's `inFlightIds`, so a later `sendPendingEvents`
 * run may submit that pack again. They then pass the result to `handleSendPackEvent` (false on
 * failure, true on success) and post `send_fail` or `send_success` on `EventHub` with the pack.
 * Only success also records the row id in `sentIds`.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PackSendCallbackImpl implements SendPackWorker.PackSendCallback {

    public final SendPackTask task;

    public PackSendCallbackImpl(SendPackTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int code, @NotNull String errMsg) {
        // The failure code and message go only to the log line; the store is told just false, and
        // the `errMsg` text itself is not logged.
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        SendPackTask task = this.task;
        task.worker.inFlightIds.remove(Long.valueOf(task.packEvent.rowId));
        OpenLog.infoFormat("SendWorker", "sendPackEvent=" + this.task.packEvent.rowId + " fail. packEvent=" + this.task.packEvent);
        SendPackTask task2 = this.task;
        EventDbStore eventDb = task2.eventDb;
        PackEvent packEvent = task2.packEvent;
        Intrinsics.checkNotNullExpressionValue(packEvent, "packEvent");
        eventDb.handleSendPackEvent(packEvent, false);
        EventHub eventHub = EventHub.instance;
        PackEvent packEvent2 = this.task.packEvent;
        Intrinsics.checkNotNullExpressionValue(packEvent2, "packEvent");
        eventHub.post("send_fail", packEvent2);
    }

    @Override
    public void onSuccess() {
        SendPackTask task = this.task;
        task.worker.inFlightIds.remove(Long.valueOf(task.packEvent.rowId));
        // The value stored is always 0; only the key marks the pack as sent.
        this.task.worker.sentIds.put(Long.valueOf(this.task.packEvent.rowId), 0);
        OpenLog.infoFormat("SendWorker", "sendPackEvent=" + this.task.packEvent.rowId + "  success. packEvent=" + this.task.packEvent);
        SendPackTask task2 = this.task;
        EventDbStore eventDb = task2.eventDb;
        PackEvent packEvent = task2.packEvent;
        Intrinsics.checkNotNullExpressionValue(packEvent, "packEvent");
        eventDb.handleSendPackEvent(packEvent, true);
        EventHub eventHub = EventHub.instance;
        PackEvent packEvent2 = this.task.packEvent;
        Intrinsics.checkNotNullExpressionValue(packEvent2, "packEvent");
        eventHub.post("send_success", packEvent2);
    }

}
