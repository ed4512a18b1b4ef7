package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a model into a GlideUrl and delegates the stream load to streamLoader. The result can be
 * cached per model, width and height.
 */
public abstract class AbstractUrlModelLoader<Model> implements ModelLoader<Model, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> streamLoader;
  @Nullable
  public final SizeKeyedCache<Model, GlideUrl> urlLoader;

  public AbstractUrlModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
    this(streamLoader, null);
  }

  /**
   * Constructor taking the loader for concrete URLs and an optional URL cache.
   *
   * @param concreteLoader A {@link
   *     ModelLoader} that loads streams for concrete URLs.
   * @param modelCache     A cache of mappings between models and {@link
   *                       GlideUrl}s
   *                       that can be used to avoid repeatedly transferring models to URLs.
   */
  public AbstractUrlModelLoader(
      ModelLoader<GlideUrl, InputStream> concreteLoader,
      @Nullable SizeKeyedCache<Model, GlideUrl> modelCache) {
    this.streamLoader = concreteLoader;
    this.urlLoader = modelCache;
  }

  /**
   * Returns a concrete URL for a given model and size.
   *
   * @param model  The model to transform into a URL.
   * @param width  The target width in pixels.
   * @param height The target height in pixels.
   */
  public abstract String getUrl(Model model, int width, int height, Options options);

  /**
   * The default is none, so results pass through unwrapped.
   */
  public List<String> getAlternateUrls(Model model, int width, int height, Options options) {
    return Collections.emptyList();
  }

  /**
   * One GlideUrl per string, in iteration order. An empty input gives an empty list.
   */
  public static List<Key> toUrlList(Collection<String> strings) {
    List<Key> urls = new ArrayList<>(strings.size());
    for (String string : strings) {
      urls.add(new GlideUrl(string));
    }
    return urls;
  }

  /**
   * Returns any headers that should be used to load data for the given Model.
   *
   * @param model  The model representing the image.
   * @param width  The target width in pixels.
   * @param height The target height in pixels.
   */
  @Nullable
  public Headers getHeaders(Model model, int width, int height, Options options) {
    return Headers.DEFAULT;
  }

  @Nullable
  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(
      @NonNull Model model, int width, int height, @NonNull Options options) {
    SizeKeyedCache<Model, GlideUrl> urlCache = urlLoader;
    // On a cache hit, getUrl and getHeaders are not called, so a cached entry keeps the headers
    // from its first build.
    GlideUrl url = urlCache != null ? urlCache.get(model, width, height) : null;
    if (url == null) {
      String stringUrl = getUrl(model, width, height, options);
      // An empty URL means this model cannot be loaded, and null is returned.
      if (TextUtils.isEmpty(stringUrl)) {
        return null;
      }
      url = new GlideUrl(stringUrl, getHeaders(model, width, height, options));
      SizeKeyedCache<Model, GlideUrl> modelCache = urlLoader;
      if (modelCache != null) {
        modelCache.put(model, width, height, url);
      }
    }
    List<String> alternateUrlStrings = getAlternateUrls(model, width, height, options);
    ModelLoader.LoadData<InputStream> data = streamLoader.buildLoadData(url, width, height, options);
    // Alternate URLs keep the primary key and fetcher and are added only as extra cache keys.
    if (data == null || alternateUrlStrings.isEmpty()) {
      return data;
    } else {
      return new ModelLoader.LoadData<>(data.sourceKey, toUrlList(alternateUrlStrings), data.fetcher);
    }
  }
}
