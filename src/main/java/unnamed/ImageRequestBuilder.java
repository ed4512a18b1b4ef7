/*
 * Glide TransitionOptions subclass with static factories. Each factory creates a fresh instance
 * and applies one transition: an animation resource id, a transition factory, a view property
 * animator, or none via dontTransition. As a subclass, it can be passed wherever Glide expects
 * transition options for a given transcode type.
 */
package unnamed;

import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import androidx.annotation.NonNull;
import com.bumptech.glide.TransitionOptions;

public final class ImageRequestBuilder<TranscodeType> extends TransitionOptions<ImageRequestBuilder<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> fromResource(int resourceId) {
        return new ImageRequestBuilder<TranscodeType>().transition(resourceId);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withTransition(@NonNull TransitionFactory<? super TranscodeType> transitionOptions) {
        return new ImageRequestBuilder<TranscodeType>().transition(transitionOptions);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withListener(@NonNull ViewPropertyTransition.Animator listener) {
        return new ImageRequestBuilder<TranscodeType>().transition(listener);
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> create() {
        return new ImageRequestBuilder<TranscodeType>().dontTransition();
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check stops other TransitionOptions subclasses with the same transition
        // from comparing equal. hashCode stays with the superclass, so equal objects still hash
        // alike.
        return o instanceof ImageRequestBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
