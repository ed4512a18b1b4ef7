package unnamed;
import android.app.Application;

import org.greenrobot.eventbus.EventBus;

public class AppInitializer {

    public static void initialize() {
        // Each call hands a new AppInitializer instance to EventBus.post().
        EventBus.getDefault().post(new AppInitializer());
    }

    /** After consent: the channel (Kuaishou) SDK, which waits for the OAID. */
    public static void initSdkA(Application app) {
        AppActivityMonitor.init(app);
        AudioRoomManager2.getInstance().ensureRoomApi();
        // The Douyin client key, which DouYinSdk.createApi (share, the entry activity) waits for.
        DouYinSdk.setClientConfig(new TextHolder2(app.getString(com.callerex.skwy.R.string.skwy_DY_CLIENT_KEY)));
    }

    /** At each login: the channel SDK's retention events (first-24h stay, day N since first open). */
    public static void onLogin() {
        AppActivityMonitor.scheduleActiveTimeUpdate();
    }

    /** After consent: the Yidun device token that login_third waits for (OaidStore.getOaid). */
    public static void initSdkB(Application app) {
        YDDevice.INSTANCE.onStart();
    }
}
