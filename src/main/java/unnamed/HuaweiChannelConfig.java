package unnamed;

/**
 * Huawei channel: the channel config has no huawei section, so the default policy applies.
 */
public class HuaweiChannelConfig extends DefaultChannelTabPolicy {
}
