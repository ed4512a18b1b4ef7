/*
 * Hands paging query outcomes to a PageResultCallback on the main thread: success is posted to the
 * main handler, while errors go through ExecutorFactory.runOnMainThreadSafety.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.model.PagingQueryResult;

public final class PageResultDispatcher {

    public static void postSuccess(IRongCoreCallback.PageResultCallback callback, PagingQueryResult result) {
        ExecutorFactory.getInstance().getMainHandler().post(() -> callback.onSuccess(result));
    }

    public static void postErrorCode(IRongCoreCallback.PageResultCallback callback, int errorCode) {
        // The int code is turned into a CoreErrorCode inside the task, so the conversion runs on
        // the main thread too.
        ExecutorFactory.runOnMainThreadSafety(() -> callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode)));
    }

    public static void postError(IRongCoreCallback.PageResultCallback callback, IRongCoreEnum.CoreErrorCode coreErrorCode) {
        ExecutorFactory.runOnMainThreadSafety(() -> callback.onError(coreErrorCode));
    }
}
