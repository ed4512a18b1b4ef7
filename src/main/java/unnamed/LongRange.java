package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@code long} value expected to lie between {@code from} and {@code to}.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface LongRange {
    /**
     * Kept in class files but not at runtime, so reflection cannot read it.
     */
    long from();

    long to();
}
