/*
 * Interceptor contract: an implementation reads chain.request() and hands a request to
 * chain.proceed, returning the resulting response or throwing.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

/**
 * 请求拦截器
 */
public interface HostRequestInterceptor {

    /**
     * @param chain 拦截链
     * @return 请求应答
     */
    OpenHostResponse intercept(Chain chain) throws Exception;

    interface Chain {
        OpenHostResponse proceed(OpenHostRequest request) throws Exception;

        OpenHostRequest request();
    }
}
