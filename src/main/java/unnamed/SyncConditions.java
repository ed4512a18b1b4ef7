package unnamed;

/**
 * Gate of FriendSyncManager.startSync: history is only synced for a logged-in user.
 */
public final class SyncConditions {
    private SyncConditions() {
    }

    public static boolean canSync() {
        return UserManager.getInstance().isLoggedIn();
    }
}
