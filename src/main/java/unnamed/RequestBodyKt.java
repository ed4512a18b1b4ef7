/*
 * Builds a photo-picker PickVisualMediaRequest for a given visual media type. A companion variant
 * follows the Kotlin default-argument convention, taking a bitmask of omitted parameters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

public final class RequestBodyKt {
    @NotNull
    public static final PickVisualMediaRequest emptyRequestBody(@NotNull ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        // A null mediaType throws here, before any builder is created.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        PickVisualMediaRequest.Builder builder = new PickVisualMediaRequest.Builder();
        builder.setMediaType(mediaType);
        return builder.build();
    }

    /**
     * Bit 0 of mask means mediaType was omitted, so the default is used in its place.
     */
    public static /* synthetic */ PickVisualMediaRequest emptyRequestBody$default(ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            // INSTANCE is a static field, so reading it through a null-cast reference does not
            // throw. The default type used is ImageAndVideo.
            mediaType = ((ActivityResultContracts.PickVisualMedia.ImageAndVideo) null).INSTANCE;
        }
        return emptyRequestBody(mediaType);
    }
}
