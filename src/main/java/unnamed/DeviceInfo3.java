/*
 * Declares queries for a device identifier, a subscriber identifier and background running state.
 */
package unnamed;

public interface DeviceInfo3 {
    String getAndroidId();

    String getSubscriberId();

    boolean isBackgroundRunning();
}
