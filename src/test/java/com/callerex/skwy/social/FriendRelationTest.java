/*
 * Checks the friend notify settings and the relation wall. The first account from friendsSignedIn
 * is signed in to the app, and the second is reachable through bobToken. UI actions go through
 * directly built activities or the home message tab, and each confirm dialog is answered through
 * ShadowDialog. Effects are read back from the backend by followStateOfBob, which gives a user's
 * notify level in the signed-in user's friend list, or -1 once that user is no longer a friend.
 * The helpers find rows by user id or text and wait for them to bind before clicking.
 */
package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.FriendNotifySettingActivity;
import com.callerex.skwy.friend.activity.RelationWallActivity;
import com.callerex.skwy.home.Find;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MessageHomeFragment;
import unnamed.RelationWallFragment;
import unnamed.UserManager;

/** The friend notify settings (one level for all friends) and the relation wall. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FriendRelationTest extends SocialTestBase {

    @Test
    @Config(qualifiers = PHONE)
    public void muteAllFriendsReachesTheBackend() throws Exception {
        // bob is the second account's id, used below to find his entry in the backend friend list.
        int bob = friendsSignedIn("+8613800000031", "+8613800000032");
        // The activity is built directly, not by navigation; setup() runs it to resume, so the
        // friend list starts loading.
        FriendNotifySettingActivity activity = Robolectric.buildActivity(FriendNotifySettingActivity.class).setup().get();
        SignedIn.idle();
        String screen = ScreenPrinter.print(activity);
        assertTrue(screen, screen.contains("\"Bob\""));

        // The mute-all button only asks for confirmation; the change is sent after tv_confirm.
        activity.binding.btnAllNone.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Alice's friend entry for Bob now carries level 0 (no notifications).
        assertTrue("level not set", SignedIn.idleUntil(() -> followStateOfBob(bob) == 0));
        assertTrue("no success toast", SignedIn.idleUntil(() ->
                activity.getString(R.string.skwy_text_modify_success).equals(ShadowToast.getTextOfLatestToast())));
        // Bob's row shows "none" once the batch answer (a request of its own) is back
        assertTrue("row not updated", SignedIn.idleUntil(() -> activity.originAdapter.getItems().get(0).getFollowState() == 0));
        // her own setting is stored too, level 0 as follow state 2 (onFollowStateUpdated)
        assertEquals(2, UserManager.getInstance().getSelfUser().getSetting().friendFollowState);
    }

    @Test
    public void batchDeleteOnTheRelationWallEndsTheFriendship() throws Exception {
        int bob = friendsSignedIn("+8613800000033", "+8613800000034");
        // Depth friends: Bob shows twice on the wall, under ☆ and under his letter.
        call("friend_like_apply", UserManager.getInstance().getUserToken(), "user_id", String.valueOf(bob), "apply_type", "0",
                "message", "", "message_extern", "");
        // Bob agrees with his own token and passes the signed-in user's id.
        call("friend_like_agree", bobToken, "user_id", String.valueOf(UserManager.getInstance().getSelfUser().userId));
        RelationWallActivity wall = Robolectric.buildActivity(RelationWallActivity.class).setup().get();
        assertTrue("Bob not on the wall twice", SignedIn.idleUntil(() -> wall.binding.recyclerViewRelationWall.getAdapter().getItemCount() == 2
                && ScreenPrinter.print(wall).contains("\"Bob\"")));

        wall.findViewById(R.id.toolBarMenu).performClick(); // manage
        // Idling lets manage mode rebind the rows before one is selected.
        SignedIn.idle();
        rowOf(wall, "Bob").performClick(); // select Bob
        // The selected count must read "1" after a single tap, even though Bob shows in two rows.
        assertEquals("1", wall.binding.tvSelNum.getText().toString());
        // Tapping the count area opens the confirm dialog that is answered on the next line.
        wall.binding.llManagerNum.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // -1 means Bob has left the backend friend list entirely, not merely that his level
        // changed.
        assertTrue("still friends", SignedIn.idleUntil(() -> followStateOfBob(bob) == -1));
        assertTrue("Bob still shown", SignedIn.idleUntil(() -> !ScreenPrinter.print(wall).contains("\"Bob\"")));
    }

    @Test
    @Config(qualifiers = PHONE)
    public void aDeleteCancelledInTheWallMenuIsNotSentWithTheNextOne() throws Exception {
        int bob = friendsSignedIn("+8613800000035", "+8613800000036");
        String carolToken = SignedIn.account(server, "+8613800000037", "Carol");
        int carol = idOf(carolToken);
        // befriend makes Carol a friend of the signed-in user, so the wall has two separate users
        // to delete.
        befriend(carolToken, carol, UserManager.getInstance().getUserToken(), UserManager.getInstance().getSelfUser().userId);
        RelationWallFragment friends = wall(tab(home(), R.id.rl_message, MessageHomeFragment.class));

        // Checks that a target cancelled in the dialog is not carried into the next confirmed
        // delete.
        deleteFromMenu(friends, bob);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick(); // keeps Bob
        deleteFromMenu(friends, carol);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();

        // followStateOfBob works for any user id; here it checks Carol.
        assertTrue("Carol still a friend", SignedIn.idleUntil(() -> followStateOfBob(carol) == -1));
        // This is read once, not polled, because Carol's removal has already been seen by this
        // point.
        assertTrue("Bob deleted too", followStateOfBob(bob) != -1);
    }

    /** Long-presses the user's row on the wall and taps delete in its menu. */
    private static void deleteFromMenu(RelationWallFragment wall, int userId) throws InterruptedException {
        RecyclerView rows = wall.binding.recyclerViewRelationWall;
        // A one-element array lets the lambda record the row index; if several entries match, the
        // last one wins.
        int[] at = {-1};
        assertTrue("not on the wall", SignedIn.idleUntil(() -> {
            for (int i = 0; i < wall.friendList.size(); i++) if (wall.friendList.get(i).getUserId() == userId) at[0] = i;
            return at[0] >= 0 && rows.findViewHolderForAdapterPosition(at[0]) != null;
        }));
        // A long press on the bound row opens the row's popup menu.
        rows.findViewHolderForAdapterPosition(at[0]).itemView.performLongClick();
        // The menu is a popup window, taken as the application's latest one.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Find.text locates the menu entry that shows the delete string, and the tap goes to it.
        Find.text(menu, wall.getString(R.string.skwy_delete)).performClick();
    }

    /** The row of the wall's list that shows text. */
    private static View rowOf(RelationWallActivity wall, String text) {
        RecyclerView list = wall.binding.recyclerViewRelationWall;
        View view = Find.text(list, text);
        // Fails with the printed screen as the message when no view on the list shows the text.
        assertTrue(ScreenPrinter.print(wall), view != null);
        while (view.getParent() != list) view = (View) view.getParent();
        // The loop has climbed from the text view to the list's direct child, so the caller clicks
        // the whole row.
        return view;
    }

    /** Bob's notify level in Alice's friend list on the backend; -1 when he is not her friend. */
    private int followStateOfBob(int bob) {
        // call() throws checked exceptions, so they are rethrown unchecked and the polling lambdas
        // need no throws clause.
        try {
            // The query always runs as the signed-in user; the argument only picks which entry to
            // read.
            String alice = UserManager.getInstance().getUserToken();
            for (JsonElement e : call("friend_all_list", alice).dataInfo.getAsJsonObject().getAsJsonArray("friendList")) {
                JsonObject f = e.getAsJsonObject();
                // The first entry whose userId matches gives the answer through its followState.
                if (f.get("userId").getAsInt() == bob) return f.get("followState").getAsInt();
            }
            // No matching entry means the user is not a friend of the signed-in user.
            return -1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
