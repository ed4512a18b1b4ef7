package unnamed;

import io.rong.imlib.RongIMClient;

/** The result of an IM call made through RongYunManager. */
public interface CountCallback<T> {
    void onSuccess(T t);

    void onError(RongIMClient.ErrorCode errorCode);
}
