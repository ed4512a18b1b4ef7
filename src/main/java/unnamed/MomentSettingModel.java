/*
 * Both methods are one-line pass-throughs to MomentApi. Results and errors reach the caller's
 * callback directly, and nothing is cached here.
 */
package unnamed;

import com.callerex.skwy.moment.bean.MomentSettingBean;

import java.util.List;

import androidx.annotation.NonNull;

/** Moment settings: onDataLoaded saves the given items, onDataError loads the current ones. */
public class MomentSettingModel implements MomentSettingContract.DataCallback {
    @Override
    public void onDataLoaded(@NonNull List<MomentSettingBean> items, @NonNull ApiCallback<Object> callback) {
        // The whole list is sent as given.
        MomentApi.INSTANCE.updateMomentSetting2(items, callback);
    }

    @Override
    public void onDataError(@NonNull ApiCallback<List<MomentSettingBean>> callback) {
        MomentApi.INSTANCE.getMomentSetting2(callback);
    }
}
