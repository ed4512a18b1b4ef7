package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public interface AnnotationHolder
{
    /**
     * Declared non-null, so an implementation with no annotations returns an empty list.
     */
    @NonNull2
    List<Annotation> getAnnotations();
}
