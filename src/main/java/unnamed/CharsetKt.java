/*
 * Looks up a Charset by name, rejecting a null name and returning the result of Charset.forName,
 * which throws for illegal or unsupported names.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public final class CharsetKt {
    @ApiMarker
    public static final Charset charsetOf(String charsetName) {
        Intrinsics.checkNotNullParameter(charsetName, "charsetName");
        Charset charset = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        return charset;
    }
}
