package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailNoDataBean;

import hwc.app.build.databinding.ItemUserDetailNoDataBinding;

/**
 * The empty-state row of the profile tabs: shows the bean's text (empty for the spacer rows).
 */
public class UserDetailNoDataViewHolder extends BindingViewHolder2<UserDetailNoDataBean, ItemUserDetailNoDataBinding> {

    public UserDetailNoDataViewHolder(ItemUserDetailNoDataBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(UserDetailNoDataBean data, int position) {
        binding.tvNoDataDesc.setText(data.noContentData);
    }
}
