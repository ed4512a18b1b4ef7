package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class PickVisualResult {

    @NonNull
    public ResultContracts.PickMedia.MediaType mediaType = ResultContracts.PickMedia.DefaultMedia.INSTANCE;

    @NonNull
    public final ResultContracts.PickMedia.MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@NonNull ResultContracts.PickMedia.MediaType type) {
        // Rejects null, keeping the never-null field rule.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        mediaType = type;
    }

    public static final class Builder {

        @NonNull
        public ResultContracts.PickMedia.MediaType mediaType = ResultContracts.PickMedia.DefaultMedia.INSTANCE;

        @NonNull
        public final PickVisualResult build() {
            PickVisualResult result = new PickVisualResult();
            // Goes through the checked setter, so a null placed directly into the builder's public
            // field is caught here.
            result.setMediaType(mediaType);
            return result;
        }

        @NonNull
        public final Builder setMediaType(@NonNull ResultContracts.PickMedia.MediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }
    }
}
