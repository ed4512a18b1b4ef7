package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Generic loader for loading data from application resources identified by {@link Integer} ids.
 */
public final class ResourceLoader<DataT>
        implements ModelLoader<Integer, DataT> {
    /**
     * The application context is held rather than the caller's, so a loader that outlives an
     * activity does not keep that activity reachable.
     */
    public final Context appContext;
    public final ResourceOpener<DataT> opener;

    /**
     * A basic {@link ModelLoaderFactory} for obtaining an {@link InputStream} from a
     * resource {@link Integer}.
     */
    public static final class RawStreamFactory
            implements ModelLoaderFactory<Integer, InputStream>, ResourceOpener<InputStream> {
        /**
         * Kept only to hand to each loader built by this factory; the loader converts it to the
         * application context.
         */
        public final Context context;

        public RawStreamFactory(Context context) {
            this.context = context;
        }

        @Override
        public InputStream open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // The returned stream stays open until close() is called for it, which the fetcher
            // does in cleanup().
            return resources.openRawResource(resourceId);
        }

        @Override
        public void close(InputStream data) throws IOException {
            data.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, InputStream> build(@NonNull MultiModelLoaderFactory loadOptions) {
            // Every build returns a new loader with this factory as its opener; the load options
            // are not used.
            return new ResourceLoader<>(context, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * A basic {@link ModelLoaderFactory} for obtaining {@link AssetFileDescriptor}s from local
     * resources identified by {@link Integer} ids.
     */
    public static final class RawFdFactory
            implements ModelLoaderFactory<Integer, AssetFileDescriptor>, ResourceOpener<AssetFileDescriptor> {
        public final Context context;

        public RawFdFactory(Context context) {
            this.context = context;
        }

        @Override
        public void close(AssetFileDescriptor data) throws IOException {
            data.close();
        }

        @Override
        public Class<AssetFileDescriptor> getDataClass() {
            return AssetFileDescriptor.class;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, AssetFileDescriptor> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(context, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public AssetFileDescriptor open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // This works only for resources stored uncompressed in the package; otherwise
            // Resources throws NotFoundException, which loadData reports as a failed load.
            return resources.openRawResourceFd(resourceId);
        }
    }

    /**
     * A factory that can create a Drawable from an integer model representing a
     * resource id.
     */
    public static final class DrawableFactory implements ModelLoaderFactory<Integer, Drawable>,
            ResourceOpener<Drawable> {
        public final Context context;

        public DrawableFactory(Context context) {
            this.context = context;
        }

        @Override
        public Drawable open(@Nullable Resources.Theme theme, Resources resources, int resourceId) {
            // Unlike the stream and fd openers, this ignores the passed Resources and uses this
            // factory's context plus the theme.
            return DrawableDecoderCompat.getDrawable(context, resourceId, theme);
        }

        /**
         * A Drawable holds no open stream or descriptor, so there is nothing to release.
         */
        @Override
        public void close(Drawable data) throws IOException {
            // Do nothing.
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public ModelLoader<Integer, Drawable> build(
                @NonNull MultiModelLoaderFactory multiFactory) {
            return new ResourceLoader<>(context, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Returns a factory that loads {@link InputStream}s from a given app_resource id {@link
     * Integer}.
     */
    public static ModelLoaderFactory<Integer, InputStream> forStream(Context context) {
        return new RawStreamFactory(context);
    }

    /**
     * Returns a factory that loads {@link AssetFileDescriptor}s from a given app_resource id {@link
     * Integer}.
     */
    public static ModelLoaderFactory<Integer, AssetFileDescriptor> forAssetFd(Context context) {
        return new RawFdFactory(context);
    }

    /**
     * Returns a factory that loads {@link Drawable}s from a given app_resource id {@link
     * Integer}.
     */
    public static ModelLoaderFactory<Integer, Drawable> forDrawable(
            Context context) {
        return new DrawableFactory(context);
    }

    /**
     * Any context may be passed; only its application context is stored.
     */
    public ResourceLoader(Context context, ResourceOpener<DataT> opener) {
        this.appContext = context.getApplicationContext();
        this.opener = opener;
    }

    @Override
    public LoadData<DataT> buildLoadData(
            @NonNull Integer resourceId, int width, int height, @NonNull Options options) {
        // With a theme in the options, resources come from that theme so themed values resolve
        // against it; otherwise the application resources are used.
        Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
        Resources resources = theme != null ? theme.getResources() : appContext.getResources();
        // The cache key is built from the resource id alone.
        return new LoadData<DataT>(
                new ObjectKey(resourceId),
                new ResourceFetcher<DataT>(theme, resources, opener, resourceId));
    }

    @Override
    public boolean handles(@NonNull Integer resourceId) {
        // Every Integer is accepted here; an id that does not exist shows up later as a failed
        // load, not as a refusal.
        return true;
    }

    /**
     * Opens a resource as a specific type of data, and can close that data when it is disposed of.
     *
     * @param <DataT> the type of data (InputStream, AssetFileDescriptor, Drawable, etc...).
     */
    public interface ResourceOpener<DataT> {
        /**
         * The theme may be null. Implementations may throw Resources.NotFoundException for an
         * unknown id.
         */
        DataT open(@Nullable Resources.Theme theme, Resources resources, int resourceId);

        void close(DataT data) throws IOException;

        Class<DataT> getDataClass();
    }

    /**
     * Generic data fetcher for retrieving types of data from an Android app_resource.
     *
     * @param <DataT> the type of data (InputStream, AssetFileDescriptor, Drawable, etc...).
     */
    public static final class ResourceFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Theme and resources are fixed when the load data is built, not when the load runs.
         */
        @Nullable
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener<DataT> opener;
        public final int resourceId;
        /**
         * Null until loadData opens the resource; cleanup() only closes data that was actually
         * opened.
         */
        @Nullable
        public DataT data;

        public ResourceFetcher(
                @Nullable Resources.Theme theme,
                Resources resources,
                ResourceOpener<DataT> opener,
                int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        @NonNull
        public Class<DataT> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public void cleanup() {
            // When the load failed or never ran, data is null and cleanup does nothing. Close
            // errors are dropped because the data is being discarded anyway.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored
                }
            }
        }

        /**
         * Opening is a single blocking call inside loadData, so there is no running work to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public void loadData(
                @NonNull Priority priority, @NonNull DataCallback<? super DataT> callback) {
            try {
                // Data is stored before the callback so cleanup() can still close it if the
                // consumer throws.
                data = opener.open(theme, resources, resourceId);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
