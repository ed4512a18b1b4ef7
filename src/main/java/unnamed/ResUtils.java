package unnamed;

/** SkwyCommonUtils under the name some callers use (its statics are inherited); getString/getColor read resources. */
public class ResUtils extends SkwyCommonUtils {

    public static String getString(int stringId) {
        return getResString(stringId);
    }

    public static int getColor(int colorId) {
        return getResColor(colorId);
    }
}
