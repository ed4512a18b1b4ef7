/*
 * Holds one fixed int constant, assigned in ChannelIds' static initializer.
 */
package unnamed;

public final class ResourceIds3 {
    public static final class ChannelIds {
        public static final int system_default_channel;

        static {
            system_default_channel = 2131888851;
        }
    }
}
