/*
 * Serves configuration strings by path, building its reader lazily on first use. The reader comes
 * from a stream handed in through setConfigStream or setStreamProvider; with no stream it is a
 * resource reader built from the context and package name. getString checks the overrides map
 * first, then registered processors, then the reader, decrypting values the decryptor flags as
 * encrypted. initConfigReader uses double-checked locking on lock, since configReader is volatile,
 * and then resolves the route policy from the region and gateway URL keys. Typed getters parse
 * getString results and fall back to their defaults.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.huawei.agconnect.config.impl.Utils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class AgcConfig extends AgcConfigBase {
    public final Context context;
    public final Object lock = new Object();
    public final String packageName;
    /**
     * Volatile so the unlocked null check in initConfigReader sees a reader built by another
     * thread.
     */
    public volatile StringLookup configReader;
    public volatile ConfigDecryptor decryptor;
    /**
     * Used once: initConfigReader reads it, closes it and sets it to null, so a source set after
     * the reader exists is never read.
     */
    public AbstractStreamLoader configSource;
    /**
     * Stays UNKNOWN until resolveRoutePolicy derives a value or setRoutePolicy replaces it.
     */
    public Region2 routePolicy = Region2.UNKNOWN;
    public final Map<String, String> overrides = new HashMap<>();

    public AgcConfig(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    /**
     * createStream ignores its context argument and returns the same already-open stream each
     * time.
     */
    public static AbstractStreamLoader createStreamSource(Context context, final InputStream stream) {
        return new AbstractStreamLoader(context) {
            @Override
            public InputStream createStream(Context ctx) {
                return stream;
            }
        };
    }

    // strips leading slashes and prefixes a single one
    public static String normalizePath(String key) {
        // Example: "//a/b" leaves start at 2 and gives "/a/b"; "" gives "/".
        int start = 0;
        for (int length = key.length(); start < length && key.charAt(start) == '/'; ++start) {
        }
        return "/" + key.substring(start);
    }

    @Override
    public void setConfigStream(InputStream stream) {
        this.setStreamProvider(createStreamSource(this.context, stream));
    }

    @Override
    public String getInstanceName() {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public boolean getBoolean3(String path) {
        return this.getBoolean(path, false);
    }

    @Override
    public int getInt2(String path) {
        return this.getInt(path, 0);
    }

    @Override
    public String getString3(String path) {
        return this.getString(path, null);
    }

    @Override
    public Region2 getRoutePolicy() {
        Log.d("AGC_ConfigImpl", "getRoutePolicy");
        // A null stored through setRoutePolicy is treated as UNKNOWN.
        if (this.routePolicy == null) {
            this.routePolicy = Region2.UNKNOWN;
        }

        // Loading is attempted only while no reader exists; once one does, an unresolved policy is
        // returned as UNKNOWN without retrying.
        if (this.routePolicy == Region2.UNKNOWN && this.configReader == null) {
            this.initConfigReader();
        }

        return this.routePolicy != null ? this.routePolicy : Region2.UNKNOWN;
    }

    @Override
    public void setStreamProvider(AbstractStreamLoader loader) {
        this.configSource = loader;
    }

    @Override
    public void setOverride(String path, String value) {
        this.overrides.put(Utils.OooO0OO(path), value);
    }

    @Override
    public void setRoutePolicy(Region2 policy) {
        this.routePolicy = policy;
    }

    public final void initConfigReader() {
        Log.d("AGC_ConfigImpl", "initConfigReader");
        if (this.configReader == null) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                // Checked again under the lock because another thread may have built the reader
                // while this one waited.
                if (this.configReader == null) {
                    if (this.configSource != null) {
                        InputStream stream = this.configSource.getStream();
                        this.configReader = new StreamConfigReader(stream, "UTF-8");
                        // The source is closed and cleared right after the reader is built, so its
                        // stream is read only here.
                        this.configSource.closeStream();
                        this.configSource = null;
                    } else {
                        this.configReader = new SecurityResourceReader(this.context, this.packageName);
                    }

                    this.decryptor = new ConfigDecryptor(this.configReader);
                }

                // Runs even when another thread built the reader first, and does nothing once the
                // policy is no longer UNKNOWN.
                resolveRoutePolicy();
            }
        }

    }

    @Override
    public boolean getBoolean(String path, boolean defaultValue) {
        // True only for "true" in any case; any other stored text, such as "yes", gives false.
        return Boolean.parseBoolean(this.getString(path, String.valueOf(defaultValue)));
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public int getInt(String path, int defaultValue) {
        int result;
        try {
            // A value like "12a", or a null result, makes parseInt throw, so the default is
            // returned.
            result = Integer.parseInt(this.getString(path, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            result = defaultValue;
        }

        return result;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String getString(String path, String defaultValue) {
        if (path == null) {
            throw new NullPointerException("path must not be null.");
        } else {
            if (this.configReader == null) {
                this.initConfigReader();
            }

            path = normalizePath(path);
            // Overrides take priority over processors and the config reader.
            String override = this.overrides.get(path);
            if (override != null) {
                return override;
            } else {
                String value = this.getProviderValue(path);
                if (value != null) {
                    return value;
                } else {
                    value = this.configReader.getString(path, defaultValue);
                    if (ConfigDecryptor.isEncrypted(value)) {
                        // The default is passed to the decryptor as its fallback; path is reused
                        // here to hold the result.
                        path = this.decryptor.decrypt(value, defaultValue);
                    } else {
                        path = value;
                    }

                    return path;
                }
            }
        }
    }

    /**
     * Returns null both when no processor is registered for the key and when the registered one is
     * null, so getString falls through to the reader.
     */
    public final String getProviderValue(String key) {
        Map<String, ProcessorRegistry.Processor> processors = ProcessorRegistry.getProcessors();
        if (!processors.containsKey(key)) {
            return null;
        } else {
            ProcessorRegistry.Processor processor = processors.get(key);
            return processor != null ? processor.process(this) : null;
        }
    }

    public final void resolveRoutePolicy() {
        if (this.routePolicy == Region2.UNKNOWN) {
            if (this.configReader != null) {
                // Reads the reader directly, bypassing overrides, processors and decryption.
                String region = this.configReader.getString("/region", null);
                String gatewayUrl = this.configReader.getString("/agcgw/url", null);
                this.routePolicy = Utils.OooO0Oo(region, gatewayUrl);
            } else {
                Log.w("AGConnectServiceConfig", "get route fail , config not ready");
            }
        }

    }
}
