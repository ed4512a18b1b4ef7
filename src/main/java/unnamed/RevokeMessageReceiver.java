/*
 * Handles push data messages. A message of type 4103 is run on a ThreadUtils3 task, where command
 * 1 cancels the message's notification and reports a statistics event. Any other command is passed
 * to the callback service. Other types, a null message or a null callback service are ignored.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RevokeMessageReceiver implements DataMessageHandler {
    public static final int COMMAND_REVOKE = 1;

    @Override
    public void onMessage(Context context, BaseMode extra, IDataMessageCallBackService callBackService) {
        if (extra == null) {
            return;
        }
        if (extra.getType() == 4103) {
            // Type 4103 is treated as a DataMessage, and the cast throws if it is not one.
            final DataMessage dataMessage = (DataMessage) extra;
            if (callBackService != null) {
                ThreadUtils3.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Only command 1 is handled here, so the callback service never receives
                        // these messages.
                        if (dataMessage.getMsgCommand() == 1) {
                            RevokeMessageReceiver.this.handleRevoke(context, dataMessage);
                        } else {
                            callBackService.processMessage(context, dataMessage);
                        }
                    }
                });
            }
        }
    }

    public final void handleRevoke(final Context context, final DataMessage dataMessage) {
        if (context == null) {
            DebugLogger.log("context is null");
            return;
        }
        DebugLogger.log("Receive revokeMessage  extra : " + dataMessage.getStatisticsExtra() + "notifyId :" + dataMessage.getNotifyID() + "messageId : " + dataMessage.getTaskID());
        ((NotificationManager) context.getSystemService("notification")).cancel(dataMessage.getNotifyID());
        reportRevokeStatistics(context, dataMessage);
    }

    public final void reportRevokeStatistics(Context context, DataMessage message) {
        // Builds a one-entry map from the message's event id to a single-item list, the shape
        // StatisticUtils.statisticEvent takes.
        Map<String, List<DataMessage>> map = new HashMap<>();
        List<DataMessage> list = new ArrayList<>();
        list.add(message);
        map.put(message.getEventId(), list);
        StatisticUtils.statisticEvent(context, map);
    }
}
