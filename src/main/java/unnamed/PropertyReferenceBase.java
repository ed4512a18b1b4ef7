package unnamed;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

/**
 * Base for a Kotlin property reference with one receiver. The reflected form comes from
 * Reflection.property1. Calling the reference reads the property with get, while the delegate and
 * getter lookups go to the reflected KProperty1.
 */
public abstract class PropertyReferenceBase extends SyntheticJavaPropertyReference implements KProperty1 {

	public PropertyReferenceBase() {
		super();
	}

	@SinceKotlin(version = "1.4")
	public PropertyReferenceBase(Object o, Class owner, String name, String val, int flags) {
		super(o, owner, name, val, flags);
	}

	@SinceKotlin(version = "1.1")
	public PropertyReferenceBase(Object receiver) {
		super(receiver);
	}

	@Override
	public KCallable computeReflected() {
		final KCallable reflected = Reflection.property1(this);
		return reflected;
	}

	@Override
	public Object invoke(Object receiver) {
		// Invoking the reference as a function returns the property value for the given receiver.
		Object o = get(receiver);
		return o;
	}

	@SinceKotlin(version = "1.1")
	@Override
	public Object getDelegate(Object receiver) {
		final KCallable reflected = getReflected();
		// The cast holds because computeReflected builds the reflected form with property1, which
		// yields a KProperty1.
		return ((KProperty1) reflected).getDelegate(receiver);
	}

	@Override
	public KProperty1.Getter getGetter() {
		final KCallable reflected = getReflected();
		return ((KProperty1) reflected).getGetter();
	}
}
