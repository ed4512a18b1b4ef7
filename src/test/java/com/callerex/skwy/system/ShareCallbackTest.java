package com.callerex.skwy.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.WeChatAnswer;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.douyinapi.DouYinEntryActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.main.activity.FriendPhotoMainActivity;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.social.SocialTestBase;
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

import localbackend.BackendServer;
import unnamed.DouYinShareManager;
import unnamed.HomeVoiceFragment;
import unnamed.MultiMediaShareRequest;
import unnamed.ShareSelectDialog;

/**
 * A WeChat share started from the share sheet, and what the app does when WeChat answers it (WXEntryActivity);
 * the poster's Douyin share and Douyin's answer (DouYinEntryActivity).
 */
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

    @Test
    public void thePostersDouyinApiAndDouyinsAnswer() throws Exception {
        BackendServer server = new BackendServer(0);
        server.start();
        try {
            SignedIn.signIn(server, "+8613800000081", "Alice");
            SwitchEnvStore.currentEnv = null; // the app starts in a new process, which reads the stored env
            // The splash (which sets the SDKs up) opens home; the voice tab's poster button: the poster.
            Robolectric.buildActivity(AppLaunchAct.class).setup();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SocialTestBase.started(HomeActivity.class)).setup().get();
            assertTrue(SignedIn.idleUntil(() -> shownPage(home) instanceof HomeVoiceFragment));
            shownPage(home).requireView().findViewById(R.id.imgPhoto).performClick();
            FriendPhotoMainActivity poster = Robolectric.buildActivity(FriendPhotoMainActivity.class,
                    SocialTestBase.started(FriendPhotoMainActivity.class)).setup().get();
            // The poster's share button opens the share sheet, which binds the Douyin API over the current screen: the
            // SDK has its client key.
            poster.findViewById(R.id.textShare).performClick();
            assertTrue(SignedIn.idleUntil(() -> DouYinShareManager.api != null));
            DouYinShareManager.INSTANCE.release();

            // Douyin answers the share: the callback screen takes it and closes.
            MultiMediaShareRequest.ShareResponse answer = new MultiMediaShareRequest.ShareResponse();
            Bundle extras = new Bundle();
            answer.toBundle(extras);
            DouYinEntryActivity callback = Robolectric.buildActivity(DouYinEntryActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), DouYinEntryActivity.class).putExtras(extras)).setup().get();
            assertTrue(callback.isFinishing());
        } finally {
            SignedIn.idle();
            server.stop();
        }
    }

    private static Fragment shownPage(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.id_fl_container) return f;
        }
        return null;
    }
}
