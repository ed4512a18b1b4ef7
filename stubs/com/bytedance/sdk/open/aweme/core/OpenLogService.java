// Stand-in for the Douyin open SDK's OpenLogService.
package com.bytedance.sdk.open.aweme.core;

public interface OpenLogService {
    void d(String tag, String message);

    void i(String tag, String message);

    void w(String tag, String message);

    void e(String tag, String message);
}
