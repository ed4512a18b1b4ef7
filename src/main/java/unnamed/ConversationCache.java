/*
 * Holds a map from Long keys to cache entries; the nested Holder class creates one shared instance
 * when Holder is first accessed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlinx.serialization.internal.CacheEntry;

public class ConversationCache {
    public static final class Holder {
        public static final ConversationCache instance=new ConversationCache();
    }
    public Map<Long, CacheEntry> entries;
    public ConversationCache(){
        entries=new HashMap<>();
    }
}
