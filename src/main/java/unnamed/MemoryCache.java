package unnamed;

import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.engine.Resource;

/**
 * 用于缓存已加载资源的对象接口。
 * 接口提供了放置和检索缓存项的方法。
 */
public interface MemoryCache {

    /**
     * 资源从缓存中移除时的回调接口。
     */
    public interface ResourceRemovedListener {
        /**
         * 当资源从缓存中移除时调用。
         *
         * @param removed 被移除的资源
         */
        void onResourceRemoved(@NonNull Resource<?> removed);
    }

    /**
     * 设置资源移除监听器。
     *
     * @param listener 资源移除监听器
     */
    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    /**
     * 获取缓存可用的最大字节数。
     *
     * @return 最大容量的字节数
     */
    long getMaxSize();

    /**
     * 获取当前缓存占用的字节数。
     *
     * @return 当前缓存容量的字节数
     */
    long getCurrentSize();

    /**
     * 将指定键的缓存项替换为给定值。
     *
     * @param key
     * @param resource
     * @return 被替换的缓存值，否则返回 null
     */
    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    /**
     * 删除并返回缓存中指定键的值。
     *
     * @param key
     * @return 被删除的值，否则返回 null
     */
    @Nullable
    Resource<?> remove(@NonNull Key key);

    /**
     * 根据提供的乘数调整该缓存的大小。
     *
     * @param multiplier 要应用于该缓存当前大小的乘数
     */
    void setSizeMultiplier(float multiplier);


    /**
     * 清空缓存中的所有项目。
     */
    void clearMemory();


    /**
     * 按指定级别裁剪缓存。
     *
     * @param level 裁剪级别
     */
    void trimMemory(int level);
}
