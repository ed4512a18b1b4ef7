package unnamed;

import java.io.IOException;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

public class CacheInterceptor implements Interceptor.Connect {
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();
        // The cast throws ClassCastException unless the chain's connection is an ica (now DownloadConnection, which getConnection always returns).
        return ((DownloadConnection)chain.getConnection()).execute();
    }
}
