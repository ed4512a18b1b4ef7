// Stand-in for the Douyin open SDK's AnchorObject: an optional part of a share request, carried in the request bundle.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class AnchorObject {
    private static final String KEY = "_aweme_open_sdk_params_anchor_object";

    private final Bundle data;

    private AnchorObject(Bundle data) {
        this.data = data;
    }

    public void serialize(Bundle bundle) {
        bundle.putBundle(KEY, data);
    }

    public static AnchorObject unserialize(Bundle bundle) {
        Bundle data = bundle.getBundle(KEY);
        return data == null ? null : new AnchorObject(data);
    }
}
