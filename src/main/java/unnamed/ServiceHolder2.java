/*
 * Dispatcher listener that only holds one DownloadTask3, fixed at construction, and declares no
 * methods itself.
 */
package unnamed;

public class ServiceHolder2 implements TaskDispatcher.Listener {

    public final DownloadTask3 service;

    public ServiceHolder2(DownloadTask3 service) {
        this.service = service;
    }
}
