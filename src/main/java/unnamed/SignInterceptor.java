/*
 * OkHttp interceptor that adds a fixed set of common query parameters to every request. When a
 * secret key version is stored, it also adds a sec-sign header computed from the path and the
 * parameters. applyCommonParams must run before computeSign because the signature covers the query
 * string, including those common values. computeSign collects the query parameters, adds the text
 * fields from extractFormParams for POST, and passes the map with the path to SignHelper.sign.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 接口签名
 *
 */
public final class SignInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull final Chain chain) throws IOException {
        // The common parameters are added even when no signature follows, because they are applied
        // before the version check.
        Request request = applyCommonParams(chain.request());
        String version = OaidStore.INSTANCE.getSecretKeyVersion();
        if (!TextUtils.isEmpty(version)) {
            String sign = computeSign(request);
            // An empty signature leaves the request unsigned rather than sending an empty header;
            // the version header is sent only together with a signature.
            if (!TextUtils.isEmpty(sign)) {
                request = request.newBuilder()
                        .addHeader("sec-sign", sign)
                        .addHeader("sec-sign-version", version)
                        .build();
            }
        }
        return chain.proceed(request);
    }

    public final Request applyCommonParams(Request request) {
        HttpUrl originalHttpUrl = request.url();
        ArrayMap<String, String> params = buildCommonParams();
        HttpUrl.Builder urlBuilder = originalHttpUrl.newBuilder();

        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) {
                value = "";
            }
            // addQueryParameter appends, so a key already present in the URL ends up in it twice.
            urlBuilder.addQueryParameter(key, value);
        }

        HttpUrl newUrl = urlBuilder.build();

        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // The original method and body are kept; only the URL and the Content-Type header change.
        requestBuilder.method(request.method(), request.body());
        requestBuilder.url(newUrl);
        return requestBuilder.build();
    }

    public final String computeSign(Request request) {
        String method = request.method();

        HttpUrl url = request.url();

        String path = url.uri().getPath();
        Set<String> queryParameterNames = url.queryParameterNames();
        Iterator<String> iterator = queryParameterNames.iterator();

        ArrayMap<String, String> allParams = new ArrayMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // For a repeated name only the first value is read, so later duplicates are left out
            // of the signed map.
            String value = url.queryParameter(key);
            allParams.put(key, value);
        }
        // GET, and any method other than POST, is signed over the query parameters alone.
        if ("GET".equals(method)) {
            return SignHelper.sign(path, allParams);
        }
        if ("POST".equals(method)) {
            ArrayMap<String, String> bodyParams = extractFormParams(request);
            if (bodyParams != null && !bodyParams.isEmpty()) {
                int count = bodyParams.size();
                for (int i = 0; i < count; i++) {
                    String key = bodyParams.keyAt(i);
                    String value = bodyParams.valueAt(i);
                    // A body field with the same name as a query parameter replaces the query
                    // value in the signed map.
                    allParams.put(key, value);
                }
            }
        }
        return SignHelper.sign(path, allParams);
    }

    @Nullable
    public final ArrayMap<String, String> extractFormParams(@NotNull Request request) {
        RequestBody body = request.body();
        // Null means there is nothing to add: no body, a FormBody with zero fields, or a body that
        // is neither form nor multipart. A multipart body always yields a map, which may be empty.
        if (body == null) {
            return null;
        }
        ArrayMap<String, String> params = null;
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            if (formBody.size() > 0) {
                params = new ArrayMap<>();
                for (int i = 0, size = formBody.size(); i < size; i++) {
                    params.put(formBody.name(i), formBody.value(i));
                }
            }
        } else if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;
            List<MultipartBody.Part> parts = multipartBody.parts();
            params = new ArrayMap<>();
            for (MultipartBody.Part part : parts) {
                // Only parts whose body declares no content type are read as text fields and
                // signed.
                if (part.body().contentType() != null) {
                    continue;
                }
                Headers headers = part.headers();
                if (headers == null) {
                    continue;
                }
                String header = headers.value(0);
                if (!StringsKt.startsWith(header, "form-data; name=", false)) {
                    continue;
                }
                // For example, the header value form-data; name="age" becomes age once the prefix
                // and every quote mark are removed.
                String key = StringsKt.replace(header, "form-data; name=", "", false);
                key = StringsKt.replace(key, "\"", "", false);

                RequestBody simpleBody = part.body();
                Buffer buffer = new Buffer();
                try {
                    simpleBody.writeTo(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String value = buffer.readUtf8();
                params.put(key, value);
            }
        }

        return params;
    }

    public final ArrayMap<String, String> buildCommonParams() {
        ArrayMap<String, String> commonParams = new ArrayMap<>();
        commonParams.put("_t", "200");

        // Each nullable source falls back to an empty string, so the signed values contain no
        // nulls.
        commonParams.put("_v", null != OaidStore.INSTANCE.getAppVersion() ? OaidStore.INSTANCE.getAppVersion() : "");
        commonParams.put("_app", "3");
        String systemVersion = OaidStore.INSTANCE.getDeviceVersion();
        commonParams.put("_s_v", null != systemVersion ? systemVersion : "");
        String systemName = DeviceUtils.getDeviceModel();
        commonParams.put("_s_n", null != systemName ? systemName : "");
        commonParams.put("_net", NetworkUtils2.networkState.name());
        String channel = OaidStore.INSTANCE.getChannel();
        commonParams.put("_c", null != channel ? channel : "");
        commonParams.put("_at", null != OaidStore.INSTANCE.getVestId() ? OaidStore.INSTANCE.getVestId() : "");
        // 动态变化的参数
        commonParams.put("_time", String.valueOf(System.currentTimeMillis()));
        // 设备标识
        String deviceId = OaidStore.INSTANCE.getDeviceId();
        commonParams.put("_d", null != deviceId ? deviceId : "");
        String token = UserManager.getInstance().getUserToken();
        commonParams.put("_token", null != token ? token : "");
        String oaid = OaidStore.getOaid();
        commonParams.put("_o", null != oaid ? oaid : "");
        String environment = OaidStore.INSTANCE.getEncryptedId();
        commonParams.put("_e", null != environment ? environment : "");
        // Together with _time, the nonce normally makes each call's parameters, and so each
        // signature, differ even for identical requests.
        String nonce = NonceGenerator.generate();
        commonParams.put("_nonce", null != nonce ? nonce : "");
        return commonParams;
    }
}
