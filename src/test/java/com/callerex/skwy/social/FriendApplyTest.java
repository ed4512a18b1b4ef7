package com.callerex.skwy.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FriendApplyFragment;

/** D2: an apply from another user shows on the apply list, and agreeing there makes the two friends. */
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
}
