/*
 * Holds process-wide static settings for Lottie: render mode, async updates, a logger, per-thread
 * trace sections, and a lazily built network cache and fetcher. getCompositionCache builds a
 * NetworkFetcher around getNetworkCache's result, and both are built once under double-checked
 * locking on volatile fields. The setters for the cache directory factory and the fetcher clear
 * the matching cached instance, so the next getter rebuilds it. Tracing must be turned on through
 * setTraceEnabled before getTraceSections is usable, because the ThreadLocal is created only
 * there.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import com.google.android.material.floatingactionbutton.MotionStrategy;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LottieGlobalConfig {


    public static final String TAG = "LOTTIE";

    public static boolean debug;

    /**
     * Built lazily by getCompositionCache and cleared by setFontProvider; volatile so the unlocked
     * first read in double-checked locking sees a fully published instance.
     */
    public static volatile NetworkFetcher compositionCache;


    public static boolean networkCacheEnabled = true;


    /**
     * Supplies the cache directory for a new NetworkCache; null means the app's cache directory is
     * used.
     */
    public static CacheFileSource networkCacheFactory;


    public static RenderMode renderMode = RenderMode.AUTOMATIC;


    public static boolean asyncUpdatesEnabled;


    /**
     * Built lazily by getNetworkCache and cleared by setNetworkCacheFactory.
     */
    public static volatile NetworkCache networkCache;


    public static DataFetcher fontProvider;

    public static boolean traceEnabled;


    /**
     * Null until tracing is first enabled; each thread then gets its own TraceSections.
     */
    public static ThreadLocal<TraceSections> traceSections;



    public static File getNetworkCacheDir(Context context) {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }

    public static void beginSection(String section) {
        if (traceEnabled) {
            getTraceSections().beginSection(section);
        }

    }

    public static float endSection(String section) {
        // Returns 0 when tracing is off, without touching traceSections.
        return !traceEnabled ? 0.0F : getTraceSections().endSection(section);
    }

    public static RenderMode getRenderMode() {
        return renderMode;
    }

    /**
     * Default logger until replaced through setLogger.
     */
    public static MotionStrategy logger = new MotionPreference2();

    public static MotionStrategy getLogger() {
        return logger;
    }

    public static boolean isAsyncUpdatesEnabled() {
        return asyncUpdatesEnabled;
    }

    /**
     * Precondition: setTraceEnabled(true) has run at least once, or traceSections.get() fails on
     * the null field. The first call on each thread creates and stores that thread's instance.
     */
    public static TraceSections getTraceSections() {
        TraceSections sections = traceSections.get();
        if (sections == null) {
            sections = new TraceSections();
            traceSections.set(sections);
        }

        return sections;
    }

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    @Nullable
    public static NetworkCache getNetworkCache(@NonNull Context context) {
        // When caching is disabled this returns null even if an instance was built earlier, and
        // getCompositionCache then builds its fetcher without a cache.
        if (!networkCacheEnabled) {
            return null;
        } else {
            // Only the application context is captured by the fallback factory, because the cache
            // is kept in a static field beyond this call.
            Context appContext = context.getApplicationContext();
            NetworkCache cache = networkCache;
            if (cache == null) {
                synchronized (NetworkCache.class) {
                    // The field is read again under the lock so two threads racing past the first
                    // null check build only one cache.
                    cache = networkCache;
                    if (cache == null) {
                        CacheFileSource factory = networkCacheFactory;
                        // Without a configured factory, fall back to the app's cache directory
                        if (factory == null) {
                            factory = () -> getNetworkCacheDir(appContext);
                        }
                        cache = new NetworkCache(factory);
                        networkCache = cache;
                    }
                }
            }
            return cache;
        }

    }

    @NonNull
    public static NetworkFetcher getCompositionCache(@NonNull Context context) {
        NetworkFetcher cache = compositionCache;
        if (cache == null) {
            synchronized (NetworkFetcher.class) {
                cache = compositionCache;
                if (cache == null) {
                    // This may be null when network caching is disabled; the fetcher is built with
                    // it as is.
                    NetworkCache networkCacheValue = getNetworkCache(context);
                    DataFetcher fetcher = fontProvider;
                    if (fetcher == null) {
                        fetcher = new DefaultLottieNetworkFetcher();
                    }

                    cache = new NetworkFetcher(networkCacheValue, fetcher);
                    compositionCache = cache;
                }
            }
        }

        return cache;
    }

    public static void setNetworkCacheFactory(CacheFileSource factory) {
        CacheFileSource current = networkCacheFactory;
        // Both null leaves things unchanged, and an equal factory also changes nothing. Any other
        // case stores the new value and drops the built cache so the next getNetworkCache uses it.
        if (current != null || factory != null) {
            if (current == null || !current.equals(factory)) {
                networkCacheFactory = factory;
                networkCache = null;
            }
        }
    }

    public static void setAsyncUpdatesEnabled(boolean enabled) {
        asyncUpdatesEnabled = enabled;
    }

    public static void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    public static void setFontProvider(DataFetcher provider) {
        DataFetcher current = fontProvider;
        if (current != null || provider != null) {
            // Follows the same rule as setNetworkCacheFactory, but clears compositionCache so the
            // next getCompositionCache rebuilds it with the new fetcher.
            if (current == null || !current.equals(provider)) {
                fontProvider = provider;
                compositionCache = null;
            }
        }
    }

    public static void setNetworkCacheEnabled(boolean enabled) {
        networkCacheEnabled = enabled;
    }

    public static void setTraceEnabled(boolean enabled) {
        // The ThreadLocal is created on the first enable and kept afterwards, so turning tracing
        // off and on again reuses existing per-thread sections.
        if (traceEnabled != enabled) {
            traceEnabled = enabled;
            if (enabled && traceSections == null) {
                traceSections = new ThreadLocal<>();
            }

        }
    }

    public static void setLogger(MotionStrategy newLogger) {
        logger = newLogger;
    }

}
