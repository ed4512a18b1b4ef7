package unnamed;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates a model into data that can be fetched by a {@link DataFetcher}.
 *
 * @param <Model> The type of the model used as the initial input to translate to a data type.
 * @param <Data>  The type of data that can be returned by a DataFetcher.
 */
public interface ModelLoader<Model, Data> {

    /**
     * Holds the source key, any alternate keys and the {@link DataFetcher} for the loaded data.
     */
    class LoadData<Data> {
        /**
         * All fields are final. alternateKeys is an empty immutable list when the two-argument
         * constructor is used.
         */
        public final List<Key> alternateKeys;
        public final Key sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            this(sourceKey, Collections.<Key>emptyList(), fetcher);
        }

        public LoadData(@NonNull Key sourceKey, @NonNull List<Key> alternateKeys,
                        @NonNull DataFetcher<Data> fetcher) {
            // Each argument goes through checkNotNull before it is assigned.
            this.sourceKey = Preconditions.checkNotNull(sourceKey);
            this.alternateKeys = Preconditions.checkNotNull(alternateKeys);
            this.fetcher = Preconditions.checkNotNull(fetcher);
        }
    }

    /**
     * Returns a {@link LoadData} for the given model, or null.
     *
     * @param model  The model representing the data to be loaded.
     * @param width  The width in pixels.
     * @param height The height in pixels.
     * @param options The options for this load.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    /**
     * Returns whether this loader can handle the given model.
     *
     * @param model The model to check.
     */
    boolean handles(@NonNull Model model);
}
