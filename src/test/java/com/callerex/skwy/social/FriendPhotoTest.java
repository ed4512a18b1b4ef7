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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D7: on the two-person poster, the friend picked through the friend search takes the second place. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FriendPhotoTest extends SocialTestBase {

    @Test
    public void aFriendPickedFromTheSearchJoinsThePoster() throws Exception {
        int bob = friendsSignedIn("+8613800000071", "+8613800000072");
        FriendPhotoMainActivity poster = Robolectric.buildActivity(FriendPhotoMainActivity.class).setup().get();
        SignedIn.idle();

        poster.fragment2.requireView().findViewById(R.id.view_add_friend).performClick();
        Intent search = shadowOf(poster).getNextStartedActivity();
        assertEquals(SearchFriendOneActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(poster).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra(SearchFriendOneActivity.EXTRA_SEARCH_RESULT_UID, bob));
        SignedIn.idle();
        String screen = ScreenPrinter.print(poster);
        assertTrue(screen, screen.contains("#tv_user_name_friend \"Bob\""));
    }
}
