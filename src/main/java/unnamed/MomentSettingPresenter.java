/*
 * Presenter that forwards moment-setting edits to its model and relays each outcome to the view
 * through runOnView. Single edits are wrapped in a one-element list, so updateSetting,
 * onItemEdited and onItemsEdited all end in one model.onDataLoaded call. onEditCancelled asks the
 * model for the setting list through onDataError. The model can be swapped with setModel, and
 * later calls use the new instance.
 */
package unnamed;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.moment.bean.MomentSettingBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * 朋友圈设置 Presenter
 */
public class MomentSettingPresenter extends BasePresenter<MomentSettingContract.MomentSettingView> implements MomentSettingContract.EditCallback {
    @NotNull
    public MomentSettingContract.DataCallback model = new MomentSettingModel();

    public MomentSettingPresenter(@NotNull MomentSettingContract.MomentSettingView view) {
        super(view);
    }

    @Override
    public void onEditCancelled() {
        // On success the returned list goes to the view's onItemsAdded; on failure only the
        // ApiException's code goes to onPageChanged.
        model.onDataError(new ApiCallback<List<MomentSettingBean>>() {
            @Override
            public void onSuccess(List<MomentSettingBean> t) {
                runOnView(view -> view.onItemsAdded(t));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onPageChanged(e.getCode()));
            }
        });
    }

    @Override
    public void onItemEdited(@NotNull MomentSettingBean bean) {
        // Wrapping lets a single edit reuse the bulk path with a one-element list.
        ArrayList<MomentSettingBean> list = new ArrayList<>();
        list.add(bean);
        onItemsEdited(list);
    }

    @Override
    public void onItemsEdited(@NotNull List<MomentSettingBean> listBean) {
        // The same listBean is handed back to the view on both outcomes, so the view learns which
        // items the result concerns; failures also carry the error code.
        model.onDataLoaded(listBean, new ApiCallback<Object>() {

            @Override
            public void onSuccess(Object o) {
                runOnView(view -> view.onItemsShown(listBean));
            }

            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.onItemRemoved(listBean, e.getCode()));
            }
        });
    }

    public final void updateSetting(@NotNull MomentSettingBean bean) {
        onItemEdited(bean);
    }

    @NotNull
    public final MomentSettingContract.DataCallback getModel() {
        return model;
    }

    public final void setModel(@NotNull MomentSettingContract.DataCallback model) {
        this.model = model;
    }
}
