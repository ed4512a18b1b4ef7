package unnamed;

import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Turns a model into a UrlSource and delegates the stream load to streamLoader. The result can be
 * cached per model, width and height.
 */
public abstract class AbstractUrlModelLoader<Model> implements DataLoader<Model, InputStream> {
  public final DataLoader<UrlSource, InputStream> streamLoader;
  @Nullable
  public final SizeKeyedCache<Model, UrlSource> urlLoader;

  public AbstractUrlModelLoader(DataLoader<UrlSource, InputStream> streamLoader) {
    this(streamLoader, null);
  }

  /**
   * Constructor taking the loader for concrete URLs and an optional URL cache.
   *
   * @param concreteLoader A {@link
   *     DataLoader} that loads streams for concrete URLs.
   * @param modelCache     A cache of mappings between models and {@link
   *                       UrlSource}s
   *                       that can be used to avoid repeatedly transferring models to URLs.
   */
  public AbstractUrlModelLoader(
      DataLoader<UrlSource, InputStream> concreteLoader,
      @Nullable SizeKeyedCache<Model, UrlSource> modelCache) {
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
  public abstract String getUrl(Model model, int width, int height, LoadOptions options);

  /**
   * The default is none, so results pass through unwrapped.
   */
  public List<String> getAlternateUrls(Model model, int width, int height, LoadOptions options) {
    return Collections.emptyList();
  }

  /**
   * One UrlSource per string, in iteration order. An empty input gives an empty list.
   */
  public static List<CacheKey> toUrlList(Collection<String> strings) {
    List<CacheKey> urls = new ArrayList<>(strings.size());
    for (String string : strings) {
      urls.add(new UrlSource(string));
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
  public RequestHeaders getHeaders(Model model, int width, int height, LoadOptions options) {
    return RequestHeaders.DEFAULT;
  }

  @Nullable
  @Override
  public DataLoader.LoadResult<InputStream> buildLoadResult(
      @NonNull Model model, int width, int height, @NonNull LoadOptions options) {
    SizeKeyedCache<Model, UrlSource> urlCache = urlLoader;
    // On a cache hit, getUrl and getHeaders are not called, so a cached entry keeps the headers
    // from its first build.
    UrlSource url = urlCache != null ? urlCache.get(model, width, height) : null;
    if (url == null) {
      String stringUrl = getUrl(model, width, height, options);
      // An empty URL means this model cannot be loaded, and null is returned.
      if (TextUtils.isEmpty(stringUrl)) {
        return null;
      }
      url = new UrlSource(stringUrl, getHeaders(model, width, height, options));
      SizeKeyedCache<Model, UrlSource> modelCache = urlLoader;
      if (modelCache != null) {
        modelCache.put(model, width, height, url);
      }
    }
    List<String> alternateUrlStrings = getAlternateUrls(model, width, height, options);
    DataLoader.LoadResult<InputStream> data = streamLoader.buildLoadResult(url, width, height, options);
    // Alternate URLs keep the primary key and fetcher and are added only as extra cache keys.
    if (data == null || alternateUrlStrings.isEmpty()) {
      return data;
    } else {
      return new DataLoader.LoadResult<>(data.key, toUrlList(alternateUrlStrings), data.fetcher);
    }
  }
}
