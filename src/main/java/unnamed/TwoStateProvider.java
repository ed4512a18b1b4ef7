package unnamed;

/**
 * Both getters are annotated non-null, so callers can use results without checks.
 */
public interface TwoStateProvider {

	@NonNullAnnotation
	ScrollPredicate getPrimaryPredicate();

	@NonNullAnnotation
	ScrollPredicate getSecondaryPredicate();
}
