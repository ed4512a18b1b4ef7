package unnamed;

public final class CreationExtrasKt {
    public static final boolean containsKey2(@NonNull2 CreationExtras creationExtras, @NonNull2 CreationExtras.Key<?> creationExtrasKey) {
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtrasKey, "key");
        return creationExtras.OooO0O0().containsKey(creationExtrasKey);
    }

    @NonNull2
    public static final MutableExtras mergeExtras(@NonNull2 CreationExtras creationExtras, @NonNull2 CreationExtras creationExtras2) {
        Intrinsics.checkNotNullParameter(creationExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras2, "creationExtras");
        return new MutableExtras(MapsKt.plus(creationExtras.OooO0O0(), creationExtras2.OooO0O0()));
    }

    /**
     * Copies every entry into mutableExtras in place and overwrites any existing keys.
     */
    public static final void addAllExtras(@NonNull2 MutableExtras mutableExtras, @NonNull2 CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(mutableExtras, "<this>");
        Intrinsics.checkNotNullParameter(creationExtras, "creationExtras");
        mutableExtras.OooO0O0().putAll(creationExtras.OooO0O0());
    }
}
