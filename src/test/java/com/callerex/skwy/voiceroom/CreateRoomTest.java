/*
 * Drives the create-room screen end to end against a local BackendServer. It signs in, waits for
 * the room types that arrive with login, types a name and taps create. It then checks the
 * RoomActivity that was started and also the room record the server returns. RoomSession starts a
 * fresh server before the test, and its close() exits any joined room and stops the server
 * afterwards, so no room or sign-in carries over.
 */
package com.callerex.skwy.voiceroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.ScreenPrinter;
import com.callerex.skwy.SignedIn;
import com.callerex.skwy.createRoom.NewCreateRoomActivity;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AudioRoomManager2;
import unnamed.RoomTagManager;
import unnamed.UserManager;

/** Creating an own room from home's create-room screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.umeng")
public class CreateRoomTest {
    private RoomSession s;

    @Before
    public void setUp() throws Exception {
        s = new RoomSession();
    }

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void userNamesAndCreatesARoomAndIsTakenInto() throws Exception {
        // Signs in through the app's own flow, which sets the UserManager token that the
        // voice_self_room call below reads with.
        SignedIn.signIn(s.server, "+8613800000001", "Host");
        // The room types come with the static resources loaded at login.
        assertTrue(SignedIn.idleUntil(() -> RoomTagManager.getInstance().tags != null
                && !RoomTagManager.getInstance().tags.isEmpty()));
        // setup() runs create, start and resume, so the screen's pages exist before the polling
        // starts.
        ActivityController<NewCreateRoomActivity> controller =
                Robolectric.buildActivity(NewCreateRoomActivity.class).setup();
        NewCreateRoomActivity screen = controller.get();
        // The first page: the "Party" type (ten mics) with its "Singing" tag selected.
        assertTrue(ScreenPrinter.print(screen), SignedIn.idleUntil(() -> ScreenPrinter.print(screen)
                .contains("#item_label_tv \"Party\"")
                && ScreenPrinter.print(screen).contains("#item_label_tv \"Singing\"")));

        EditText name = screen.findViewById(R.id.inputRoomName);
        TextView create = screen.findViewById(R.id.tvCreateRoom);
        // The create button is disabled while the name is empty. Setting text enables it at once,
        // and the next assert depends on that.
        assertFalse("no name, no room", create.isEnabled());
        name.setText("My room");
        assertTrue(create.isEnabled());
        create.performClick();

        // A one-slot array lets the lambda keep the intent it pulled. Polling goes on until a
        // started intent targets RoomActivity, so any other started screens are passed over.
        Intent[] next = new Intent[1];
        assertTrue(SignedIn.idleUntil(() ->
                (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                        && next[0].getComponent().getClassName().equals(RoomActivity.class.getName())));
        // Reads the room back from the server with the host's token. This proves the tap created
        // it with the typed name and with the type and tag of the default selection.
        JsonObject own = SignedIn.post(s.server, "voice_self_room", UserManager.getInstance().getUserToken(),
                RoomSession.JSON).dataInfo.getAsJsonObject();
        assertEquals("My room", own.get("roomName").getAsString());
        assertEquals(4, own.get("roomType").getAsInt());
        assertEquals(2, own.getAsJsonArray("tagIds").get(0).getAsInt());
        // The app's room manager must be inside the new room as its owner; launching the screen
        // alone would not be enough.
        assertEquals(own.get("roomId").getAsInt(), AudioRoomManager2.getInstance().getCurrentRoomIdValue());
        assertTrue(AudioRoomManager2.getInstance().isSelfRoomOwner());
        // Creating the room finishes this screen, and destroy then runs the teardown lifecycle,
        // which must not throw.
        assertTrue(screen.isFinishing());
        // The finished screen is destroyed without a crash.
        controller.destroy();
    }
}
