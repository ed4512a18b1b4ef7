package unnamed;

/**
 * The voice engine's music mixing changed state: completed is true when the track was stopped
 * or paused by the engine, false when it finished and the next song should start.
 */
public class AudioMixingStateEvent {
    public final boolean completed;

    public AudioMixingStateEvent(boolean completed) {
        this.completed = completed;
    }
}
