/*
 * Exposes one shared SingletonHolder through a constant static field set in the static
 * initializer.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 饿汉式单例：在类加载时即创建实例。
 */
public final class SingletonHolder {

    /** 单例实例 - 饿汉式在类加载时完成初始化 */
    @NotNull
    public static final SingletonHolder instance;

    static {
        instance = new SingletonHolder();
    }
}
