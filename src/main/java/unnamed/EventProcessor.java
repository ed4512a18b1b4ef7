/*
 * A static relay that forwards notification handling to two listeners installed from outside
 * through the public fields. Each method checks that the needed listener is set, and usually its
 * argument too, then delegates. Otherwise it logs and falls back to a default of null, false or no
 * action. Calls made before the listeners are assigned do no work.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class EventProcessor {
    /**
     * Receives every call except the clear and receive ones. Until it is set, those calls only
     * log.
     */
    public static EventListener2 listener;
    /**
     * Checked independently of listener, so clearing and receive handling work or fail on their
     * own.
     */
    public static ClearListener clearListener;

    public static void sendMessage(String id, byte[] data, long jd) {
        // The id is not checked. Only a missing listener or a null payload is refused.
        if(listener != null && data != null) {
            listener.sendMessage(id,data,jd);
        } else {
            AppLogger.e("handle send msg wrong");
        }
    }

    public static Map<String, String> getParams(Context ctx, NotificationRecord record) {
        if (listener == null || record == null) {
            AppLogger.e("pepa listener or container is null");
            // Null here means the listener or record was missing, not an empty parameter set.
            return null;
        }

        return listener.getParams(ctx, record);
    }

    public static void handleMessage(Context ctx, NotificationRecord record){
        if(listener != null && record != null) {
            listener.handleMessage(ctx, record);
        } else {
            AppLogger.e("handle msg wrong");
        }
    }

    public static void processEvent(Context ctx, NotificationRecord record, CpraParams params) {
        // Unlike the other relays, this one does not check the record, so a null record is passed
        // on to the listener.
        if (listener == null) {
            AppLogger.w("The Listener of EventProcessor must be set. Please check extension plugin initialization.");
            return;
        }

        listener.processEvent(ctx, record, params);
    }

    public static void clearMessage(NotificationRecord record){
        if(clearListener != null && record != null) {
            clearListener.clearMessage(record);
        } else {
            AppLogger.e("pepa clearMessage is null");
        }
    }

    public static boolean judgeMessage(Context ctx, NotificationRecord record, boolean intent) {
        if (listener == null || record == null) {
            AppLogger.e("pepa judement listener or container is null");
            return false;
        }

        return listener.judgeMessage(ctx, record, intent);
    }

    public static void clearMessageById(String id) {
        if(clearListener != null && id != null) {
            clearListener.clearMessageById(id);
        } else {
            AppLogger.e("pepa clearMessage is null");
        }
    }

    public static boolean handleReceiveMessage(NotificationRecord record) {
        // Stays false when the clear listener or record is missing, so callers cannot tell that
        // case from a negative reply.
        boolean reply = false;
        if(clearListener != null && record != null) {
            reply = clearListener.handleReceiveMessage(record);
        } else {
            AppLogger.e("pepa handleReceiveMessage is null");
        }
        return reply;
    }


    public interface EventListener2 {
        Map<String, String> getParams(Context ctx, NotificationRecord record);
        boolean judgeMessage(Context ctx, NotificationRecord record, boolean intent);
        void processEvent(Context ctx, NotificationRecord record, CpraParams params);
        void handleMessage(Context ctx, NotificationRecord record);
        void sendMessage(String id, byte[] data, long jd);
    }

    public interface ClearListener {
        void clearMessage(NotificationRecord record);
        void clearMessageById(String id);
        boolean handleReceiveMessage(NotificationRecord record);
    }
}
