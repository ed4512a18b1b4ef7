// Stand-in for the Douyin open SDK's ShareParam: an optional part of a share request, carried in the request bundle.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class ShareParam {
    private static final String KEY = "_aweme_open_sdk_params_share_param";

    private final Bundle data;

    private ShareParam(Bundle data) {
        this.data = data;
    }

    public void serialize(Bundle bundle) {
        bundle.putBundle(KEY, data);
    }

    public static ShareParam unserialize(Bundle bundle) {
        Bundle data = bundle.getBundle(KEY);
        return data == null ? null : new ShareParam(data);
    }
}
