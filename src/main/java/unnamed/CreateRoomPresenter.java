/*
 * Starts room creation through the model and relays the outcome to the view: a success payload
 * becomes a RoomInfo delivered with the original title, and a failure passes only its error code,
 * each through runOnView.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

public class CreateRoomPresenter extends BasePresenter<RoomContract2.RoomView> implements RoomContract2.RoomPresenter {

    public RoomContract2.RoomModel roomModel = new RoomCreator();

    public CreateRoomPresenter(RoomContract2.RoomView view) {
        super(view);
    }

    @Override
    public void createRoom(String title, int roomType, String tags) {
        roomModel.createRoom(
                title,
                roomType,
                tags,
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Serializing to JSON text and parsing it back maps whatever object the
                        // model returns onto RoomInfo fields.
                        RoomInfo result = GsonUtils.fromJson(GsonUtils.toJsonText(object), RoomInfo.class);
                        runOnView(view -> view.onCreateRoomSuccess(result, title));
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        runOnView(view -> view.onCreateRoomError(e.getCode()));
                    }
                }
        );
    }
}
