package unnamed;

/**
 * Returns Void, so the only value callers can receive is null.
 */
public final class FailureHelperKt {

    @qo4
    @wp5
    public static final Void fail(@qo4 String message) {
        return j17.OooO00o(message);
    }

}
