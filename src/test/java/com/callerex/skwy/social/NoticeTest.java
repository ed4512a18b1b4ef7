/*
 * Checks that a comment a friend posts through the server reaches the signed-in user's moment
 * notices screen. The screen is then polled until it shows the commenter's name, the comment and
 * the post text.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertTrue;

import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.moment.activity.PostMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserManager;

/** A friend's comment on my moment arrives through the IM and shows on my moment notices. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class NoticeTest extends SocialTestBase {

    @Test
    public void aCommentOnMyMomentShowsOnMyNotices() throws Exception {
        // bobToken is a SocialTestBase field, and it is used here as the friend's token.
        friendsSignedIn("+8613800000061", "+8613800000062");
        String aliceToken = UserManager.getInstance().getUserToken();
        callJson("publish_post", aliceToken, "{\"contentText\":\"my cat\"}");
        String postId = call("user_posts_stream", aliceToken, "time", "0").dataInfo.getAsJsonObject()
                .getAsJsonArray("posts").get(0).getAsJsonObject().getAsJsonObject("post").get("postId").getAsString();
        callJson("publish_comment", bobToken, "{\"postId\":\"" + postId + "\",\"contentText\":\"so cute\"}");
        // Idling lets the notice pushed through the IM be handled before the screen is built.
        SignedIn.idle();

        PostMessageActivity notices = Robolectric.buildActivity(PostMessageActivity.class).setup().get();
        // The three texts are polled as one condition, so all of them must be drawn at the same
        // time.
        assertTrue(ScreenPrinter.print(notices), SignedIn.idleUntil(() -> {
            String screen = ScreenPrinter.print(notices);
            return screen.contains("\"Bob\"") && screen.contains("so cute") && screen.contains("\"my cat\"");
        }));
    }
}
