/*
 * Holds an OkHttp call factory for downloads. The file-based constructor builds a client with a
 * disk cache of maxSize bytes in cacheDir and an Ipv4PreferredDns resolver.
 */
package unnamed;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpDownloader implements Downloader {

    public final Call.Factory client;

    public OkHttpDownloader(File cacheDir, long maxSize) {
        this(new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, maxSize))
                .dns(new Ipv4PreferredDns("PicassoIpv4PreferredDns"))
                .build());
    }

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
        client.cache();
    }
}
