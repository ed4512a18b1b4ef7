/*
 * Adjusts each outgoing open-platform request before passing it down the chain. In BOE mode the
 * production hosts are swapped for their BOE hosts, every non-empty URL gets an sdk_version query
 * parameter, and BOE or PPE environment headers are added. After the chain returns, it logs the
 * response log id against the request URL and hands the response back unchanged.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenNetHeaders;
import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;

public class DouyinEnvInterceptor implements HostRequestInterceptor {

    /**
     * BOE 环境下将地址转为 BOE 测试环境地址，并附加 sdk 版本参数与环境请求头
     */
    @Override
    public OpenHostResponse intercept(Chain chain) throws Exception {
        OpenHostRequest request = chain.request();
        OpenHostRequest.Builder builder = new OpenHostRequest.Builder(request);
        String urlString = request.getUrl();
        if (DouYinSdkContext.inst().isBoe() && !TextUtils.isEmpty(urlString) && urlString != null) {
            if (request.getUrl().startsWith("https://open.douyin.com")) {
                urlString = urlString.replaceFirst("https://open.douyin.com", "http://open-boe.douyin.com");
            } else if (request.getUrl().startsWith("https://open-client.douyin.com")) {
                urlString = urlString.replaceFirst("https://open-client.douyin.com", "http://open-client-boe.douyin.com");
            }
        }

        if (!TextUtils.isEmpty(urlString)) {
            try {
                Uri uri = Uri.parse(urlString);
                Uri.Builder uriBuilder = uri.buildUpon();
                uriBuilder.appendQueryParameter("sdk_version", "0.2.0.10");
                urlString = uriBuilder.build().toString();
            } catch (Exception ignored) {
            }
        }

        // BOE is checked before PPE, and headers are added only when the matching prod name is
        // non-null.
        if (DouYinSdkContext.inst().isBoe() && DouYinSdkContext.inst().getBoeProd() != null) {
            builder.addHeader("x-use-boe", "1");
            builder.addHeader("x-tt-env", DouYinSdkContext.inst().getBoeProd());
        } else if (DouYinSdkContext.inst().isPpe() && DouYinSdkContext.inst().getPpeProd() != null) {
            builder.addHeader("x-use-ppe", "1");
            builder.addHeader("x-tt-env", DouYinSdkContext.inst().getPpeProd());
        }

        builder.url(urlString);

        OpenHostResponse proceed = chain.proceed(builder.build());
        OpenHostResponse response = proceed;
        try {
            if (response != null) {
                OpenNetHeaders headers = response.headers;
                if (headers != null) {
                    String logId = headers.getLogId();
                    // Logs request.getUrl(), the URL before rewriting; exceptions while reading
                    // headers are swallowed so the response is still returned.
                    OpenLog.infoFormat("EnvOpenInterceptor", "url=", request.getUrl(), "\nlogId=", logId);
                }
            }
        } catch (Exception ignored) {
        }
        return response;
    }
}
