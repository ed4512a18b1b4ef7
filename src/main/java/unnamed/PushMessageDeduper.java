/*
 * Detects repeated push message ids for each cache name. Each name keeps a queue of at most 25
 * recent ids in memory, mirrored in SharedPreferences as one comma-joined string. All access is
 * serialised on LOCK.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xiaomi.push.service.XMPushService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class PushMessageDeduper {
    public static Object LOCK = new Object();
    public static Map<String, Queue<String>> messageIdQueues = new HashMap<>();

    public static boolean isDuplicateMessage(XMPushService context, String cacheName, String cacheKey) {
        synchronized (LOCK) {
            String join;
            SharedPreferences sharePref = context.getSharedPreferences("push_message_ids", Context.MODE_PRIVATE);
            Queue cache = messageIdQueues.get(cacheName);
            if (cache == null) {
                // The stored list is read only the first time a name is seen in this process;
                // after that the in-memory queue is the source of truth and is only written back.
                String[] ids = sharePref.getString(cacheName, "").split(",");
                LinkedList<String> list = new LinkedList<>();
                for (String id : ids) {
                    list.add(id);
                }
                messageIdQueues.put(cacheName, list);
                cache = list;
            }
            // A known id returns true without touching storage. A new id is appended, the oldest
            // is dropped once more than 25 are held, and the list is written back with commit,
            // which writes synchronously before false is returned.
            if (cache.contains(cacheKey)) {
                return true;
            }
            cache.add(cacheKey);
            if (cache.size() > 25) {
                cache.poll();
            }
            join = TextUtils.join(",", cache);
            SharedPreferences.Editor edit = sharePref.edit();
            edit.putString(cacheName, join);
            edit.commit();
            return false;
        }
    }
}
