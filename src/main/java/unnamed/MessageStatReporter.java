/*
 * Reports a message to the push service by starting it with an intent whose action and package
 * come from PushServiceHelper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 消息统计上报
 *
 */
public class MessageStatReporter {
    public static final String TYPE_KEY = "type";     // Message type key

    // 消息统计
    public void reportMessage(Context context, String messageId) {
        // Any exception, including a failed service start, is logged and swallowed, so callers get
        // no error.
        try {
            Intent intent = new Intent();
            intent.setAction(PushServiceHelper.getInstance().getServiceAction(context));
            intent.setPackage(PushServiceHelper.getInstance().getServicePackage(context));
            intent.putExtra("appPackage", context.getPackageName());
            intent.putExtra("messageID", messageId);
            intent.putExtra(TYPE_KEY, 12312);
            context.startService(intent);
        } catch (Exception e) {
            DebugLogger.log("statisticMessage--Exception" + e.getMessage());
        }
    }
}
