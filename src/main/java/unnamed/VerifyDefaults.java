package unnamed;

/**
 * VerifyPermission's answers for a scene the server's verify config has no row for: such a scene
 * asks for no check (ID card, face, device, mobile) and has no strategy for unverified users.
 */
public final class VerifyDefaults {
    public static final VerifyDefaults INSTANCE = new VerifyDefaults();

    public boolean isIdCardCheckDefault(String scene) {
        return false;
    }

    public boolean isFaceCheckDefault(String scene) {
        return false;
    }

    public boolean isDeviceCheckDefault(String scene) {
        return false;
    }

    public boolean isMobileCheckDefault(String scene) {
        return false;
    }

    public boolean isUnPassStrategyDefault(String scene) {
        return false;
    }
}
