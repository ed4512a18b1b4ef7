/*
 * Named char constants for typographic symbols, with a stateless singleton and empty static
 * methods. Those methods exist only to carry Kotlin deprecation and since-version annotations for
 * the guillemet names. Values not written as literals are decimal UTF-16 code points.
 */
package unnamed;
import kotlin.DeprecatedSinceKotlin;
import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
import kotlin.Deprecated;

public final class TypographyChars {

    /**
     * Single shared instance; every member is static, so it holds no state.
     */
    @NonNull
    public static final TypographyChars INSTANCE = new TypographyChars();
    public static final char amp = '&';
    /**
     * Decimal code point: 8226 is 0x2022, the bullet, and the other numeric values read the same
     * way.
     */
    public static final char bullet = 8226;
    public static final char cent = 162;
    public static final char dagger = 8224;
    public static final char dash = 8211;
    public static final char doublePrime = 8243;
    public static final char dollar = '$';
    public static final char euro = 8364;
    public static final char greater = '>';
    public static final char leftDoubleQuote = 8220;
    public static final char leftSingleQuote = 8216;
    public static final char leftGuillemet = 171;
    public static final char less = '<';
    public static final char mdash = 8212;
    /**
     * 160 is 0x00A0, the no-break space, which is not an ordinary space.
     */
    public static final char nbsp = 160;
    public static final char pound = 163;
    public static final char prime = 8242;
    public static final char quote = '\"';
    public static final char rightDoubleQuote = 8221;
    public static final char rightSingleQuote = 8217;
    public static final char rightGuillemet = 187;
    public static final char times = 215;
    public static final char registered = 174;
    public static final char copyright = 169;
    public static final char section = 167;
    public static final char degree = 176;
    public static final char paragraph = 182;
    public static final char plusMinus = 177;
    public static final char middleDot = 183;
    public static final char half = 189;
    public static final char singleLowQuote = 8218;
    public static final char doubleLowQuote = 8222;
    public static final char doubleDagger = 8225;
    /**
     * Holds the same value as rightGuillemet, 187; leftGuillemetSymbol likewise equals
     * leftGuillemet, 171.
     */
    public static final char rightGuillemetSymbol = 187;
    public static final char ellipsis = 8230;
    public static final char trademark = 8482;
    public static final char almostEqual = 8776;
    public static final char notEqual = 8800;
    public static final char lessOrEqual = 8804;
    public static final char greaterOrEqual = 8805;
    public static final char leftGuillemetSymbol = 171;

    /**
     * The empty body only carries annotations: a deprecation pointing to leftGuillemet, with
     * warnings from Kotlin 1.6. The next method does the same for rightGuillemet.
     */
    @Deprecated(message = "This constant has a typo in the name. Use leftGuillemet instead.", replaceWith = @kotlin.ReplaceWith(expression = "Typography.leftGuillemet", imports = {}))
    @DeprecatedSinceKotlin(warningSince = "1.6")
    public static void getLeftGuillemetTypo$annotations() {
    }

    @Deprecated(message = "This constant has a typo in the name. Use rightGuillemet instead.", replaceWith = @kotlin.ReplaceWith(expression = "Typography.rightGuillemet", imports = {}))
    @DeprecatedSinceKotlin(warningSince = "1.6")
    public static void getRightGuillemetTypo$annotations() {
    }

    /**
     * Marks the guillemet names as available since Kotlin 1.6; the body is empty.
     */
    @SinceKotlin(version = "1.6")
    public static void getLeftGuillemet$annotations() {
    }

    @SinceKotlin(version = "1.6")
    public static void getRightGuillemet$annotations() {
    }
}
