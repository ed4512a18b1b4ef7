package unnamed;

/** Posted on the EventBus when the self level-up animation is over. */
public class LevelAnimFinishEvent {
}
