package unnamed;
import kotlin.SinceKotlin;
import retrofit2.Invocation;

public class PropertyReferenceAdapter extends PropertyReferenceBase {

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Class owner, String name, String signature, int flags) {
        // This form binds no receiver.
        super(CallableBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyReferenceAdapter(ReflectedElement owner, String name, String signature) {
        // The flag is 0 when owner is an Invocation and 1 otherwise; owner must be a
        // ClassContainer or the cast throws.
        super(CallableBase.NO_RECEIVER, ((ClassContainer)owner).getJavaClass(), name, signature, !(owner instanceof Invocation) ? 1 : 0);

    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
