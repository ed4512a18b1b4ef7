/*
 * Shared zero-argument initializer whose invoke returns a new, empty SparseArray on each call;
 * MultiItemProviderAdapter hands this single instance to its lazy delegate.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import android.util.SparseArray;
import androidx.annotation.NonNull;

/**
 * Creates the empty provider map for the lazy delegate.
 */
public final class ProviderMapFactory extends Lambda implements ResultSupplier {
    public static final ProviderMapFactory instance = new ProviderMapFactory();

    public ProviderMapFactory() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    @NonNull
    public final SparseArray invoke() {
        return new SparseArray<>();
    }
}
