/*
 * A mutable property reference in which getOwner, get and set each call
 * UnsupportedReferenceKt.failLocalReference and then throw KotlinNothingValueException, so every
 * use ends in an exception.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;
import kotlin.KotlinNothingValueException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.1")
public class UnsupportedPropertyAccessor extends MutablePropertyReference0 {
	// Local reflection is not supported
	@NotNull
	@Override
	public KDeclarationContainer getOwner() {
		UnsupportedReferenceKt.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Nullable
	@Override
	public Object get() {
		UnsupportedReferenceKt.failLocalReference();
		throw new KotlinNothingValueException();
	}

	@Override
	public void set(@Nullable Object value) {
		UnsupportedReferenceKt.failLocalReference();
		throw new KotlinNothingValueException();
	}
}
