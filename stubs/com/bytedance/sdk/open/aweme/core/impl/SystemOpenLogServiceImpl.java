// Stand-in for the Douyin open SDK's SystemOpenLogServiceImpl: logs to android.util.Log.
package com.bytedance.sdk.open.aweme.core.impl;

import android.util.Log;

import com.bytedance.sdk.open.aweme.core.OpenLogService;

public class SystemOpenLogServiceImpl implements OpenLogService {
    @Override
    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
