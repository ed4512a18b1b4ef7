/*
 * Glide model loader that turns MediaStore image Uris into InputStreams by way of thumbnail
 * fetchers. It claims only MediaStore image Uris and builds load data only for sizes that count as
 * thumbnails. The nested Factory creates a loader for each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public UriStreamLoader(Context context) {
        // Holds the application context, not the one passed in, so a long-lived loader does not
        // keep an activity reachable.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Uris that fail this check are left to other registered loaders.
        return MediaStoreUtil.isMediaStoreImageUri(uri);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri,
                                            int width,
                                            int height,
                                            @NonNull Options options) {
        // Returns null when MediaStoreUtil.isThumbnailSize rejects the width and height, so nothing is loaded for that
        // size.
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The Uri alone is the cache key, so the same Uri requested at different thumbnail
            // sizes shares one key.
            ObjectKey signature = new ObjectKey(uri);
            return new ModelLoader.LoadData<>(signature, ThumbFetcher.buildImageFetcher(context, uri));
        }
        return null;
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory ignored) {
            // Each call builds a new loader. teardown is empty because the factory holds nothing to
            // release.
            return new UriStreamLoader(context);
        }

        @Override
        public void teardown() {}
    }
}
