/*
 * Binds a title row of a user detail list. It sets the title text and, only for items of type
 * 1002, shows a question icon and a more button whose clicks go to a Callback2 listener. Other
 * item types hide both controls.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.userCenter.bean.UserDetailTitleBean;

import hwc.app.build.databinding.ItemUserDetailTitleBinding;

public class UserDetailTitleViewHolder extends BindingViewHolder2<UserDetailTitleBean, ItemUserDetailTitleBinding> {

    public Callback2 callback;
    public int pageType;

    public UserDetailTitleViewHolder(ItemUserDetailTitleBinding viewBinding,int pageType, Callback2 listener) {
        super(viewBinding);
        callback = listener;
        this.pageType = pageType;
    }

    /**
     * With a null listener, clicks do nothing.
     */
    public final void onQuestionClick(UserDetailTitleBean data, View view) {
        if (callback != null) {
            callback.onQuestionClick(data);
        }
    }

    public final void onMoreClick(UserDetailTitleBean userDetailTitleBeanNewScene, View view) {
        if (callback != null) {
            callback.onMoreClick(userDetailTitleBeanNewScene);
        }
    }

    @Override
    public void bind(UserDetailTitleBean data, int position) {
        binding.tvTitle.setText(data.titleContent);
        // Views are recycled, so both branches set visibility explicitly; otherwise a control
        // could keep the visibility left by a previous item.
        if (data.getItemType() != 1002){
            binding.ivQuestion.setVisibility(View.GONE);
            binding.clMore.setVisibility(View.GONE);
        }else {
            binding.ivQuestion.setVisibility(View.VISIBLE);
            binding.clMore.setVisibility(View.VISIBLE);
            // Listeners capture this item's data on each bind; for other item types, older
            // listeners stay attached, but their views are hidden.
            ViewExtraKt.setClickListener(binding.ivQuestion, view -> onQuestionClick(data, view));
            ViewExtraKt.setClickListener(binding.clMore, view -> onMoreClick(data,view));
        }
    }

    public interface Callback2 {

        void onQuestionClick(UserDetailTitleBean userDetailTitleBean);

        void onMoreClick(UserDetailTitleBean userDetailTitleBean);
    }
}
