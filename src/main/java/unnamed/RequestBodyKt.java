package unnamed;

public final class RequestBodyKt {
    @NonNull2
    public static final MediaTypeHolder emptyRequestBody(@NonNull2 MediaPickerContracts.PickMedia.MediaType mediaType) {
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
