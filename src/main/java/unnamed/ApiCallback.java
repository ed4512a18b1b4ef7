/*
 * Base callback for a request result: subclasses implement onSuccess and override either onFailure
 * or onError. onError(Throwable) turns any throwable into an ApiException and routes it to
 * onFailure.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

import java.net.SocketTimeoutException;

public abstract class ApiCallback<T> {

    public ApiCallback() {
    }

    public abstract void onSuccess(T t);

    /**
     * Set while onFailure calls onError, so the path from onError back to onFailure returns
     * instead of recursing when neither method is overridden.
     */
    private boolean failing;

    /** The failure of a request; callers override this or onError(ApiException). */
    public void onFailure(ApiException e) {
        if (failing) return; // neither form overridden
        failing = true;
        try {
            onError(e);
        } finally {
            failing = false;
        }
    }

    public void onError(ApiException e) {
        onError((Throwable) e);
    }

    public void onError(Throwable e) {
        ApiException ex;
        if (e instanceof ApiException) {
            // An ApiException with code 0 counts as success with no payload. A
            // SocketTimeoutException becomes code -13, and any other throwable becomes code -9.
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
