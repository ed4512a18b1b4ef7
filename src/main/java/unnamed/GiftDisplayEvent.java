package unnamed;

/** Gift counters on the mics: 1 shown, 2 hidden, 3 settings reset (GifSettingDialog). */
public class GiftDisplayEvent {
    public final int giftState;

    public GiftDisplayEvent(int giftState) {
        this.giftState = giftState;
    }
}
