package unnamed;

import hwc.app.build.databinding.ItemFriendBgSelectBinding;

/**
 * One background of BackgroundSelectAdapter: shows the picture at the url. The adapter itself
 * toggles the selected marker and sets the click.
 */
public class FriendBgSelectHolder extends BindingViewHolder2<String, ItemFriendBgSelectBinding> {

    public FriendBgSelectHolder(ItemFriendBgSelectBinding binding) {
        super(binding);
    }

    @Override
    public void bind(String url, int position) {
        GlideImageUtils.loadUrlImage(binding.ivPic, url, 0);
    }
}
