/*
 * Reads an Android system property by calling android.os.SystemProperties.get(key, default)
 * through reflection, and returns defaultValue when the class or method is missing or the call
 * throws.
 */
package unnamed;

public class SystemPropertyReader {
    public static String get(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // get is static, so invoke ignores the receiver and passing the Class object works.
            defaultValue = (String) clazz.getMethod("get", String.class, String.class)
                    .invoke(clazz, key, defaultValue);
        } catch (Exception e) {
        }

        // Any failure is swallowed, leaving defaultValue as passed in.
        return defaultValue;
    }
}
