/*
 * Runs one System.loadLibrary at a time: a concurrent caller returns without loading, and finally
 * clears the flag even when loading throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 防止并发加载so
 */
public class NativeLoader {
    public static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadLibraryOnce(String libName) {
        if (loading.compareAndSet(false, true)) {
            try {
                System.loadLibrary(libName);
            } finally {
                loading.set(false);
            }
        }
    }


}
