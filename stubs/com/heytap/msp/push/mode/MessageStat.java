// Stand-in for the OPPO push SDK's MessageStat: one message statistic.
package com.heytap.msp.push.mode;

public class MessageStat {
    public final int messageType;
    public final String appPackage;
    public final String globalId;
    public final String taskID;
    public final String eventId;
    public final String property;
    public final String statisticsExtra;
    public final String dataExtra;

    public MessageStat(String appPackage, String eventId) {
        this(0, appPackage, null, null, eventId, null, null, null);
    }

    public MessageStat(int messageType, String appPackage, String globalId, String taskID, String eventId, String property,
                       String statisticsExtra, String dataExtra) {
        this.messageType = messageType;
        this.appPackage = appPackage;
        this.globalId = globalId;
        this.taskID = taskID;
        this.eventId = eventId;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
