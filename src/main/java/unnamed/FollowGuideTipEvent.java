package unnamed;

/** The signed-in user followed a room for the first time (guide tip). */
public class FollowGuideTipEvent {
}
