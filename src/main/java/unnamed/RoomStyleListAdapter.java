/*
 * Renders a RecyclerView of room style items. setItems copies a list into items and triggers a
 * full rebind, onCreateViewHolder inflates one row layout, and RoomStyleViewHolder.bind first
 * resets every optional view, then shows the preview block chosen by the item's attrKey and one
 * tag for its lock, VIP or expiry state. Items where isYindui is false load their images from the
 * item's component icon URL, while the others use bundled resources. The row whose position equals
 * selectedPosition shows the selection group. A row click passes its item to onClickCallback
 * unless a hot or VIP lock blocks it with a toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.SkwyApp;
import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.CustomDialogItemUiBean;

import hwc.app.build.databinding.ItemCustomRoomStyleBinding;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoomStyleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped item from a row's click listener, and only when neither the hot lock nor
     * the VIP lock applies to it.
     */
    @NotNull
    public final ParamBlock<CustomDialogItemUiBean, kotlin.Unit> onClickCallback;
    /**
     * Backing list owned by the adapter; setItems replaces its contents in place, so the reference
     * returned by getItems stays the same across updates.
     */
    @NotNull
    public final ArrayList<CustomDialogItemUiBean> items;

    public RoomStyleListAdapter(@NotNull ParamBlock<? super CustomDialogItemUiBean, kotlin.Unit> onClickCallback) {
        // The unchecked cast holds in use because a callback that accepts any supertype of
        // CustomDialogItemUiBean also accepts CustomDialogItemUiBean, and the field is only ever
        // invoked with such items.
        this.onClickCallback = (ParamBlock<CustomDialogItemUiBean, kotlin.Unit>) onClickCallback;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Defaults to 0, so the first row is drawn selected until a caller sets another value.
     */
    public int selectedPosition;
    @Nullable
    public String selectedAttrKey;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a RoomStyleViewHolder, so this check only
        // guards the cast.
        if (holder instanceof RoomStyleViewHolder) {
            ((RoomStyleViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored because all rows share one layout.
        Context context = viewGroup.getContext();

        // attachToRoot is false because RecyclerView adds the row view to its parent itself; the
        // parent is still passed so the layout params of the row root are resolved.
        ItemCustomRoomStyleBinding inflate = ItemCustomRoomStyleBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new RoomStyleViewHolder(inflate);
    }

    /**
     * Inner class, so bind can read selectedPosition and invoke onClickCallback of the enclosing
     * adapter.
     */
    public final class RoomStyleViewHolder extends BindingViewHolder2<CustomDialogItemUiBean, ItemCustomRoomStyleBinding> {

        public RoomStyleViewHolder(@NotNull ItemCustomRoomStyleBinding viewBinding) {
            super(viewBinding);
        }

        // Built-in styles use the given resource; others get a nine-patch made from the downloaded icon,
        // falling back to the resource if the download fails.
        public final void applyBackground(@NotNull CustomDialogItemUiBean data, @NotNull ImageView imageView, int backgroundResId) {
            // Marks the latest request for this view, so a late result from an earlier bind is dropped.
            final Object token = new Object();
            // The tag is set before the built-in branch returns, so a download still pending from
            // an earlier bind of this recycled view is ignored even when the new item needs no
            // download.
            imageView.setTag(token);
            if (data.isYindui()) {
                imageView.setBackgroundResource(backgroundResId);
                return;
            }

            // The icon URL passes through HostUrlManager.compressImage before download, as at
            // every other component icon load in bind.
            String url = HostUrlManager.compressImage(data.getComponentIcon());
            GlideImageUtils.downloadUrl(SkwyApp.instance, url, new GlideImageLoader.BitmapLoadListener() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap) {
                    if (imageView.getTag() != token) {
                        return;
                    }
                    // The nine-patch chunk is built from the downloaded bitmap itself; the empty
                    // Rect gives the drawable zero padding, and no source name is passed.
                    NinePatchDrawable drawable = new NinePatchDrawable(
                            SkwyApp.instance.getResources(),
                            bitmap,
                            GlideImageUtils.createNinePatch(bitmap),
                            new Rect(),
                            null
                    );
                    imageView.setBackground(drawable);
                }

                @Override
                public void onLoadFailed() {
                    // Same staleness check as on success, so a failed old download cannot
                    // overwrite a newer background with the fallback resource.
                    if (imageView.getTag() != token) {
                        return;
                    }
                    imageView.setBackgroundResource(backgroundResId);
                }
            });
        }

        @Override
        public void bind(@Nullable CustomDialogItemUiBean bean, int position) {
            if (binding != null) {
                TextView tvName = binding.tvName;
                if (tvName != null) {
                    tvName.setText(bean != null ? bean.getStyleName() : null);
                }
            }

            // 1. 默认隐藏非通用控件
            binding.tvVipLock.setVisibility(View.GONE);
            binding.tvHotLock.setVisibility(View.GONE);
            binding.tvExpire.setVisibility(View.GONE);

            // 2. 默认隐藏所有特化控件
            binding.ivMic.setVisibility(View.GONE);
            binding.ivMenu.setVisibility(View.GONE);
            binding.clRoomFire.setVisibility(View.GONE);
            binding.llRoomInvite.setVisibility(View.GONE);
            binding.clRoomNotify.setVisibility(View.GONE);
            binding.clMessage.setVisibility(View.GONE);
            binding.clMicOnline.setVisibility(View.GONE);

            // A null bean, a null attrKey or a key matching no case below leaves every specialised
            // control hidden. The reset above matters because a recycled holder otherwise keeps
            // the visibility left by its previous item.
            if (bean != null && bean.getAttrKey() != null) {

                // 3. 根据类型显示并处理所有相关UI和逻辑 (用自定义图片代替)
                switch (bean.getAttrKey()) {
                    // Keys microPhone_2 through microPhone_15 share one preview: a single mic
                    // icon, either the fixed bundled resource or the downloaded component icon.
                    case "room_style_microPhone_2":
                    case "room_style_microPhone_3":
                    case "room_style_microPhone_4":
                    case "room_style_microPhone_5":
                    case "room_style_microPhone_6":
                    case "room_style_microPhone_7":
                    case "room_style_microPhone_8":
                    case "room_style_microPhone_9":
                    case "room_style_microPhone_10":
                    case "room_style_microPhone_11":
                    case "room_style_microPhone_12":
                    case "room_style_microPhone_13":
                    case "room_style_microPhone_14":
                    case "room_style_microPhone_15":
                        binding.ivMic.setVisibility(View.VISIBLE);
                        if (bean.isYindui()) {
                            binding.ivMic.setImageResource(R.mipmap.icon_mic_default);
                        } else {
                            String url = HostUrlManager.compressImage(bean.getComponentIcon());
                            GlideImageUtils.loadImageAuto(binding.ivMic, url);
                        }
                        break;
                    // The bottom mic preview uses its own container, clMicOnline, and its built-in
                    // icon is picked by attrKey through RoomStyleManager.
                    case "room_style_microPhone_bottom":
                        binding.clMicOnline.setVisibility(View.VISIBLE);

                        if (bean.isYindui()) {
                            RoomStyleManager.INSTANCE.setDefaultIcon(binding.ivMicOnline, bean.getAttrKey() != null ? bean.getAttrKey() : "");

                        } else {
                            String url = HostUrlManager.compressImage(bean.getComponentIcon());
                            GlideImageUtils.loadImageAuto(binding.ivMicOnline, url);
                        }
                        break;
                    // Music and notice share the notify container and differ only in icon and
                    // label; both go through applyBackground so a downloaded nine-patch can
                    // stretch behind the text.
                    case "room_style_music":
                        binding.clRoomNotify.setVisibility(View.VISIBLE);
                        binding.ivNotify.setImageResource(R.mipmap.ic_room_music_play);
                        binding.tvNotify.setText(R.string.skwy_text_bg_music);
                        ImageView ivVoiceNotifyBg = binding.ivRoomNotifyBg;
                        applyBackground(bean, ivVoiceNotifyBg, R.mipmap.bg_room_notify);
                        break;
                    case "room_style_notice":
                        binding.clRoomNotify.setVisibility(View.VISIBLE);
                        binding.ivNotify.setImageResource(R.mipmap.ic_announce);
                        binding.tvNotify.setText(R.string.skwy_notify);

                        applyBackground(bean, binding.ivRoomNotifyBg, R.mipmap.bg_room_notify);
                        break;
                    case "room_style_room_hot":
                        binding.clRoomFire.setVisibility(View.VISIBLE);
                        // The count is a fixed number, not taken from the item.
                        binding.tvRoomFireNum.setText(String.valueOf(666666));
                        ImageView ivRoomFireBg = binding.ivRoomFireBg;
                        applyBackground(bean, ivRoomFireBg, R.drawable.bg_room_extra_rectangle);
                        break;
                    case "room_style_room_id":
                        binding.llRoomInvite.setVisibility(View.VISIBLE);
                        ImageView ivInviteBg = binding.ivInviteBg;
                        applyBackground(bean, ivInviteBg, R.drawable.bg_room_extra_rectangle);
                        // Formats a fixed number into the skwy_id_d string, so that format string
                        // must accept one integer argument.
                        binding.tvOwnerId.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_id_d), 100001));
                        break;
                    // This key reuses the ivMic view, unlike room_style_microPhone_bottom. Its
                    // built-in icon comes from RoomStyleManager rather than the fixed mic resource
                    // used by the numbered keys.
                    case "room_style_microPhone_bottom_people_count":
                        binding.ivMic.setVisibility(View.VISIBLE);

                        if (bean.isYindui()) {
                            RoomStyleManager.INSTANCE.setDefaultIcon(binding.ivMic, bean.getAttrKey() != null ? bean.getAttrKey() : "");

                        } else {
                            String url = HostUrlManager.compressImage(bean.getComponentIcon());
                            GlideImageUtils.loadImageAuto(binding.ivMic, url);
                        }
                        break;
                    // All these keys preview as one menu icon; for built-in items RoomStyleManager
                    // chooses a different icon per key.
                    case "room_style_emoji":
                    case "room_style_custom_tab":
                    case "room_style_sound_open":
                    case "room_style_sound_close":
                    case "room_style_microPhone_open":
                    case "room_style_microPhone_close":
                    case "room_style_im_message":
                        binding.ivMenu.setVisibility(View.VISIBLE);

                        if (bean.isYindui()) {
                            RoomStyleManager.INSTANCE.setDefaultIcon(binding.ivMenu, bean.getAttrKey() != null ? bean.getAttrKey() : "");

                        } else {
                            String url = HostUrlManager.compressImage(bean.getComponentIcon());
                            GlideImageUtils.loadImageAuto(binding.ivMenu, url);
                        }
                        break;
                    // The input bar's icon is drawn into ivMessageBg with a plain image load, not
                    // through applyBackground, so no nine-patch is built here.
                    case "room_style_text_input":
                        binding.clMessage.setVisibility(View.VISIBLE);

                        if (bean.isYindui()) {
                            RoomStyleManager.INSTANCE.setDefaultIcon(binding.ivMessageBg, bean.getAttrKey() != null ? bean.getAttrKey() : "");

                        } else {
                            String url = HostUrlManager.compressImage(bean.getComponentIcon());
                            GlideImageUtils.loadImageAuto(binding.ivMessageBg, url);
                        }
                        break;
                }
            }

            // ivLock is reset here rather than with the views above, and only the hot-locked and
            // VIP-locked branches below show it again.
            binding.ivLock.setVisibility(View.GONE);
            // Exactly one tag branch runs, in the priority order hot, VIP, built-in, then expiry,
            // so an item flagged both hot and VIP is treated only as hot.
            if (bean != null && bean.isHot()) {
                // When isHotIsUnlock is true the item is locked: the text shows the required level
                // and the click listener below refuses selection.
                if (bean.isHotIsUnlock()) {
                    binding.tvHotLock.setVisibility(View.VISIBLE);
                    String string = SkwyApp.instance.getResources().getString(R.string.skwy_text_hot_unlock);
                    // Example: an unlock level of 5 is inserted as the string "5" into the
                    // skwy_text_hot_unlock format.
                    binding.tvHotLock.setText(String.format(string, String.valueOf(bean.getHotUnlockLevel())));
                    binding.ivLock.setVisibility(View.VISIBLE);
                } else {
                    // An unlocked hot item shows the forever tag on
                    // bg_room_decorate_tag_left_yellow, not the _2 background used by the other
                    // forever tags.
                    binding.tvExpire.setVisibility(View.VISIBLE);
                    binding.tvExpire.setText(SkwyApp.instance.getString(R.string.skwy_forever));
                    binding.tvExpire.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                    binding.tvExpire.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_yellow);
                }
            } else if (bean != null && bean.isVip()) {
                // VIP items are usable only when vipState is true and vipType equals 3. The click
                // listener tests the negation of this same condition, so the two must be changed
                // together.
                if (UserManager.getInstance().getSelfUser().vipState && UserManager.getInstance().getSelfUser().vipType == 3) {
                    binding.tvExpire.setVisibility(View.VISIBLE);
                    binding.tvExpire.setText(SkwyApp.instance.getString(R.string.skwy_forever));
                    binding.tvExpire.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                    binding.tvExpire.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_yellow_2);
                } else {
                    binding.tvVipLock.setVisibility(View.VISIBLE);
                    binding.ivLock.setVisibility(View.VISIBLE);
                }
            } else if (bean != null && bean.isYindui()) {
                binding.tvExpire.setVisibility(View.VISIBLE);
                binding.tvExpire.setText(SkwyApp.instance.getString(R.string.skwy_forever));
                binding.tvExpire.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                binding.tvExpire.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_yellow_2);
            } else {
                // A null bean falls through every branch above and passes -1L as its expire time.
                // hasForever picks only the colours; the text always comes from formatExpireTime.
                String time = TimeFormatter.formatExpireTime(bean != null ? bean.getExpireTime() : -1L);
                if (bean != null && bean.hasForever()) {
                    binding.tvExpire.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                    binding.tvExpire.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_yellow_2);
                } else {
                    binding.tvExpire.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
                    binding.tvExpire.setBackgroundResource(R.drawable.bg_room_decorate_tag_left_green_2);
                }
                binding.tvExpire.setVisibility(View.VISIBLE);
                binding.tvExpire.setText(time);
            }

            // The selection group is set in both directions on every bind, since a recycled row
            // may have been the selected one.
            if (position == selectedPosition) {
                binding.gpSelected.setVisibility(View.VISIBLE);
            } else {
                binding.gpSelected.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind so it captures this row's bean; with a null
            // bean a click does nothing.
            binding.getRoot().setOnClickListener(view -> {
                if (bean != null) {
                    // These checks mirror the tag branches above, so a row that shows a lock
                    // cannot be selected. The adapter does not change selectedPosition on click;
                    // that is left to the callback.
                    if (bean.isHot() && bean.isHotIsUnlock()) {
                        Toaster.show(R.string.skwy_custom_select_hot_unlock);
                    } else if (bean.isVip() && (!UserManager.getInstance().getSelfUser().vipState || UserManager.getInstance().getSelfUser().vipType != 3)) {
                        // A locked VIP item shows the same toast text as a locked hot item.
                        Toaster.show(R.string.skwy_custom_select_hot_unlock);
                    } else {
                        onClickCallback.invoke(bean);
                    }

                }
            });
        }
    }

    public final @NotNull
    ParamBlock<CustomDialogItemUiBean, kotlin.Unit> getOnClickCallback() {
        return onClickCallback;
    }

    /**
     * Only stores the value and does not rebind; the highlight moves once the caller notifies the
     * adapter.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedAttrKey(@Nullable String selectedAttrKey) {
        this.selectedAttrKey = selectedAttrKey;
    }

    public final @Nullable
    String getSelectedAttrKey() {
        return selectedAttrKey;
    }

    public final void setItems(@Nullable List<? extends CustomDialogItemUiBean> list) {
        // A null list is ignored and the current rows stay; an empty list clears all rows.
        if (list == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        // A full rebind is used because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    public final @NotNull
    ArrayList<CustomDialogItemUiBean> getItems() {
        // Returns the live list, not a copy; edits made through it are not shown until the adapter
        // is notified.
        return items;
    }
}
