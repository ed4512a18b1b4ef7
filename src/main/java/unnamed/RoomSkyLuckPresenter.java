/*
 * Presents luck data for a room. When onError is called with an event, the presenter passes it to
 * the RoomSkyLuckLoader repository and sends the outcome to the view through runOnView. A success
 * shows the returned list, and a failure shows the exception's code through showLuckCount.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.voiceroom.bean.resp.RoomSkyLuckBean;

import java.util.List;

import unnamed.RoomSkyLuckCallbacks.ErrorCallback;
import unnamed.RoomSkyLuckCallbacks.LuckLoadCallback;
import unnamed.RoomSkyLuckCallbacks.LuckView;

public class RoomSkyLuckPresenter extends BasePresenter<LuckView> implements ErrorCallback {

    /**
     * A loader is created for each presenter and can be replaced through this public field.
     */
    public LuckLoadCallback repository = new RoomSkyLuckLoader();
    public RoomSkyLuckPresenter(LuckView view) {
        super(view);
    }

    @Override
    public void onError(String event) {
        repository.onLuckLoaded(
                event,
                new ApiCallback<List<RoomSkyLuckBean>>(){
                    @Override
                    public void onFailure(final ApiException e) {
                        runOnView(
                                new ViewAction<LuckView>() {
                                    @Override
                                    public void invoke(LuckView luckView) {
                                        // The failure path reuses showLuckCount and passes it the
                                        // exception's code.
                                        luckView.showLuckCount(e.getCode());
                                    }
                                }
                        );
                    }

                    @Override
                    public void onSuccess(final List<RoomSkyLuckBean> model) {
                        runOnView(
                                new ViewAction<LuckView>() {
                                    @Override
                                    public void invoke(LuckView luckView) {
                                        luckView.showLuckList(model);
                                    }
                                }
                        );
                    }
                }
        );
    }

}
