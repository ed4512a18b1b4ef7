package com.callerex.skwy.voiceroom2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.RoomFuncMenuDialog;
import unnamed.UserManager;

/** The signed-in user in their own room (entered as the app enters it), and other users who join it. */
public final class InRoom {
    static final TypeToken<BaseBean<JsonElement>> JSON = new TypeToken<BaseBean<JsonElement>>() {};

    final BackendServer server;
    final User owner;
    final String ownerToken;
    final int roomId;

    /** Signs the owner in, makes their room at the backend and enters it through AppRouter.joinRoom. */
    public InRoom(BackendServer server) throws Exception {
        this.server = server;
        owner = SignedIn.signIn(server, "+8613800000001", "Owner");
        ownerToken = UserManager.getInstance().getUserToken();
        BaseBean<JsonElement> room = SignedIn.post(server, "voice_add", ownerToken, JSON, "room_attr", "{\"1\":\"My room\",\"2\":1}");
        if (room.code != 0) throw new AssertionError("voice_add answered " + room.code + " " + room.failedMessage);
        roomId = room.dataInfo.getAsJsonObject().get("roomId").getAsInt();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.joinRoom(home, roomId, 1, "");
        if (!SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().isRoomJoined())) throw new AssertionError("room not entered");
        SignedIn.idle();
    }

    /** The screen the app started last (the room screen after a join), built and shown. */
    public static <T extends Activity> T started(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        if (!SignedIn.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            throw new AssertionError("nothing started");
        }
        if (!type.getName().equals(next[0].getComponent().getClassName())) throw new AssertionError("started " + next[0]);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The toolbar's function button opens the room's function menu; returns its item with the title, or null. */
    public static View funcItem(RoomActivity screen, String title) throws InterruptedException {
        screen.findViewById(R.id.rl_func).performClick();
        if (!SignedIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RoomFuncMenuDialog)) return null;
        RoomFuncMenuDialog menu = (RoomFuncMenuDialog) ShadowDialog.getLatestDialog();
        // The grid scrolls to the item, as a person scrolls to it.
        for (int i = 0; i < menu.adapter.items.size(); i++) {
            if (title.equals(menu.adapter.items.get(i).title)) menu.binding.recyclerView.scrollToPosition(i);
        }
        View[] item = new View[1];
        SignedIn.idleUntil(() -> (item[0] = titled(menu.getWindow().getDecorView(), title)) != null);
        return item[0];
    }

    /** The parent of the view under root whose tv_title shows title; null if none. */
    private static View titled(View root, String title) {
        if (root.getId() == R.id.tv_title && title.contentEquals(((TextView) root).getText())) return (View) root.getParent();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = titled(((ViewGroup) root).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** In the list under root, scrolled row by row as a person scrolls, the view id of the row that shows text; null if none. */
    public static View rowWith(View root, String text, int id) {
        View found = inRowWith(root, text, id);
        RecyclerView list = list(root);
        for (int i = 0; found == null && list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            found = inRowWith(root, text, id);
        }
        return found;
    }

    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Leaves the room as the app does (at a test's end, while the backend still runs). */
    public static void leave() throws InterruptedException {
        AudioRoomManager2.getInstance().exitRoom();
        SignedIn.idle();
    }

    /** Another user: an account signed in at the backend. */
    static final class Other {
        final String token;
        final User user;

        Other(String token, User user) {
            this.token = token;
            this.user = user;
        }
    }

    Other user(String mobile, String nick) throws Exception {
        String token = SignedIn.account(server, mobile, nick);
        User user = SignedIn.post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo;
        return new Other(token, user);
    }

    /** The user joins the room as their app does (voice_join with their user JSON); returns the answer's code. */
    int join(Other other) throws Exception {
        String me = "{\"userId\":" + other.user.userId + ",\"surfing\":" + other.user.surfing + ",\"nickName\":\""
                + other.user.getNickName() + "\",\"headPic\":\"\"}";
        int code = SignedIn.post(server, "voice_join", other.token, JSON, "room_id", String.valueOf(roomId), "room_type", "1",
                "message_extern", me).code;
        SignedIn.idle();
        return code;
    }

    /** Calls the backend as the owner. */
    BaseBean<JsonElement> asOwner(String key, String... fields) throws Exception {
        return SignedIn.post(server, key, ownerToken, JSON, fields);
    }

    /** The first visible view under root whose id is idName in a row that shows text; null if none. */
    static View inRowWith(View root, String text, int id) {
        if (!(root instanceof ViewGroup) || root.getVisibility() != View.VISIBLE) return null;
        ViewGroup group = (ViewGroup) root;
        if (shows(group, text)) {
            View v = group.findViewById(id);
            if (v != null && v != group) return v;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = inRowWith(group.getChildAt(i), text, id);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return true;
        }
        return false;
    }
}
