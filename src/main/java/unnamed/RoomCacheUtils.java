/*
 * Keeps up to ten recent room IDs in an LruCache, with the ID as both key and value. Each newly
 * added ID posts a RoomEventFactory instance on the default EventBus.
 */
package unnamed;

import android.text.TextUtils;
import android.util.LruCache;
import org.greenrobot.eventbus.EventBus;

public class RoomCacheUtils {

    /** 缓存的key是房间ID，value也是房间ID*/
    public static LruCache<String, String> recentRoomCache = new LruCache<>(10);

    public static boolean isRoomCached(int roomId){
        // Checks a snapshot rather than calling get(), so the lookup does not make the room most
        // recently used.
        if(recentRoomCache.snapshot().containsKey(roomId+"")){
            return true;
        }
        return false;
    }

    public static void cacheRoomIfAbsent(int roomId){
        // get() counts as a use, so a room already cached moves to most recent and no event is
        // posted. An eleventh distinct ID evicts the oldest one.
        if(TextUtils.isEmpty(recentRoomCache.get(roomId+""))){
            recentRoomCache.put(roomId+"",roomId+"");
            EventBus.getDefault().post(RoomCacheUtils.RoomEventFactory.create());
        }
    }

    public static class RoomEventFactory{
        public static RoomCacheUtils.RoomEventFactory create(){
            return newInstance();
        }

        public static RoomCacheUtils.RoomEventFactory newInstance(){
            return new RoomCacheUtils.RoomEventFactory();
        }
    }

}
