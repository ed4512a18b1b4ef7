/*
 * Two server kinds; declaration order gives DedicatedServer ordinal 0, MixtureServer 1.
 */
package unnamed;

public enum ServerType {

    DedicatedServer, MixtureServer;

    ServerType() {
    }

}
