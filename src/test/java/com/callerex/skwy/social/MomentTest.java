/*
 * Tests the moments feed and the detail page against the test server. Posts, friendships and
 * follow-up reads go through SocialTestBase calls, while likes, comments and deletion are done by
 * clicking the real views. openFeed must run first because it sets the feed and adapter fields
 * used by rowView and the assertions, and it waits until the adapter holds the expected number of
 * posts. rowView maps a post index to an adapter position past the header rows and scrolls there,
 * so the row is bound before a child view is looked up.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.moment.activity.MomentDetailActivity;
import com.callerex.skwy.moment.activity.MomentListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.LikeCommentPopup;
import unnamed.MomentListAdapter;
import unnamed.UserManager;

/** The moments feed shows a friend's post to like and comment on; one's own post can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class MomentTest extends SocialTestBase {
    private MomentListActivity feed;
    private MomentListAdapter adapter;

    private void openFeed(int posts) throws Exception {
        feed = Robolectric.buildActivity(MomentListActivity.class).setup().get();
        // The adapter is read from the activity's private field momentAdapter, so renaming that
        // field breaks these tests.
        adapter = ReflectionHelpers.getField(feed, "momentAdapter");
        assertTrue("feed not loaded", SignedIn.idleUntil(() -> adapter.getData().size() == posts));
    }

    /** A view of the post row at index of the feed, as laid out on screen. */
    private View rowView(int index, int id) throws Exception {
        RecyclerView list = feed.binding.rvFriendRingList;
        // Header rows come first in the adapter, so with one header post 0 sits at position 1.
        int position = adapter.getHeaderLayoutCount() + index;
        list.scrollToPosition(position);
        // Idling after the scroll lets the list lay out the row; without it,
        // findViewHolderForAdapterPosition can return null.
        SignedIn.idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aFriendsPostIsLikedAndCommentedOnFromTheFeed() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000021", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000022", "Bob");
        int bob = idOf(bobToken);
        // The friendship makes the other account's post appear in the signed-in user's feed.
        befriend(bobToken, bob, UserManager.getInstance().getUserToken(), alice);
        callJson("publish_post", bobToken, "{\"contentText\":\"sunny day\"}");

        openFeed(1);
        rowView(0, R.id.iv_comment_like); // the post lies under the feed's cover header: scroll to it
        assertTrue(ScreenPrinter.print(feed).contains("\"sunny day\""));
        String postId = adapter.getItem(0).getPost().getPostId();

        // The post's like button opens the like/comment popup; "like" there likes it.
        rowView(0, R.id.iv_comment_like).performClick();
        // The popup is the activity's private likePopup, shown by the click above, and both the
        // like and the comment actions go through it.
        LikeCommentPopup popup = ReflectionHelpers.getField(feed, "likePopup");
        popup.getContentView().findViewById(R.id.ll_like).performClick();
        assertTrue("like not shown", SignedIn.idleUntil(() -> adapter.getItem(0).getLikes().size() == 1));

        // "comment" opens the comment bar; the typed text is sent and shows under the post.
        rowView(0, R.id.iv_comment_like).performClick();
        popup.getContentView().findViewById(R.id.ll_comment).performClick();
        // The comment bar is part of the feed layout, and the text is typed and sent from there.
        feed.binding.etComment.setText("nice");
        feed.binding.tvSendComment.performClick();
        assertTrue("comment not shown", SignedIn.idleUntil(() -> adapter.getItem(0).getComments().size() == 1));
        // An extra idle lets the row redraw after the data change, before the screen is dumped.
        SignedIn.idle();
        assertTrue(ScreenPrinter.print(feed), ScreenPrinter.print(feed).contains("nice"));

        // Bob sees both on his post.
        JsonObject detail = call("user_post_detail", bobToken, "postId", postId).dataInfo.getAsJsonObject();
        // The detail is read as the post's author, which confirms the like and the comment reached
        // the server and not just the local list.
        assertEquals(detail.toString(), 1, detail.getAsJsonArray("likes").size());
        assertEquals("nice", detail.getAsJsonArray("comments").get(0).getAsJsonObject().get("commentText").getAsString());
    }

    @Test
    public void ownPostIsDeletedFromTheFeed() throws Exception {
        SignedIn.signIn(server, "+8613800000023", "Alice");
        callJson("publish_post", UserManager.getInstance().getUserToken(), "{\"contentText\":\"to delete\"}");
        openFeed(1);

        rowView(0, R.id.tv_delete).performClick();
        // Deleting asks for confirmation in a dialog, and only its confirm button goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue("post still shown", SignedIn.idleUntil(() -> adapter.getData().isEmpty()));
        // Confirms the server also dropped the post, not only the adapter.
        assertEquals(0, call("user_posts_stream", UserManager.getInstance().getUserToken(), "time", "0").dataInfo.getAsJsonObject()
                .getAsJsonArray("posts").size());
    }

    @Test
    public void pullingTheFeedDownShowsANewPostAndEndsTheRefresh() throws Exception {
        SignedIn.signIn(server, "+8613800000026", "Alice");
        String token = UserManager.getInstance().getUserToken();
        callJson("publish_post", token, "{\"contentText\":\"first\"}");
        openFeed(1);
        callJson("publish_post", token, "{\"contentText\":\"second\"}");
        // autoRefresh starts the pull-down refresh in code; until that reload, the second post
        // exists only on the server.
        feed.binding.refreshLayout.autoRefresh();
        assertTrue("new post not shown", SignedIn.idleUntil(() -> adapter.getData().size() == 2));
        // Checks that the spinner stops after the load, not only that the data arrived.
        assertTrue("refresh never ends", SignedIn.idleUntil(() -> !feed.binding.refreshLayout.isRefreshing()));
    }

    @Test
    public void aCommentWrittenOnTheDetailPageShowsUnderTheMoment() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000024", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000025", "Bob");
        int bob = idOf(bobToken);
        befriend(bobToken, bob, UserManager.getInstance().getUserToken(), alice);
        callJson("publish_post", bobToken, "{\"contentText\":\"rainy day\"}");
        // The author has only this post, so index 0 of the author's stream is the post just
        // published.
        String postId = call("user_posts_stream", bobToken, "time", "0").dataInfo.getAsJsonObject().getAsJsonArray("posts")
                .get(0).getAsJsonObject().getAsJsonObject("post").get("postId").getAsString();

        // The detail page is opened with both the post id and the id of the post's author.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailActivity.class)
                .putExtra(MomentDetailActivity.EXTRA_POST_ID, postId).putExtra(MomentDetailActivity.EXTRA_POST_USER_ID, bob);
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, intent).setup().get();
        assertTrue("post not shown", SignedIn.idleUntil(() -> ScreenPrinter.print(detail).contains("\"rainy day\"")));

        EditText input = detail.findViewById(R.id.et_comment);
        input.setText("stay dry");
        detail.findViewById(R.id.tv_send_comment).performClick();
        // Sent: the input is emptied and the comment shows in the list under the post.
        assertTrue("comment not shown", SignedIn.idleUntil(() -> input.length() == 0 && ScreenPrinter.print(detail).contains("stay dry")));
        JsonObject post = call("user_post_detail", bobToken, "postId", postId).dataInfo.getAsJsonObject();
        assertEquals("stay dry", post.getAsJsonArray("comments").get(0).getAsJsonObject().get("commentText").getAsString());
    }
}
