/*
 * Binds a gift-totals bean into one list row, writing its alreadyStar and receiveTotal counts as
 * decimal text into two labels.
 */
package unnamed;

import com.callerex.skwy.userCenter.bean.UserDetailGiftTotalBean;

import hwc.app.build.databinding.ItemUserDetailGiftTotalBinding;

public class UserGiftTotalViewHolder extends BindingViewHolder2<UserDetailGiftTotalBean, ItemUserDetailGiftTotalBinding> {
    
    public UserGiftTotalViewHolder(ItemUserDetailGiftTotalBinding viewBinding) {
        super(viewBinding);
    }
    
    @Override
    public void bind(UserDetailGiftTotalBean data, int position) {
        binding.tvAlreadyStarNum.setText(String.valueOf(data.alreadyStar));
        binding.tvReceiveTotalNum.setText(String.valueOf(data.receiveTotal));//已收
    }
}
