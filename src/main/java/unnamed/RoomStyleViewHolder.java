/*
 * Binds one room-style store entry to a list row: the name, an icon, corner tags for hot level,
 * VIP and ownership or expiry, a red dot and a selected marker. Every tag is reset to hidden at
 * the start of bind, and each condition below only shows the tags it needs. A row click either
 * opens the custom-decoration screen or clears the red dot and reports both stored and bound
 * positions to the listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.app.SkwyApp;
import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;
import com.callerex.skwy.theme.room.RoomDecorateCustomerActivity;

import hwc.app.build.databinding.ItemRoomDecorateGroupItemBinding;
import androidx.annotation.NonNull;

public class RoomStyleViewHolder extends BindingViewHolder2<RoomStyleStoreUiListItem, ItemRoomDecorateGroupItemBinding> {

    /**
     * May be null; the click handler checks before calling it.
     */
    public RoomDecorateListener selectedCallback;
    /**
     * Set separately through setPosition and sent as the first argument of onItemClick, next to
     * the position passed into bind.
     */
    public int position;

    public RoomStyleViewHolder(@NonNull ItemRoomDecorateGroupItemBinding viewBinding,
                               RoomDecorateListener roomDecorateSelected) {
        super(viewBinding);
        this.selectedCallback = roomDecorateSelected;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void bind(RoomStyleStoreUiListItem item, int position) {

        // Rows are reused for other items, so tags that a previous item turned on must be hidden
        // here; the branches below only make them visible.
        this.binding.icRightTop.setVisibility(View.GONE);
        this.binding.icLeftTop.setVisibility(View.GONE);
        this.binding.tabVip.setVisibility(View.GONE);

        this.binding.textName.setText(item.getUiName());

        // Icon precedence is the default style image, then the custom image, and only otherwise a
        // compressed remote icon loaded through Glide.
        if (item.isYinDui()) {
            this.binding.imgIcon.setImageResource(R.mipmap.bg_room_style_default);
        } else if (item.isCustom()) {
            this.binding.imgIcon.setImageResource(R.mipmap.bg_room_style_custum);
        } else {
            String imgResource = HostUrlManager.compressImage(item.getStyleSmallIcon());
            GlideImageUtils.loadImageAuto(this.binding.imgIcon, imgResource);
        }

        if (item.isHot()) {
            this.binding.icRightTop.setVisibility(View.VISIBLE);
            String levelName = "";
            // With the hot lock, the tag reads the max-level string in dark text on the max
            // background; otherwise it shows the user's equity level formatted into the level
            // string, in white.
            if (RoomStyleManager.INSTANCE.hasRoomHotLock()) {
                levelName = SkwyCommonUtils.getResString(R.string.skwy_max_level);
                this.binding.icRightTop.setTextColor(
                        SkwyApp.instance.getResources().getColor(R.color.skwy_c_743012));
                this.binding.icRightTop.setBackgroundResource(R.drawable.bg_room_decorate_tag_right_max_grape);
            } else {
                levelName = String.format(SkwyCommonUtils.getResString(R.string.skwy_level_d),
                        RoomStyleManager.INSTANCE.getUserEquityLevel());
                this.binding.icRightTop.setTextColor(
                        SkwyApp.instance.getResources().getColor(R.color.skwy_c_ffffff));
                this.binding.icRightTop.setBackgroundResource(R.drawable.bg_room_decorate_tag_right_grape);
            }
            this.binding.icRightTop.setText(levelName);
        }

        // The VIP tag is skipped for users who already have yearly VIP.
        if (item.isVip() && !RoomStyleManager.INSTANCE.hasYearVip()) {
            this.binding.tabVip.setVisibility(View.VISIBLE);
        }

        if (item.showRedDot()) {
            this.binding.dot.setVisibility(View.VISIBLE);
        } else {
            this.binding.dot.setVisibility(View.GONE);
        }

        if (item.isInPackage()) {
            // Expiry tags are shown only for plain owned styles, not VIP, hot, default or custom
            // ones.
            if (!item.isVip() && !item.isHot() && !item.isYinDui() && !item.isCustom()) {
                String exprie = TimeFormatter.formatExpireTime(item.getMergedExpireTime());
                // A forever item always shows the yellow tag even if the formatted text is empty,
                // whereas a timed item gets the green tag only when there is expiry text.
                if (item.hasForever()) {
                    this.binding.icLeftTop.setText(exprie);
                    this.binding.icLeftTop.setVisibility(View.VISIBLE);
                    this.binding.icLeftTop.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                    this.binding.icLeftTop.setBackgroundResource(
                            R.drawable.bg_room_decorate_tag_left_yellow);
                } else if (!TextUtils.isEmpty(exprie)) {
                    this.binding.icLeftTop.setVisibility(View.VISIBLE);
                    this.binding.icLeftTop.setText(exprie);
                    this.binding.icLeftTop.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    this.binding.icLeftTop.setBackgroundResource(
                            R.drawable.bg_room_decorate_tag_left_green);
                }
            }
        } else {
            // The gray not-owned tag is always prepared, but it is shown only when the item is
            // neither VIP nor hot, so those keep their own tag without this one beside it.
            this.binding.icLeftTop.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_444444));
            this.binding.icLeftTop.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_gray);
            this.binding.icLeftTop.setText(R.string.skwy_room_style_unhas);

            if (!item.isVip() && !item.isHot()) {
                this.binding.icLeftTop.setVisibility(View.VISIBLE);
            }
        }

        if (item.isUsing()) {
            this.binding.gpSelected.setVisibility(View.VISIBLE);
        } else {
            this.binding.gpSelected.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this item and the bind position, so a
        // reused row never acts on its old item.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCustom()) {
                    RoomDecorateCustomerActivity.Launcher.start(v.getContext());
                } else {
                    // The dot is hidden in the model and the view together, so a later rebind
                    // keeps it hidden; custom items skip this and keep their dot.
                    item.hideRedDot();
                    binding.dot.setVisibility(View.GONE);

                    if (selectedCallback != null) {
                        selectedCallback.onItemClick(RoomStyleViewHolder.this.position, position);
                    }
                }
            }
        });
    }

}
