/*
 * Receives statistics events, each with a name, a numeric code and a data string.
 */
package tech.renlefen.mgp.core;

public interface ISudListenerReportStatsEvent {
    void onReportStatsEvent(String eventName, int eventCode, String eventData);
}
