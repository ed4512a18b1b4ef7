/*
 * Final, empty subclass of AtomicKt that adds no members and only inherits its behaviour.
 */
package unnamed;

public final class BaseBridge extends AtomicKt{}
