/*
 * Runs one message-history load per friend uid and tracks the loads in a map on a shared
 * singleton. startSync releases earlier sessions, raises the syncing flag and starts a
 * MessageHistoryCallback for each distinct uid, with this manager as its listener. onComplete and
 * onError drop the finished uid, report a stat, recompute the flag and post a FriendUidEvent. Each
 * setSyncing call posts a SyncStateEvent on the default EventBus, and the stop methods release
 * every session before lowering the flag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Iterator;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class FriendSyncManager implements HistoryListener{
    public static final FriendSyncManager INSTANCE = new FriendSyncManager();
    /**
     * Keyed by friend uid. Entries leave when their load completes, fails or is removed, and the
     * whole map is cleared on start or stop.
     */
    public final ArrayMap<String, MessageHistoryCallback> sessions = new ArrayMap<>();
    public boolean syncing = false;

    public final void setSyncing(boolean value) {
        syncing = value;

        SyncStateEvent event = new SyncStateEvent(syncing);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onComplete(String p0) {
        SyncStats.INSTANCE.reportFriendDeleted(p0);

        sessions.remove(p0);

        updateSyncingState();
        postFriendChanged(p0);
    }

    @Override
    public void onLoadStarted(String p0) {
        SyncStats.INSTANCE.reportFriendAdded(p0);
    }

    @Override
    public void onError(String p0) {
        SyncStats.INSTANCE.reportFriendBlocked(p0);

        sessions.remove(p0);

        updateSyncingState();
        postFriendChanged(p0);
    }

    public void removeFriend(String p0) {
        // With no sessions there is nothing to release, so the syncing state is left as it is.
        if (sessions.isEmpty()) return;
        MessageHistoryCallback h = sessions.remove(p0);
        if (h != null) {
            h.release();
        }

        updateSyncingState();
    }

    public boolean isSyncing() {
        return syncing;
    }

    /**
     * While sessions remain, the flag is set to true directly and no event is posted. Only once
     * the map empties does setSyncing(false) post an event, followed by reportAllDone.
     */
    public final void updateSyncingState() {
        boolean empty = sessions.isEmpty();
        syncing = !empty;
        if (empty) {
            setSyncing(false);
            SyncStats.INSTANCE.reportAllDone();
        }
    }

    public final void postFriendChanged(String p0) {
        FriendUidEvent event = new FriendUidEvent(p0);
        EventBus.getDefault().post(event);
    }

    public void startSync(List<String> p0) {
        if (!SyncConditions.canSync()) return;

        // Earlier sessions are released and cleared.
        for (MessageHistoryCallback old : sessions.values()) {
            old.release();
        }
        sessions.clear();
        setSyncing(true);
        // The count includes duplicates. A repeated uid is skipped, so only its first session
        // is created and starts loading.
        SyncStats.INSTANCE.reportSyncStarted(p0.size());

        // Each session is put in the map before loadLatest runs. If loadLatest reports back
        // through this listener before returning, the entry is already there to remove.
        for (String uid : p0) {
            if (sessions.containsKey(uid)) continue;
            MessageHistoryCallback session = new MessageHistoryCallback(uid, this);
            sessions.put(uid, session);
            session.loadLatest();
        }
    }

    public boolean containsFriend(String p0) {
        if (sessions.isEmpty()) return false;
        if (TextUtils.isEmpty(p0)) return false;

        // Scans the keys linearly with TextUtils.equals. Any exception during iteration is
        // printed, and the method then falls through to false.
        try {
            Iterator<String> iterator = sessions.keySet().iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(p0, iterator.next())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Sessions are released and removed from the map. stopAllSyncing differs
     * only in the stat it reports.
     */
    public void stopSyncing() {
        SyncStats.INSTANCE.reportSyncStopped();

        if (!sessions.isEmpty()) {
            // If one release throws, the remaining callbacks are skipped, but the map is still
            // cleared and the flag still lowered.
            try {
                for (MessageHistoryCallback callback : sessions.values()) {
                    callback.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sessions.clear();
        }

        // Runs even when no sessions existed, so every stop posts a SyncStateEvent carrying false.
        setSyncing(false);
    }

    public void stopAllSyncing() {
        SyncStats.INSTANCE.reportAllSyncStopped();

        if (!sessions.isEmpty()) {
            try {
                for (MessageHistoryCallback callback : sessions.values()) {
                    callback.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sessions.clear();
        }

        setSyncing(false);
    }

    public static class SyncStateEvent {
        public final boolean syncing;

        public SyncStateEvent(boolean syncing) {
            this.syncing = syncing;
        }

        public boolean isSyncing() {
            return syncing;
        }
    }

    public static class FriendUidEvent {
        public final String uid;

        public FriendUidEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }
}
