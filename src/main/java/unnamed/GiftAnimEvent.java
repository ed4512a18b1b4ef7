package unnamed;

import android.graphics.Bitmap;

/** EventBus event: the first-recharge dialog closed, with the gift to animate (id, width, image). */
public class GiftAnimEvent {
    public final int giftId;
    public final int width;
    public final Bitmap bitmap;

    public GiftAnimEvent(int giftId, int width, Bitmap bitmap) {
        this.giftId = giftId;
        this.width = width;
        this.bitmap = bitmap;
    }
}
