package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RequestBodyKt {
    @NotNull
    public static final MediaTypeHolder emptyRequestBody(@NotNull MediaPickerContracts.PickMedia.MediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        MediaTypeHolder.Builder builder = new MediaTypeHolder.Builder();
        builder.setMediaType(mediaType);
        return builder.build();
    }

    /**
     * Bit 0 of i means mediaType was omitted, so the default is used in its place.
     */
    public static /* synthetic */ MediaTypeHolder emptyRequestBody$default(MediaPickerContracts.PickMedia.MediaType mediaType, int i, Object obj) {
        if ((i & 1) != 0) {
            mediaType = ((MediaPickerContracts.PickMedia.DefaultType) null).INSTANCE;
        }
        return emptyRequestBody(mediaType);
    }
}
