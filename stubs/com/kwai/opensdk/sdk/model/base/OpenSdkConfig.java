// Stand-in for the Kwai open SDK's OpenSdkConfig: how requests open the Kwai app.
package com.kwai.opensdk.sdk.model.base;

public class OpenSdkConfig {
    /**
     * The setters drop their values, so the built config holds no options.
     */
    public static class Builder {
        public Builder setGoToMargetAppNotInstall(boolean value) {
            return this;
        }

        public Builder setGoToMargetAppVersionNotSupport(boolean value) {
            return this;
        }

        public Builder setSetNewTaskFlag(boolean value) {
            return this;
        }

        public Builder setSetClearTaskFlag(boolean value) {
            return this;
        }

        public Builder setShowDefaultLoading(boolean value) {
            return this;
        }

        public OpenSdkConfig build() {
            return new OpenSdkConfig();
        }
    }
}
