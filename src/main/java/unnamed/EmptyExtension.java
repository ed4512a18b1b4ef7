package unnamed;

/**
 * Declares no members of its own; all behaviour comes from CoroutineIntrinsics.
 */
public final class EmptyExtension extends CoroutineIntrinsics {
}
