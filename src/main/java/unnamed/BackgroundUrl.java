/*
 * Mutable holder for a single background URL string, set at construction.
 */
package unnamed;

public class BackgroundUrl {
    public String url;

    public BackgroundUrl(String url) {
        this.url = url;
    }
}
