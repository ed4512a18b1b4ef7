/*
 * Abstract analytics entry point. Each static getInstance overload hands back an instance from a
 * static factory on AppConnect, chosen by no argument, a Context, a Context with an app id, or an
 * app id alone. Subclasses supply the user, session, channel and property setters, the listener
 * and callback hooks, and event tracking.
 */
package unnamed;

import android.content.Context;

/**
 * @noinspection unused, deprecation
 */
@Deprecated
public abstract class Analytics {

    public static Analytics getInstance() {
        return AppConnect.getDefaultInstance();
    }

    public static Analytics getInstance(final Context context) {
        return AppConnect.getInstance(context);
    }

    public static Analytics getInstance(final Context context, final String appId) {
        return AppConnect.getInstance(context, appId);
    }

    public static Analytics getInstance(String appId) {
        return AppConnect.getRegisteredInstance(appId);
    }

    public abstract void setUserId(String userId);

    public abstract void setUserName(String userName);

    public abstract void setCountry(String string);

    public abstract void setChannel(String channel);

    public abstract void setSessionId(String sessionId);

    public abstract void setListener(TaskSource listener);

    public abstract void setCallback(DataFetcher2 callback);

    public abstract void setProperty(String key, String value);

    public abstract void trackEvent(String eventId);
}
