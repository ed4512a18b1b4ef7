/*
 * Converter factory for response types declared as Optional<T>. It asks the ConverterProvider for
 * a converter of T and wraps each converted body in an Optional, so a null result reaches the
 * caller as an empty Optional.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    public static final Converter.Factory FACTORY = new OptionalConverterFactory();

    @Override
    @Nullable
    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, ConverterProvider converterProvider) {
        // Returning null declines any type whose raw class is not Optional.
        if (getRawType(type) != Optional.class) return null;

        // For Optional<String>, innerType is String, which is looked up with the same annotations;
        // a raw Optional without a type argument would fail this cast.
        Type innerType = getParameterUpperBound(0, (ParameterizedType) type);
        Converter<okhttp3.ResponseBody, Object> delegate =
                converterProvider.responseBodyConverter(innerType, annotations);
        return new OptionalResponseBodyConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalResponseBodyConverter<T>
            implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalResponseBodyConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody value) throws IOException {
            // A null from the delegate becomes Optional.empty(); an IOException from the delegate
            // propagates unchanged.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
