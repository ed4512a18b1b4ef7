/*
 * Mutable static message-storage limits: database name, 50 MiB (52,428,800 bytes) maximum file
 * size, and 200 maximum records.
 */
package unnamed;

public class MessageStorageConfig {
    public static String databaseName = "MessageInfo.db";
    public static long maxFileSize = 50 * 1024 * 1024;
    public static int maxRecordCount = 200;
}
