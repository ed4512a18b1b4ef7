package unnamed;

import android.util.ArrayMap;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoodsTable;

import java.util.List;

/**
 * 商品信息管理器
 */
public class GoodsManager {

    public static final int CACHE_SIZE_10 = 10;
    public static final String CACHE_KEY_PREFIX = "GoodsAllCaches_";
    public static final int CACHE_SIZE_300 = 300;
    public static final int CACHE_SIZE_30 = 30;
    public static final int CACHE_SIZE_200 = 200;
    public static final int CACHE_SIZE_80 = 80;
    public static final int CACHE_SIZE_50 = 50;
    public static final int MIN_CACHE_SIZE = 10;
    public static final int CACHE_SIZE_20 = 20;
    public static final int CACHE_SIZE_400 = 400;

    public static GoodsManager INSTANCE = new GoodsManager();

    /**
     * Types without an entry here fall back to defaultCache (type 0, capacity 400); the
     * constructor fixes the capacity of each listed type.
     */
    public final ArrayMap<Integer, GoodsCache> cachesByType = new ArrayMap<>();
    public final GoodsCache defaultCache = new GoodsCache(0, CACHE_SIZE_400);

    public GoodsManager() {
        cachesByType.put(2, new GoodsCache(2, CACHE_SIZE_300));
        cachesByType.put(25, new GoodsCache(25, CACHE_SIZE_10));
        cachesByType.put(3, new GoodsCache(3, CACHE_SIZE_200));
        cachesByType.put(6, new GoodsCache(6, CACHE_SIZE_30));
        cachesByType.put(7, new GoodsCache(7, CACHE_SIZE_80));
        cachesByType.put(37, new GoodsCache(37, CACHE_SIZE_20));
        cachesByType.put(4, new GoodsCache(4, CACHE_SIZE_50));
        cachesByType.put(42, new GoodsCache(42, CACHE_SIZE_10));
    }

    public static GoodsManager getInstance() {
        return INSTANCE;
    }

    public static GoodsCache getDefaultCache(GoodsManager manager) {
        return manager.defaultCache;
    }

    /**
     * Only the per-type caches are visited; defaultCache is never included.
     */
    public void clearAll() {
        if (cachesByType.isEmpty()) {
            return;
        }
        for (Integer type: cachesByType.keySet()) {
            GoodsCache goodsCache = cachesByType.get(type);
            if (goodsCache != null) {
                goodsCache.preloadCache();
            }
        }
    }

    /**
     * Always asks the cache to keep the result in memory.
     */
    public GoodsTable getGoods(int goodsType, int goodsId) {
        return  getGoodsCached(goodsType, goodsId, true);
    }

    /***
     * 查询商品信息
     * @param goodsType 商品类型
     * @param goodsId 商品ID
     * @param isSaveMemory 是否缓存到内存
     */
    public GoodsTable getGoodsCached(int goodsType, int goodsId, boolean isSaveMemory) {
        // An unknown type still passes its own goodsType to defaultCache, so the lookup itself
        // keeps the type.
        GoodsCache goodsCache = cachesByType.get(goodsType);
        if (goodsCache != null) {
            return goodsCache.getGoods(goodsType, goodsId, isSaveMemory);
        } else {
            return defaultCache.getGoods(goodsType, goodsId, isSaveMemory);
        }
    }

    /**
     * Always queries defaultCache, whatever the ids' types. A null or empty result becomes
     * ApiException(-12), which is delivered through the callback.
     */
    public void fetchGoods(List<Integer> ids, ApiCallback<List<GoodsTable>> callback) {
        CoroutineExtKt.launchWithResultCallback(() -> {
            List<GoodsTable> foundList = getDefaultCache(this).queryGoodsByIds(ids);
            if (foundList!= null && !foundList.isEmpty()) {
                return foundList;
            } else {
                throw new ApiException(-12);
            }
        }, callback);
    }

}
