/*
 * Keeps an in-memory LruCache of goods rows keyed by goods id, filled from the database rows of
 * one goods type when constructed. getGoods tries memory first, then the database, and stores the
 * database hit only when saveMemory is set. On a total miss it loads the whole type list just to
 * report its size to GoodsQueryStats. queryGoodsByIds skips the memory cache and queries the
 * database by ids across all types. The helpers send typed queries when the type is positive and
 * id-only queries otherwise.
 */
package unnamed;

import android.util.LruCache;

import com.callerex.skwy.db.NewDbManager;
import com.callerex.skwy.db.table.GoodsTable;

import java.util.List;
import androidx.annotation.Nullable;

/**
 * LRU memory cache of goods of one type, backed by the database.
 */
public class GoodsCache {
    public LruCache<Integer, GoodsTable> goodsCache;
    public final int goodsType;


    /**
     * maxSize must be positive or LruCache throws; since sizeOf keeps its default of one per
     * entry, it counts entries.
     */
    public GoodsCache(int goodsType, int maxSize) {
        this.goodsType = goodsType;
        goodsCache = new LruCache<>(maxSize);
        // Preloading here warms the cache at once; later calls to preloadCache return early while
        // the cache is non-empty.
        preloadCache();
    }

    @Nullable
    public List<GoodsTable> queryGoodsByIds(List<Integer> ids) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        long start = System.currentTimeMillis();
        // Type 0 selects the id-only query, so this.goodsType is ignored and the memory cache is
        // neither read nor updated.
        List<GoodsTable> tables = queryGoodsList(0, ids);
        if (tables == null) {
            AppLogger.d("GoodsAllCaches_", "批量查询Goods，size：" + ids.size() + ",全部查询失败");
            return null;
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        AppLogger.d("GoodsAllCaches_", "批量查询Goods，size：" + ids.size() + ",result size:" + tables.size() + ",time:" + time);

        return tables;
    }

    @Nullable
    public GoodsTable getGoods(int goodsType, int goodsId, boolean saveMemory) {
        if (goodsId <= 0) {
            // Ids of zero or below never reach memory or the database; -1 stands in the miss
            // report's size slot.
            GoodsQueryStats.Companion.reportMiss(goodsType, goodsId, -1);
            return null;
        }
        // Entries are keyed by id only, so a row fetched for another goodsType argument and saved
        // with saveMemory shares this map.
        GoodsTable goodsTable = goodsCache.get(goodsId);
        if (goodsTable != null) {
            AppLogger.d("GoodsAllCaches_", "内存缓存命中,goodsType:" + goodsType + ",goodsId:" + goodsId);
            GoodsQueryStats.Companion.reportMemoryHit(goodsType, goodsId, goodsCache.size());
            return goodsTable;
        }
        GoodsTable goodsTable1 = queryGoodsFromDb(goodsType, goodsId);
        if (goodsTable1 != null) {
            GoodsQueryStats.Companion.reportDbHit(goodsType, goodsId, goodsCache.size());
            if (saveMemory) {
                AppLogger.d("GoodsAllCaches_", "查询成功，并且更新内存数据,goodsType:" + goodsType + ",goodsId:" + goodsId);
                goodsCache.put(goodsId, goodsTable1);
            } else
                AppLogger.d("GoodsAllCaches_", "查询成功，不更新内存数据,goodsType:" + goodsType + ",goodsId:" + goodsId);
            return goodsTable1;
        }
        // This list is fetched only for the miss report; with goodsType 0 it is null and -3 is
        // reported.
        List<GoodsTable> tables = queryGoodsListByType(goodsType);
        // -3 marks that the type query returned nothing
        int dbSize = -3;
        if (tables != null) {
            AppLogger.d("GoodsAllCaches_", "查询失败,goodsType:" + goodsType + ",goodsId:" + goodsId + ",dbSize:" + dbSize);
            dbSize = tables.size();
        }
        GoodsQueryStats.Companion.reportMiss(goodsType, goodsId, dbSize);
        return null;
    }

    public void preloadCache() {
        // A type of zero or below has no list to preload, so the cache stays empty.
        if (goodsType <= 0) {
            AppLogger.d("GoodsAllCaches_", "goodsType为0--预填充失败");
            return;
        }
        if (goodsCache.size() > 0) {
            AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--已经存在数据，无需预填充,goodsCacheSize:" + goodsCache.size());
            return;
        }
        List<GoodsTable> tables = queryGoodsListByType(goodsType);
        if (tables == null || tables.isEmpty()) {
            AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--数据库为空，预填充失败");
            return;
        }
        AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--数据库数据长度：" + tables.size());
        AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--缓存池大小：" + goodsCache.maxSize());
        // Copies the first min(maxSize, rows) rows in list order, e.g. maxSize 50 with 120 rows
        // gives 50 puts. Later puts are the most recent, so the first rows are evicted first.
        for (int i = 0; i < goodsCache.maxSize(); i++) {
            if (i >= tables.size()) {
                break;
            }
            GoodsTable table = tables.get(i);
            goodsCache.put(table.goodsId, table);
        }
        AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--预存了" + goodsCache.putCount() + "条数据");
        // tables is non-empty here because of the earlier empty check, so get(0) cannot fail.
        AppLogger.d("GoodsAllCaches_", "goodsType:" + goodsType + "--第一条goodsId:" + tables.get(0).goodsId);
    }

    @Nullable
    public List<GoodsTable> queryGoodsList(int goodsType, List<Integer> ids) {
        if (goodsType > 0) {
            return NewDbManager.INSTANCE.getDb().goods().query(goodsType, ids);
        } else {
            return NewDbManager.INSTANCE.getDb().goods().queryByGoodsIds(ids);
        }
    }

    @Nullable
    public final GoodsTable queryGoodsFromDb(int goodsType, int goodsId) {
        if (goodsType > 0) {
            return NewDbManager.INSTANCE.getDb().goods().query(goodsType, goodsId);
        } else {
            return NewDbManager.INSTANCE.getDb().goods().queryByGoodsId(goodsId);
        }
    }


    @Nullable
    public List<GoodsTable> queryGoodsListByType(int goodsType) {
        // Only 0 returns null; negative types still reach the database, though preloadCache
        // filters them out first.
        if (goodsType == 0) {
            return null;
        }
        return NewDbManager.INSTANCE.getDb().goods().queryByGoodsType(goodsType);
    }
}
