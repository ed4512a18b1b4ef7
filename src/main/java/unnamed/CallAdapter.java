/*
 * Declares how a call producing R is adapted into a value of type T. The nested Factory chooses an
 * adapter from a return type and its annotations. Its get may return null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface CallAdapter<R, T> {

    abstract class Factory {

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }

        @Nullable
        public abstract CallAdapter<?, ?> get(Type type, Annotation[] annotations, ConverterProvider converterProvider);
    }

    Type responseType();

    T adapt(ApiCall<R> call);
}
