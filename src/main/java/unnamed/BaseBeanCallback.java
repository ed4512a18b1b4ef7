package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.request.exception.ApiException;

/**
 * Unwraps BaseBean: code 0 gives onSuccess(dataInfo), anything else onError, both on the main thread.
 * Also an ApiCallback of the data, for helpers typed so.
 */
public abstract class BaseBeanCallback<T> extends ApiCallback<T> implements ApiCallback2<BaseBean<T>> {

    @Override
    public abstract void onSuccess(T data);

    @Override
    public abstract void onError(ApiException e);

    @Override
    public void onResponse(ApiCall<BaseBean<T>> call, ApiResponse<BaseBean<T>> response) {
        BaseBean<T> bean = response.body();
        if (!response.isSuccessful() || bean == null) {
            onError(new ApiException(-9, "http code " + response.code()));
        } else if (bean.code == 0) {
            onSuccess(bean.dataInfo);
        } else {
            onError(new ApiException(bean.code, bean.timestamp, bean.dataInfo, bean.tip));
        }
    }

    @Override
    public void onFailure(ApiCall<BaseBean<T>> call, Throwable t) {
        onError(CallExtKt.toApiException(t));
    }
}
