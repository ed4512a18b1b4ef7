package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PickVisualResult {

    @NotNullValue
    public ResultContracts.PickMedia.MediaType mediaType = ResultContracts.PickMedia.DefaultMedia.INSTANCE;

    @NotNullValue
    public final ResultContracts.PickMedia.MediaType getMediaType() {
        return mediaType;
    }

    public final void setMediaType(@NotNullValue ResultContracts.PickMedia.MediaType type) {
        // Rejects null, keeping the never-null field rule.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        mediaType = type;
    }

    public static final class Builder {

        @NotNullValue
        public ResultContracts.PickMedia.MediaType mediaType = ResultContracts.PickMedia.DefaultMedia.INSTANCE;

        @NotNullValue
        public final PickVisualResult build() {
            PickVisualResult result = new PickVisualResult();
            // Goes through the checked setter, so a null placed directly into the builder's public
            // field is caught here.
            result.setMediaType(mediaType);
            return result;
        }

        @NotNullValue
        public final Builder setMediaType(@NotNullValue ResultContracts.PickMedia.MediaType mediaType) {
            Intrinsics.checkNotNullParameter(mediaType, "mediaType");
            this.mediaType = mediaType;
            return this;
        }
    }
}
