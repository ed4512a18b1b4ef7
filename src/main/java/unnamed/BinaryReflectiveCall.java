package unnamed;
import kotlin.SinceKotlin;
import retrofit2.Invocation;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/**
 * A {@code BinaryReflectiveCall} holds a reference to a callable
 * as a two-argument function.
 */
public class BinaryReflectiveCall extends ReflectiveProperty2Base {
    @SinceKotlin(version = "1.4")
    public BinaryReflectiveCall(Class container, String name, String signature, int flags) {
        super(container, name, signature, flags);
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        return copy().call(arg1, arg2);
    }

    public BinaryReflectiveCall(KDeclarationContainer owner, String name, String signature) {
        // Flags are 0 when owner is an Invocation and 1 otherwise. owner must be a ClassBasedDeclarationContainer,
        // or the cast throws.
        super(((ClassBasedDeclarationContainer) owner).getContainerClass(), name, signature, owner instanceof Invocation ? 0 : 1);
    }
}
