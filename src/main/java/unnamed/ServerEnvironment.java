/*
 * Process-wide selector between the online, pre-sandbox and sandbox server environments, starting
 * at ONLINE. setEnvironment changes it for every later reader, and the predicates test the current
 * value.
 */
package unnamed;

public class ServerEnvironment {

    public enum Environment2 {
        ONLINE,
        PRE_SANDBOX,
        SANDBOX;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static Environment2[] all() {
            return new Environment2[]{ONLINE, PRE_SANDBOX, SANDBOX};
        }

    }

    public static Environment2 currentEnvironment = Environment2.ONLINE;

    public static Environment2 getEnvironment() {
        return currentEnvironment;
    }

    public static boolean isSandbox() {
        return currentEnvironment == Environment2.SANDBOX;
    }

    public static boolean isPreSandbox() {
        return currentEnvironment == Environment2.PRE_SANDBOX;
    }

    /**
     * True for either non-online environment.
     */
    public static boolean isNonOnline() {
        return isPreSandbox() || isSandbox();
    }

    public static void setEnvironment(Environment2 environment2) {
        currentEnvironment = environment2;
    }

}
