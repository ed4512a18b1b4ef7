/*
 * Row holder for a GlobalNotifyBean whose bind passes the item and its position straight to the
 * binding's notifyView.
 */
package unnamed;

import com.callerex.skwy.bussinessModel.api.bean.GlobalNotifyBean;

import hwc.app.build.databinding.ItemGlobalNotifyHighBinding;

public class GlobalNotifyHighHolder extends BindingViewHolder2<GlobalNotifyBean, ItemGlobalNotifyHighBinding> {

  public GlobalNotifyHighHolder(ItemGlobalNotifyHighBinding binding) {
    super(binding);
  }

  @Override
  public void bind(GlobalNotifyBean item, int position) {
    binding.notifyView.setData(item, position);
  }
}
