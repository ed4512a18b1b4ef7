package unnamed;

/**
 * The environment a SwitchEnvBean names.
 */
public enum EnvType {
    INNER
}
