package unnamed;
import androidx.annotation.RestrictTo;

/**
 * Listener for float triples.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface FloatTripleListener2
{
	/** Called to notify value changed. */
	void onValuesChanged(float a, float b, float c);
}
