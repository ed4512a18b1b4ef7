package unnamed;

/**
 * 标签接口
 */
@Keep
public interface TagInterface {
}
