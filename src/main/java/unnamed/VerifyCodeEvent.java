package unnamed;

/** The SMS code entered on VerifyIdentityActivity, for the page that asked for it (withdraw). */
public final class VerifyCodeEvent {
    public final String code;

    public VerifyCodeEvent(String code) {
        this.code = code;
    }
}
