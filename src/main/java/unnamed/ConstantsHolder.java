/*
 * Holds a shared INSTANCE, two public int constants equal to 1 and 2, and a nested Marker
 * annotation kept only in source for both Java and Kotlin.
 */
package unnamed;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.jetbrains.annotations.NotNull;

public final class ConstantsHolder {


    @NotNull
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    @Retention(RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    public @interface Marker {
    }


}
