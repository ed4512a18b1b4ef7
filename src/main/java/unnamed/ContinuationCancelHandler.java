package unnamed;

@wp5
public final class ContinuationCancelHandler extends a23 {

    @f43
    @NotNull
    public final kotlinx.coroutines.OooO0OO<?> continuation;

    public ContinuationCancelHandler(@NotNull kotlinx.coroutines.OooO0OO<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void OooO00o(@Nullable Throwable cause) {
        kotlinx.coroutines.OooO0OO<?> cancellableContinuation = this.continuation;
        cancellableContinuation.OoooOOo(cancellableContinuation.OooOoO0(Oooo0O0()));
    }
}
