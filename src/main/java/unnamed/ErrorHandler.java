/*
 * Error sinks for callbacks. ignore discards the throwable. showError shows a generic failure
 * toast for null or non-ApiException errors and otherwise passes the API error code to
 * SkwyCommonUtils.handleErrorCode.
 */
package unnamed;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import org.jetbrains.annotations.Nullable;

public final class ErrorHandler {

  public static final void ignore(@Nullable Throwable e) {
    // do nothing
  }

  public static final void showError(@Nullable Throwable e) {
    if (e == null || !(e instanceof ApiException)) {
      Toaster.show(R.string.skwy_request_failed_local_desc);
      return;
    }

    SkwyCommonUtils.handleErrorCode(((ApiException) e).getCode());
  }
}
