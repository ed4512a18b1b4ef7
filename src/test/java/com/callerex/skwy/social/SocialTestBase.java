package com.callerex.skwy.social;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.main.activity.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localbackend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.FriendManager2;
import unnamed.ListDialog;
import unnamed.MessageHomeFragment;
import unnamed.RelationWallFragment;
import unnamed.RelationWallFragment2;

/** The backend stand-in per test, and calls to it as another user would make them (SignedIn does the signing in). */
public abstract class SocialTestBase {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** A phone's screen (as ../look draws it): on Robolectric's default 320x470dp home leaves its pages 151dp, and the
     *  friend notify settings' controls leave their list none. */
    static final String PHONE = "w360dp-h780dp";
    BackendServer server;
    String bobToken;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    @After
    public void stopBackend() throws Exception {
        SignedIn.idle(); // answers still in flight land in this test, not in the next one's setup
        server.stop();
    }

    /** A form call as the user of token; the whole answer (code, dataInfo). */
    BaseBean<JsonElement> call(String key, String token, String... fields) throws Exception {
        return SignedIn.post(server, key, token, new TypeToken<BaseBean<JsonElement>>() {}, fields);
    }

    /** A JSON-body call (the moment endpoints) as the user of token. */
    JsonElement callJson(String key, String token, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "/" + key + "?_token=" + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response r = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string());
        }
    }

    /** The user id of the account of token. */
    int idOf(String token) throws Exception {
        return call("login_self", token).dataInfo.getAsJsonObject().get("userId").getAsInt();
    }

    /** Makes the two users friends through the backend's apply and agree. */
    void befriend(String token, int id, String otherToken, int otherId) throws Exception {
        call("friend_apply_v2", token, "user_id", String.valueOf(otherId), "apply_type", "0", "message", "hi",
                "message_extern", "");
        call("friend_agree_v2", otherToken, "user_id", String.valueOf(id));
    }

    /** Home as the splash opens it for the signed-in user. */
    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps a bottom tab of home; returns its page once it shows. */
    static <T extends Fragment> T tab(HomeActivity home, int tabId, Class<T> page) throws InterruptedException {
        home.findViewById(tabId).performClick();
        Object[] shown = new Object[1];
        assertTrue(page.getSimpleName() + " not shown", SignedIn.idleUntil(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isAdded() && !f.isHidden() && f.getId() == R.id.id_fl_container) shown[0] = f;
            }
            return page.isInstance(shown[0]);
        }));
        return page.cast(shown[0]);
    }

    /** The relation tab of the message page, then its friends tab (the first lists depth friends only): the wall. */
    static RelationWallFragment wall(MessageHomeFragment messages) throws InterruptedException {
        // The app drops a reload asked for while a load is in flight: the wall is taken once the first load is back.
        assertTrue(SignedIn.idleUntil(() -> !FriendManager2.getInstance().isLoading));
        messages.binding.tabLayout.getTabAt(0).select();
        RelationWallFragment2 relation = (RelationWallFragment2) messages.tabFragments.get(0);
        relation.binding.tabLayout.getTabAt(1).select();
        return (RelationWallFragment) relation.fragments.get(1);
    }

    /** Taps the user's row on the wall, once it shows there. */
    static void tapOnWall(RelationWallFragment wall, int userId) throws InterruptedException {
        int[] at = {-1};
        assertTrue("not on the wall", SignedIn.idleUntil(() -> {
            for (int i = 0; i < wall.friendList.size(); i++) if (wall.friendList.get(i).getUserId() == userId) at[0] = i;
            return at[0] >= 0;
        }));
        RecyclerView rows = wall.binding.recyclerViewRelationWall;
        rows.scrollToPosition(at[0]);
        assertTrue("row not laid out", SignedIn.idleUntil(() -> rows.findViewHolderForAdapterPosition(at[0]) != null));
        rows.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
    }

    /** The next screen of the class the app starts (earlier starts of other screens are passed over). */
    public static Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName() + " not started", SignedIn.idleUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        return next[0];
    }

    /** Picks the option of id in the list dialog on screen (camera/album, confirm ...), as a tap on its row. */
    static void chooseInListDialog(long id) {
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.lv_content_dialog);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            Object item = options.getAdapter().getItem(i);
            if (item instanceof ListDialog.Item && ((ListDialog.Item) item).id == id) options.performItemClick(null, i, i);
        }
    }

    /** Alice and Bob are friends (made through the backend), then Alice signs in; returns Bob's id (token: bobToken). */
    int friendsSignedIn(String aliceMobile, String bobMobile) throws Exception {
        String aliceToken = SignedIn.account(server, aliceMobile, "Alice");
        bobToken = SignedIn.account(server, bobMobile, "Bob");
        int bob = idOf(bobToken);
        befriend(bobToken, bob, aliceToken, idOf(aliceToken));
        SignedIn.signIn(server, aliceMobile, "Alice");
        assertTrue("friend list not loaded", SignedIn.idleUntil(() -> FriendManager2.getInstance().getFriendById(bob) != null));
        return bob;
    }
}
