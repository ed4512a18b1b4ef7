/*
 * Lets a request ask for 60-second connect, read and write timeouts by carrying a non-empty
 * "more_time" header. The interceptor removes that header before sending, and requests without it
 * pass through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreTimeInterceptor implements Interceptor {

    public static final String HEADER_NAME = "more_time";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String moreTime = request.header(HEADER_NAME);

        if (!TextUtils.isEmpty(moreTime)) {
            Request.Builder builder = request.newBuilder();
            // The header is only a marker, so it is removed here and never reaches the server.
            builder.removeHeader(HEADER_NAME);
            // These timeouts change only this chain's call, not the client's defaults.
            chain = chain
                    .withConnectTimeout(60000, TimeUnit.MILLISECONDS)
                    .withReadTimeout(60000, TimeUnit.MILLISECONDS)
                    .withWriteTimeout(60000, TimeUnit.MILLISECONDS);
            return chain.proceed(builder.build());
        }

        return chain.proceed(request);
    }
}
