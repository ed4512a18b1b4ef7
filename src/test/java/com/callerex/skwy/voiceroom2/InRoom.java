package com.callerex.skwy.voiceroom2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.UserManager;

/** The signed-in user in their own room (entered as the app enters it), and other users who join it. */
final class InRoom {
    static final TypeToken<BaseBean<JsonElement>> JSON = new TypeToken<BaseBean<JsonElement>>() {};

    final BackendServer server;
    final User owner;
    final String ownerToken;
    final int roomId;

    /** Signs the owner in, makes their room at the backend and enters it through AppRouter.joinRoom. */
    InRoom(BackendServer server) throws Exception {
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

    /** Leaves the room as the app does (at a test's end, while the backend still runs). */
    static void leave() throws InterruptedException {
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
