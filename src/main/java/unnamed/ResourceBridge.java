/*
 * Final, empty subclass of Delegate that adds no members and only inherits its behaviour.
 */
package unnamed;

public final class ResourceBridge extends Delegate{}
