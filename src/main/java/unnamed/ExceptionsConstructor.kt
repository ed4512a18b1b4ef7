/*
 * Copies a Throwable by reflection, or reports that no copy can be made. createConstructor refuses
 * any class whose instance-field count differs from Throwable's. Otherwise it ranks the class's
 * public constructors and keeps the best one. Each candidate is wrapped by safeInvoke, so a failed
 * call or a mismatched message gives null instead of throwing. copyException uses the class's own
 * createCopy when it is a CopyableException, and otherwise the function that exceptionCopier
 * supplies for its runtime class.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import androidx.arch.core.executor.ArchTaskExecutor as FeatureFlags
import kotlin.Suppress

val throwableFieldCount: Int = countInstanceFieldsOrDefault(Throwable::class.java, -1)

fun <E : Throwable> createConstructor(c: Class<E>): (Throwable) -> Throwable? {
    // A subclass that declares its own instance field counts one more than Throwable, so it gets
    // no copier. If counting Throwable's fields failed, -1 can never equal a count or the default
    // 0, so copying stays off.
    if (throwableFieldCount != countInstanceFieldsOrDefault(c, 0)) {
        return ThrowableNullLambda
    }

    val constructors = c.constructors
    val sorted = constructors.map { ctor ->
        val ancestors = ctor.parameterTypes
        // Candidates are ranked (String, Throwable) 3, (String) 2, (Throwable) 1 and no-arg 0; any
        // other signature gets -1 and no function.
        when (ancestors.size) {
            0 -> at0(ctor)

            1 -> {
                when (ancestors[0]) {
                    String::class.java -> at1String(ctor)
                    Throwable::class.java -> at1Throwable(ctor)

                    else -> null to -1
                }
            }

            2 -> {
                if (ancestors[0] == String::class.java && ancestors[1] == Throwable::class.java) {
                    atStringAndThrowable(ctor)
                } else null to -1
            }

            else -> null to -1
        }
    }

    // An empty constructor list, or a best entry with a null function, falls back to
    // ThrowableNullLambda.
    return sorted.maxByOrNull { it.second }?.first ?: ThrowableNullLambda
}

fun countInstanceFields(
    clazz: Class<*>,
    count: Int = 0,
): Int {
    var total = count
    var current: Class<*>? = clazz
    while (null != current) {
        // declaredFields lists only the class's own fields, so the loop climbs superclasses to
        // total the whole chain.
        total += current.declaredFields.count { !Modifier.isStatic(it.modifiers) }
        current = current.superclass
    }
    return total
}

fun countInstanceFieldsOrDefault(c: Class<*>, default: Int): Int {
    // obtains the KClass first; the result is not used
    c.kotlin
    return try {
        countInstanceFields(c)
    } catch (th: Throwable) {
        default
    }
}

private fun at0(constructor: Constructor<*>): Pair<((Throwable) -> Throwable?)?, Int> {
    return safeInvoke {
        val e = constructor.newInstance() as Throwable
        // If the constructor already set a cause, initCause throws, and safeInvoke turns that into
        // null.
        e.initCause(it)
        e
    } to 0
}

private fun at1String(constructor: Constructor<*>): Pair<((Throwable) -> Throwable?)?, Int> {
    return safeInvoke {
        val e = constructor.newInstance(it.message) as Throwable
        e.initCause(it)
        e
    } to 2
}

private fun atStringAndThrowable(constructor: Constructor<*>): Pair<((Throwable) -> Throwable?)?, Int> {
    return safeInvoke {
        constructor.newInstance(it.message, it) as Throwable
    } to 3
}

private fun at1Throwable(constructor: Constructor<*>): Pair<((Throwable) -> Throwable?)?, Int> {
    return safeInvoke {
        constructor.newInstance(it) as Throwable
    } to 1
}

fun safeInvoke(block: (Throwable) -> Throwable): (Throwable) -> Throwable? {
    return {
        runCatching {
            val dubbed = block(it)
            // the copy is kept only if its message matches the original's
            if (it.message == dubbed.message || dubbed.message == it.toString()) dubbed else null
        }.getOrNull()
    }
}

/**
 * Gets a copy of the given [Throwable] using the best approach given the available
 * methods.
 *
 * This may fail, in which case the returned copy will be null.
 */
@Suppress("UNCHECKED_CAST")
fun <E : Throwable> E.copyException(): E? {
    return (if (this is CopyableException) {
        runCatching { this.createCopy() }.getOrNull()
    } else {
        // The copier returned for the runtime class is applied to this; it yields null when no
        // usable constructor exists.
        exceptionCopier.constructorFor(javaClass)(this)
    }) as E?
}

/**
 * Defines the implementation used to make a copy of a [Throwable] via [copyException].
 */
val exceptionCopier: ExceptionFactory = runCatching {
    // The implementation is picked by the flag, and WeakMapCtorCache is used if reading the flag
    // throws.
    if (FeatureFlags.IS_ENABLED) WeakMapCtorCache else ThrowableConstructorFactory
}.getOrElse { WeakMapCtorCache }
