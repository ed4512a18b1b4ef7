/*
 * Final class that adds no members to UnsignedCollectionsKt.
 */
package unnamed;

public final class EmptyUnsignedHolder extends UnsignedCollectionsKt {}
