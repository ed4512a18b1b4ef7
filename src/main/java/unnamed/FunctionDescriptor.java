package unnamed;

/**
 * Describes a function through its modifier flags: inline, external, operator, infix and suspend.
 */
public interface FunctionDescriptor<R> extends CallableDescriptor<R>, BaseFunction<R> {
    boolean isInline();

    boolean isExternal();

    boolean isOperator();

    boolean isInfix();

    @Override
    boolean isSuspend();

    /**
     * These methods have empty bodies. Only their SinceVersion annotations carry information.
     */
    final class FunctionsKt {
        @SinceVersion(version = "1.1")
        public static void externalAnnotations() {}

        @SinceVersion(version = "1.1")
        public static void infixAnnotations() {}

        @SinceVersion(version = "1.1")
        public static void inlineAnnotations() {}

        @SinceVersion(version = "1.1")
        public static void operatorAnnotations() {}

        @SinceVersion(version = "1.1")
        public static void suspendAnnotations() {}
    }
}
