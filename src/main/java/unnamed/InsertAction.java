/*
 * Method annotation that marks an insert operation and carries two settings: a Room conflict
 * strategy, defaulting to 3, and an entity class, defaulting to Object.class.
 */
package unnamed;

import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;
import androidx.room.OnConflictStrategy;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Both the Java and the Kotlin meta-annotations keep it in class files but not for runtime
 * reflection, and they limit it to methods or functions.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION})
public @interface InsertAction {
    // 冲突处理策略
    @OnConflictStrategy
    int onConflict() default 3;
    Class<?> entity() default Object.class; // 允许显式指定实体类
}
