/*
 * Drives a two-step mobile binding flow for a string view. onSuccess asks UserRequests to send a
 * code to the given number, and onResult submits the number with the entered code to bind it. Each
 * request callback reaches the view only through runOnView, whose lambda receives the view.
 * Success shows the mobile number captured from the outer call as text, and failure passes the
 * ApiException's code to showSendCodeError.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public class BindPresenter extends BasePresenter<StringCallbackContract.StringView>
        implements StringCallbackContract.StringCallback {
    public BindPresenter(StringCallbackContract.StringView view) {
        super(view);
    }

    @Override
    public void onSuccess(final String mobile) {
        UserRequests.sendMobileCode(mobile, new BaseBeanCallback<Object>() {
            @Override
            public void onSuccess(@Nullable Object dataInfo) {
                // The response body is ignored; the view is given the number that was passed to
                // onSuccess.
                runOnView(o -> showResult(mobile, o));
            }

            @Override
            public void onError(@NotNull ApiException e) {
                runOnView(o -> showErrorCode(e, o));
            }

            private static void showResult(String text, StringCallbackContract.StringView baseView) {
                baseView.showText(text);
            }

            private static void showErrorCode(ApiException exception, StringCallbackContract.StringView baseView) {
                baseView.showSendCodeError(exception.getCode());
            }
        });
    }

    @Override
    public void onResult(final String mobile, String code) {
        // The raw BaseBeanCallback leaves dataInfo typed as Object. As in onSuccess, the bound
        // number is shown rather than anything from the response.
        UserRequests.sendBindMobileCode(mobile, code, new BaseBeanCallback() {
            @Override
            public void onSuccess(@androidx.annotation.Nullable Object dataInfo) {
                runOnView(o -> showResult(mobile, o));
            }

            @Override
            public void onError(@NotNull ApiException e) {
                // Bind failures reach the same showSendCodeError method as send failures, so only
                // the error code tells them apart.
                runOnView(o -> showErrorCode(e, o));
            }

            public static void showResult(String text, StringCallbackContract.StringView baseView) {
                baseView.showText(text);
            }

            public static void showErrorCode(ApiException exception, StringCallbackContract.StringView baseView) {
                baseView.showSendCodeError(exception.getCode());
            }
        });
    }
}
