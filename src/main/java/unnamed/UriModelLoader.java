/*
 * A Glide ModelLoader that turns media-store content Uris into local Files. The factory builds a
 * loader holding the context. The loader accepts only Uris that PickerUtils.isMediaStoreUri
 * approves, and for each Uri it pairs a cache key based on that Uri with a FileFetcher. The
 * fetcher queries the provider for the file-path DATA column and reports either a File or a load
 * failure.
 */
package unnamed;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * A simple {@link ModelLoader} for translating {@code content://} {@link Uri}s for media stored on
 * the device to {@link File}s.
 */
public final class UriModelLoader implements ModelLoader<Uri, File> {

  /**
   * A Factory for {@link UriModelLoader}.
   */
  public static final class UriModelFactory implements ModelLoaderFactory<Uri, File> {
    public final Context context;

    // Public API.
    @SuppressWarnings("WeakerAccess")
    public UriModelFactory(Context context) {
      this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<Uri, File> build(MultiModelLoaderFactory multiFactory) {
      // The MultiModelLoaderFactory is not used; the loader needs only the context.
      return new UriModelLoader(context);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public final Context context;

  // Public API.
  @SuppressWarnings("WeakerAccess")
  public UriModelLoader(Context context) {
    this.context = context;
  }

  @Override
  public LoadData<File> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    // The cache key is the Uri itself, so requests for the same Uri share a key whatever width,
    // height or options are requested.
    return new LoadData<>(new ObjectKey(uri), new FileFetcher(context, uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return PickerUtils.isMediaStoreUri(uri);
  }

  // Public API.
  @SuppressWarnings("WeakerAccess")
  public static class FileFetcher implements DataFetcher<File> {
    /**
     * Requests only the DATA column, which holds the media item's file path.
     */
    public static final String[] PROJECTION = new String[] { MediaStore.Video.VideoColumns.DATA };

    public final Context context;
    public final Uri uri;

    // Public API.
    @SuppressWarnings("WeakerAccess")
    public FileFetcher(Context context, Uri uri) {
      this.context = context;
      this.uri = uri;
    }

    @Override
    @SuppressWarnings("resource")
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super File> callback) {
      // The query runs synchronously on the calling thread; a null cursor falls through to the
      // failure path below.
      Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
      String path = null;
      try {
        if (cursor != null && cursor.moveToFirst()) {
          // Only the first row is read. If the column is absent this throws, and the finally block
          // still closes the cursor.
          int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
          path = cursor.getString(columnIndex);
        }
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
      // Covers a null cursor, an empty result and an empty or null path alike.
      if (TextUtils.isEmpty(path)) {
        // If we get to this point, there is not much we can do other than notify the callback that we
        // can't load the data.
        callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
        return;
      }
      // The File is created from the path without checking that the file exists.
      File file = new File(path);
      callback.onDataReady(file);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * Nothing to cancel, because loadData does all its work in one synchronous call and has
     * already closed the cursor.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<File> getDataClass() {
      return File.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Results are marked as coming from local storage.
      return DataSource.LOCAL;
    }
  }
}
