package unnamed;

/**
 * Progress of one conversation's remote-history sync, reported by {@link MessageHistoryCallback}
 * with the target uid. FriendSyncManager implements it for the friend list sync.
 */
public interface HistoryListener {
    /** The first (latest) page request for this uid is being sent. */
    void onLoadStarted(String uid);

    /** A page request failed; no retry follows. */
    void onError(String uid);

    /** The last page arrived: this uid is fully synced. */
    void onComplete(String uid);
}
