package unnamed;

/**
 * 取消接口
 */
@Deprecated
public interface Cancelable {

    /**
     * 取消
     */
    void cancel();
}
