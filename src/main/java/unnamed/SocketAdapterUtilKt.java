package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;

public final class SocketAdapterUtilKt {
    /**
     * Always returns false, whatever adapter or factory is passed.
     */
    public static final boolean isSocketFactorySupported(SocketAdapter $this$isSocketFactorySupported, @NonNull2 SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Nullable3
    public static final X509TrustManager findTrustManager(SocketAdapter $this$findTrustManager, @NonNull2 SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
