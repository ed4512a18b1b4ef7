package unnamed;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 定义一个扩展Map接口，ExtendedMap
 *
 */
public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {
    /**
     * 根据指定的键获取对应的值
     *
     * @param key 给定的键值
     * @return 与给定键值关联的值
     */
    public V getValueOrThrow(K key);
    /**
     * 返回当前扩展Map的基础Map实现
     *
     * @return 基础Map实例
     */
    @NotNull
    Map<K, V> asMap();
}
