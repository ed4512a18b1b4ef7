package unnamed;

import com.google.gson.JsonObject;

/** An analytics event that writes itself as one JSON record. */
public interface AnalyticsEventBase {
    default boolean isSticky() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    JsonObject toJson();
}
