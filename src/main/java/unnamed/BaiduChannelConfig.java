package unnamed;

/**
 * Baidu channel: the channel config has no baidu section, so the default policy applies.
 */
public class BaiduChannelConfig extends DefaultChannelTabPolicy {
}
