package unnamed;

/** What the carrier one-click login page (AliAuthManager) reports to the login screen. */
public interface LoginListener {
    /** The carrier token arrived (success) or the attempt failed. */
    void onAuthTokenResult(TokenResult event);

    /** The user picked another way to log in on the one-click page (999: bind/verify instead). */
    void onLoginTypeSelected(int type);
}
