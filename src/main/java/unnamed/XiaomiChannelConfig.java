package unnamed;

/**
 * Xiaomi channel: the channel config has no xiaomi section, so the default policy applies.
 */
public class XiaomiChannelConfig extends DefaultChannelTabPolicy {
}
