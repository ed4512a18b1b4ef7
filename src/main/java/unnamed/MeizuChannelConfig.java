package unnamed;

/**
 * Meizu channel: the channel config has no meizu section, so the default policy applies.
 */
public class MeizuChannelConfig extends DefaultChannelTabPolicy {
}
