/*
 * Routes request failures to subclass callbacks. An ApiException with code 0 becomes
 * onSuccess(null); any other ApiException reaches onApiError unchanged; every other throwable,
 * including null, is replaced by an ApiException with code -9 first.
 */
package unnamed;

import android.text.TextUtils;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.request.exception.ApiException;

public abstract class ApiResultObserver<T> extends ApiCallback<T> {

    public void onProgress(int progress) {
        // 请求进度
    }

    @Override
    public void onError(Throwable e) {
        dispatchError(e);
    }

    /**
     * Final, so subclasses cannot bypass the code-0 rule; onError delegates here.
     */
    public final void dispatchError(Throwable e) {
        ApiException error;
        if (e instanceof ApiException) {
            error = (ApiException) e;
            if (error.getCode() == 0) {
                // code 为 0 时按成功处理，数据为空
                onSuccess(null);
                return;
            }
        } else {	// 非 ApiException 内部处理
            BaseBean bean = new BaseBean();
            bean.code = -9;
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                bean.dataInfo = e.getMessage();
            }
            // Wraps with code -9 and the default message rather than the throwable's own message.
            error = new ApiException(-9, TimeFormatter.getDefaultErrorMessage());
        }
        // 在这里进行 onError 面向开发者的分发
        onApiError(error);
    }

    public abstract void onApiError(ApiException error);

    @Override
    public abstract void onSuccess(T data);
}
