// Stand-in for RongCloud's IRongCoreCallback: the core result callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.PagingQueryResult;

import java.util.List;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode coreErrorCode);
    }

    interface CreateGroupCallback {
        void onSuccess(IRongCoreEnum.CoreErrorCode code);

        void onError(IRongCoreEnum.CoreErrorCode code, String msg);
    }

    interface ExamineCreateGroupCallback {
        void onSuccess(IRongCoreEnum.CoreErrorCode code);

        void onError(IRongCoreEnum.CoreErrorCode code, List list);
    }

    interface IDownloadMediaFileCallback {
        void onProgress(int progress);

        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode code);

        void onCanceled();

        void onFileNameChanged(String newFileName);
    }

    interface PageResultCallback {
        void onSuccess(PagingQueryResult result);

        void onError(IRongCoreEnum.CoreErrorCode code);
    }

    interface SubscribeEventCallback<T> {
        void onError(int errorCode, T errorData);
    }

    interface UpdateUserProfileCallback {
        void onError(int errorCode, String msg);

        void onError(IRongCoreEnum.CoreErrorCode code, String msg);
    }
}
