/*
 * Supplies two non-null scroll predicates, a primary and a secondary.
 */
package unnamed;

public interface TwoStateProvider {

	@androidx.annotation.NonNull
	ScrollPredicate getPrimaryPredicate();

	@androidx.annotation.NonNull
	ScrollPredicate getSecondaryPredicate();
}
