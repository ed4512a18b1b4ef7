/*
 * Declares two calls: collecting a log from a business-object string, which may throw
 * JSONException, and sending a DataReportRequest, which may be interrupted.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter3 {

    /**
     * 日志采集接口
     */
    boolean logCollect (String bizObjectStr) throws JSONException;

    /**
     * 数据上报接口
     */
    DataReportResult sendReport (DataReportRequest request) throws InterruptedException;
}
