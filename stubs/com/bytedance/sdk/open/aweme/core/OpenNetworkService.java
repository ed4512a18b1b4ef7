// Stand-in for the Douyin open SDK's OpenNetworkService.
package com.bytedance.sdk.open.aweme.core;

import com.bytedance.sdk.open.aweme.core.net.IOpenHostNetCall;
import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;

public interface OpenNetworkService {
    IOpenHostNetCall newCall(OpenHostRequest request);
}
