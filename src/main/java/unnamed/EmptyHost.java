/*
 * Declares no members, so it behaves exactly as DouYinSdk does.
 */
package unnamed;

public class EmptyHost extends DouYinSdk {
}
