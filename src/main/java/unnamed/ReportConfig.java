/*
 * Holds report switches, intervals and a file size cap in public fields. A Builder writes them
 * onto one instance. from fills only the client key, so every other value keeps its field default.
 */
package unnamed;

import android.content.Context;

/**
 * Client report settings. The defaults (from) keep events and perf reports off until updateConfig
 * turns them on; intervals are in seconds.
 */
public class ReportConfig {
    /**
     * 86400 seconds is one day (24*60*60).
     */
    public static final long DEFAULT_INTERVAL_SECONDS = 86400L;
    /**
     * 1024*1024 = 1,048,576 bytes, one MiB.
     */
    public static final long DEFAULT_MAX_FILE_SIZE = 1024L * 1024L;

    public String clientKey;
    public String channel;
    public boolean eventEnabled;
    public boolean perfEnabled;
    /**
     * Both intervals default to the one-day value unless a builder setter replaces them.
     */
    public long eventIntervalSeconds = DEFAULT_INTERVAL_SECONDS;
    public long perfIntervalSeconds = DEFAULT_INTERVAL_SECONDS;
    public long maxFileSize = DEFAULT_MAX_FILE_SIZE;

    public static ReportConfig from(Context context) {
        // Events and perf stay false here because nothing in this chain sets them, and the channel
        // stays null.
        return builder().setClientKey(ReportUtils.getClientReportKey(context)).build(context);
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public boolean isPerfEnabled() {
        return perfEnabled;
    }

    public long getEventIntervalSeconds() {
        return eventIntervalSeconds;
    }

    public long getPerfIntervalSeconds() {
        return perfIntervalSeconds;
    }

    public String getChannel() {
        return channel;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it as it is, so one Builder
         * yields one shared config.
         */
        private final ReportConfig config = new ReportConfig();

        public Builder setClientKey(String clientKey) {
            config.clientKey = clientKey;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setEventEnabled(boolean enabled) {
            config.eventEnabled = enabled;
            return this;
        }

        public Builder setEventIntervalSeconds(long seconds) {
            config.eventIntervalSeconds = seconds;
            return this;
        }

        public Builder setPerfEnabled(boolean enabled) {
            config.perfEnabled = enabled;
            return this;
        }

        public Builder setPerfIntervalSeconds(long seconds) {
            config.perfIntervalSeconds = seconds;
            return this;
        }

        public ReportConfig build(Context context) {
            return config;
        }
    }
}
