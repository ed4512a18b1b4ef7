package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;

/**
 * Declares no members; all behaviour comes from CollectionsKt___CollectionsKt.
 */
public final class ListHelper extends CollectionsKt___CollectionsKt {
}
