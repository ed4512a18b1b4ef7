/*
 * The loader asks each wrapped ModelLoader that handles a model for its LoadData and then wraps
 * the fetchers it gets in a single MultiFetcher. The MultiFetcher registers itself as the callback
 * of the fetcher that is running. A null result or a failure moves it on to the next fetcher, and
 * a non-null result goes straight to the caller's callback. Failures are gathered in a list from
 * the shared pool, which cleanup returns to the pool. Once the last fetcher fails, the caller gets
 * one GlideException holding all of them, and a cancel stops any further advance.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoader;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;

/**
 * A ModelLoader that combines multiple ModelLoaders for the same model and data type, attempts to
 * load data from each model loader one at a time, and returns the result from the first successful
 * model loader.
 *
 * @param <Model> The type of the model the loader should fetch data for.
 * @param <Data>  The type of data the loader should try to decode.
 */
public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  /**
   * The order of this list sets the order in which fetchers are tried.
   */
  public final List<ModelLoader<Model, Data>> loaders;
  /**
   * Handed to every MultiFetcher built here, to supply the lists that collect failures.
   */
  public final Pools.Pool<List<Throwable>> listPool;

  /**
   * A Fetcher that delegates to multiple Fetchers.
   */
  public static class MultiFetcher<Data> implements DataFetcher<Data>, DataFetcher.DataCallback<Data> {
    public final List<DataFetcher<Data>> fetchers;
    public final Pools.Pool<List<Throwable>> listPool;

    /**
     * Starts at 0 and only grows, and it always points at the fetcher now loading.
     */
    public int currentIndex;
    public Priority priority;
    public DataCallback<? super Data> callback;
    @Nullable
    public List<Throwable> exceptions;
    public boolean isCancelled;

    public MultiFetcher(@NonNull List<DataFetcher<Data>> fetchers,
        @NonNull Pools.Pool<List<Throwable>> listPool) {
      this.listPool = listPool;
      // The list is rejected when empty, so the get(0) calls below always find a fetcher.
      Preconditions.checkNotEmpty(fetchers);
      this.fetchers = fetchers;
      currentIndex = 0;
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      // The first fetcher's class is reported on the assumption that every fetcher yields the same
      // Data type.
      return fetchers.get(0).getDataClass();
    }

    @Override
    public void cleanup() {
      // The field is released and then cleared, so a second cleanup does not return the same list
      // to the pool twice.
      if (exceptions != null) {
        listPool.release(exceptions);
      }
      exceptions = null;
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cleanup();
      }
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
      // Throws if no list was acquired, that is, if loadData has not run or cleanup has already
      // run.
      Preconditions.checkNotNull(exceptions).add(e);
      startNextOrFail();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      this.priority = priority;
      this.callback = callback;
      exceptions = listPool.acquire();
      // Passing this as the callback makes the fetcher report back through onDataReady or
      // onLoadFailed, and startNextOrFail calls this method again for each later fetcher.
      fetchers.get(currentIndex).loadData(priority, this);

      // If already cancelled, also cancel the fetcher that was just started.
      if (isCancelled) {
        cancel();
      }
    }

    @Override
    public void onDataReady(@Nullable Data data) {
      // Null data counts as a miss: the next fetcher is tried, but no exception is recorded for
      // it.
      if (data != null) {
        callback.onDataReady(data);
      } else {
        startNextOrFail();
      }
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // Uses the first fetcher's data source.
      return fetchers.get(0).getDataSource();
    }

    public final void startNextOrFail() {
      // After cancel, no further fetcher starts and the caller's callback is not notified.
      if (isCancelled) {
        return;
      }

      // With three fetchers, a failure at index 0 or 1 starts the next one, and only a failure at
      // index 2 reports to the caller.
      if (currentIndex < fetchers.size() - 1) {
        currentIndex++;
        loadData(priority, callback);
      } else {
        Preconditions.checkNotNull(exceptions);
        // The exceptions are copied because the pooled list is returned to the pool and reused
        // after cleanup.
        callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList<>(exceptions)));
      }
    }

    @Override
    public void cancel() {
      isCancelled = true;
      // Every fetcher is cancelled, including those not yet started, and the flag also stops a
      // loadData already in progress.
      for (DataFetcher<Data> fetcher : fetchers) {
        fetcher.cancel();
      }
    }
  }

  public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders,
      @NonNull Pools.Pool<List<Throwable>> listPool) {
    this.loaders = modelLoaders;
    this.listPool = listPool;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    // The key from the last loader that returns LoadData becomes the combined key.
    Key sourceKey = null;
    int size = loaders.size();
    List<DataFetcher<Data>> fetchers = new ArrayList<>(size);
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0; i < size; i++) {
      ModelLoader<Model, Data> modelLoader = loaders.get(i);
      if (modelLoader.handles(model)) {
        // A loader that handles the model can still return null, and it is then skipped.
        LoadData<Data> loadData = modelLoader.buildLoadData(model, width, height, options);
        if (loadData != null) {
          sourceKey = loadData.sourceKey;
          fetchers.add(loadData.fetcher);
        }
      }
    }

    // Returns null when no loader built any LoadData for this model and size.
    if (fetchers.isEmpty() || sourceKey == null) {
      return null;
    }
    return new LoadData<>(sourceKey, new MultiFetcher<>(fetchers, listPool));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Returns true as soon as any one wrapped loader accepts the model.
    for (ModelLoader<Model, Data> loader : loaders) {
      if (loader.handles(model)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{"
        + "modelLoaders=" + Arrays.toString(loaders.toArray())
        + '}';
  }
}
