package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A Interceptor which passes the request on unchanged.
 *
 */
public class PassThroughInterceptor implements  Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // IOExceptions from the rest of the chain propagate unchanged.
        return chain.proceed(originalRequest);
    }
}
