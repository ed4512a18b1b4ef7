package unnamed;
import kotlin.DeprecationLevel;

/**
 * 供生成代码使用的隐藏标记类，不应直接使用。
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN,
    message = "Inserted into generated code and should not be used directly")
public final class InlineMarker {
}
