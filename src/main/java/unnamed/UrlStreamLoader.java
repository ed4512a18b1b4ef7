/*
 * Deprecated UriLoader for InputStreams that delegates to a GlideUrl loader. Its Factory adds
 * nothing to UriLoaderFactory.
 */
package unnamed;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Loads {@link InputStream}s for {@link UrlModel}s.
 */
@Deprecated
public class UrlStreamLoader extends UriLoader<InputStream> {
    @Deprecated
    public static class Factory extends UriLoader.UriLoaderFactory {
    }

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> loader) {
        super(loader);
    }
}
