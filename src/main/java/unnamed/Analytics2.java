package unnamed;

/**
 * Funnel tracker for getting onto a mic: what started it (a mic tap, a jump between mics, an
 * automatic take-up, the user card, an invite), whether the record permission was granted, which
 * mic was requested and the server's answer. The result closes the funnel and is reported as one
 * AnalyticsEvent.
 */
public final class Analytics2 {
    public static final Analytics2 INSTANCE = new Analytics2();
    private static final String TAG = "Analytics2";
    private static final String EVENT_MIC_UP = "room_mic_up";

    public enum Type { AUTO_OWNER, AUTO_1V1, MIC_CLICK, MIC_JUMP, MIC_CARD, MIC_INVITE }

    private Type type;
    private boolean jumpFlag;
    private boolean invitePending;
    private Boolean permissionGranted;
    private String micIndex;

    private Analytics2() {
    }

    public void track(Type type) {
        this.type = type;
        this.permissionGranted = null;
        this.micIndex = null;
    }

    public void setJumpFlag(boolean jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public void setMicInvitePending(boolean pending) {
        this.invitePending = pending;
    }

    public void setPermissionGranted(boolean granted) {
        this.permissionGranted = granted;
    }

    public void trackMicRequest(String micIndex) {
        this.micIndex = micIndex;
    }

    public void trackResult(String code, String message) {
        String source = type == null ? "" : type.name();
        if (invitePending) {
            source = Type.MIC_INVITE.name();
        }
        AppLogger.i(TAG, "mic up " + source + " jump=" + jumpFlag + " permission=" + permissionGranted
                + " mic=" + micIndex + " result=" + code + " " + message);
        PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent(EVENT_MIC_UP, false, source,
                micIndex, code + ":" + message));
        type = null;
        jumpFlag = false;
        invitePending = false;
        permissionGranted = null;
        micIndex = null;
    }
}
