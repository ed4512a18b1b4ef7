package tech.renlefen.mgp.core;

/** A game's package: engine 1 loads from eUrl, 5 from autUrl. */
public class GameInfo {
    public long mgId;
    public int engine;
    public String eUrl;
    public String autUrl;
    public String version;
    public String hash;
    public boolean isInstalled;
    public String gamePath;
    public String etCorePath;
    public int unityFrameworkType;
}
