package unnamed;

/**
 * Posted after the friend-photo pages change the clicked points, so the pages that show red points
 * (RelationWallFragment2, MessageHomeFragment) check them again.
 */
public class PointCheckEvent {
}
