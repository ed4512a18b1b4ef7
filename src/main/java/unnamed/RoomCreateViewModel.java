package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.RoomInfo;
import org.jetbrains.annotations.NotNull;

/**
 * Creates a room through ApiClient2.createRoom and publishes exactly one Result to roomLiveData
 * for each callback. A successful response is turned into a RoomInfo by serializing it to JSON
 * text and parsing that text again. Three outcomes carry ApiException failures: a null response
 * (code -12), a response that parses to null (code -9), and a network or API error, which passes
 * the original exception through. Observers must check the Result for failure, because every
 * outcome is published through the same successOf and boxValue path.
 */
public final class RoomCreateViewModel extends BaseViewModel {
    @NotNull
    public final ObservableValue<Result<RoomInfo>> roomLiveData = new ObservableValue<>();

    public final void createRoom(@NotNull String roomName, int roomType, @NotNull String tags) {
        ApiClient2.createRoom(roomName, roomType, tags, new Callback2<Object>() {

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    // The round trip through JSON text converts whatever object the client
                    // returned, such as a map, into a RoomInfo; a parse that yields null is
                    // reported with code -9.
                    RoomInfo info = JsonUtils.fromJson(JsonUtils.toJsonText(data), RoomInfo.class);
                    if (info != null) {
                        ObservableValue<Result<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                        Result.Companion companion = Result.Companion;
                        liveData.publish(Result.successOf(Result.boxValue(info)));
                    } else {
                        ObservableValue<Result<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                        Result.Companion companion = Result.Companion;
                        // In every failure branch the boxed value is a ResultKt.failure marker, so
                        // the published Result reads as failed even though it is built with
                        // successOf.
                        liveData.publish(Result.successOf(Result.boxValue(ResultKt.failure(new ApiException(-9)))));
                    }
                } else {
                    ObservableValue<Result<RoomInfo>> liveData = RoomCreateViewModel.this.getRoomLiveData();
                    Result.Companion companion = Result.Companion;
                    liveData.publish(Result.successOf(Result.boxValue(ResultKt.failure(new ApiException(-12)))));
                }
            }

            @Override
            public void onError(ApiException e) {
                ObservableValue<Result<RoomInfo>> proxy = RoomCreateViewModel.this.getRoomLiveData();
                Result.Companion companion = Result.Companion;
                // The API's own exception is published as is, keeping its code for observers.
                proxy.publish(Result.successOf(Result.boxValue(ResultKt.failure(e))));
            }
        });
    }

    @NotNull
    public final ObservableValue<Result<RoomInfo>> getRoomLiveData() {
        return this.roomLiveData;
    }
}
