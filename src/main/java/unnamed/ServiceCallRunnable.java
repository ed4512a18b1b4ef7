/*
 * Forwards the first string of args to service.publishStatus when run; args needs at least one
 * element, and any further elements are ignored.
 */
package unnamed;

public final class ServiceCallRunnable implements Runnable {
    public final RequestTask service;
    public final String[] args;

    public ServiceCallRunnable(RequestTask service, String[] args) {
        this.service = service;
        this.args = args;
    }

    @Override
    public final void run() {
        service.publishStatus(args[0]);
    }
}
