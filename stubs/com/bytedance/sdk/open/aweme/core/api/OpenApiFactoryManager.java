// Stand-in for the Douyin open SDK's OpenApiFactoryManager: no open API implementation is registered here, so none is created.
package com.bytedance.sdk.open.aweme.core.api;

import android.content.Context;

public class OpenApiFactoryManager {
    private static final OpenApiFactoryManager INSTANCE = new OpenApiFactoryManager();

    public static OpenApiFactoryManager getInst() {
        return INSTANCE;
    }

    public <T extends IOpenApi> T createOpenApi(Context context, Class<T> type) {
        return null;
    }
}
