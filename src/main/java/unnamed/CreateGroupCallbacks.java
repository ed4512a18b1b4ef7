/*
 * Each helper takes a group creation callback plus its result and delivers them inside a lambda.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

/**
 * 将 {@link IRongCoreCallback.CreateGroupCallback} 的回调事件转到主线程分发
 */
public final class CreateGroupCallbacks {

    public static void postSuccess(IRongCoreCallback.CreateGroupCallback callback, int error) {
        // The success path also carries a code, and valueOf runs inside the lambda, so the int is
        // converted when the task runs, not when it is posted.
        ExecutorFactory.runOnMainThreadSafety(() -> callback.onSuccess(IRongCoreEnum.CoreErrorCode.valueOf(error)));
    }

    public static void postErrorCode(IRongCoreCallback.CreateGroupCallback callback, int errorCode, String msg) {
        ExecutorFactory.runOnMainThreadSafety(() -> callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode), msg));
    }

    /**
     * For callers that already hold a CoreErrorCode, so no int lookup is needed.
     */
    public static void postError(IRongCoreCallback.CreateGroupCallback callback, IRongCoreEnum.CoreErrorCode errorCode, String msg) {
        ExecutorFactory.runOnMainThreadSafety(() ->  callback.onError(errorCode, msg));
    }
}
