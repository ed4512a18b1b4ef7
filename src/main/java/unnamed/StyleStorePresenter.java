package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiItem;

import java.util.List;

/**
 * Loads the room-style packages on sale for the mall page: the list goes to showStyles, a failure
 * code to showStyleCount.
 */
public class StyleStorePresenter extends BasePresenter<StyleStoreContract.StyleStoreView> implements StyleStoreContract.Refresher {
    public final StyleStoreContract.StyleLoader loader = new RoomStyleStoreSource();

    public StyleStorePresenter(StyleStoreContract.StyleStoreView view) {
        super(view);
    }

    @Override
    public void refresh() {
        loader.load(new ApiCallback<List<RoomStyleStoreUiItem>>() {
            @Override
            public void onSuccess(List<RoomStyleStoreUiItem> list) {
                runOnView(view -> view.showStyles(list));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showStyleCount(e.getCode()));
            }
        });
    }
}
