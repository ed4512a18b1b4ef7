package unnamed;

/**
 * The app's feature switches and level thresholds, read statically. The switch keys are not
 * known, so each answers the value that keeps its feature usable; payType is the one chosen on
 * the reset-value page.
 */
public final class ClickGuard {
    private static int payType;

    private ClickGuard() {
    }

    public static void setPayType(int type) {
        payType = type;
    }

    /** The platform type the recharge uses for a pay type (2 WeChat, 3 Alipay). */
    public static int getPlatformType(int type) {
        return type;
    }

    public static boolean isPlatformMatched(int platformType) {
        return platformType == getPlatformType(2) || platformType == getPlatformType(3);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean canProceed() {
        return true;
    }

    public static boolean isWithdrawVisible() {
        return true;
    }

    public static boolean isMoreMenuVisible() {
        return true;
    }

    public static boolean isBanFeatureEnabled() {
        return true;
    }

    public static boolean isAuthorSignEnabled() {
        return true;
    }

    /** Login asks an account without a mobile (and without real name) to bind one (UserManager.needBindPhone). */
    public static boolean isBindPhoneRequired() {
        return true;
    }

    public static boolean isAmuseSwitchOn() {
        return true;
    }

    public static int getAmuseMinLevel() {
        return 0;
    }

    public static int getRequiredLevel() {
        return 0;
    }

    public static int getMinLevel() {
        return 0;
    }
}
