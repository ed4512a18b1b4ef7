package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.ResourceDecoder;

/**
 * Provides a list of decoders capable of decoding a given data class/resource class pair from
 * highest priority decoder to lowest priority decoder.
 */
public class LoaderRegistry {
  /**
   * keys fixes the order in which keys are searched. Each key's entry list is in priority order,
   * first entry first.
   */
  public final List<String> keys = new ArrayList<>();
  public final Map<String, List<RegistryEntry<?, ?>>> entries = new HashMap<>();

  /**
   * Adds the given decoder to the end of the decoders for the given key.
   *
   * <p> Decoders will be prioritized in the order they are added. Decoders added first will take
   * precedence over decoders added later. </p>
   *
   * @param key         The key to associate the decoder with.
   * @param encoder     The decoder to add.
   * @param dataClass   The data class the decoder can decode.
   * @param resourceClass The resource class the decoder can decode data as.
   * @param <T>         The type of the data the decoder can decode.
   * @param <Z>        The type of the resource the decoder can decode the resource as.
   */
  public synchronized <T, Z> void add(@NonNull String key,
      @NonNull ResourceDecoder<T, Z> encoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<Z> resourceClass) {
    getOrAddEntries(key).add(new RegistryEntry<>(dataClass, resourceClass, encoder));
  }

  /**
   * Adds the given decoder to the beginning of the decoders for the given key.
   *
   * @param key         The key to associate the decoder with.
   * @param encoder     A decoder that can transform an object of the given data class into an object
   *                    of the given resource class
   * @param dataClass   The class that the decoder will be able to transform data
   *                    from.
   * @param resourceClass The class that the decoder will be able to transform the data of type
   *                    DataClass into.
   * @param <T>         The type of the data the decoder can decode.
   * @param <Z>        The type of the resource the decoder can decode the resource as.
   */
  public synchronized <T, Z> void prepend(@NonNull String key,
      @NonNull ResourceDecoder<T, Z> encoder, @NonNull Class<T> dataClass,
      @NonNull Class<Z> resourceClass) {
    // This only changes priority within this key. Where the key sits among the other keys is
    // unchanged.
    getOrAddEntries(key).add(
        0 /*index*/,
        new RegistryEntry<>(dataClass, resourceClass, encoder));
  }

  /**
   * Returns all resource classes capable of being decoded from the given data class to the given
   * resource class.
   *
   * @param dataClass     The data class that must be decoded.
   * @param resourceClass The resource class data will be decoded into.
   * @param <T>         The type of the given data class.
   * @param <Z>        The type of the given resource class.
   */
  @NonNull
  public synchronized <T, Z> List<Class<Z>> getResourceClasses(
      @NonNull Class<T> dataClass,
      @NonNull Class<Z> resourceClass) {
    List<Class<Z>> result = new ArrayList<>();
    // Results follow key order, then entry order within each key. A key with no entries is
    // skipped.
    for (String key : keys) {
      List<RegistryEntry<?, ?>> loaderEntries = entries.get(key);
      if (loaderEntries == null) {
        continue;
      }

      //noinspection ForLoopReplaceableByForEach
      for (int i = 0; i < loaderEntries.size(); i++) {
        RegistryEntry<?, ?> entry = loaderEntries.get(i);
        // Each output class appears once, at its first matching position.
        if (entry.handles(dataClass, resourceClass) && !result.contains(entry.outputClass)) {
          //noinspection unchecked
          result.add((Class<Z>) entry.outputClass);
        }
      }
    }
    return result;
  }

  /**
   * Returns a list of {@link ResourceDecoder}s capable of decoding the given data class into the
   * given resource class.
   *
   * @param dataClass     The data type.
   * @param resourceClass The resource type.
   * @param <T>         The type of the data the decoder can decode.
   * @param <Z>        The type of the resource the decoder can decode the resource as.
   */
  @NonNull
  public synchronized <T, Z> List<ResourceDecoder<T, Z>> getEncoders(
      @NonNull Class<T> dataClass,
      @NonNull Class<Z> resourceClass) {
    List<ResourceDecoder<T, Z>> result = new ArrayList<>();
    for (String key : keys) {
      List<RegistryEntry<?, ?>> entries = this.entries.get(key);
      if (entries == null) {
        continue;
      }

      // Nothing is deduplicated here, so a decoder added under several keys appears once per key.
      for (RegistryEntry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {
          //noinspection unchecked
          result.add((ResourceDecoder<T, Z>) entry.encoder);
        }
      }
    }

    return result;
  }

  /**
   * Updates the order in which keys are searched for decoders.
   *
   * @param buildKeyOrder The new key order; previously known keys missing from it are kept after
   *                      it in their previous order.
   */
  public synchronized void setKeyOrder(@NonNull List<String> buildKeyOrder) {
    // For keys [a, b, c] and the new order [c, x], the result is [c, x, a, b]. Duplicates in the
    // new order are kept as given.
    List<String> previousKeys = new ArrayList<>(keys);
    keys.clear();
    // Add the new keys.
    for (String key : buildKeyOrder) {
      keys.add(key);
    }
    // Add any keys we missed last time.
    for (String previousKey : previousKeys) {
      if (!buildKeyOrder.contains(previousKey)) {
        keys.add(previousKey);
      }
    }
  }

  @NonNull
  public final synchronized List<RegistryEntry<?, ?>> getOrAddEntries(@NonNull String key) {
    // A key not seen before is searched last.
    if (!keys.contains(key)) {
      keys.add(key);
    }
    List<RegistryEntry<?, ?>> entries = this.entries.get(key);
    if (entries == null) {
      entries = new ArrayList<>();
      this.entries.put(key, entries);
    }
    return entries;
  }

  public static class RegistryEntry<T, Z> {
    public final Class<T> inputClass;
    public final Class<Z> outputClass;
    public final ResourceDecoder<T, Z> encoder;

    public RegistryEntry(@NonNull Class<T> inputClass, @NonNull Class<Z> outputClass,
        ResourceDecoder<T, Z> encoder) {
      this.inputClass = inputClass;
      this.outputClass = outputClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      // The entry must accept the data class or a supertype of it, and produce the requested class
      // or a subtype. An InputStream-to-BitmapDrawable entry matches a (FileInputStream, Drawable)
      // request.
      return inputClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(outputClass);
    }
  }
}
