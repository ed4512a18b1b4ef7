// Stand-in for the Douyin open SDK's MicroAppInfo: an optional part of a share request, carried in the request bundle.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class MicroAppInfo {
    private static final String KEY = "_aweme_open_sdk_params_micro_app_info";

    private final Bundle data;

    private MicroAppInfo(Bundle data) {
        this.data = data;
    }

    public void serialize(Bundle bundle) {
        bundle.putBundle(KEY, data);
    }

    public static MicroAppInfo unserialize(Bundle bundle) {
        Bundle data = bundle.getBundle(KEY);
        return data == null ? null : new MicroAppInfo(data);
    }
}
