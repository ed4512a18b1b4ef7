/*
 * Asks the model for a result whenever onEvent fires and relays the outcome to the view through
 * runOnView. Success calls onReset, and an ApiException calls onProgress with the exception's
 * code.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.NotNull;

public final class ThemeColorPresenter extends BasePresenter<Callbacks7.ProgressCallback> implements Callbacks7.EventCallback {

    @NotNull
    public final Callbacks7.ResultCallback model;

    public ThemeColorPresenter(@NotNull Callbacks7.ProgressCallback progressCallback) {
        super(progressCallback);
        // The model is created here rather than injected, so each presenter owns its own
        // CallbackRegistrar.
        this.model = new CallbackRegistrar();
    }

    /**
     * Static bridge that lets the anonymous callback below reach runOnView.
     */
    public static final void access$runOnView(ThemeColorPresenter themeColorPresenter, BasePresenter.ViewAction viewAction) {
        themeColorPresenter.runOnView(viewAction);
    }

    @Override // unnamed.Callbacks7.EventCallback
    public void onEvent() {
        this.model.onResult(new BaseBeanCallback<Object>() {

            @Override // unnamed.BaseBeanCallback
            public void onError(final ApiException apiException) {
                access$runOnView(ThemeColorPresenter.this, (BasePresenter.ViewAction<Callbacks7.ProgressCallback>) view -> onError$lambda$1(apiException, view));
            }

            @Override // unnamed.BaseBeanCallback
            public void onSuccess(Object obj) {
                access$runOnView(ThemeColorPresenter.this, (BasePresenter.ViewAction<Callbacks7.ProgressCallback>) view -> onSuccess$lambda$0(view));
            }

            // Only the error code reaches the view; the exception's message is not passed on.
            public static final void onError$lambda$1(final ApiException apiException, Callbacks7.ProgressCallback progressCallback) {
                progressCallback.onProgress(apiException.getCode());
            }

            public static final void onSuccess$lambda$0(Callbacks7.ProgressCallback progressCallback) {
                progressCallback.onReset();
            }
        });
    }
}
