// Stands in for the Kuaishou monitor SDK's config (app id, name, channel, debug), built with
// Builder.context(context)....build(). Only held by the SdkBridge stand-in.
package unnamed;

import android.content.Context;

public final class SdkConfig {
    public Context context;
    public String appId;
    public String appName;
    public String channel;
    public boolean debug;

    public static final class Builder {
        private final SdkConfig config = new SdkConfig();

        /** Starts a builder (the SDK's factory). */
        public static Builder context(Context context) {
            Builder builder = new Builder();
            builder.config.context = context;
            return builder;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return config;
        }
    }
}
