/*
 * Lets Glide load images straight from an in-memory byte array. Each factory builds a
 * ByteArrayLoader with a converter that turns the array into an InputStream or a ByteBuffer. For
 * every request, the loader makes a fetcher that hands the converted data straight to Glide's
 * callback.
 */
package unnamed;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
  public final ByteDataConverter<Data> converter;

  public ByteArrayLoader(ByteDataConverter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height,
      @NonNull Options options) {
    // ObjectKey compares its object with equals, and Java arrays use identity there. So two
    // different arrays with the same bytes get different cache keys, and only the same array
    // instance matches.
    return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  @Override
  public boolean handles(@NonNull byte[] model) {
    // Accepts every byte array, whatever its size or content, so this loader never declines a
    // byte[] model.
    return true;
  }

  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] bytes;
    public final ByteDataConverter<Data> converter;

    public ByteArrayFetcher(byte[] bytes, ByteDataConverter<Data> converter) {
      this.bytes = bytes;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      // Conversion runs synchronously on the calling thread, and the result always goes to
      // onDataReady; this fetcher never reports a load failure itself.
      callback.onDataReady(converter.convert(bytes));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }

  public static class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(
        @NonNull MultiModelLoaderFactory options) {
      return new ByteArrayLoader<>(
          new ByteDataConverter<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
              return InputStream.class;
            }

            @Override
            public InputStream convert(byte[] bytes) {
              // Each load gets a fresh stream positioned at the start of the array, so repeated
              // loads of the same model do not share a read position.
              return new ByteArrayInputStream(bytes);
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public static class ByteArrayBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory options) {
      return new ByteArrayLoader<>(
          new ByteDataConverter<ByteBuffer>() {
            @Override
            public Class<ByteBuffer> getDataClass() {
              return ByteBuffer.class;
            }

            @Override
            public ByteBuffer convert(byte[] bytes) {
              // wrap shares the array instead of copying it, so changes to the bytes after this
              // call show up in the buffer.
              return ByteBuffer.wrap(bytes);
            }
          });
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  public interface ByteDataConverter<Data> {
    Class<Data> getDataClass();

    Data convert(byte[] data);
  }
}
