/*
 * Turns the outcome of a bind into a stats event queued on DotManager. attach registers this
 * handler with bindTask and keeps the connection returned by service.a_17. OooO00o records the
 * first state change that leaves binding, then passes service.a a job whose OooO0O0 calls
 * processBindResult. processBindResult calls detach first, then builds the event from the recorded
 * state and reason and adds the host, source and event type.
 */
package unnamed;

import com.xiaomi.push.service.OooO0o;
import com.xiaomi.push.service.XMPushService;
import okhttp3.Connection;

/**
 * 綁定結果處理：狀態和原因
 */
public class BindResultHandler implements OooO0o.OooO0O0.OooO0O0_2 {
    public Connection connection;
    public XMPushService service;
    public OooO0o.OooO0OO bindState; // 綁定狀態
    public int bindReason; // 綁定原因
    public OooO0o.OooO0O0 bindTask;
    /**
     * Set by the first callback whose old state is binding; after that, later callbacks leave
     * bindState and bindReason unchanged.
     */
    public boolean bound = false;

    public BindResultHandler(XMPushService service, OooO0o.OooO0O0 bindTask) {
        this.service = service;
        this.bindState = OooO0o.OooO0OO.binding;
        this.bindTask = bindTask;
    }

    @Override
    public void OooO00o(OooO0o.OooO0OO oldState, OooO0o.OooO0OO state, int reason) {
        if (!bound && (oldState == OooO0o.OooO0OO.binding)) {
            this.bindState = state;
            this.bindReason = reason;
            this.bound = true;
        }
        // A job is passed to service.a on every callback, including ones the check above ignored,
        // and each run reads the same recorded state.
        service.a(new XMPushService.o0Oo0oo(4) {
            @Override
            public String OooO00o() {
                return "Handling bind stats";
            }

            @Override
            public void OooO0O0() {
                BindResultHandler.this.processBindResult();
            }
        });
    }

    public void attach() {
        bindTask.OooO(this);
        // Must run before processBindResult records an event, because the host is read from
        // connection there.
        connection = service.a_17();
    }

    public final void detach() {
        bindTask.OooOOO(this);
    }

    /**
     * 統計登錄結果
     */
    public final void processBindResult() {
        detach();
        if (!bound) {
            return;
        }
        // Reason 11 returns after detaching, so nothing is recorded for it.
        if (bindReason == 11) {
            return;
        }

        StatsEvent statsEvent = DotManager.getInstance().createStatsPacket();
        switch (bindState) {
            case binded: {
                statsEvent.code = BindCode.BIND_SUCCESS.getCode();
                break;
            }
            case unbind: {
                // Reasons 17 and 21 map to fixed codes. Any other unbind reason takes its code and
                // message from the stats store's last exception, and a NullPointerException there
                // drops the event entirely.
                if (bindReason == 17) {
                    statsEvent.code = BindCode.BIND_TCP_READ_TIMEOUT.getCode();
                } else if (bindReason == 21) {
                    statsEvent.code = BindCode.BIND_TIMEOUT.getCode();
                } else {
                    try {
                        ExceptionConverter.ErrorResult errorResult = ExceptionConverter.fromBindException(DotManager.getStatsStore().getLastException());
                        statsEvent.code = errorResult.errorCode.getCode();
                        statsEvent.setErrorMessage(errorResult.errorMessage);
                    } catch (NullPointerException e) {
                        statsEvent = null;
                    }
                }
                break;
            }
            // States other than binded and unbind keep the event's default code, but the event is
            // still sent.
            default:
                break;
        }
        if (statsEvent != null) {
            statsEvent.setHost(connection.getAddress());
            statsEvent.setSource(bindTask.OooO0O0_3);
            statsEvent.sourceType = 1;
            try {
                // A non-numeric OooO0oo leaves the event type unset, and the event is still added.
                statsEvent.setEventType((byte) Integer.parseInt(bindTask.OooO0oo));
            } catch (NumberFormatException e) {
            }
            // 封包
            DotManager.getInstance().addPacket(statsEvent);
        }
    }
}
