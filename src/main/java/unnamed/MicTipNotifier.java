package unnamed;

/** Notes why a mic was closed or moved without a user action (keep-alive, room message, jump). */
public final class MicTipNotifier {
    public static final MicTipNotifier INSTANCE = new MicTipNotifier();

    public void showTip(int micId, String reason) {
        AppLogger.log("AudioRoom_", "麦位(" + micId + "):" + reason);
    }
}
