package unnamed;
import kotlin.SinceKotlin;
import retrofit2.Invocation;

public class ReflectiveFunction extends ReflectiveCallable {
    

    public ReflectiveFunction(ReflectedElement member, String signature, String desc) {
        // paramsStart is 0 when member is an Invocation and 1 otherwise. member must also be a
        // ClassContainer, or the cast throws.
        this(((ClassContainer)member).getContainerClass(), signature, desc, member instanceof Invocation ? 0 : 1);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveFunction(Class owner, String signature, String desc, int paramsStart) {
        super(owner, signature, desc, paramsStart);
    }

    @Override
    public void invoke3(Object arg1, Object arg2, Object arg3) {
        createMark().call(arg1, arg2, arg3);
    }

    @Override
    public Object apply(Object arg1, Object arg2) {
        return copy().call(arg1, arg2);
    }
}
