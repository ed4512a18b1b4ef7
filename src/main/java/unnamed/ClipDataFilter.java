/*
 * A ClipData predicate whose test hands the value to IntentSanitizer.Builder.OooOOo0, while and,
 * or and negate build combined predicates through PredicateUtils.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate
{
	public ClipDataFilter()
	{
		super();
	}

	@Override
	public Predicate and(Predicate predicate)
	{
		return PredicateUtils.and(this, predicate);
	}

	@Override
	public Predicate negate()
	{
		return PredicateUtils.negate(this);
	}

	@Override
	public Predicate or(Predicate predicate)
	{
		return PredicateUtils.or(this, predicate);
	}

	@Override
	public final boolean test(Object o)
	{
		// The cast means a non-ClipData argument throws ClassCastException.
		return IntentSanitizer.Builder.OooOOo0((ClipData) o);
	}
}
