/*
 * Final concrete form of KeyCycleBase that adds no members.
 */
package unnamed;

public final class DefaultKeyCycle extends KeyCycleBase {
}
