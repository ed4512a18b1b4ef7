package unnamed;

/**
 * CLASS retention: recorded in class files but not readable by reflection at runtime, so
 * getAnnotation checks never see it.
 */
@java.lang.annotation.Documented
@java.lang.annotation.Retention(value=java.lang.annotation.RetentionPolicy.CLASS)
@java.lang.annotation.Target(value={java.lang.annotation.ElementType.TYPE, java.lang.annotation.ElementType.METHOD, java.lang.annotation.ElementType.PARAMETER, java.lang.annotation.ElementType.CONSTRUCTOR, java.lang.annotation.ElementType.ANNOTATION_TYPE})
@unnamed.Retention(value=unnamed.AnnotationRetention.BINARY)
@va4
@unnamed.Target(allowedTargets={unnamed.AnnotationTarget.FUNCTION, unnamed.AnnotationTarget.PROPERTY_GETTER, unnamed.AnnotationTarget.PROPERTY_SETTER, unnamed.AnnotationTarget.CONSTRUCTOR, unnamed.AnnotationTarget.ANNOTATION_CLASS, unnamed.AnnotationTarget.CLASS, unnamed.AnnotationTarget.VALUE_PARAMETER})
public @interface MarkerAnnotation {
}
