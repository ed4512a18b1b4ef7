/*
 * Binds one user picture item. bind loads a compressed copy of the image, shows the checking badge
 * only when verifyState is 1, and passes clicks and long clicks on the picture to the callback
 * with the full picture URL.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.login.bean.User;

import hwc.app.build.databinding.ItemUserDetailPicListBinding;

public class UserPicViewHolder extends BaseViewHolder2<User.PicListData, ItemUserDetailPicListBinding> {

    /**
     * May be null; both listeners check for null before calling it.
     */
    public PicActionCallback callback;

    public UserPicViewHolder(ItemUserDetailPicListBinding binding, PicActionCallback callback) {
        super(binding);
        this.callback = callback;
    }

    @Override
    public void bind(final User.PicListData item, int position) {
        // The URL goes through the compress helper with 200 before loading, while the callbacks
        // below get the full URL.
        GlideImageUtils.loadGlideObjectImage(itemView.getContext(), binding.ivPic, ImageUrlUtils.compressImage(item.picUrl, 200));
        //判断审核状态
        if (item.verifyState == 1) {
            // Any verifyState other than 1 hides the badge, so a recycled holder never keeps it
            // from an earlier item.
            binding.ivPicChecking.show();
        } else {
            binding.ivPicChecking.hide();
        }
        ViewExtraKt.setClickListener(binding.ivPic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPicClick(v, item.picUrl);
                }
            }
        });

        binding.ivPic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FeatureSwitches userProvider = ProviderFactory.getInstance().getUserProvider();
                // With editing disabled the long press is still consumed, but the callback is not
                // called.
                if (!userProvider.isEditEnabled()) {
                    return true;
                }
                if (callback != null) {
                    callback.onPicLongClick(v, item.picUrl);
                }
                // Returning true consumes the press, so the click listener does not also fire
                // on release.
                return true;
            }
        });
    }

    /**
     * Gets the view that was tapped and the full picture URL.
     */
    public interface PicActionCallback {
        void onPicClick(View v, String imageUrl);

        void onPicLongClick(View v, String imageUrl);
    }
}
