// Stand-in for the Douyin open SDK's OpenHostInfoService: what the host app says about itself.
package com.bytedance.sdk.open.aweme.core;

public interface OpenHostInfoService {
    String getAppId();

    String getAppName();

    String getDeviceId();

    String getInstallId();

    String getChannel();

    int getVersionCode();

    int getUpdateVersionCode();

    String getVersionName();
}
