/*
 * Mutable record of media fields, each public and also reachable through plain getters and setters
 * that read or assign it directly, with no validation or change notification.
 */
package unnamed;

public final class MediaInfo {
    /**
     * String fields start null; nothing in this class substitutes a default.
     */
    public String description;
    public boolean enabled;
    public int[] indices;
    public String label;
    /**
     * position, sortKey, timestamp and duration start at -1, while priority and enabled start at
     * the Java defaults 0 and false.
     */
    public int position = -1;
    public int priority;
    public int sortKey = -1;
    public String summary;
    public long timestamp = -1;
    public String title;
    public long duration = -1;

    /**
     * Returns the stored array itself, so changes made through it show up in this object; the
     * setter likewise keeps the caller's array rather than a copy.
     */
    @Deprecated
    public int[] getIndices() {
        return indices;
    }

    @Deprecated
    public void setIndices(int[] iArr) {
        indices = iArr;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        label = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

    public int getSortKey() {
        return sortKey;
    }

    public void setSortKey(int value) {
        sortKey = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        description = value;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int value) {
        priority = value;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int value) {
        position = value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean z) {
        enabled = z;
    }
}
