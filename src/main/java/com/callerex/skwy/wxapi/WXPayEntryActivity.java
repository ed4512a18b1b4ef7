/*
 * Receives WeChat payment results through the shared API from ShareUtils. Each response code
 * becomes a status number, which is posted on the default EventBus as a PlatformPayOrder before
 * the activity finishes.
 */
package com.callerex.skwy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;
import unnamed.PlatformPayOrder;
import unnamed.ShareUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the login entry, the shared API is used directly here, so it must already have
        // been created.
        ShareUtils.getInstance().getWxApi().handleIntent(getIntent(),this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ShareUtils.getInstance().getWxApi().handleIntent(intent,this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Mapping: code 0 becomes status 1, -2 becomes 2, and any other code becomes 3, so for
        // example -1 gives 3. A null transaction is replaced by an empty string.
        switch (resp.errCode){
            case 0:
                // 支付成功
                postPayResult(1, resp.transaction != null ? resp.transaction : "");
                break;
            case -2:
                // 用户取消
                postPayResult(2, resp.transaction != null ? resp.transaction : "");
                break;
            default:
                // 其他错误
                postPayResult(3, resp.transaction != null ? resp.transaction : "");
                break;
        }

        finish();
    }

    public final void postPayResult(int payStatus, String transaction) {
        // The event is built with the transaction first and the status second.
        EventBus.getDefault().post(new PlatformPayOrder(transaction, payStatus));
    }
}
