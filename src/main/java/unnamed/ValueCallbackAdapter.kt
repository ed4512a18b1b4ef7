/*
 * Adapts a one-argument Kotlin function to ValueCallback2, so that accept simply invokes it.
 */
package unnamed
import kotlin.jvm.functions.Function1

class ValueCallbackAdapter(private val function: Function1<Any?, Unit>) :
    ValueCallback2<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun accept(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode matches that rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is ValueCallback2<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
