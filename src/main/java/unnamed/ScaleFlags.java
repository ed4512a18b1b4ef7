package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.jetbrains.annotations.NotNull;

/**
 * Annotation carrying an integer flag, with the flag values kept in {@link Defaults}.
 */
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@kotlin.annotation.MustBeDocumented
@Documented
public @interface ScaleFlags {

    /**
     * These share the numbers 2 to 5 with Defaults but pair up differently. For example,
     * SCALE_CENTER_CROP and Defaults.START are both 2.
     */
    int SCALE_CENTER_CROP = 2;
    int SCALE_FIT_CENTER = 3;
    int SCALE_CENTER_INSIDE = 4;

    int SCALE_START = 5;

    /** The shared defaults instance. */
    @NotNull
    Defaults DEFAULT = Defaults.INSTANCE;

    /**
     * The default 2 equals SCALE_CENTER_CROP.
     */
    int otherwise() default 2;

    /**
     * The defaults of flags.
     *
     * @see ScaleFlags
     */
    final class Defaults {

        public final static int START = 2;

        public final static int CENTER = 3;

        public final static int FIT = 4;

        public final static int END = 5;

        public static final Defaults INSTANCE = new Defaults();

    }

}
