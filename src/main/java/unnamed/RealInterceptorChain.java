/*
 * One link of an interceptor chain. proceed hands the interceptor at index a new link that points
 * at index + 1 and carries the possibly changed request; that interceptor either answers itself or
 * calls proceed on the new link. All links share one interceptor list. Each response is checked
 * for null and for a missing body before it goes back up the chain.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;

import java.util.List;

public class RealInterceptorChain implements HostRequestInterceptor.Chain {

    public final List<HostRequestInterceptor> interceptors;

    public final OpenHostRequest request;

    public final int index;

    public RealInterceptorChain(List<HostRequestInterceptor> interceptors, int index,
                         OpenHostRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;

    }

    @Override
    public OpenHostResponse proceed(OpenHostRequest newRequest) throws Exception {
        // Proceeding past the last interceptor fails: with three interceptors, only links 0 to 2
        // may proceed, so the last one must produce a response itself.
        if (index >= interceptors.size()) {
            throw new AssertionError();
        }

        RealInterceptorChain nextChain = new RealInterceptorChain(interceptors, index + 1, newRequest);
        HostRequestInterceptor interceptor = interceptors.get(index);
        if (interceptor == null) {
            throw new NullPointerException("interceptor " + index + " is null");
        }

        OpenHostResponse response = interceptor.intercept(nextChain);

        if (response == null) {
            throw new NullPointerException("interceptor " + interceptor + " returned null");
        }

        if (response.body == null) {
            throw new IllegalStateException(
                    "interceptor " + interceptor + " returned a ssResponse with no body");
        }
        return response;
    }

    @Override
    public OpenHostRequest request() {
        return request;
    }
}
