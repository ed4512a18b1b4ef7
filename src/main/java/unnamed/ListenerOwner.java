package unnamed;

import org.jetbrains.annotations.NotNull;

/** Takes analytics events (PlaybackDelegate forwards them to its delegate, AppTrace stores them). */
public interface ListenerOwner {
    void setListener(@NotNull AnalyticsEventBase event);
}
