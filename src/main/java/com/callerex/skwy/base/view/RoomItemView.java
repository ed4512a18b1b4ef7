/*
 * Renders one voice-room list entry: bind fills the inflated layout from a RoomInfo (background,
 * first tag, name, owner-sex label, lock icon, owner avatar and user avatars) and sets a throttled
 * click on the whole item. updatePics first resets every avatar layout through hidePics and then
 * shows exactly one layout chosen by list size. The click block reads onRoomItemClick only when
 * tapped, so the listener may be set before or after bind.
 */
package com.callerex.skwy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.db.table.RoomTagTable;
import com.callerex.skwy.voiceroom.bean.RoomInfo;

import hwc.app.build.databinding.WidgetSkwyRoomInfoBinding;

import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import kotlin.jvm.JvmOverloads;
import unnamed.ResultSupplier;
import unnamed.RoomTagManager;
import unnamed.SkwyCommonUtils;
import unnamed.UnitObject;
import unnamed.ViewExtraKt;

public final class RoomItemView extends FrameLayout {
    public final WidgetSkwyRoomInfoBinding binding;
    /**
     * Item tap listener; while it is null, taps do nothing.
     */
    public ResultSupplier<UnitObject> onRoomItemClick;

    @JvmOverloads
    public RoomItemView(Context context) {
        this(context, null);
    }

    @JvmOverloads
    public RoomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public RoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToParent is true, so the inflated root becomes this FrameLayout's child.
        binding = WidgetSkwyRoomInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * By list size, 1 shows ivPic1, 2 shows ivPic1 and ivPic2, 3 shows the clPic4 group, and 4 or
     * more show the clPicMore group. Every URL goes through compressImage with 200.
     */
    public void updatePics(RoomInfo roomInfo) {
        // Resetting first keeps a reused view from showing another room's avatars.
        hidePics();
        if (roomInfo.getUserPicList() == null || roomInfo.getUserPicList().isEmpty()) {
            hidePics();
            return;
        }
        switch (roomInfo.getUserPicList().size()) {
            case 1:
                ViewExtraKt.makeVisible(binding.ivPic1);
                GlideImageUtils.loadImageAuto(binding.ivPic1, HostUrlManager.compressImage(roomInfo.getUserPicList().get(0), 200));
                break;
            case 2:
                ViewExtraKt.makeVisible(binding.ivPic1);
                ViewExtraKt.makeVisible(binding.ivPic2);
                GlideImageUtils.loadImageAuto(binding.ivPic1, HostUrlManager.compressImage(roomInfo.getUserPicList().get(0), 200));
                GlideImageUtils.loadImageAuto(binding.ivPic2, HostUrlManager.compressImage(roomInfo.getUserPicList().get(1), 200));
                break;
            case 3:
                ViewExtraKt.makeVisible(binding.clPic4);
                GlideImageUtils.loadImageAuto(binding.ivPic41, HostUrlManager.compressImage(roomInfo.getUserPicList().get(0), 200));
                GlideImageUtils.loadImageAuto(binding.ivPic42, HostUrlManager.compressImage(roomInfo.getUserPicList().get(1), 200));
                GlideImageUtils.loadImageAuto(binding.ivPic43, HostUrlManager.compressImage(roomInfo.getUserPicList().get(2), 200));
                break;
            // E.g. five pictures land here: only the first three load, and the text shows the
            // formatted online count instead of the rest.
            default:
                ViewExtraKt.makeVisible(binding.clPicMore);
                GlideImageUtils.loadImageAuto(binding.ivPicMore1, HostUrlManager.compressImage(roomInfo.getUserPicList().get(0), 200));
                GlideImageUtils.loadImageAuto(binding.ivPicMore2, HostUrlManager.compressImage(roomInfo.getUserPicList().get(1), 200));
                GlideImageUtils.loadImageAuto(binding.ivPicMore3, HostUrlManager.compressImage(roomInfo.getUserPicList().get(2), 200));
                binding.tvOnlineNum.setText(SkwyCommonUtils.getFormattedResString(R.string.skwy_text_online_num_d, roomInfo.getOnlineNum()));
                break;
        }
    }

    /**
     * Only the four containers are hidden; the images inside clPic4 and clPicMore disappear with
     * their parent.
     */
    public void hidePics() {
        ViewExtraKt.makeGone(binding.ivPic1);
        ViewExtraKt.makeGone(binding.ivPic2);
        ViewExtraKt.makeGone(binding.clPic4);
        ViewExtraKt.makeGone(binding.clPicMore);
    }

    public void bind(RoomInfo roomInfo) {
        //房间背景
        GoodsTable doorInfo = roomInfo.getDoorInfo();
        // Exactly one of the loaded and default backgrounds is visible.
        if (doorInfo != null) {
            ViewExtraKt.makeVisible(binding.ivPicBg);
            ViewExtraKt.makeGone(binding.ivDefBg);
            GlideImageUtils.loadImageAuto(binding.ivPicBg, HostUrlManager.compressImage2(doorInfo.goodsIoc));
        } else {
            ViewExtraKt.makeGone(binding.ivPicBg);
            ViewExtraKt.makeVisible(binding.ivDefBg);
        }

        //房间标签
        if (roomInfo.getTagIds() != null && !roomInfo.getTagIds().isEmpty()) {
            // Only the first tag is shown; the lookup uses the room type plus the id as a string,
            // e.g. 7 becomes "7".
            Integer tagId = roomInfo.getTagIds().get(0);
            RoomTagTable.TagInfoBeansBean tagInfo = RoomTagManager.getInstance().findTagInfo(roomInfo.getRoomType(), String.valueOf(tagId));
            if (tagInfo == null) {
                // Invisible rather than gone, so the tag keeps its space in the layout.
                ViewExtraKt.makeInvisible(binding.tvRoomTag);
            } else {
                ViewExtraKt.makeVisible(binding.tvRoomTag);
                binding.tvRoomTag.setText(tagInfo.getName());
            }
        } else {
            ViewExtraKt.makeInvisible(binding.tvRoomTag);
        }

        //房间名称
        binding.tvRoomName.setText(roomInfo.getRoomName());

        //房主性别
        if (roomInfo.getRoomType() == 2) {
            binding.tvRoomTagSex.setVisibility(View.VISIBLE);
            if (roomInfo.getSex() == 1) {
                binding.tvRoomTagSex.setText(SkwyCommonUtils.getResString(R.string.skwy_text_male_homeowner));
            } else {
                binding.tvRoomTagSex.setText(SkwyCommonUtils.getResString(R.string.skwy_text_female_homeowner));
            }
        } else {
            binding.tvRoomTagSex.setVisibility(View.GONE);
        }

        //房间锁图标
        if (roomInfo.getPasswordState() == 1) {
            binding.ivLock.setVisibility(View.VISIBLE);
        } else {
            binding.ivLock.setVisibility(View.GONE);
        }

        //房主头像
        GlideImageUtils.loadImageAuto(binding.ivHostPic, HostUrlManager.compressImage(roomInfo.getRoomPic(), 200));

        //麦上人头像
        updatePics(roomInfo);

        //整个条目的点击，掩码1表示使用默认的点击间隔
        ViewExtraKt.setThrottledClickBlock$default(binding.getRoot(), 0L, it -> {
            // Checked at tap time, so a listener set after bind still fires.
            if (onRoomItemClick != null) {
                onRoomItemClick.invoke();
            }
            // The click block must return a Unit-like value, so the shared instance is returned.
            return UnitObject.instance;
        }, 1, null);
    }

    public ResultSupplier<UnitObject> getOnRoomItemClick() {
        return onRoomItemClick;
    }

    public void setOnRoomItemClick(ResultSupplier<UnitObject> onRoomItemClick) {
        this.onRoomItemClick = onRoomItemClick;
    }
}
