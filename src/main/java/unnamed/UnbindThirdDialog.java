/*
 * Confirmation dialog for unlinking a third-party account. initView observes the view model's
 * unbind result, wires throttled clicks and calls refreshData, which fills the current user's
 * avatar and name from UserManager and then asks the view model for unbind info. A successful
 * result shows the description and goods count; a failed one reports its error code and dismisses.
 * Confirming opens UnbindThirdActivity for thirdPartyType and closes the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.UnbindThirdBean;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.login.bean.UserLevelBean;
import com.callerex.skwy.userCenter.activity.UnbindThirdActivity;

import hwc.app.build.databinding.DialogUnbindThirdBinding;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 解绑弹窗
 */
public final class UnbindThirdDialog extends BaseBindingFragment<DialogUnbindThirdBinding>
        implements View.OnClickListener {
    
    @NotNull
    public final UnbindThirdDialogViewModel viewModel = new UnbindThirdDialogViewModel();

    /**
     * Set this with setThirdPartyType before confirm is tapped; otherwise 0 is passed to
     * UnbindThirdActivity.
     */
    public int thirdPartyType;

    public final void setThirdPartyType(int thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

    @Override
    public void initView() {
        ParamBlock<Object, UnitObject> onResult = this::handleUnbindResult;
        // The observer is tied to this fragment's lifecycle and is registered before refreshData
        // starts the request.
        viewModel.getUnbindResult().observe(this, new ObserverFunctionWrapper(onResult));
        ViewExtraKt.setThrottledClickListener$default(getBinding().llRoot, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(getBinding().tvCancel, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(getBinding().tvConfirm, this, 0L, 2, null);
        refreshData();
    }

    /**
     * 设置解绑结果
     * The view model posts a boxed kotlin.Result, read through KotlinResults.
     */
    private UnitObject handleUnbindResult(Object unbindThirdBeanResult) {
        // A null exception means the boxed Result succeeded, so its value is bound; otherwise the
        // error's code is shown and the dialog closes.
        Throwable error = KotlinResults.exceptionOf(unbindThirdBeanResult);
        if (error == null) {
            bindUnbindInfo((UnbindThirdBean) KotlinResults.valueOf(unbindThirdBeanResult));
        } else {
            showResultAndDismiss(CallExtKt.throwableErrorCode(error));
        }
        return UnitObject.instance;
    }

    @Override
    public @NotNull DialogUnbindThirdBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogUnbindThirdBinding.inflate(inflater, container, false);
    }

    /**
     * 结果展示
     */
    public final void showResultAndDismiss(Integer errorCode) {
        // A missing error code is reported as -9.
        SkwyCommonUtils.handleErrorCode(errorCode == null ? -9 : errorCode);
        this.dismiss();
    }

    /**
     * 解绑信息绑定
     */
    public final void bindUnbindInfo(UnbindThirdBean unbindThirdBean) {
        // A successful result with no payload is treated as a data error: it shows a toast and
        // dismisses.
        if (unbindThirdBean == null){
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            this.dismiss();
            return;
        }
        getBinding().tvBottomTip.setText(unbindThirdBean.getUnBindThirdAccountDesc());
        getBinding().tvPriceNum.setText(String.valueOf(unbindThirdBean.getConsumeGoodsNum()));
    }

    /**
     * 用户信息绑定
     */
    public final void bindUserInfo() {
        User user = UserManager.getInstance().getSelfUser();
        if (user == null) {
            Toaster.show(R.string.skwy_data_error);
            this.dismiss();
            return;
        }

        ImageViewKt.loadImageWithSize$default(getBinding().ivPic, user.headPic, 0, R.mipmap.ic_pic_default_oval, 2, null);
        // The name view takes level 3, setWealthAndCharm takes levels 1 and 2, and setVipLevel
        // takes level 6, all looked up in the user level list from UserManager.
        List<UserLevelBean> levels = UserManager.getInstance().getUserLevels();
        getBinding().tvName.setText(user.getNickName(), LevelUtil.getLevel(levels, 3), user.userId, user.headPic, user.surfing);
        getBinding().tvName.setWealthAndCharm(LevelUtil.getLevel(levels, 1), LevelUtil.getLevel(levels, 2));
        getBinding().tvName.setVipLevel(user.vipType, user.vipState, LevelUtil.getLevel(UserManager.getInstance().getUserLevels(), 6));

    }

    public final void refreshData() {
        // User info comes first from local state; the unbind details arrive later through the
        // observed result.
        bindUserInfo();
        viewModel.requestThirdUnbindInfo();
    }

    @Override
    public void onClick(@NotNull View view) {
        int viewId = view.getId();
        // Tapping the root area or cancel only dismisses; confirm dismisses after starting the
        // unbind activity.
        if (viewId == R.id.llRoot){
            this.dismiss();
        }else if (viewId == R.id.tvCancel){
            this.dismiss();
        }else if (viewId == R.id.tvConfirm){
            UnbindThirdActivity.start(getContext(), thirdPartyType);
            this.dismiss();
        }
    }
}
