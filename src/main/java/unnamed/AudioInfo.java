/*
 * Copies one audio entry of an SVGA animation into plain fields: the audio key plus start frame,
 * end frame, start time and total time, with each missing number read as 0. The two pending fields
 * are the only mutable state. They stay null until a caller sets them through their setters.
 */
package unnamed;

import com.opensource.svgaplayer.proto.AudioEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AudioInfo {
    /**
     * Mutable, nullable slots that the constructor never fills, so they read null until set
     * through setPendingFrame or setPendingTime.
     */
    @Nullable
    public Integer pendingFrame;
    @Nullable
    public Integer pendingTime;
    @Nullable
    public final String audioKey;
    public final int startFrame;
    public final int endFrame;
    public final int startTime;
    public final int totalTime;

    @Nullable
    public final Integer getPendingFrame() {
        return this.pendingFrame;
    }

    public final void setPendingFrame(@Nullable Integer value) {
        this.pendingFrame = value;
    }

    @Nullable
    public final Integer getPendingTime() {
        return this.pendingTime;
    }

    public final void setPendingTime(@Nullable Integer value) {
        this.pendingTime = value;
    }

    @Nullable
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
     * Each nullable Integer on the entity is unboxed with 0 as the fallback. An entity with no
     * endFrame gives endFrame 0 rather than an exception, while audioKey is copied as is and may
     * stay null.
     */
    public AudioInfo(@NotNull AudioEntity audioItem) {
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
