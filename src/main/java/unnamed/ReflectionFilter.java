/*
 * Helpers around Gson's reflection access rules. They pick a class's FilterResult from an ordered
 * rule list and classify classes by package-name prefix. They also check whether reflective access
 * to a member is allowed. That check delegates to one verifier chosen when AccessVerifier is
 * initialized. On Java 9 or later it calls AccessibleObject.canAccess reflectively. Otherwise, or
 * if that method cannot be found, it allows everything.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.JavaVersion;

/**
 * 反射过滤器，能够根据规则判断是否放行
 */
public class ReflectionFilter {

    public static boolean canAccess(AccessibleObject obj, Object o) {
        return ReflectionFilter.AccessVerifier.INSTANCE.canAccess(obj, o);
    }

    /**
     * The first rule returning anything other than INDECISIVE decides. An empty list, or one where
     * every rule is indecisive, yields ALLOW. Example: [INDECISIVE, BLOCK_ALL] gives BLOCK_ALL.
     */
    public static ReflectionAccessFilter.FilterResult resolveDecision(List<ReflectionAccessFilter> rules, Class<?> klass) {
        for (ReflectionAccessFilter rule : rules) {
            ReflectionAccessFilter.FilterResult decision = rule.check(klass);
            if (decision != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return decision;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public static boolean isPlatformClass(Class<?> klass) {
        return isPlatformName(klass.getName());
    }

    public static boolean isPlatformName(String name) {
        // Each prefix includes its trailing dot, so "androidx.Foo" matches only through the second
        // test and "androidtools.Foo" matches neither.
        return name.startsWith("android.") || name.startsWith("androidx.") || isJavaName(name);
    }

    public static boolean isJavaClass(Class<?> klass) {
        return isJavaName(klass.getName());
    }

    /**
     * Builtin means platform or Java, plus the Kotlin, kotlinx and Scala prefixes.
     */
    public static boolean isBuiltinClass(Class<?> klass) {
        String name = klass.getName();
        return isPlatformName(name) || name.startsWith("kotlin.") || name.startsWith("kotlinx.") || name.startsWith("scala.");
    }

    public static boolean isJavaName(String name) {
        return name.startsWith("java.") || name.startsWith("javax.");
    }

    public abstract static class AccessVerifier {
        public static final ReflectionFilter.AccessVerifier INSTANCE;

        public AccessVerifier() {
        }

        public abstract boolean canAccess(AccessibleObject obj, Object instance);

        static {
            ReflectionFilter.AccessVerifier verifier;
            if (JavaVersion.isJava9OrLater()) {
                try {
                    // The Method is looked up once here, so each later check costs only a
                    // reflective invoke.
                    final Method CAN_ACCESS_METHOD = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                    verifier = new ReflectionFilter.AccessVerifier() {
                        @Override
                        public boolean canAccess(AccessibleObject obj, Object instance) {
                            try {
                                // Any failure inside invoke, including canAccess rejecting an
                                // unsuitable instance, surfaces as an unchecked RuntimeException
                                // wrapping the cause.
                                return (Boolean)CAN_ACCESS_METHOD.invoke(obj, instance);
                            } catch (Exception e) {
                                throw new RuntimeException("Failed invoking canAccess", e);
                            }
                        }
                    };
                } catch (NoSuchMethodException e) {
                    verifier = null;
                }
            } else {
                verifier = null;
            }
            if (verifier == null) {
                // Fallback that reports every member as accessible.
                verifier = new ReflectionFilter.AccessVerifier() {
                    @Override
                    public boolean canAccess(AccessibleObject obj, Object instance) {
                        return true;
                    }
                };
            }

            INSTANCE = verifier;
        }
    }
}
