package unnamed;

/** A touch on the gift combo button (every touch event, posted before the gesture detector). */
public class ComboTouchEvent {
}
