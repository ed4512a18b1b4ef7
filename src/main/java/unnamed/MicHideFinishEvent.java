package unnamed;

/** The owner pressed finish in mic-hide edit mode; the edited show states are to be saved. */
public class MicHideFinishEvent {
}
