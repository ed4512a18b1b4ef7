package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;

/**
 * Clears the fire (onItemInserted) or the gifts (onItemRemoved) of a room's mics; index 0 is
 * every mic. Success reports the index to onPageSelected, failure the error code to onPageScrolled.
 */
public class ClearFirePresenter extends BasePresenter<ListenerHolder.OnPageChangeListener> implements ListenerHolder.OnItemChangeListener {
    public static final int CLEAR_FIRE = 1;
    public static final int CLEAR_GIFT = 2;

    public ListenerHolder.OnResultListener model = new RoomOpenListener();

    public ClearFirePresenter(ListenerHolder.OnPageChangeListener view) {
        super(view);
    }

    @Override
    public void onItemInserted(int roomId, int roomType, int index) {
        clear(CLEAR_FIRE, roomId, roomType, index);
    }

    @Override
    public void onItemRemoved(int roomId, int roomType, int index) {
        clear(CLEAR_GIFT, roomId, roomType, index);
    }

    public void clear(int type, int roomId, int roomType, int index) {
        model.onResult(type, roomId, roomType, index, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.onPageSelected(index));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onPageScrolled(e.getCode()));
            }
        });
    }
}
