/*
 * Activity that receives the intent the DouYin SDK sends back to the app. onCreate builds an API
 * object and passes it the launching intent, with this activity as the handler for the three
 * callbacks below. Requests and error intents are only logged. A result is logged with its code
 * and message, and then the activity closes.
 */
package com.callerex.skwy.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.IntentHandler;
import unnamed.AppLogger;
import unnamed.DouYinSdk;
import androidx.annotation.Nullable;
import unnamed.BaseRequest;
import unnamed.BaseAuthResponse;
import unnamed.DouyinOpenApi;

public class DouYinEntryActivity extends Activity implements IntentHandler {

    public DouyinOpenApi api;

    @Override
    public void onNavigate(BaseRequest baseReq) {
        AppLogger.log("DouYinManager_", "onReq:" + baseReq);
    }

    @Override
    public void onIntent(@Nullable Intent intent) {
        AppLogger.log("DouYinManager_", "onErrorIntent:" + intent);
    }

    @Override
    public void onResult(BaseAuthResponse baseResp) {
        AppLogger.log("DouYinManager_", "onResp code:" + baseResp.errorCode + " onResp Msg:" + baseResp.errorMsg);
        // Only the result callback finishes the activity; the other two callbacks leave it open.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = DouYinSdk.createApi(this);
        api.handleIntent(getIntent(), this);
    }
}
