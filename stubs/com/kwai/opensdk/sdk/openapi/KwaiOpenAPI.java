// Stand-in for the Kwai open SDK's KwaiOpenAPI: the Kwai app isn't here, so a request is answered as not done (error -1) through the listener.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;

import java.util.UUID;

public class KwaiOpenAPI implements IKwaiOpenAPI {
    private final String sessionId = UUID.randomUUID().toString();
    private IKwaiAPIEventListener listener;

    public KwaiOpenAPI(Context context) {
    }

    @Override
    public void setOpenSdkConfig(OpenSdkConfig config) {
    }

    @Override
    public void addKwaiAPIEventListerer(IKwaiAPIEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeKwaiAPIEventListerer() {
        listener = null;
    }

    @Override
    public String getOpenAPISessionId() {
        return sessionId;
    }

    /**
     * This is always false here, unlike the SDK, which checks the installed Kwai app.
     */
    @Override
    public boolean isAppSupportUri(Context context, SinglePicturePublish.Req req) {
        return false;
    }

    @Override
    public boolean sendReq(SinglePicturePublish.Req req, Activity activity) {
        IKwaiAPIEventListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onRespResult(new BaseResp(-1, "Kwai app not installed")));
        }
        return false;
    }
}
