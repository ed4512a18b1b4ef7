package unnamed;

/** The tab GiftDetailInfoView pages switched to; every open GiftDetailInfoView follows it. */
public class GiftTypeEvent {
    public final int position;

    public GiftTypeEvent(int position) {
        this.position = position;
    }
}
