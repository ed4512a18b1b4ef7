package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import org.jetbrains.annotations.NotNull;

public final class RoomCreateViewModel extends BaseViewModel {
    @NotNull
    public final ObservableValue<Outcome<RoomInfo>> roomLiveData = new ObservableValue<>();

    public final void createRoom(@NotNull String roomName, int roomType, @NotNull String tags) {
        // Every result, failures included, is published through successOf(boxValue(...)).
        // Observers must inspect the boxed value to tell failure from success.
        ApiClient2.createRoom(roomName, roomType, tags, new Callback2<Object>() {

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    // Round-trips through JSON text to turn the untyped payload into RoomInfo. If
                    // the conversion yields null, -9 is published.
                    RoomInfo info = JsonUtils.fromJson(JsonUtils.toJsonText(data), RoomInfo.class);
                    if (info != null) {
                        ObservableValue<Outcome<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                        Outcome.Companion companion = Outcome.Companion;
                        liveData.publish(Outcome.successOf(Outcome.boxValue(info)));
                    } else {
                        ObservableValue<Outcome<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                        Outcome.Companion companion = Outcome.Companion;
                        liveData.publish(Outcome.successOf(Outcome.boxValue(OutcomeFactory.failure(new ApiException(-9)))));
                    }
                } else {
                    // A null payload publishes -12.
                    ObservableValue<Outcome<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                    Outcome.Companion companion = Outcome.Companion;
                    liveData.publish(Outcome.successOf(Outcome.boxValue(OutcomeFactory.failure(new ApiException(-12)))));
                }
            }

            @Override
            public void onError(ApiException e) {
                ObservableValue<Outcome<RoomInfo>> proxy = RoomCreateViewModel.this.getRoomLiveData();
                Outcome.Companion companion = Outcome.Companion;
                // Server errors are published unchanged.
                proxy.publish(Outcome.successOf(Outcome.boxValue(OutcomeFactory.failure(e))));
            }
        });
    }

    @NotNull
    public final ObservableValue<Outcome<RoomInfo>> getRoomLiveData() {
        return this.roomLiveData;
    }
}
