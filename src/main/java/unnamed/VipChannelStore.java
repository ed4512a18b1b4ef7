package unnamed;

/** The channel (source) the last VIP purchase dialog was opened from; MembershipDetailDialog sets it. */
public final class VipChannelStore {
    public static final VipChannelStore INSTANCE = new VipChannelStore();

    private int channel;

    private VipChannelStore() {
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
