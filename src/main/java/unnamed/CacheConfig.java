/*
 * Describes a cache policy as a strategy plus a size limit, built through the nested Builder,
 * whose values the constructor copies at build time. NONE, AUTO and ALL are prebuilt presets with
 * maxSize left at 0. On one builder, the last strategy call wins, and setMaxSize counts as such a
 * call.
 */
package unnamed;

public final class CacheConfig {

    public static final CacheConfig NONE = new Builder().noCache().build();
    public static final CacheConfig AUTO = new Builder().cacheAuto().build();
    public static final CacheConfig ALL = new Builder().cacheAll().build();

    public Strategy strategy;
    public int maxSize;

    /**
     * Copies the builder's values, so later changes to that builder don't reach this object. A
     * builder never given a strategy yields null here, and then every isCache check returns false.
     */
    public CacheConfig(Builder builder) {
        strategy = builder.strategy;
        maxSize = builder.maxSize;
    }

    public boolean isCacheNone() {
        return strategy == Strategy.CACHE_NONE;
    }

    public boolean isCacheAuto() {
        return strategy == Strategy.CACHE_AUTO;
    }

    public boolean isCacheAll() {
        return strategy == Strategy.CACHE_ALL;
    }

    public Strategy getStrategy() {
        return strategy;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public enum Strategy {
        /*** 不缓存。 */
        CACHE_NONE,
        /** 用户自定义缓存大小. **/
        CACHE_LIMITED,
        /*** 根据情况自动缓存。 */
        CACHE_AUTO,
        /** 缓存所有. **/
        CACHE_ALL
    }

    public static final class Builder {

        public Strategy strategy;
        public int maxSize;

        /*** 不缓存 */
        public Builder noCache() {
            this.strategy = Strategy.CACHE_NONE;
            return this;
        }

        /** 缓存所有 */
        public Builder cacheAll() {
            this.strategy = Strategy.CACHE_ALL;
            return this;
        }

        /** 设置缓存策略 **/
        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        /** 自动缓存模式 */
        public Builder cacheAuto() {
            this.strategy = Strategy.CACHE_AUTO;
            return this;
        }

        /** 限制大小模式 */
        public Builder cacheLimited() {
            this.strategy = Strategy.CACHE_LIMITED;
            return this;
        }

        /**
         * Maps the size onto a strategy. 0 gives CACHE_NONE, Integer.MAX_VALUE gives CACHE_ALL,
         * and anything else, negatives included, gives CACHE_LIMITED; for example setMaxSize(50)
         * stores 50 with CACHE_LIMITED.
         */
        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            if (this.maxSize == 0)
                noCache();
            else if (maxSize == Integer.MAX_VALUE)
                cacheAll();
            else
                cacheLimited();
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(this);
        }
    }

}
