/*
 * Reports push message statistics by wrapping message ids in MessageStat records tagged with this
 * app's package name, then handing the list to MessageStatSender.send, whose result each method
 * returns.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

public class PushStatReporter {
    public static boolean reportMessage(Context context, String str) {
        ArrayList<MessageStat> arrayList = new ArrayList<>();
        arrayList.add(new MessageStat(context.getPackageName(), str));
        return MessageStatSender.send(context, arrayList);
    }

    public static boolean reportMessageWithData(Context context, String str, DataMessage dataMessage) {
        ArrayList<MessageStat> arrayList = new ArrayList<>();
        // Without a DataMessage only the package name and id are recorded; with one, its type,
        // global id, task id and both extras are copied, and the sixth argument is left null.
        arrayList.add(dataMessage == null ? new MessageStat(context.getPackageName(), str) : new MessageStat(dataMessage.getMessageType(), context.getPackageName(), dataMessage.getGlobalId(), dataMessage.getTaskID(), str, (String) null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        return MessageStatSender.send(context, arrayList);
    }

    public static boolean reportMessages(Context context, List<String> list) {
        ArrayList<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still reaches the sender, as an empty list.
        if (list != null && list.size() != 0) {
            for (String str : list) {
                arrayList.add(new MessageStat(packageName, str));
            }
        }
        return MessageStatSender.send(context, arrayList);
    }
}
