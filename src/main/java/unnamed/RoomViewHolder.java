/*
 * Binds one room entry into a recommended-room list item. It sets the name, the compressed cover
 * image with a default placeholder, the formatted online count, the lock icon and an optional tag
 * label. The tag comes only from the first tag id, looked up by room type through the tag manager.
 * The label is hidden when there are no tag ids or when the lookup yields an empty name.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.userCenter.bean.resp.MyFollowRespBean;

import hwc.app.build.databinding.ItemVoiceSdRecommendRoomBinding;

public final class RoomViewHolder extends BindingViewHolder<MyFollowRespBean.RoomShowInfoBean, ItemVoiceSdRecommendRoomBinding> {
    @NonNull
    public final ItemVoiceSdRecommendRoomBinding v;

    public RoomViewHolder(@NonNull ItemVoiceSdRecommendRoomBinding v) {
        super(v);
        this.v = v;
    }

    @Override
    public void bind(@NonNull MyFollowRespBean.RoomShowInfoBean data) {
        getBinding().tvRoomName.setText(data.getRoomName());
        // The room picture URL goes through compressImage2 before loading, and ic_default_main is
        // used as the fallback image.
        String compressImg = HostUrlManager.compressImage2(data.getRoomPic());
        GlideImageUtils.loadUrlImageAuto(getBinding().ivRoomPic, compressImg, R.mipmap.ic_default_main);
        String format = SkwyCommonUtils.getResString(R.string.skwy_text_online_room_num);
        // The localized format string takes the online count as its argument.
        String resFormat = String.format(format, data.getOnlineNum());
        getBinding().tvOnlineNum.setText(resFormat);
        int lockVisible = data.isRoomLock() ? View.VISIBLE : View.GONE;
        getBinding().ivLock.setVisibility(lockVisible);

        if (data.getTagIds() == null || data.getTagIds().isEmpty()) {
            getBinding().tvRoomTag.setVisibility(View.GONE);
            // Returning here skips the tag lookup; every other view has already been set.
            return;
        }

        int labelId = data.getTagIds().get(0);
        String tagName = RoomTagManager.getInstance().getTagName(data.getRoomType(), labelId);
        // Visibility is set in each branch, so the label never keeps the state from an earlier
        // bind.
        if (TextUtils.isEmpty(tagName)) {
            getBinding().tvRoomTag.setVisibility(View.GONE);
        } else {
            getBinding().tvRoomTag.setVisibility(View.VISIBLE);
            getBinding().tvRoomTag.setText(tagName);
        }
    }

    @NonNull
    public final ItemVoiceSdRecommendRoomBinding getV() {
        return v;
    }
}
