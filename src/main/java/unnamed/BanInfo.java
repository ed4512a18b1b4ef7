/*
 * Read-only ban record: start time, expiry time and reason.
 */
package unnamed;

public interface BanInfo {
    long getBanTime();

    long getBanExpireTime();

    String getBanReason();
}
