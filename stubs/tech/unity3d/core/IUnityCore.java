// Stand-in for the Unity core interface the game host loads from the downloaded engine (not present here).
package tech.unity3d.core;

public interface IUnityCore {
    String getVersion();
}
