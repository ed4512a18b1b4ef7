/*
 * Posts group-creation examine results to a RongCloud callback on the main thread, converting the
 * integer to a CoreErrorCode. The error path also passes the list through unchanged.
 */
package unnamed;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.common.ExecutorFactory;

import java.util.List;

public final class GroupExamineNotifier {
    public static void notifyExamineSuccess(final IRongCoreCallback.ExamineCreateGroupCallback callback, final int errorCode) {
        ExecutorFactory.runOnMainThreadSafety(() -> callback.onSuccess(IRongCoreEnum.CoreErrorCode.valueOf(errorCode)));
    }

    public static void notifyExamineError(final IRongCoreCallback.ExamineCreateGroupCallback callback, final int errorCode, final List list) {
        ExecutorFactory.runOnMainThreadSafety(() -> {
            callback.onError(IRongCoreEnum.CoreErrorCode.valueOf(errorCode), list);
        });
    }
}
