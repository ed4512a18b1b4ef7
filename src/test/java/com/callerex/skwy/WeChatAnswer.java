/*
 * Builds the intent that WXEntryActivity receives for a WeChat answer. The response's own fields
 * come from resp.toBundle, and the extras identifying the sender, command type and content are
 * added to them, along with a checksum made from the same content, version and package values.
 */
package com.callerex.skwy;

import android.content.Intent;
import android.os.Bundle;

import com.callerex.skwy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.RuntimeEnvironment;

/** What WeChat hands back to the app's WXEntryActivity for an answer, checksummed as its SDK checks. */
public final class WeChatAnswer {
    private WeChatAnswer() {
    }

    public static Intent intent(BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its own fields into the bundle; the message extras added below sit
        // beside them.
        resp.toBundle(extras);
        // Used both as the content extra and as the checksum input, so the two always agree.
        String content = "weixin://sendresp";
        // The checksum is computed from the same content, version 1 and package as the extras
        // above; changing one of those without the others breaks the match.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"));
    }
}
