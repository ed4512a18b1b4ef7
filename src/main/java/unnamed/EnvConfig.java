/*
 * Keeps a global environment type in one static field. The value is chosen from ENV when the class
 * loads and can be replaced later through setEnvType, and both isSandbox and isOnebox read that
 * field.
 */
package unnamed;

public class EnvConfig {
    /**
     * ENV becomes ONEBOX when the useOnebox flag is set and the other literal otherwise.
     */
    public static final String ENV = androidx.arch.core.executor.ArchTaskExecutor.useOnebox ? "ONEBOX" : "@SHIP.TO.2A2FE0D7@";
    public static boolean sDebug = false;
    public static int sEnvType = 1; // 1 default, 2 sandbox, 3 onebox

    static {
        // Matching ignores case, and any ENV other than SANDBOX or ONEBOX gives type 1.
        if (ENV.equalsIgnoreCase("SANDBOX")) {
            sEnvType = 2;
        } else if (ENV.equalsIgnoreCase("ONEBOX")) {
            sEnvType = 3;
        } else {
            sEnvType = 1;
        }
    }

    public static int getEnvType() {
        return sEnvType;
    }

    public static void setEnvType(int envType) {

        EnvConfig.sEnvType = envType;
    }

    public static boolean isSandbox() {
        return sEnvType == 2;
    }

    public static boolean isOnebox() {
        return sEnvType == 3;
    }
}
