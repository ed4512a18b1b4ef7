package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import localbackend.BackendServer;
import unnamed.AppRouter;
import unnamed.AudioRoomManager2;
import unnamed.UserManager;

/** The voice room tests' set-up: a guest signed in, a room another user (the owner) opened, entering it. */
final class RoomSession {
    static final TypeToken<BaseBean<JsonElement>> JSON = new TypeToken<BaseBean<JsonElement>>() {};
    final BackendServer server;
    String ownerToken;
    User owner;
    User guest;
    int roomId;

    RoomSession() throws Exception {
        server = new BackendServer(0);
        server.start();
    }

    void close() {
        AudioRoomManager2.getInstance().exitRoom();
        server.stop();
    }

    /** The guest signs in; the owner opens a room of the type (1 text, 4 ten mics) at the backend. */
    void guestAndOwnersRoom(String name, int roomType) throws Exception {
        guest = SignedIn.signIn(server, "+8613800000001", "Guest");
        ownerToken = SignedIn.account(server, "+8613900000009", "Owner");
        owner = SignedIn.post(server, "login_self", ownerToken, new TypeToken<BaseBean<User>>() {}).dataInfo;
        openRoom(name, roomType);
    }

    /** The owner signs in on this app and opens a room of the type at the backend. */
    void ownersRoom(String name, int roomType) throws Exception {
        owner = SignedIn.signIn(server, "+8613900000009", "Owner");
        ownerToken = UserManager.getInstance().getUserToken();
        openRoom(name, roomType);
    }

    private void openRoom(String name, int roomType) throws Exception {
        BaseBean<JsonElement> room = SignedIn.post(server, "voice_add", ownerToken, JSON,
                "room_attr", "{\"1\":\"" + name + "\",\"2\":" + roomType + "}");
        roomId = room.dataInfo.getAsJsonObject().get("roomId").getAsInt();
    }

    /** The signed-in user enters the room from another screen, as a room list's click does; returns the room screen. */
    RoomActivity enter(int roomType) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.joinRoom(from, roomId, roomType, "");
        Intent[] next = new Intent[1];
        assertTrue("joining started nothing", SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(RoomActivity.class.getName(), next[0].getComponent().getClassName());
        RoomActivity room = Robolectric.buildActivity(RoomActivity.class, next[0]).setup().get();
        SignedIn.idleUntil(() -> AudioRoomManager2.getInstance().getCurrentRoomIdValue() == roomId);
        return room;
    }

    /** The owner's call to the backend with room_id added. */
    BaseBean<JsonElement> ownerPost(String key, String... fields) throws Exception {
        String[] all = new String[fields.length + 2];
        all[0] = "room_id";
        all[1] = String.valueOf(roomId);
        System.arraycopy(fields, 0, all, 2, fields.length);
        return SignedIn.post(server, key, ownerToken, JSON, all);
    }

    /** Views of a class in the activity's tree, in tree order. */
    static <T extends View> List<T> find(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
