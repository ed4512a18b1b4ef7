package unnamed;

/** Handed to a refresh layout's scroll handling (setMultiPurposeListener / setCallback). */
public interface ScrollStateListener {
}
