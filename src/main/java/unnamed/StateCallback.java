package unnamed;

public interface StateCallback {
    /**
     * Reports an event name together with its numeric values in a single call.
     */
    void onReport(@NonNull2 String eventName, int code, int savedDays, int maxFavorCount, int topCardId);
}
