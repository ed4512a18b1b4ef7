/*
 * Glide model loader that serves any java.net.URL as an InputStream. UrlLoaderFactory asks the
 * MultiModelLoaderFactory for the registered GlideUrl-to-InputStream loader and wraps it. Each
 * buildLoadData then turns the URL into a GlideUrl and forwards it with width, height and options
 * unchanged, so fetching and caching follow that delegate.
 */
package unnamed;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;
import java.net.URL;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Loads {@link InputStream}s for {@link URL}s by wrapping them in a {@link GlideUrl} and delegating.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlModelLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(@NonNull URL model) {
        // Accepts every URL; whether it can actually be fetched is left to the delegate.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL model, int width, int height,
                                               @NonNull Options options) {
        // The delegate's LoadData is returned as is.
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from {@link URL}s.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        @NonNull
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory instance) {
            return new UrlModelLoader(instance.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {

        }
    }
}
