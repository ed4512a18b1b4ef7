package unnamed;
import androidx.annotation.Keep;

/**
 * 标签接口
 */
@Keep
public interface TagInterface {
}
