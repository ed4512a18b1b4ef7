/*
 * Placeholder OpenNetworkService in which newCall wraps each request in a StubNetCall. That call
 * never touches the network: execute always returns a failure response with code -1, and cancel
 * does nothing.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenNetworkService;
import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;

public class StubOpenNetworkService implements OpenNetworkService {

    @Override
    public IOpenHostNetCall newCall(OpenHostRequest request) {
        return new StubNetCall(request);
    }

    /**
     * Inner, non-static class, so each call keeps a reference to its enclosing service.
     */
    public class StubNetCall implements IOpenHostNetCall {

        public OpenHostRequest request;

        public StubNetCall(OpenHostRequest request) {
            this.request = request;
        }


        @Override
        public OpenHostRequest getRequest() {
            return request;
        }

        @Override
        public OpenHostResponse execute() {
            // The request is stored without a null check, so a null request fails here at getUrl
            // instead of in the constructor.
            return new OpenHostResponse(-1, "please implement OpenNetworkService", request.getUrl(),
                OpenNetHeaders.empty, null, new Exception("please implement OpenNetworkService"));
        }

        @Override
        public void cancel() {

        }
    }
}
