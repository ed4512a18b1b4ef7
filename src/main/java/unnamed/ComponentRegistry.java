package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ordered list of type-to-provider entries. find() returns the first match, so entry order decides
 * priority.
 */
public class ComponentRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    /**
     * Register a new component with the lowest priority.
     * 注册具有最低优先级的新组件
     */
    public synchronized <T> void register(@NonNull Class<T> key, @NonNull FileCheckCallback<T> provider) {
        entries.add(new Entry<>(key, provider));
    }

    /**
     * Returns the provider of the first entry whose type is assignable from [key], or null if there is none.
     */
    @Nullable
    public synchronized <T> FileCheckCallback<T> find(@NonNull Class<T> key) {
        List<Entry<?>> entries = this.entries;
        for(Entry<?> entry: entries) {
            // An entry matches when its type is the key or a supertype of it. A provider
            // registered for an interface therefore answers lookups for its implementations.
            if (entry.matches(key)) {
                //noinspection unchecked
                return (FileCheckCallback<T>) entry.provider;
            }
        }
        return null;
    }

    /**
     * Register a new component with the highest priority.
     */
    public synchronized <T> void registerFirst(@NonNull Class<T> key, @NonNull FileCheckCallback<T> provider) {
        // Each registerFirst call goes ahead of every earlier one, including earlier registerFirst
        // calls.
        entries.add(0, new Entry<>(key, provider));
    }

    public final static class Entry<T> {
        public final Class<T> type;
        public final FileCheckCallback<T> provider;

        public Entry(@NonNull Class<T> type, @NonNull FileCheckCallback<T> provider) {
            this.type = type;
            this.provider = provider;
        }

        public boolean matches(@NonNull Class<?> type) {
            return this.type.isAssignableFrom(type);
        }
    }
}
