package unnamed;

/**
 * Declares no members; all behaviour comes from ListUtils.
 */
public final class ListHelper extends ListUtils {
}
