/*
 * Checks the stranger-visibility switch end to end. A second account with no friendship reads the
 * signed-in user's posts through user_posts_stream, both before and after the switch on the moment
 * settings screen is turned off.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.moment.activity.MomentSettingHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserManager;

/** Turning off "strangers may see my moments" hides my posts from a user who is not my friend. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MomentPrivacyTest extends SocialTestBase {

    /**
     * Counts the posts that the owner of the given token gets back from the stream with time 0.
     */
    private int postsSeenBy(String token) throws Exception {
        return call("user_posts_stream", token, "time", "0").dataInfo.getAsJsonObject().getAsJsonArray("posts").size();
    }

    @Test
    public void strangersStopSeeingPostsWhenTheSwitchIsTurnedOff() throws Exception {
        SignedIn.signIn(server, "+8613800000041", "Alice");
        String bobToken = SignedIn.account(server, "+8613800000042", "Bob");
        callJson("publish_post", UserManager.getInstance().getUserToken(), "{\"contentText\":\"mine\"}");
        assertEquals(1, postsSeenBy(bobToken));

        MomentSettingHomeActivity settings = Robolectric.buildActivity(MomentSettingHomeActivity.class).setup().get();
        // The switch starts on, so waiting for it to read checked also waits for the settings to
        // load, and the click then acts on the stored value.
        assertTrue("settings not loaded", SignedIn.idleUntil(() -> settings.binding.switchStrangePermission.isChecked()));
        settings.binding.switchStrangePermission.performClick();
        SignedIn.idleUntil(() -> !settings.binding.switchStrangePermission.isChecked());
        // Lets the save request finish before the server is queried again.
        SignedIn.idle();
        assertEquals("still seen by a stranger", 0, postsSeenBy(bobToken));
    }
}
