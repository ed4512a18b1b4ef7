/*
 * Resumes a suspended coroutine with the outcome of an ApiCall. A non-null body resumes it as is.
 * A transport failure, a null body or an exception while reading the body resumes it with a
 * BaseBean that carries code -9 and the error's localized message. Failures never resume with an
 * exception, so the awaiting caller must check the code.
 */
package unnamed;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.request.exception.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ContinuationCallback implements ApiCallback2 {
    public final Continuation continuation;

    public ContinuationCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        BaseBean bean = new BaseBean();
        // -9 marks a local failure, and onResponse reuses this path for its own failures.
        bean.code = -9;
        bean.failedMessage = t.getLocalizedMessage();
        Continuation cont = this.continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.boxValue(bean);
        cont.resumeWith(result);
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Exceptions from body() or the cast go to onFailure, so the caller gets a -9 bean instead
        // of the exception escaping the callback.
        try {
            BaseBean body = (BaseBean) response.body();
            if (body == null) {
                onFailure(call, new ApiException(-9, "Body == null"));
            } else {
                Continuation cont = this.continuation;
                Result.Companion companion = Result.Companion;
                Object result = Result.boxValue(body);
                cont.resumeWith(result);
            }
        } catch (Exception ex) {
            onFailure(call, ex);
        }
    }
}
