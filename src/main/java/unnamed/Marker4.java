package unnamed;

/**
 * Has no members; only its annotation matters.
 */
@InternalApi2
public final class Marker4 {
}
