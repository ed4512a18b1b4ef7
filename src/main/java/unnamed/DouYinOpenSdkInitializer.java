/*
 * Sets up the open SDK from a config in three steps. It initialises the ticket guard if a ticket
 * service is registered, then turns on access and client tickets in the shared SDK context, and
 * finally makes sure an event service exists. The tracker is started only when the built-in
 * default event service is the one registered. All of this goes through the service-manager and
 * SDK-context singletons, not through fields of this class.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenSdkTicketService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.bytedance.sdk.open.aweme.init.DouYinOpenSDKConfig;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public class DouYinOpenSdkInitializer {
    public static final String TAG = "DouYinOpenSDKInit";

    public static boolean sInitialized;

    public static void initSdk(DouYinOpenSDKConfig douYinOpenSDKConfig) {
        // 初始化票据服务
        OpenLog.infoFormat(TAG, "initTicketSDK");
        // A missing ticket service is only logged, not thrown, so initialisation goes on and the
        // ticket flags below are still set.
        OpenSdkTicketService openSdkTicketService = OpenServiceManager.getInst().getService(OpenSdkTicketService.class);
        if (openSdkTicketService == null) {
            OpenLog.errorFormat(TAG, "please implement OpenTicketService");
        } else {
            openSdkTicketService.initTicketGuard(douYinOpenSDKConfig.getContext());
            // The default guard can be enabled only after initTicketGuard has run, and only when a
            // ticket service was found.
            if (douYinOpenSDKConfig.getEnableDefaultTicketGuard()) {
                OpenLog.infoFormat(TAG, "getEnableDefaultTicketGuard");
                DefaultTicketGuard.enable();
            }
        }

        // 是否使用票据
        DouYinSdkContext.inst().setUseAccessTicket(true);
        DouYinSdkContext.inst().setUseClientTicket(true);

        // 打点服务
        if (douYinOpenSDKConfig.getEventService() == null) {
            // When the config has no event service, a default one is registered, so the lookup
            // below finds a service.
            OpenServiceManager.getInst().registerService(OpenEventService.class, new DefaultOpenEventService());
        }
        OpenEventService eventService = OpenServiceManager.getInst().getService(OpenEventService.class);
        // Tracker setup runs only for the default service. Any exception it throws is logged and
        // swallowed, so initSdk still returns normally, just without tracking.
        if (eventService instanceof DefaultOpenEventService) {
            try {
                // The config's auto-start flag is passed as the tracker's debug mode.
                AppConfig appConfig = new AppConfig.Builder().setDebugMode(douYinOpenSDKConfig.isAutoStartTracker()).build();
                OpenTracker.init(douYinOpenSDKConfig.getContext(), appConfig);
                OpenLog.debugFormat(TAG, "registerService=DefaultOpenEventServiceImpl");
            } catch (Exception e) {
                OpenLog.errorFormat(TAG, "registerService=DefaultOpenEventServiceImpl error", e);
            }
        }
    }
}
