/*
 * Declares a marker annotation with no members that can be placed on fields and read reflectively
 * at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) //注解存在于运行时，运行时存在内存中
@Target({ElementType.FIELD}) //注解作用于成员变量
public @interface FieldMarker {
}
