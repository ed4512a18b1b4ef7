/*
 * Runnable that records one report event: it saves the event data in the "reportEvent.sp" store,
 * schedules a ReportUploadTask on the background executor once the report service has a non-empty
 * initKey, and then passes name, code and data to the stats listener if one is set.
 */
package unnamed;

import tech.renlefen.mgp.core.ISudListenerReportStatsEvent;

public class ReportEventTask implements Runnable {
    /**
     * 事件数据
     */
    public final String eventData;
    /**
     * 是否持久化
     */
    public final boolean persist;

    /**
     * 事件名称
     */
    public final String eventName;

    /**
     * 事件号
     */
    public final int eventCode;

    public ReportEventTask(String eventData, boolean persist, String eventName, int eventCode) {
        this.eventData = eventData;
        this.persist = persist;
        this.eventName = eventName;
        this.eventCode = eventCode;
    }

    @Override
    public void run() {
        ReportHttpService service = ReportRegistry.reportService;
        SpStore.of("reportEvent.sp").save(AppContext.get(), eventData, persist);
        String initKey = service.initKey;
        // Without an initKey the data is only saved and logged; nothing is uploaded in this run.
        if (initKey != null && !initKey.isEmpty()) {
            ReportUploadTask uploadTask = new ReportUploadTask(service);
            SdkExecutors.BACKGROUND.execute(uploadTask);
        } else {
            SdkLog.log("还未初始化sdk成功，等待上报的数据为：", eventData, "HttpService");
        }
        // 回调数据监听
        ISudListenerReportStatsEvent listener = ResultReporter.statsListener;
        if (listener != null) {
            listener.onReportStatsEvent(eventName, eventCode, eventData);
        }
    }
}
