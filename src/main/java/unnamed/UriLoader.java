/*
 * Glide model loader that lets an Android Uri be fetched as a web URL. It accepts only http and
 * https schemes, rewraps the Uri as a GlideUrl and hands loading to a GlideUrl loader. The nested
 * factory obtains that loader from Glide's registry.
 */
package unnamed;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    public final ModelLoader<GlideUrl, Data> urlLoader;

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        /**
         * The factory holds no resources, so there is nothing to release.
         */
        @Override public void teardown() {
            // Do nothing.
        }

        @Override public @NonNull ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory options) {
            // Asks the registry for the GlideUrl-to-InputStream loader that will do the actual
            // fetching.
            return new UriLoader<>(options.build(GlideUrl.class, InputStream.class));
        }
    }

    public UriLoader(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
                                        @NonNull Options options) {
        // The whole Uri string becomes the URL. Width, height and options pass through unchanged
        // to the delegate.
        GlideUrl url = new GlideUrl( model.toString());
        return urlLoader.buildLoadData(url, width, height, options);
    }

    public static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList("http", "https")));

    @Override
    public boolean handles(@NonNull Uri model) {
        // A Uri with no scheme yields null, which the set does not contain, so such a Uri is
        // rejected.
        return HTTP_SCHEMES.contains(model.getScheme());
    }
}
