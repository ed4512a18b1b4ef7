package unnamed;

/**
 * Counts GoodsCache lookups by where they were answered (memory, database, nowhere). Misses are
 * also sent as analytics events. Callers go through Companion.
 */
public final class GoodsQueryStats {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int memoryHits;
        public int dbHits;
        public int misses;

        public void reportMemoryHit(int goodsType, int goodsId, int cacheSize) {
            memoryHits++;
        }

        public void reportDbHit(int goodsType, int goodsId, int cacheSize) {
            dbHits++;
        }

        /** dbSize is the row count of the type, -1 for an invalid id, -3 when the type query failed. */
        public void reportMiss(int goodsType, int goodsId, int dbSize) {
            misses++;
            AppLogger.d("GoodsAllCaches_", "miss goodsType:" + goodsType + ",goodsId:" + goodsId + ",dbSize:" + dbSize
                    + ",hits:" + memoryHits + "/" + dbHits + ",misses:" + misses);
            PlaybackDelegate.INSTANCE.setListener(new AnalyticsEvent("goods_query_miss", false, goodsType, goodsId, dbSize));
        }
    }
}
