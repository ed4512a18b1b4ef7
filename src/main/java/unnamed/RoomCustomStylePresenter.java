package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.theme.bean.RoomCustomStyleBean;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

/**
 * Presenter of the room custom style page (RoomDecorateCustomerActivity). onHide loads the own
 * room's saved style: the view gets applyStyle, or onFontChanged(code) on failure. onShow saves the
 * style picked in RoomStyleCache: the view gets onBackgroundChanged(code) on success, or
 * onBubbleChanged(code) on failure.
 */
public class RoomCustomStylePresenter extends BasePresenter<RoomStyleApi.RoomStyleView> implements RoomStyleApi.PageLifecycle {

    public RoomStyleApi.StyleRepository model = new StyleRepositoryImpl();
    /** Id of the custom style package loaded for the room; the save is sent under it. */
    public int styleId;

    public RoomCustomStylePresenter(RoomStyleApi.RoomStyleView view) {
        super(view);
    }

    @Override
    public void onShow() {
        RoomCustomStyleBean style = RoomStyleCache.instance.buildCustomStyle(styleId);
        model.saveStyle(style, new ApiCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                runOnView(view -> view.onBackgroundChanged(code == null ? 0 : code));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onBubbleChanged(e.getCode()));
            }
        });
    }

    @Override
    public void onHide() {
        RoomInfo roomInfo = UserManager.getInstance().getSelfRoomInfo();
        int roomId = roomInfo == null ? 0 : roomInfo.getRoomId();
        model.loadStyle(roomId, new ApiCallback<RoomCustomStyleBean>() {
            @Override
            public void onSuccess(RoomCustomStyleBean style) {
                if (style == null) {
                    style = new RoomCustomStyleBean();
                }
                styleId = style.getRoomStyleCustomPackageId();
                RoomCustomStyleBean result = style;
                runOnView(view -> view.applyStyle(result));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onFontChanged(e.getCode()));
            }
        });
    }

    /** The room custom style requests of RoomStyleRequests. */
    public static class StyleRepositoryImpl implements RoomStyleApi.StyleRepository {
        @Override
        public void saveStyle(RoomCustomStyleBean style, ApiCallback<Integer> callback) {
            RoomStyleRequests.useCustomPackage(style, callback);
        }

        @Override
        public void loadStyle(int roomId, ApiCallback<RoomCustomStyleBean> callback) {
            RoomStyleRequests.getRoomCustomStyle(roomId, callback);
        }
    }
}
