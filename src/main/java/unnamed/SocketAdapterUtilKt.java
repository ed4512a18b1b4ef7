/*
 * Extension-style helpers for an OkHttp SocketAdapter that report every socket factory as
 * unsupported and find no trust manager.
 */
package unnamed;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.SocketAdapter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocketAdapterUtilKt {
    /**
     * Returns false for any factory passed in.
     */
    public static final boolean isSocketFactorySupported(SocketAdapter $this$isSocketFactorySupported, @NotNull SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Nullable
    public static final X509TrustManager findTrustManager(SocketAdapter $this$findTrustManager, @NotNull SSLSocketFactory sslSocketFactory) {
        return null;
    }
}
