/*
 * Holds a host's name and address together with a detection step object of its own.
 */
package unnamed;

import tech.renlefen.mgp.core.network.detection.NetworkDetectionStep;

public class NetworkDetectionInfo {

    public final NetworkDetectionStep detectionStep = new NetworkDetectionStep();

    public String hostName;

    public String hostAddress;
}
