/*
 * Binds one item of a photo background picker. An empty value shows the custom upload area, while
 * a picture URL shows the compressed image with a re-upload button. Clicks go to the shared
 * StateListener, so the holder keeps no state besides its binding and listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.common.views.NiceImageView;

import hwc.app.build.databinding.ItemFriendPhotoBgCustomerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomPicViewHolder extends BaseViewHolder2<String, ItemFriendPhotoBgCustomerBinding> {

    @NotNull
    public final ItemFriendPhotoBgCustomerBinding binding2;
    @NotNull
    public final StateListener userSelectPic;

    /**
     * The binding is also handed to the base holder, and binding2 keeps the typed reference that
     * bind uses.
     */
    public CustomPicViewHolder(@NotNull ItemFriendPhotoBgCustomerBinding binding, @NotNull StateListener userSelectPic) {
        super(binding);
        this.binding2 = binding;
        this.userSelectPic = userSelectPic;
    }

    @NotNull
    public final ItemFriendPhotoBgCustomerBinding getBinding2() {
        return binding2;
    }

    @NotNull
    public final StateListener getUserSelectPic() {
        return userSelectPic;
    }

    @Override
    public void bind(@Nullable final String data, int position) {
        // Without a picture only the custom upload area is shown
        if (TextUtils.isEmpty(data)) {
            // The re-upload button is hidden here but keeps any click listener set by an earlier
            // bind; only the root listener is replaced.
            ImageView imageView = this.binding2.ivReUpload;
            ViewExtraKt.makeGone(imageView);
            ConstraintLayout constraintLayout = this.binding2.clCustom;
            ViewExtraKt.makeVisible(constraintLayout);
            NiceImageView niceImageView = this.binding2.imgCustomBg;
            ViewExtraKt.makeGone(niceImageView);
            this.binding2.getRoot().setOnClickListener(view -> CustomPicViewHolder.bind$lambda$0(CustomPicViewHolder.this, view));
            return;
        }
        ImageView imageView2 = this.binding2.ivReUpload;
        ViewExtraKt.makeVisible(imageView2);
        ConstraintLayout constraintLayout2 = this.binding2.clCustom;
        ViewExtraKt.makeGone(constraintLayout2);
        NiceImageView niceImageView2 = this.binding2.imgCustomBg;
        ViewExtraKt.makeVisible(niceImageView2);
        // The image is loaded from the URL returned by ImageUrlUtils.compressImage rather than
        // from the raw data string.
        GlideImageUtils.loadUrlImageAuto(this.binding2.imgCustomBg, ImageUrlUtils.compressImage(data), 0);
        this.binding2.ivReUpload.setOnClickListener(view2 -> CustomPicViewHolder.bind$lambda$1(CustomPicViewHolder.this, view2));
        // Root and button listeners are set again on every bind because holders are recycled, and
        // a stale listener would capture an earlier item's URL.
        this.binding2.getRoot().setOnClickListener(view3 -> CustomPicViewHolder.bind$lambda$2(CustomPicViewHolder.this, data, view3));
    }

    public static final void bind$lambda$0(CustomPicViewHolder this$0, View view) {
        this$0.userSelectPic.onFinish();
    }

    public static final void bind$lambda$1(CustomPicViewHolder this$0, View view) {
        this$0.userSelectPic.onFinish();
    }

    /**
     * Unlike the other two handlers, a click on an item that has a picture passes its URL to
     * onError instead of calling onFinish.
     */
    public static final void bind$lambda$2(CustomPicViewHolder this$0, String data, View view) {
        StateListener userPicSelectListener = this$0.userSelectPic;
        userPicSelectListener.onError(data);
    }
}
