/*
 * Defines a one-way conversion from F to T, plus an abstract Factory that hands out converters for
 * response bodies, request bodies and strings by Type and annotations. Each factory lookup returns
 * null unless a subclass overrides it, so a subclass implements only the kinds it supports. The
 * two static helpers only delegate to TypeUtils.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface Converter<F, T> {
    /**
     * The result may be null, as marked; failures surface as IOException.
     */
    @Nullable T convert(F value) throws IOException;

    abstract class Factory {
        public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                          Annotation[] annotations, ConverterProvider converterProvider) {
            return null;
        }

        public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                        Annotation[] annotations, Annotation[] methodAnnotations, ConverterProvider converterProvider) {
            return null;
        }

        public @Nullable Converter<?, String> stringConverter(Type type,
                                                              Annotation[] annotations, ConverterProvider converterProvider) {
            return null;
        }

        public static Class<?> getRawType(Type type) {
            return TypeUtils.getRawType(type);
        }

        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return TypeUtils.getParameterUpperBound(index, type);
        }
    }
}
