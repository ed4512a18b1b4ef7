/*
 * Reads a payment result from the URI in the launching Intent and turns it into a PayResultEvent,
 * which it posts on the default EventBus and logs. The activity then closes itself. The work is
 * delayed 800 ms after init, and the loading-dialog layout stays on screen during that delay.
 */
package com.callerex.skwy.vip.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.callerex.skwy.base.activity.BaseActivity;

import hwc.app.build.databinding.DialogLoadingBinding;

import org.greenrobot.eventbus.EventBus;
import unnamed.ExtraParser;
import unnamed.AppLogger;
import org.jetbrains.annotations.Nullable;
import unnamed.PayLogger;
import unnamed.PayResultEvent;

public class PayResultActivity extends BaseActivity<DialogLoadingBinding> {

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // The delay runs on the root view's message queue, so it is dropped if the view is
        // detached before it fires.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                handlePayResult(getIntent());
                // finish runs whether or not the Intent or its data was usable, so the activity
                // always closes after the delay.
                finish();
            }
        }, 800);
    }

    @Override
    public DialogLoadingBinding createBinding() {
        return DialogLoadingBinding.inflate(getLayoutInflater());
    }

    public void handlePayResult(Intent intent) {
        if (null != intent) {
            Uri data = intent.getData();

            AppLogger.log("payresult", "购买会员 支付宝订阅支付h5页面 uri:" + data);
            if (null != data) {
                String msg = data.getQueryParameter("msg");
                final String payResult = data.getQueryParameter("code");
                String orderNo = data.getQueryParameter("external_agreement_no");

                // external_agreement_no serves as both the order number and the label, msg as both
                // message and name, and the code parameter is parsed into size.
                PayResultEvent info = new PayResultEvent(orderNo, 0, msg);
                info.name = msg;
                info.size = ExtraParser.parser.parse(payResult);
                info.label = orderNo;
                EventBus.getDefault().post(info);

                // Logs with the fixed value 3, the parsed code as text and the order number.
                PayLogger.INSTANCE.logPayResult(3, String.valueOf(info.size), info.label);
            }
        }
    }
}
