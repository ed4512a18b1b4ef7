package unnamed;

/** Writes each step of a VIP payment to the app log (tag Recharge_). */
public final class PayLogger {
    public static final PayLogger INSTANCE = new PayLogger();
    private static final String TAG = "Recharge_";

    public void logPayStart(int fromType, int platformType) {
        AppLogger.writeLog(TAG, "vip pay start, from " + fromType + ", platform " + platformType);
    }

    /** codeOrPlatform is the platform on success and the error code on failure. */
    public void logOrderCreated(int fromType, int codeOrPlatform, String receiverUid) {
        AppLogger.writeLog(TAG, "vip order, from " + fromType + ", " + codeOrPlatform + ", receiver " + receiverUid);
    }

    public void logPayResult(int platformType, String status, String message) {
        AppLogger.writeLog(TAG, "vip pay result, platform " + platformType + ", status " + status + ", " + message);
    }

    public void logPaySuccess(int fromType, int platformType, String userId) {
        AppLogger.writeLog(TAG, "vip pay success, from " + fromType + ", platform " + platformType + ", user " + userId);
    }

    /** type 1 bought, 2 given. */
    public void logOpenResult(int type, String userId) {
        AppLogger.writeLog(TAG, "vip opened, type " + type + ", user " + userId);
    }
}
