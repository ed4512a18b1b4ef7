package unnamed;

public final class CallbackRegistrar implements Callbacks7.ResultCallback {
    @Override
    public void onResult(@NonNull2 BaseBeanCallback<Object> callback) {
        // Forwards the callback to UserRequestApi.getUserOperatedLog after a null check.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UserRequestApi.getUserOperatedLog(callback);
    }
}
