// Stand-in for the Douyin open SDK's JoinGroupObject: an optional part of a share request, carried in the request bundle.
package com.bytedance.sdk.open.aweme.base;

import android.os.Bundle;

public class JoinGroupObject {
    private static final String KEY = "_aweme_open_sdk_params_join_group_object";

    private final Bundle data;

    private JoinGroupObject(Bundle data) {
        this.data = data;
    }

    public void serialize(Bundle bundle) {
        bundle.putBundle(KEY, data);
    }

    public static JoinGroupObject unserialize(Bundle bundle) {
        Bundle data = bundle.getBundle(KEY);
        return data == null ? null : new JoinGroupObject(data);
    }
}
