/*
 * A Kotlin function descriptor that combines KCallable and Function with queries for the inline,
 * external, operator, infix and suspend modifiers. The nested FunctionsKt holds only empty static
 * methods tagged with SinceKotlin.
 */
package unnamed;

import kotlin.SinceKotlin;

public interface FunctionDescriptor<R> extends kotlin.reflect.KCallable<R>, kotlin.Function<R> {
    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    /**
     * Redeclares the isSuspend query inherited from KCallable.
     */
    @Override
    boolean isSuspend();

    final class FunctionsKt {
        @SinceKotlin(version = "1.1")
        public static void externalAnnotations() {}

        @SinceKotlin(version = "1.1")
        public static void infixAnnotations() {}

        @SinceKotlin(version = "1.1")
        public static void inlineAnnotations() {}

        @SinceKotlin(version = "1.1")
        public static void operatorAnnotations() {}

        @SinceKotlin(version = "1.1")
        public static void suspendAnnotations() {}
    }
}
