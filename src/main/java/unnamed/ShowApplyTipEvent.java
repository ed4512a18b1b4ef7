package unnamed;

/** Asks the home screen to refresh the CP apply count. */
public class ShowApplyTipEvent {
}
