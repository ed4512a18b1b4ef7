package unnamed;

/** SkwyCommonUtils under another name (see ResUtils). */
public class CommonUtils extends ResUtils {
}
