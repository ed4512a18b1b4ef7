/*
 * Keeps an ordered list of encoders keyed by data class and returns the first one whose class
 * accepts a requested type. register appends and registerFirst prepends, so the order of
 * registration decides priority. Every method locks the instance.
 */
package unnamed;

import com.bumptech.glide.load.Encoder;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the registered encoders, looked up by the type of data they can encode.
 */
public class EncoderRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    /**
     * An appended entry loses to any earlier entry that also matches the same class.
     */
    public synchronized <Z> void register(
            @NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        entries.add(new Entry<Z>(dataClass, encoder));
    }

    @Nullable
    public synchronized <Z> Encoder<Z> find(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            // matches uses isAssignableFrom, so an entry for a supertype also serves its
            // subclasses: an entry registered for Object answers a lookup for String.
            Entry<?> entry = entries.get(i);
            // Entries are checked in order; the first one accepting the class wins.
            if (entry.matches(dataClass)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        // No matching entry gives null, not an exception.
        return null;
    }

    public synchronized <Z> void registerFirst(@NonNull Class<Z> dataClass, @NonNull Encoder<Z> encoder) {
        // Inserting at index 0 makes this encoder win over every entry already registered for a
        // matching class.
        entries.add(0, new Entry<Z>(dataClass, encoder));
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final Encoder<T> encoder;

        public Entry(@NonNull Class<T> type, @NonNull Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        public boolean matches(@NonNull Class<?> dataClass) {
            return type.isAssignableFrom(dataClass);
        }
    }
}
