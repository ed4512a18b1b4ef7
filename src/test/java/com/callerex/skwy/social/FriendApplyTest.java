package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.ExListActivity;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.friend.activity.GrantTitleActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ActivityRouter;
import unnamed.FriendApplyFragment;
import unnamed.UserManager;

/** D2: applies, titles and the ex list between two users. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class FriendApplyTest extends SocialTestBase {

    @Test
    public void agreeingAnApplyMakesFriends() throws Exception {
        int alice = SignedIn.signIn(server, "+8613800000011", "Alice").userId;
        String bobToken = SignedIn.account(server, "+8613800000012", "Bob");
        call("friend_apply_v2", bobToken, "user_id", String.valueOf(alice), "apply_type", "0", "message", "add me",
                "message_extern", "");

        FriendApplyActivity activity = Robolectric.buildActivity(FriendApplyActivity.class).setup().get();
        FriendApplyFragment fragment = (FriendApplyFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        assertTrue("no apply shown", SignedIn.idleUntil(() -> fragment.applies.size() == 1));
        SignedIn.idle();
        String screen = ScreenPrinter.print(activity);
        assertTrue(screen, screen.contains("\"Bob\"") && screen.contains("\"add me\""));

        RecyclerView list = fragment.binding.recyclerView;
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state).performClick();
        assertTrue("not agreed", SignedIn.idleUntil(() -> fragment.agreed.size() == 1));
        JsonArray bobsFriends = call("friend_all_list", bobToken).dataInfo.getAsJsonObject().getAsJsonArray("friendList");
        assertEquals(1, bobsFriends.size());
    }

    @Test
    public void aTitleGivenToAFriendReachesThem() throws Exception {
        int bob = friendsSignedIn("+8613800000013", "+8613800000014");
        Bundle route = new Bundle();
        route.putInt(GrantTitleActivity.USER_ID_KEY, bob);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrantTitleActivity.class)
                .putExtra(ActivityRouter.ROUTE_DATA_KEY, route);
        GrantTitleActivity grant = Robolectric.buildActivity(GrantTitleActivity.class, intent).setup().get();
        assertTrue(ScreenPrinter.print(grant).contains("\"Bob\""));

        grant.binding.idEtTitle.setText("Buddy");
        grant.binding.idTvGrantTitle.performClick();
        // Bob's friend list carries the title Alice gave him.
        assertTrue("title not given", SignedIn.idleUntil(() -> "Buddy".equals(titleBobSees())));
    }

    private String titleBobSees() {
        try {
            JsonObject alice = call("friend_all_list", bobToken).dataInfo.getAsJsonObject().getAsJsonArray("friendList")
                    .get(0).getAsJsonObject();
            return alice.has("toFriendTitle") ? alice.get("toFriendTitle").getAsString() : null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void aFriendWhoUnfriendsMeShowsOnMyExList() throws Exception {
        int bob = friendsSignedIn("+8613800000015", "+8613800000016");
        int alice = UserManager.getInstance().getSelfUser().userId;
        assertEquals(0, call("friend_sub", bobToken, "user_id", String.valueOf(alice)).code);

        ExListActivity exList = Robolectric.buildActivity(ExListActivity.class).setup().get();
        assertTrue("ex list empty", SignedIn.idleUntil(() -> ScreenPrinter.print(exList).contains("#id_tv_ex_num \"Ex number 1\"")));
        exList.binding.recyclerView.scrollToPosition(1); // under the count header
        SignedIn.idle();
        assertTrue(ScreenPrinter.print(exList), ScreenPrinter.print(exList).contains("#id_tv_name \"Bob\""));
    }
}
