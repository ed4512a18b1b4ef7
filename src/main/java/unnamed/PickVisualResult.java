/*
 * Holds the visual media type for a picker result, which defaults to images and videos. Builder
 * collects a type, and build copies it into a new PickVisualResult through the setter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class PickVisualResult {

    @NonNull
    public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    @NonNull
    public final androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@NonNull androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType type) {
        // Rejects a null type at runtime with a NullPointerException that names the parameter.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        mediaType = type;
    }

    public static final class Builder {

        @NonNull
        public androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

        @NonNull
        public final PickVisualResult build() {
            // Each build returns a separate result, so later builder changes do not reach results
            // already built.
            PickVisualResult result = new PickVisualResult();
            result.setMediaType(mediaType);
            return result;
        }

        @NonNull
        public final Builder setMediaType(@NonNull androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            // Returning this lets calls chain, as in new Builder().setMediaType(type).build().
            return this;
        }
    }
}
