package unnamed;

public final class DisposeOnCancel implements kotlinx.coroutines.OooO0O0 {
    @NonNull2
    public final CancelHandler handle;

    public DisposeOnCancel(@NonNull2 CancelHandler cancelHandler) {
        this.handle = cancelHandler;
    }

    /**
     * Disposes the handle whatever the cause; th may be null and is not read.
     */
    @Override
    public void OooO00o(@Nullable3 Throwable th) {
        this.handle.dispose();
    }

    @NonNull2
    public String toString() {
        return "DisposeOnCancel[" + this.handle + "]";
    }
}
