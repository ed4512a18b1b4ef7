package unnamed;

import com.opensource.svgaplayer.proto.AudioEntity;

/**
 * Snapshot of one audio entry from an SVGA AudioEntity. The pending fields start null and are the
 * only mutable state.
 */
public final class AudioInfo {
    @Nullable3
    public Integer pendingFrame;
    @Nullable3
    public Integer pendingTime;
    @Nullable3
    public final String audioKey;
    public final int startFrame;
    public final int endFrame;
    public final int startTime;
    public final int totalTime;

    @Nullable3
    public final Integer getPendingFrame() {
        return this.pendingFrame;
    }

    public final void setPendingFrame(@Nullable3 Integer value) {
        this.pendingFrame = value;
    }

    @Nullable3
    public final Integer getPendingTime() {
        return this.pendingTime;
    }

    public final void setPendingTime(@Nullable3 Integer value) {
        this.pendingTime = value;
    }

    @Nullable3
    public final String getAudioKey() {
        return this.audioKey;
    }

    public final int getStartFrame() {
        return this.startFrame;
    }

    public final int getEndFrame() {
        return this.endFrame;
    }

    public final int getStartTime() {
        return this.startTime;
    }

    public final int getTotalTime() {
        return this.totalTime;
    }

    /**
     * A missing proto field becomes 0, so an absent start or end frame cannot be told apart from
     * an explicit 0.
     */
    public AudioInfo(@NonNull2 AudioEntity audioItem) {
        Intrinsics.checkNotNullParameter(audioItem, "audioItem");
        this.audioKey = audioItem.audioKey;
        Integer value = audioItem.startFrame;
        this.startFrame = value != null ? value.intValue() : 0;
        value = audioItem.endFrame;
        this.endFrame = value != null ? value.intValue() : 0;
        value = audioItem.startTime;
        this.startTime = value != null ? value.intValue() : 0;
        value = audioItem.totalTime;
        this.totalTime = value != null ? value.intValue() : 0;
    }
}
