package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.net.SocketTimeoutException;

public abstract class ApiCallback<T> {

    public ApiCallback() {
    }

    public abstract void onSuccess(T t);

    /** The failure of a request; callers override this or onError(ApiException). */
    public void onFailure(ApiException e) {
        onError(e);
    }

    public void onError(ApiException e) {
    }

    /**
     * An ApiException with code 0 counts as success with a null result. Timeouts map to code -13;
     * any other throwable to -9.
     */
    public void onError(Throwable e) {
        ApiException ex;
        if (e instanceof ApiException) {
            if ((ex = (ApiException) e).getCode() == 0) {
                onSuccess(null);
                return;
            }
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(-13, e.getLocalizedMessage());
        } else {
            ex = new ApiException(-9, e.getLocalizedMessage());
        }
        onFailure(ex);
    }
}
