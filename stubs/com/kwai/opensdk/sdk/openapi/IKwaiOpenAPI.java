// Stand-in for the Kwai open SDK's IKwaiOpenAPI.
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.kwai.opensdk.sdk.model.base.BaseResp;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;
import com.kwai.opensdk.sdk.model.postshare.SinglePicturePublish;

public interface IKwaiOpenAPI {
    interface IKwaiAPIEventListener {
        void onRespResult(BaseResp resp);
    }

    void setOpenSdkConfig(OpenSdkConfig config);

    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);

    void removeKwaiAPIEventListerer();

    String getOpenAPISessionId();

    boolean isAppSupportUri(Context context, SinglePicturePublish.Req req);

    boolean sendReq(SinglePicturePublish.Req req, Activity activity);
}
