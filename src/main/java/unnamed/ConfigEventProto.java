package unnamed;

/**
 * A push event telling ConfigManager which cloud config version the server has (field
 * configVersion); a newer one makes it fetch the config again.
 */
public final class ConfigEventProto {

    public static final class ConfigEvent {
        public boolean hasConfigVersion;
        public int configVersion;

        public boolean hasConfigVersion() {
            return hasConfigVersion;
        }

        public int getConfigVersion() {
            return configVersion;
        }

        public ConfigEvent setConfigVersion(int value) {
            hasConfigVersion = true;
            configVersion = value;
            return this;
        }
    }
}
