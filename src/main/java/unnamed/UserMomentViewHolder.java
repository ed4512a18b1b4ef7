/*
 * A RecyclerView holder for one user moment. It sets up a horizontal image list with its own
 * adapter once, and forwards taps on the post area to a listener. Binding only replaces the
 * images.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.userCenter.bean.UserDetailMomentBean;

import hwc.app.build.databinding.ItemUserDetailMomentBinding;
import androidx.annotation.NonNull;

public class UserMomentViewHolder extends BindingViewHolder2<UserDetailMomentBean, ItemUserDetailMomentBinding> {

    public PostClickListener callback;

    public MomentImageAdapter imageAdapter;

    public UserMomentViewHolder(@NonNull ItemUserDetailMomentBinding viewBinding, PostClickListener callback) {
        super(viewBinding);
        this.callback = callback;
        imageAdapter = new MomentImageAdapter();
        // With reverseLayout set to true, the horizontal list lays out items from the end edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, true);
        binding.postImages.setLayoutManager(layoutManager);
        binding.postImages.setAdapter(imageAdapter);
        // The lambda captures the constructor argument, not the field, so assigning callback later
        // does not change what a tap calls. A null listener makes taps do nothing.
        ViewExtraKt.setClickListener(binding.viewPost, it -> {
            if (callback != null) {
                callback.onPostClick();
            }
        });
    }

    @Override
    public void bind(UserDetailMomentBean data, int position) {
        // position is unused. Each bind replaces the adapter's images with this moment's pictures.
        imageAdapter.setImages(data.momentPics);
    }

    public interface PostClickListener {
        void onPostClick();
    }

}
