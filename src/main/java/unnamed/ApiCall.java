package unnamed;

import com.callerex.skwy.base.bean.BaseBean;

import java.io.IOException;

import okhttp3.Request;

/**
 * The call object the API interfaces return; ConverterProvider adapts Retrofit's call to it.
 */
public interface ApiCall<T> {
    ApiResponse<T> execute() throws IOException;

    void enqueue(ApiCallback2<T> callback);

    void cancel();

    boolean isCanceled();

    Request request();

    /** For a call of BaseBean&lt;D&gt; (BaseBeanCallback too): CallExtKt.globalEnqueueData, the callback gets dataInfo. */
    @SuppressWarnings("unchecked")
    default <D> void subscribe(ApiCallback<D> callback) {
        CallExtKt.globalEnqueueData((ApiCall<BaseBean<D>>) (ApiCall<?>) this, callback);
    }
}
