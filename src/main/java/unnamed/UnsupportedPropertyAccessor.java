package unnamed;

import kotlin.KotlinNothingValueException;

@SinceVersion(version = "1.1")
public class UnsupportedPropertyAccessor extends MutablePropertyRef {
	// Local reflection is not supported
	@NonNull2
	@Override
	public ReflectedElement getOwner() {
		// Each accessor calls the failure helper first, then throws so it never returns normally.
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Nullable3
	@Override
	public Object get() {
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Override
	public void set(@Nullable3 Object value) {
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}
}
