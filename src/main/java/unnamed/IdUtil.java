/*
 * Generates process-wide string ids and random tokens, and shortens registration ids for logging.
 * nextId creates a 4-character random prefix once and then appends an increasing counter, so
 * successive calls return prefix+"0", prefix+"1", and so on.
 */
package unnamed;

import android.text.TextUtils;

public class IdUtil {
    public static long counter = 0;
    public static String prefix = "";

    public static String nextId() {
        // The prefix is regenerated only while it is null or empty, so it stays fixed after the
        // first call.
        if (TextUtils.isEmpty(prefix)) {
            prefix = EscapeUtils.randomString(4);
        }
        // Post-increment makes the first id end in 0 and advances the shared counter for the next
        // call.
        return prefix + (counter++);
    }


    /**
     * 为日志脱敏注册包id：长度不少于32时去掉前8个字符并加上BlockId_前缀
     *
     * @return 脱敏后的id
     */
    public static String maskRegistrationId(String registrationPacketsId1) {
        // For example, a 40-character id becomes "BlockId_" followed by its last 32 characters.
        // Null, empty, or shorter ids are returned unchanged.
        if (!TextUtils.isEmpty(registrationPacketsId1) && registrationPacketsId1.length() >= 32) {
            try {
                registrationPacketsId1 = "BlockId_" + registrationPacketsId1.substring(8);
            } catch (Exception e) {
                registrationPacketsId1 = "UnexpectedId";
                AppLogger.log("Exception occurred when filtering registration packet id for log. " + e);
            }
        }
        return registrationPacketsId1;
    }

    /**
     * Returns a fresh 32-character random string on each call.
     */
    public static String randomToken() {
        return EscapeUtils.randomString(32);
    }


}
