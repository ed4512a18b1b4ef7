// Stand-in for the Douyin open SDK's DouYinOpenSDKConfig: the SDK's start-up settings.
package com.bytedance.sdk.open.aweme.init;

import android.content.Context;

import com.bytedance.sdk.open.aweme.core.OpenEventService;

public class DouYinOpenSDKConfig {
    private final Context context;
    private final OpenEventService eventService;

    public DouYinOpenSDKConfig(Context context, OpenEventService eventService) {
        this.context = context;
        this.eventService = eventService;
    }

    public Context getContext() {
        return context;
    }

    public OpenEventService getEventService() {
        return eventService;
    }

    public boolean getEnableDefaultTicketGuard() {
        return false;
    }

    public boolean isAutoStartTracker() {
        return false;
    }
}
