/*
 * Annotation carrying a list of annotation classes, allowed on the listed Java and Kotlin targets.
 * It is written to class files but, under CLASS retention, is not visible to runtime reflection.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 列出被标注目标所关联的 marker 注解类。
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.CLASS)
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.TYPEALIAS})
public @interface MarkerAnnotation3 {
    // There is no default, so each use must supply the array, which may be empty.
    Class<? extends Annotation>[] markerClass();
}
