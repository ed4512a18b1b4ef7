/*
 * Receives callbacks from the WeChat SDK: each delivered intent is handed to the shared API from
 * ShareUtils, which calls back onReq or onResp on this activity. Only authorization responses are
 * acted on. A successful one posts a LoginResult carrying the authorization code on the default
 * EventBus, and failures show a toast. The activity finishes after every response.
 */
package com.callerex.skwy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import unnamed.LoginResult;
import unnamed.AppLogger;
import unnamed.ShareUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int TYPE_AUTH = 1;
    public static final int TYPE_PAY = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The shared API is created on demand so that handleIntent is not called on a null
        // instance.
        if (ShareUtils.getInstance().getWxApi() == null) {
            ShareUtils.getInstance().initWxApi(this);
        }

        ShareUtils.getInstance().getWxApi().handleIntent(this.getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents delivered to an already running instance are handled the same way as in
        // onCreate.
        if (ShareUtils.getInstance().getWxApi() == null) {
            ShareUtils.getInstance().initWxApi(this);
        }
        ShareUtils.getInstance().getWxApi().handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        AppLogger.log(baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 1 responses are treated as authorization; other types go straight to finish.
        if (baseResp.getType() == TYPE_AUTH) {
            handleAuthResponse(baseResp);
        }

        this.finish();
    }

    // 处理授权
    public final void handleAuthResponse(final BaseResp baseResp) {
        // The cast relies on the type check in onResp.
        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toaster.show("用户拒绝授权");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toaster.show("用户取消登录");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only success posts an event; denial, cancel and any other code just show a
                // toast, so listeners receive nothing in those cases.
                EventBus.getDefault().post(new LoginResult(true, resp.code));
                break;
            default:
                Toaster.show("登录发生异常");
                break;
        }

    }
}
