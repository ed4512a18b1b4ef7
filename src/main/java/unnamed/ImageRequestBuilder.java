package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.TransitionOptions;

/**
 * Every static factory starts from a fresh builder, so no options leak between calls.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilderBase<ImageRequestBuilder<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> fromResource(int resourceId) {
        return new ImageRequestBuilder<TranscodeType>().resource(resourceId);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withTransition(@NonNull TransitionOptions<? super TranscodeType> transitionOptions) {
        return new ImageRequestBuilder<TranscodeType>().transition(transitionOptions);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withListener(@NonNull ImageLoadListeners.Listener listener) {
        return new ImageRequestBuilder<TranscodeType>().listener(listener);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> create() {
        return new ImageRequestBuilder<TranscodeType>().reset();
    }

    /**
     * Equality needs both this exact builder class and equal base state. hashCode delegates to the
     * base, so equal builders share a hash.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageRequestBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
