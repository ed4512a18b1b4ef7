// Stand-in for the Douyin open SDK's OpenDouYinAppService.
package com.bytedance.sdk.open.aweme.core.service;

import android.app.Activity;
import android.content.Intent;

public interface OpenDouYinAppService {
    void authWithStartApp(Activity activity, Intent intent);
}
