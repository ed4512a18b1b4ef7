package unnamed;

/**
 * Listener for float triples.
 */
@UsageRestriction(UsageRestriction.Scope.LIBRARY)
public interface FloatTripleListener2
{
	/** Called to notify value changed. */
	void onValuesChanged(float a, float b, float c);
}
