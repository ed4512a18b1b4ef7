// Stand-in for the Douyin open SDK's IOpenHostNetCall.
package com.bytedance.sdk.open.aweme.core.net;

public interface IOpenHostNetCall {
    OpenHostRequest getRequest();

    OpenHostResponse execute() throws Exception;

    void cancel();
}
