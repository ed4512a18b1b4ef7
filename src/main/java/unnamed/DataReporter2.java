/*
 * Lazily created singleton that adapts DataReporter3 to LogCollectorApi. getInstance must run
 * first with a non-null context, because that call builds the shared reporter; report and
 * logCollect then delegate to it.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter2 implements LogCollectorApi {

    public static DataReporter3 reporter;
    public static LogCollectorApi instance;

    /**
     * A null context returns null and creates nothing. After the first successful call, context
     * and sk are ignored and the existing instance is returned.
     */
    public static LogCollectorApi getInstance(Context context, String sk) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            reporter = ReporterFactory.create(context, sk);
            instance = new DataReporter2();
        }
        return instance;
    }

    @Override
    public ReportResult report(OpenAuthParams openAuthParams) throws InterruptedException {
        // OpenAuthParams is converted to a DataReportRequest, sent, and the reply is converted
        // back into a ReportResult.
        DataReportRequest req = ReportConverter.toRequest(openAuthParams);
        return ReportConverter.toResult(reporter.sendReport(req));
    }

    @Override
    public boolean logCollect(String data) throws JSONException {
        return reporter.logCollect(data);
    }
}
