/*
 * Abstract base for suspend lambdas that stores the arity passed to its constructors and reports
 * it through getArity.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.SinceKotlin;
import androidx.annotation.Nullable;

@SinceKotlin(version = "1.3")
public abstract class LambdaImpl extends RestrictedSuspensionContinuation implements kotlin.jvm.internal.FunctionBase<Object>, MetadataMarker {
    private final int arity;

    public LambdaImpl(int arity, @Nullable Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // Without a completion continuation the object is rendered as a lambda through Reflection;
        // with one, the superclass text is used.
        if (getCompletion() == null) {
            String renderLambdaToString = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }
        return super.toString();
    }

    /**
     * Shorthand for a lambda with no completion, which makes toString take the Reflection path.
     */
    public LambdaImpl(int arity) {
        this(arity, null);
    }
}
