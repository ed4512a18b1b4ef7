// Stand-in for the game runtime's player interface (tech.renlefen.runtime.launcherInterface.INativePlayer).
package tech.renlefen.runtime.launcherInterface;

public interface INativePlayer {
    void callSudInterface(String name, String payload);

    void setRuntimeInterface(String name, INativeInterface function);

    void setNativeLogListener(ISudNativeLogListener listener);

    /** A function the app registers for the runtime to call. */
    interface INativeInterface {
    }
}
