package unnamed;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.AnnotationRetention;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation will be written to class files but discarded by VM.
 */
@Target(ElementType.TYPE)  //可注解内容
@Retention(RetentionPolicy.CLASS)   //生命周期 - 编译并存储在字节码文件中但运⾏时JVM忽略
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
public @interface ClassRetainedMarker {
}
