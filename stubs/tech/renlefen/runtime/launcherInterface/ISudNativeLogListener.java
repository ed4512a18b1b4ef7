// Stand-in for the game runtime's log listener (tech.renlefen.runtime.launcherInterface.ISudNativeLogListener).
package tech.renlefen.runtime.launcherInterface;

public interface ISudNativeLogListener {
}
