package unnamed;

/**
 * Samsung channel: the channel config has no samsung section, so the default policy applies.
 */
public class SamsungChannelConfig extends DefaultChannelTabPolicy {
}
