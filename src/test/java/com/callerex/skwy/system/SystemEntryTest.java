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
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.callerex.skwy.base.host.bean.HostUrlBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.friend.activity.FriendApplyActivity;
import com.callerex.skwy.login.activity.AppLaunchAct;
import com.callerex.skwy.push.receiver.AppPushClickReceiver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import localbackend.BackendServer;
import unnamed.AppActivityTracker;
import unnamed.EnvType;
import unnamed.NetworkStateEvent;
import unnamed.NetworkUtils2;
import unnamed.NotificationHelper2;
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

    // H1: the notification's click broadcast opens the page it names over the top activity.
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

    // H1 rule: with no screen in the foreground the click starts the app from AppLaunchAct.
    @Test
    public void pushClickInBackgroundStartsTheLauncher() {
        Intent click = NotificationHelper2.getInstance().createChatIntent("1001");
        new AppPushClickReceiver().onReceive(app, click);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLaunchAct.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("DATA_USER_ID"));
    }

    public static class NetListener {
        final List<Boolean> seen = new ArrayList<>();
        @Subscribe
        public void onEvent(NetworkStateEvent e) {
            seen.add(e.connected);
        }
    }

    // H5: the receiver SkwyApp registers turns connectivity broadcasts into one event per change.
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

    // H6: the chosen env is stored in "switch_env" and is the host the next start loads from.
    @Test
    public void storedEnvIsTheHostTheNextStartUses() throws Exception {
        SwitchEnvStore.INSTANCE.setCurrentEnv(new SwitchEnvBean(EnvType.INNER, server.hostUrl(), "local", false));
        SwitchEnvStore.currentEnv = null; // a new process reads the stored value
        assertEquals(server.hostUrl(), SwitchEnvStore.INSTANCE.getCurrentEnv().getHostUrlAddress());
        HostUrlBean host = fetchHost();
        assertTrue(host.navs.get("v_vip").startsWith(server.baseUrl()));
    }
}
