// Stand-in for RongCloud's PushConfig: which vendor push channels to enable (none registers in-process).
package io.rong.push.pushconfig;

public class PushConfig {
    /**
     * Enable calls ignore their arguments here; RongCloud's builder records them.
     */
    public static class Builder {
        public Builder enableMiPush(String appId, String appKey) {
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            return this;
        }

        public Builder enableHonorPush(boolean enable) {
            return this;
        }

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
