package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.SearchFriendOneActivity;
import com.callerex.skwy.main.activity.FriendPhotoMainActivity;
import com.callerex.skwy.main.view.FriendPhotoPositionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import unnamed.FriendPhotoPosterDialog;
import unnamed.HomeVoiceFragment;
import unnamed.QqShareHelper;

/** The friend poster, opened from the voice tab of home, and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FriendPhotoTest extends SocialTestBase {

    /** Home's voice tab, its poster button: the poster screen. */
    static FriendPhotoMainActivity posterFromHome() throws InterruptedException {
        HomeVoiceFragment voice = tab(home(), R.id.rl_voice, HomeVoiceFragment.class);
        voice.requireView().findViewById(R.id.imgPhoto).performClick();
        return Robolectric.buildActivity(FriendPhotoMainActivity.class, started(FriendPhotoMainActivity.class)).setup().get();
    }

    /** The poster's share button: the poster is captured and the share sheet shows. */
    static void share(FriendPhotoMainActivity poster) throws InterruptedException {
        poster.findViewById(R.id.textShare).performClick();
        assertTrue("no share sheet", SignedIn.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof FriendPhotoPosterDialog && d.isShowing())));
    }

    @Test
    public void aFriendPickedFromTheSearchJoinsTheTwoPersonPoster() throws Exception {
        int bob = friendsSignedIn("+8613800000071", "+8613800000072");
        FriendPhotoMainActivity poster = posterFromHome();
        poster.findViewById(R.id.textSwitch).performClick(); // to the two-person poster

        poster.fragment2.requireView().findViewById(R.id.view_add_friend).performClick();
        Intent search = started(SearchFriendOneActivity.class);
        shadowOf(poster).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(SearchFriendOneActivity.EXTRA_SEARCH_RESULT_UID, bob));
        assertTrue(ScreenPrinter.print(poster), SignedIn.idleUntil(() ->
                ScreenPrinter.print(poster).contains("#tv_user_name_friend \"Bob\"")));
        // Friends made today are on their first day (TimeFormatter.toDays counts a started day).
        assertEquals("我们相识的 1天", poster.fragment2.binding.tvMeetTime.getText().toString());
        share(poster);
    }

    @Test
    public void theThreePersonPosterShowsItsSlotsAndIsShared() throws Exception {
        friendsSignedIn("+8613800000073", "+8613800000074");
        FriendPhotoMainActivity poster = posterFromHome();
        // The first template: me and two friend slots.
        FriendPhotoPositionView slots = poster.fragment1.binding.previewView;
        assertTrue("no slots", SignedIn.idleUntil(() -> slots.itemViews.size() == 3));
        for (int i = 0; i < slots.itemViews.size(); i++) {
            assertEquals(slots, slots.itemViews.valueAt(i).getParent());
        }
        share(poster);
        // The sheet's QQ button: the poster is drawn to a file and handed to the QQ SDK, which answers.
        FriendPhotoPosterDialog sheet = (FriendPhotoPosterDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof FriendPhotoPosterDialog).findFirst().get();
        sheet.binding.llShareQq.performClick();
        assertTrue("the share never reached QQ", SignedIn.idleUntil(() -> ShadowLog.getLogsForTag(QqShareHelper.TAG).stream()
                .anyMatch(l -> l.msg.equals("share cancelled"))));
        assertTrue(sheet.generatedPosterFile.exists());
    }
}
