/*
 * Binds a GlobalNotifyBean by passing it and its position to the binding's notifyView.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;

import hwc.app.build.databinding.ItemGlobalNotifyBinding;

public class GlobalNotifyViewHolder extends BindingViewHolder2<GlobalNotifyBean, ItemGlobalNotifyBinding> {
    public GlobalNotifyViewHolder(ItemGlobalNotifyBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(GlobalNotifyBean bean, int position) {
        binding.notifyView.setData(bean, position);
    }
}
