package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;

/**
 * Links a related class to its parent through a pair of matching columns.
 */
@Retention(RetentionPolicy.CLASS)
@Target({})
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {})
public @interface EntityRelation {
        /**
         * The related class.
         */
        Class<?> value();

        /**
         * The column on the parent side; empty when not set.
         */
        String parentColumn() default "";

        /**
         * The column on the related class that is matched with the [parentColumn]; empty when not set.
         */
        String entityColumn() default "";
}
