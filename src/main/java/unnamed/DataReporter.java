/*
 * Sends device data reports and log collections through two RPC service proxies that share one
 * rpcClient and one address. sendReport starts a DataReportTask thread and then polls the static
 * lastResult until another thread stores a result, for example through setLastResult. logCollect
 * calls the bug-track service directly and parses its JSON reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.x;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DataReporter implements DataReporter3{

	/**
	 * Set by the first getInstance call; later calls return it and ignore their context and
	 * address.
	 */
	public static DataReporter instance = null;

	public x rpcClient = null;

	/** 错误追踪服务 */
	public BugTrackMessageService bugTrackService = null;

	/** 数据上报服务 */
	public DataReportService dataReportService = null;

	/**
	 * 创建rpcClient及服务代理;
	 * 
	 * @param context
	 * @param address
	 *            用于连接的Target
	 */
	public DataReporter(Context context, String address) {
		// One rpcConfig, given address, is passed to both proxy calls, so both services use the
		// same target.
		ab rpcConfig = new ab();
		rpcConfig.a(address);
		rpcClient = new h(context);
		bugTrackService = rpcClient.a(BugTrackMessageService.class, rpcConfig);
		dataReportService = rpcClient.a(DataReportService.class, rpcConfig);
	}

	public synchronized static DataReporter getInstance(Context context,
			String address) {
		if (instance == null) {
			instance = new DataReporter(context, address);

		}
		return instance;
	}
	
	/**  
	 * 异步调用返回的结果  
	 */  
	public static volatile DataReportResult lastResult;

	private static final Object REPORT_LOCK = new Object();

	@Override
	public DataReportResult sendReport(DataReportRequest request) throws InterruptedException {
		if (request == null) {
			return null;
		}
		// Only one report waits at a time, because every call shares the static lastResult.
		synchronized (REPORT_LOCK) {
		if (dataReportService != null) {  
			// Cleared before the thread starts so the loop below cannot return a result left by an
			// earlier call.
			lastResult = null; 
			new Thread(new DataReportTask(this, request)).start();
			
			//因为是异步调用,需要循环阻塞等待服务器返回过程  
			int xss = 300000;  
			int xsj = 50;  
			// A budget of 300000 ms spent in 50 ms steps: the break comes after 6001 sleeps, when
			// xss reaches -50. The wait therefore lasts about 300 s, and then null is returned
			// unless a result arrived.
			while (lastResult == null) {  
			    if(xss < 0){ 					
					break;  
				}									
			    Thread.sleep(xsj);
			    xss -= xsj; 
			    
			}				
	   }
		return lastResult;     
		}
	}
	
	public static DataReportService getDataReportService(DataReporter dataReporter) {
		return dataReporter.dataReportService;
	}
	
	public static DataReportResult getLastResult() {
		return lastResult;
	}

	public static DataReportResult setLastResult(DataReportResult result) {
		lastResult = result;
		return result;
	}
	
	@Override
	public boolean logCollect(String content) throws JSONException {
		if (StringUtils3.isBlank(content)) {
			return false;
		}
		String result = null;
		boolean success = false;
		if (bugTrackService != null) {
			try {
				// Any Throwable from encoding or the RPC is swallowed, which leaves result null
				// and the method returns false.
				String postData = StringUtils3.compressToBase64(content);
				result = bugTrackService.logCollect(postData);
			} catch (Throwable e) {

			}
			if (!StringUtils3.isBlank(result)) {
				JSONObject json = new JSONObject(result);
				// get throws JSONException when success is absent, and the cast needs a JSON
				// boolean.
				Object successStr = json.get("success");
				success = Boolean.valueOf((Boolean) successStr);
			}
		}
		return success;
	}
}
