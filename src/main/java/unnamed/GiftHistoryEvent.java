package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GifHistoryBean;

/** A new gift history entry for the room's gift history slice. */
public class GiftHistoryEvent {
    public final GifHistoryBean history;

    public GiftHistoryEvent(GifHistoryBean history) {
        this.history = history;
    }
}
