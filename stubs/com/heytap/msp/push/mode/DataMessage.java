// Stand-in for the OPPO push SDK's DataMessage: a data push message (none arrives here).
package com.heytap.msp.push.mode;

public class DataMessage extends BaseMode {
    /**
     * Nothing here fills these fields, so every getter gives 0 or null, unlike the SDK's messages,
     * which are filled from the received push.
     */
    private int messageType;
    private int msgCommand;
    private int notifyID;
    private String taskID;
    private String globalId;
    private String eventId;
    private String statisticsExtra;
    private String dataExtra;

    @Override
    public int getType() {
        return 4103;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMsgCommand() {
        return msgCommand;
    }

    public int getNotifyID() {
        return notifyID;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
