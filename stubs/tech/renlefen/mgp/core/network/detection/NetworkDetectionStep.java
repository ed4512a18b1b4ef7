// Stand-in for the game SDK's network-detection step (tech.renlefen.mgp.core.network.detection.NetworkDetectionStep):
// its users only create one.
package tech.renlefen.mgp.core.network.detection;

public class NetworkDetectionStep {
}
