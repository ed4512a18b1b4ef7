/*
 * Marks a method as an entity write operation, naming the entity class (default Object.class) and
 * a Room conflict strategy (default 3).
 */
package unnamed;
import androidx.room.OnConflictStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * CLASS and BINARY retention keep it in class files but not at runtime, so reflection cannot see
 * it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FUNCTION)
public @interface EntityWriteOp {
    Class<?> entity() default Object.class;

    @OnConflictStrategy
    int onConflict() default 3;
}
