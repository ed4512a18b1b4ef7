package com.callerex.skwy.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.WeChatAnswer;
import com.callerex.skwy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareSelectDialog;

/** H2: a WeChat share started from the share sheet, and what the app does when WeChat answers it (WXEntryActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class ShareCallbackTest {

    /** Catches whatever the app posts on its event bus. */
    public static class Posted {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void on(Object event) {
            events.add(event);
        }
    }

    /** What WeChat hands back to WXEntryActivity after a share (command type 2), checksummed as its SDK checks. */
    private static Intent weChatShareAnswer(int errCode, String transaction) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = transaction;
        return WeChatAnswer.intent(resp);
    }

    @Test
    public void weChatShareAnswersOnlyCloseTheCallbackScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSelectDialog sheet = new ShareSelectDialog(host, "Come in", "Voice room", "https://example.invalid/r/1", "join");
        sheet.show();
        View weChat = sheet.binding.llShareWeChat;
        assertEquals(View.VISIBLE, weChat.getVisibility());
        weChat.performClick();
        // The sheet plays its close animation, then goes.
        assertTrue("the sheet stays open after the WeChat tap", SignedIn.idleUntil(() -> !sheet.isShowing()));

        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        try {
            ShadowToast.reset();
            WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
                    weChatShareAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, "webpage1")).setup().get();
            assertTrue(cancelled.isFinishing());
            WXEntryActivity shared = Robolectric.buildActivity(WXEntryActivity.class,
                    weChatShareAnswer(BaseResp.ErrCode.ERR_OK, "webpage2")).setup().get();
            assertTrue(shared.isFinishing());
            // A share answer is no sign-in answer: no toast ("用户取消登录" is the auth one) and nothing posted.
            assertNull(ShadowToast.getTextOfLatestToast());
            assertTrue(posted.events.toString(), posted.events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(posted);
        }
    }
}
