package unnamed;

/** The review state of the user's wings changed (system message 30010). */
public class WingsVerifyChangeEvent {
}
