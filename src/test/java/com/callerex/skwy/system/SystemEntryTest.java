package com.callerex.skwy.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.callerex.skwy.SignedIn;
import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.host.bean.HostUrlBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.chat.activity.ChatActivity;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.main.activity.HomeActivity;
import com.callerex.skwy.push.receiver.AppPushClickReceiver;
import com.callerex.skwy.voiceroom.activity.RoomActivity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import localbackend.BackendServer;
import unnamed.AppActivityTracker;
import unnamed.AudioRoomManager2;
import unnamed.EnvSwitchDialog;
import unnamed.EnvSwitchMenuItem;
import unnamed.NetworkStateEvent;
import unnamed.NetworkUtils2;
import unnamed.NotificationHelper2;
import unnamed.RongYunManager;
import unnamed.SplashViewModel;

/** Group H: push click, network change, env switch. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntryTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new BackendServer(0);
        server.start();
        // the tracker is process-wide: forget the screens of earlier tests
        AppActivityTracker.getInstance().activities.clear();
        AppActivityTracker.getInstance().startedCount = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host config as the app loads it at start: SplashViewModel reads the env from SwitchEnvStore. */
    @SuppressWarnings("unchecked")
    private HostUrlBean fetchHost() throws Exception {
        SplashViewModel vm = new SplashViewModel();
        vm.fetchHost();
        for (int i = 0; i < 100 && vm.getHostLiveData().getValue() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        Object result = vm.getHostLiveData().getValue();
        assertNotNull("host answer", result);
        java.lang.reflect.Field field = Result.class.getDeclaredField("value");
        field.setAccessible(true);
        Object value = field.get(result);
        assertFalse("host load failed: " + value, value instanceof Result.Failure);
        return (HostUrlBean) value;
    }

    // The notification's click broadcast opens the page it names over the top activity.
    @Test
    public void pushClickOpensTheNotifiedPage() {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationHelper2.getInstance().notifyCpApply();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent click = shadowOf(n.contentIntent).getSavedIntent();

        new AppPushClickReceiver().onReceive(app, click);

        Intent next = shadowOf(top).getNextStartedActivity();
        assertEquals(FriendApplyActivity.class.getName(), next.getComponent().getClassName());
    }

    // A room invite push is a notification of its own: the room-keep one shown before it stays.
    @Test
    public void roomInvitePushLeavesTheRoomKeepNotificationShown() {
        NotificationHelper2.getInstance().notifyRoomKeep(1001);
        NotificationHelper2.getInstance().notifyRoomInvite("Bob invites you", 1002);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
    }

    // Two chat pushes: a tap on the older one still opens its chat.
    @Test
    public void tapOnTheOlderOfTwoChatPushesOpensItsChat() throws Exception {
        SignedIn.signIn(server, "+8613800000099", "Alice");
        NotificationHelper2.getInstance().notifyPrivateMessage("2001", "Bob", "hi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        NotificationHelper2.getInstance().notifyPrivateMessage("2002", "Carol", "hi");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification older = shadowOf(nm).getAllNotifications().stream()
                .filter(n -> "Bob".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();

        older.contentIntent.send();
        assertEquals("2001", next(AppLaunchAct.class).getStringExtra("DATA_USER_ID"));
    }

    /** The next screen of the class the app starts, waiting for it (other screens started meanwhile are passed over). */
    private Intent next(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName() + " not started", SignedIn.idleUntil(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        }));
        return next[0];
    }

    // With no screen in the foreground a chat push starts the app from AppLaunchAct, which lands in the chat.
    @Test
    public void chatPushInBackgroundLandsInTheChatThroughTheSplash() throws Exception {
        SignedIn.signIn(server, "+8613800000091", "Alice");
        String bob = String.valueOf(SignedIn.post(server, "login_self", SignedIn.account(server, "+8613800000092", "Bob"),
                new TypeToken<BaseBean<User>>() {}).dataInfo.userId);
        SwitchEnvStore.currentEnv = null; // the app starts in a new process, which reads the stored env

        new AppPushClickReceiver().onReceive(app, NotificationHelper2.getInstance().createChatIntent(bob));
        Intent launch = next(AppLaunchAct.class);
        assertEquals(bob, launch.getStringExtra("DATA_USER_ID"));
        Robolectric.buildActivity(AppLaunchAct.class, launch).setup();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next(ChatActivity.class)).setup().get();
        assertFalse("the chat closed", chat.isFinishing());
        assertEquals(bob, chat.userId);
    }

    // A friend-apply push in the background opens home with the applies over it; the splash closes.
    @Test
    public void friendApplyPushInBackgroundOpensTheAppliesAndClosesTheSplash() throws Exception {
        SignedIn.signIn(server, "+8613800000097", "Alice");
        SwitchEnvStore.currentEnv = null; // the app starts in a new process, which reads the stored env

        new AppPushClickReceiver().onReceive(app, NotificationHelper2.getInstance().createFriendApplyIntent());
        AppLaunchAct splash = Robolectric.buildActivity(AppLaunchAct.class, next(AppLaunchAct.class)).setup().get();
        next(FriendApplyActivity.class);
        assertTrue("the splash stays", splash.isFinishing());
    }

    // A room push opened while home is in the foreground: the running home (singleTask) takes it and enters the room.
    @Test
    public void roomPushWhileHomeIsOpenEntersTheRoom() throws Exception {
        SignedIn.signIn(server, "+8613800000093", "Alice");
        String bobToken = SignedIn.account(server, "+8613800000094", "Bob");
        int room = SignedIn.post(server, "voice_add", bobToken, new TypeToken<BaseBean<JsonObject>>() {},
                "room_attr", "{\"1\":\"Bob's\",\"2\":1}").dataInfo.get("roomId").getAsInt();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue("IM not connected", SignedIn.idleUntil(() -> RongYunManager.getInstance().isConnected()));

        new AppPushClickReceiver().onReceive(app, NotificationHelper2.getInstance().createRoomIntent(room));
        Intent again = next(HomeActivity.class);
        ActivityInfo info = app.getPackageManager().getActivityInfo(new ComponentName(app, HomeActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        home.newIntent(again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // home joins the room 2 s after the intent
        next(RoomActivity.class);
        AudioRoomManager2.getInstance().exitRoom();
    }

    public static class NetListener {
        final List<Boolean> seen = new ArrayList<>();
        @Subscribe
        public void onEvent(NetworkStateEvent e) {
            seen.add(e.connected);
        }
    }

    // The receiver SkwyApp registers turns connectivity broadcasts into one event per change.
    @Test
    public void networkChangeBroadcastPostsOneEventPerTransition() {
        NetListener listener = new NetListener();
        EventBus.getDefault().register(listener);
        try {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            assertEquals(NetworkUtils2.NetworkState.NONE, NetworkUtils2.networkState);

            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            idle();
            assertEquals(NetworkUtils2.NetworkState.WIFI, NetworkUtils2.networkState);
            assertEquals(List.of(false, true), listener.seen);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    // The env switch, opened over home by its menu item: the test env picked is the host the restarted app loads from.
    @Test
    public void envSwitchedOverHomeIsTheHostTheSplashLoadsFrom() throws Exception {
        SignedIn.signIn(server, "+8613800000095", "Alice");
        BackendServer testEnv = new BackendServer(0);
        testEnv.start();
        try {
            // The tester's setting points the test env at this machine.
            SwitchEnvStore.INSTANCE.getSharedPreferences().edit().putString("test_host", testEnv.hostUrl()).commit();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertFalse(new EnvSwitchMenuItem().isEnabled());
            EnvSwitchDialog[] dialog = new EnvSwitchDialog[1];
            assertTrue("no env switch", SignedIn.idleUntil(() -> (dialog[0] = (EnvSwitchDialog) home.getSupportFragmentManager()
                    .findFragmentByTag("SwitchEnvDialog")) != null && dialog[0].binding != null));
            dialog[0].binding.tvSwitchTestEnv.performClick();

            // The app starts again from the splash, in a new process.
            next(AppLaunchAct.class);
            assertTrue(SignedIn.idleUntil(() -> ShadowProcess.wasKilled(android.os.Process.myPid())));
            SwitchEnvStore.currentEnv = null;
            HostUrlBean host = fetchHost();
            assertTrue(host.navs.get("v_vip").startsWith(testEnv.baseUrl()));
        } finally {
            ShadowProcess.clearKilledProcesses();
            testEnv.stop();
        }
    }
}
