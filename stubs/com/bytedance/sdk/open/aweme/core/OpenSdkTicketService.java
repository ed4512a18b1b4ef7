// Stand-in for the Douyin open SDK's OpenSdkTicketService.
package com.bytedance.sdk.open.aweme.core;

import android.content.Context;

public interface OpenSdkTicketService {
    void initTicketGuard(Context context);
}
