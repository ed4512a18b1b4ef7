// Stand-in for the Douyin open SDK's OpenEventService.
package com.bytedance.sdk.open.aweme.core;

import org.json.JSONObject;

public interface OpenEventService {
    void sendEventV3(String event, JSONObject params);
}
