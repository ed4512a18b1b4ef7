// Stand-in for the OPPO push SDK's StatisticUtils: statistics are sent nowhere here.
package com.heytap.msp.push.statis;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

import java.util.List;
import java.util.Map;

public class StatisticUtils {
    public static boolean statisticEvent(Context context, Map<String, List<DataMessage>> events) {
        return false;
    }
}
