package com.callerex.skwy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.callerex.skwy.base.bean.BaseBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvBean;
import com.callerex.skwy.base.box.switchEnv.SwitchEnvStore;
import com.callerex.skwy.base.host.bean.HostUrlBean;
import com.callerex.skwy.login.bean.User;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import localbackend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AudioRoomManager2;
import unnamed.EnvType;
import unnamed.FriendManager2;
import unnamed.HostUrlManager;
import unnamed.SpHelper;
import unnamed.UserManager;
import unnamed.VisitorEntranceManager;
import unnamed.YoungModeManager;

/**
 * A user signed in against the backend stand-in: the host config as the splash applies it, an SMS login through the
 * backend's login endpoints, then the app's own success path (LoginActivity.onTokenLoginSuccess / goHomeWithUser).
 */
public final class SignedIn {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private SignedIn() {
    }

    /** Signs a new account in as the app's self user; returns it. */
    public static User signIn(BackendServer server, String mobile, String nickName) throws Exception {
        settleOnStop(server);
        leaveOldScreens();
        SwitchEnvStore.INSTANCE.setCurrentEnv(new SwitchEnvBean(EnvType.INNER, server.hostUrl(), "local", false));
        SwitchEnvStore.currentEnv = null; // read from the stored value, as in a new process
        SpHelper.putBoolean("FIRST_OPEN_APP", false);
        // As in a new process, no room was joined a moment ago (the room manager turns a join within 1 s of the last away).
        AudioRoomManager2.getInstance().lastJoinTime = 0;
        // Nor is a friend list loading: the answer to a load an earlier test left (its main-looper step dropped between
        // tests) would never come, and the manager skips every load while one is in flight.
        FriendManager2.getInstance().isLoading = false;
        // Nor is an earlier user's visitor count kept: the first count a user sees is the base its new visits count from.
        VisitorEntranceManager.INSTANCE.clearBean();
        String token = account(server, mobile, nickName);
        User user = post(server, "login_self", token, new TypeToken<BaseBean<User>>() {}).dataInfo;
        UserManager manager = UserManager.getInstance();
        if (manager.initSuccess) manager.clearSession();
        YoungModeManager.instance.setEnabled(false);
        // The token first: a request an earlier test left in flight then reaches the new backend with a valid session.
        manager.setUserToken(token);
        BaseBean<HostUrlBean> host = get(server.hostUrl(), new TypeToken<BaseBean<HostUrlBean>>() {});
        HostUrlManager.applyHostUrls(host.dataInfo);
        manager.updateSelfUser(user, false);
        manager.onLoginSuccess(user);
        manager.reserved = true;
        settle(server);
        return user;
    }

    /**
     * The process lives on between tests: the screens earlier tests left open are taken off the EventBus, so an old
     * home screen can't take this login's events (a RefreshSelfUserInfoEvent before the new home screen is made).
     */
    public static void leaveOldScreens() {
        try {
            java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object each : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
                if (each instanceof android.app.Activity) EventBus.getDefault().unregister(each);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes an account with a profile through the backend only; returns its session token. */
    public static String account(BackendServer server, String mobile, String nickName) throws Exception {
        post(server, "login_mobile_bind_code", null, null, "mobile", mobile);
        String data = "{\"mobile\":\"" + mobile + "\",\"code\":\"" + server.lastCode(mobile) + "\"}";
        BaseBean<JsonElement> token = post(server, "login_third", null, new TypeToken<BaseBean<JsonElement>>() {},
                "register_type", "7", "third_data", data);
        String t = token.dataInfo.getAsJsonObject().get("token").getAsString();
        post(server, "login_self", t, null); // selects the account, as the app does before user_init_attr
        post(server, "user_init_attr", t, null, "user_attr", "{\"1\":\"" + nickName + "\",\"2\":\"1\"}");
        return t;
    }

    public static <T> BaseBean<T> post(BackendServer server, String key, String token, TypeToken<BaseBean<T>> type,
            String... fields) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        if (token != null) body.add("_token", token);
        for (int i = 0; i < fields.length; i += 2) body.add(fields[i], fields[i + 1]);
        try (Response r = CLIENT.newCall(new Request.Builder().url(server.baseUrl() + "/" + key).post(body.build())
                .build()).execute()) {
            String text = r.body().string();
            return type == null ? null : GSON.fromJson(text, type.getType());
        }
    }

    private static <T> T get(String url, TypeToken<T> type) throws Exception {
        try (Response r = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return GSON.fromJson(r.body().string(), type.getType());
        }
    }

    /** Runs the main looper until the condition holds or ten seconds pass; returns the condition. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Runs the main looper until, for a moment, it had nothing due and the backend answered no call (ten seconds at
     * most): the calls the app started have ended; returns whether they did.
     */
    public static boolean settle(BackendServer server) {
        return server.awaitQuiet(SignedIn::looperIdle);
    }

    /** Has the backend's stop() (a test's tearDown) settle first: no call the test left meets a stopped backend. */
    public static void settleOnStop(BackendServer server) {
        server.whileStopping(SignedIn::looperIdle);
    }

    /** Whether the latest dialog shows and holds a view of this id. */
    public static boolean dialogShows(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
    }

    /** Runs what is due on the main looper; returns whether nothing was. */
    private static boolean looperIdle() {
        boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
        shadowOf(Looper.getMainLooper()).idle();
        return idle;
    }

    /** Lets queued work and answers in flight settle (about half a second). */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
