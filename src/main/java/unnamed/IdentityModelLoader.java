/*
 * Glide ModelLoader whose data is the model object itself, so no fetching or decoding is needed to
 * obtain it. buildLoadData pairs an ObjectKey built from the model with a ModelFetcher that hands
 * the same object straight back to Glide. Both the loader and its Factory are stateless singletons
 * shared through unchecked casts, and the factory's build returns the shared loader.
 */
package unnamed;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * Holds no state, which is why one instance can serve every type argument through the cast in
   * getInstance.
   */
  public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

  @Deprecated
  public IdentityModelLoader() {}

  @SuppressWarnings("unchecked")
  public static <T> IdentityModelLoader<T> getInstance() {
    return (IdentityModelLoader<T>) INSTANCE;
  }

  @Override
  public boolean handles(@NonNull Model object) {
    // Accepts every model, so when registered it claims every request for its model type.
    return true;
  }

  @Override
  public LoadData<Model> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    // The cache key depends on the model's equals and hashCode, so models that are equal share
    // cached results.
    return new LoadData<>(new ObjectKey(model), new ModelFetcher<>(model));
  }

  public static class ModelFetcher<Model> implements DataFetcher<Model> {
    public final Model model;

    public ModelFetcher(Model model) {
      this.model = model;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // Reports the model's runtime class, which may be a subclass of the declared Model type.
      return (Class<Model>) model.getClass();
    }

    @Override
    @NonNull
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void loadData(
        @NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers the model immediately on the calling thread and ignores priority, since there is
      // nothing to load.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    /**
     * Loading finishes inside loadData, so there is nothing left to cancel.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }
  }

  /**
   * The default factory for creating {@link IdentityModelLoader} instances.
   *
   * @param <Model> The type of data the loader will handle.
   */
  public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
    public static final Factory<?> INSTANCE = new Factory<>();

    @Deprecated
    public Factory() {}

    @SuppressWarnings("unchecked")
    public static <T> Factory<T> getInstance() {
      return (Factory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
      // The multiFactory argument is ignored; every call returns the same shared loader.
      return IdentityModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
