package unnamed;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * Loads data from a {@link File} through a {@link FileAccessor}.
 *
 * @param <Data> The type of data that will be loaded from the {@link File}.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
  /**
   * This tag also gates debug logging through Log.isLoggable.
   */
  public static final String TAG = "FileLoader";

  public final FileAccessor<Data> fileAccessor;

  public FileLoader(final FileAccessor<Data> fileAccessor) {
    this.fileAccessor = fileAccessor;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull File file, int width, int height, @NonNull Options options) {
    // The cache key wraps the File itself, so cache identity follows File equality.
    return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, fileAccessor));
  }

  @Override
  public boolean handles(@NonNull File file) {
    // Every File is accepted; existence is checked only when opening.
    return true;
  }

  /** Fetches data from a {@link File} using a {@link FileAccessor}. */
  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final FileAccessor<Data> fileAccessor;

    public final File file;
    /**
     * Null until loadData opens the file. It is kept so cleanup can close it.
     */
    public Data data;

    public FileFetcher(File file, FileAccessor<Data> fileAccessor) {
      this.file = file;
      this.fileAccessor = fileAccessor;
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return fileAccessor.getDataClass();
    }

    @Override
    public void cleanup() {
      // Data stays null if opening failed or never ran, leaving nothing to close.
      if (data != null) {
        try {
          // Close failures are swallowed, so cleanup never throws.
          fileAccessor.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      try {
        // Data is assigned before the callback, so cleanup can close it afterwards. Only
        // FileNotFoundException is caught here; other exceptions propagate.
        data = fileAccessor.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        // The failure is logged only when debug logging is enabled for TAG. The callback is always
        // told.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
          Log.d(TAG, "Failed to open file", e);
        }
        callback.onLoadFailed(e);
      }
    }

    /**
     * Opening is synchronous, so there is nothing in flight to interrupt.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  /** Interface that wraps access to a {@link File}. */
  public interface FileAccessor<Data> {
    /** Open a new {@link File} for reading. */
    Data open(File file) throws FileNotFoundException;

    /** Close the object read from the file. */
    void close(Data data) throws IOException;

    /** Returns the data class that this fetcher loads. */
    Class<Data> getDataClass();
  }

  /** Factory for loading {@link InputStream InputStreams} from {@link File File}s. */
  public static class InputStreamFactory extends FileLoaderFactory<InputStream> {
    /** Default constructor. */
    public InputStreamFactory() {
      super(
          new FileAccessor<InputStream>() {
            @Override
            public InputStream open(File file) throws FileNotFoundException {
              return new FileInputStream(file);
            }

            @Override
            public void close(InputStream inputStream) throws IOException {
              inputStream.close();
            }

            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }
          });
    }
  }

  /** Factory for loading {@link ParcelFileDescriptor ParcelFileDescriptors} from {@link File File}s. */
  public static class ParcelFileDescriptorFactory
      extends FileLoaderFactory<ParcelFileDescriptor> {

    public ParcelFileDescriptorFactory() {

      super(
          new FileAccessor<ParcelFileDescriptor>() {
            @Override
            public ParcelFileDescriptor open(File file) throws FileNotFoundException {
              // The file is opened read-only.
              return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }

            @Override
            public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
              parcelFileDescriptor.close();
            }

            @Override
            public Class<ParcelFileDescriptor> getDataClass() {
              return ParcelFileDescriptor.class;
            }
          });
    }
  }

  /** Base factory for loading data from File objects. */
  public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {

    public final FileAccessor<Data> fileAccessor;

    public FileLoaderFactory(FileAccessor<Data> fileAccessor) {
      this.fileAccessor = fileAccessor;
    }

    @NonNull
    @Override
    public final ModelLoader<File, Data> build(
        @NonNull
            MultiModelLoaderFactory
                loadOptions) {
      // Each build returns a new loader sharing the same accessor.
      return new FileLoader<>(fileAccessor);
    }

    /**
     * Nothing is held by the factory, so there is nothing to release.
     */
    @Override
    public final void teardown() {
      // Do nothing.
    }
  }
}
