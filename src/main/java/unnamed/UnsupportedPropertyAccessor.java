package unnamed;

import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public class UnsupportedPropertyAccessor extends MutablePropertyRef {
	// Local reflection is not supported
	@NotNull
	@Override
	public ReflectedElement getOwner() {
		// Each accessor calls the failure helper first, then throws so it never returns normally.
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Nullable
	@Override
	public Object get() {
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Override
	public void set(@Nullable Object value) {
		LocalReferences.failLocalReference();
		throw new KotlinNothingValueException();
	}
}
