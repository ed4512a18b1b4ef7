package unnamed;

/**
 * Vivo channel: the channel config has no vivo section, so the default policy applies.
 */
public class VivoChannelConfig extends DefaultChannelTabPolicy {
}
