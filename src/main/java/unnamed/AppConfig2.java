/*
 * Immutable pair of an app id and a debug flag, assembled through the nested Builder. A Builder
 * starts from default values. Its setters overwrite its fields and return the same builder for
 * chaining, and build() copies the current values into a new AppConfig2, so one builder can be
 * changed and built again.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppConfig2 {
    @NotNull
    public final String appId;
    public final boolean debugMode;

    /**
     * The marker argument is ignored; build() calls this overload with null.
     */
    public AppConfig2(String appId, boolean debugMode, DefaultConstructorMarker marker) {
        this(appId, debugMode);
    }

    @NotNull
    public final String getAppId() {
        return this.appId;
    }

    public AppConfig2(String appId, boolean debugMode) {
        this.appId = appId;
        this.debugMode = debugMode;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public static final class Builder {
        public String appId;
        public boolean debugMode;

        public Builder() {
            // Mask 3 sets bits 1 and 2, so both passed values are replaced: the app id becomes
            // "YOUR_APP_ID" and debugMode becomes false.
            this(null, false, 3, null);
        }

        @NotNull
        public final Builder setAppId(@NotNull String appId) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.appId = appId;
            return this;
        }

        @NotNull
        public final Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        @NotNull
        public final AppConfig2 build() {
            return new AppConfig2(this.appId, this.debugMode, null);
        }

        public Builder(@NotNull String appId, boolean debugMode) {
            Intrinsics.checkNotNullParameter(appId, "appId");
            this.appId = appId;
            this.debugMode = debugMode;
        }

        public Builder(String appId, boolean debugMode, int mask, DefaultConstructorMarker marker) {
            // Each mask bit swaps one argument for its default; mask 1 alone would replace the app
            // id and keep the given debugMode.
            this((mask & 1) != 0 ? "YOUR_APP_ID" : appId, (mask & 2) != 0 ? false : debugMode);
        }
    }
}
