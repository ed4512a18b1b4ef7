/*
 * Glide loader for MediaStore content Uris on Android 10 and later, delegating to a File loader
 * and a Uri loader of the same data type. The factory obtains both delegates from the
 * MultiModelLoaderFactory, and buildLoadData keys the load on the Uri and hands it to a
 * MediaStoreFetcher. When loading starts, the fetcher picks a delegate. Under legacy external
 * storage it resolves the Uri to a file path through the "_data" column and uses the File loader.
 * Picker Uris go unchanged to the Uri loader. Other Uris also go there, switched to the original
 * media when ACCESS_MEDIA_LOCATION is granted. The delegate's fetcher is stored so that cancel and
 * cleanup reach it.
 */
package unnamed;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

@RequiresApi(Build.VERSION_CODES.Q)
public final class MediaStoreFileLoader<DataT> implements ModelLoader<Uri, DataT> {
    /**
     * Holds the application context rather than the context passed in.
     */
    public final Context context;
    public final ModelLoader<File, DataT> fileLoader;
    public final ModelLoader<Uri, DataT> uriLoader;
    public final Class<DataT> dataClass;

    public static final class MediaStoreFetcher<DataT> implements DataFetcher<DataT> {
        /**
         * Only the file-path column is queried.
         */
        public static final String[] PROJECTION = {"_data"};
        @Nullable
        public volatile DataFetcher<DataT> dataFetcher;
        public volatile boolean isCancelled;
        public final Context context;
        public final ModelLoader<File, DataT> fileLoader;
        public final ModelLoader<Uri, DataT> uriLoader;
        public final Uri uri;
        public final int width;
        public final int height;
        public final Options options;
        public final Class<DataT> dataClass;

        public MediaStoreFetcher(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Uri uri, int width, int height, Options options, Class<DataT> dataClass) {
            this.context = context.getApplicationContext();
            this.fileLoader = fileLoader;
            this.uriLoader = uriLoader;
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.options = options;
            this.dataClass = dataClass;
        }

        @Override
        @NonNull
        public Class<DataT> getDataClass() {
            return this.dataClass;
        }

        @Override
        public void cleanup() {
            // Reads the field once, so a concurrent change cannot turn it null between the check
            // and the call.
            DataFetcher<DataT> dataFetcher3 = this.dataFetcher;
            if (dataFetcher3 != null) {
                dataFetcher3.cleanup();
            }
        }

        @Nullable
        public final ModelLoader.LoadData<DataT> openFetcherData() throws FileNotFoundException {
            // Legacy storage still allows direct file paths, so the Uri is resolved to a File and
            // loaded through the file loader.
            if (Environment.isExternalStorageLegacy()) {
                return this.fileLoader.buildLoadData(queryFilePath(this.uri), this.width, this.height, this.options);
            }
            if (PickerUtils.isPickerUri(this.uri)) {
                return this.uriLoader.buildLoadData(this.uri, this.width, this.height, this.options);
            }
            Uri uri = this.uri;
            // setRequireOriginal asks for the unredacted original, which needs this permission, so
            // it is only applied when granted.
            if (hasAccessMediaLocation()) {
                uri = MediaStore.setRequireOriginal(uri);
            }
            return this.uriLoader.buildLoadData(uri, this.width, this.height, this.options);
        }

        @Nullable
        public final DataFetcher<DataT> buildFetcher() throws FileNotFoundException {
            // A null LoadData means the delegate cannot handle the model, and loadData reports
            // that as a failure.
            ModelLoader.LoadData<DataT> openFetcherData = openFetcherData();
            if (openFetcherData != null) {
                return openFetcherData.fetcher;
            }
            return null;
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        public final boolean hasAccessMediaLocation() {
            return this.context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }

        @NonNull
        public final File queryFilePath(Uri uri) throws FileNotFoundException {
            Cursor cursor = null;
            try {
                // A null cursor or no first row throws FileNotFoundException, and the finally
                // block closes the cursor on every path.
                cursor = this.context.getContentResolver().query(uri, PROJECTION, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                    // absent, and loadData's catch does not cover that.
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    if (!TextUtils.isEmpty(string)) {
                        return new File(string);
                    }
                    throw new FileNotFoundException("File path was empty in media store for: " + uri);
                }
                throw new FileNotFoundException("Failed to media store entry for: " + uri);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super DataT> callback) {
            try {
                DataFetcher<DataT> buildFetcher = buildFetcher();
                if (buildFetcher == null) {
                    callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                    return;
                }
                // The delegate is stored before the flag is checked, so a cancel that came first
                // still reaches it; in that case the callback is never called.
                this.dataFetcher = buildFetcher;
                if (this.isCancelled) {
                    cancel();
                } else {
                    buildFetcher.loadData(priority, callback);
                }
            } catch (FileNotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cancel() {
            this.isCancelled = true;
            DataFetcher<DataT> dataFetcher3 = this.dataFetcher;
            if (dataFetcher3 != null) {
                dataFetcher3.cancel();
            }
        }
    }

    @Override
    public ModelLoader.LoadData<DataT> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // The cache key is the Uri alone, while size and options go only to the fetcher.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), new MediaStoreFetcher<>(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Requires API 29 and a MediaStore Uri; every other Uri is left to other loaders.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && PickerUtils.isMediaStoreUri(uri);
    }

    public MediaStoreFileLoader(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    public static abstract class MediaStoreFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
        public final Context context;
        public final Class<DataT> dataClass;

        public MediaStoreFactory(Context context, Class<DataT> dataClass) {
            this.context = context;
            this.dataClass = dataClass;
        }

        @Override
        public final void teardown() {
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, DataT> build(@NonNull MultiModelLoaderFactory loadOptions) {
            // Both delegates are built for the same dataClass, one taking a File model and one
            // taking a Uri model.
            return new MediaStoreFileLoader<>(this.context, loadOptions.build(File.class, this.dataClass), loadOptions.build(Uri.class, this.dataClass), this.dataClass);
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class FileDescriptorFactory extends MediaStoreFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory(Context context) {
            super(context, ParcelFileDescriptor.class);
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static final class InputStreamFactory extends MediaStoreFactory<InputStream> {
        public InputStreamFactory(Context context) {
            super(context, InputStream.class);
        }
    }
}
