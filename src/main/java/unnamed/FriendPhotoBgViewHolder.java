/*
 * Binds one photo-background group to a list row. It shows the group name, a count of backgrounds
 * and a thumbnail, draws a highlighted border when the group contains the selection, and passes
 * row clicks to the callback given at construction.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.FriendPhotoBgTable;

import hwc.app.build.databinding.ItemFriendPhotoBgListBinding;
import org.jetbrains.annotations.NotNull;

/**伴侣主题ViewHolder*/
public final class FriendPhotoBgViewHolder extends BindingViewHolder2<FriendPhotoBgTable, ItemFriendPhotoBgListBinding> {
    public FriendPhotoBgViewHolder(@NotNull ItemFriendPhotoBgListBinding viewBinding,
                                   @NotNull FriendPhotoBgCallback callBack) {
        super(viewBinding);
        this.callBack = callBack;

    }

    @NotNull
    public final FriendPhotoBgCallback getCallBack() {
        return this.callBack;
    }

    @NotNull
    public final FriendPhotoBgCallback callBack;

    @Override
    public void bind(@NotNull FriendPhotoBgTable data, int position) {
        // A null or empty list shows a count of 0 and the default picture. Otherwise the first
        // background, compressed, becomes the thumbnail and the count is the list size, so three
        // entries show 3.
        if (data.backgrounds == null || data.backgrounds.isEmpty()) {
            binding.tvTotalNum.setText(String
                    .format(SkwyCommonUtils.getResString(R.string.skwy_total_num_d), 0));
            binding.ivPic.setImageResource(R.mipmap.ic_default_main);
            binding.tvTitle.setText(data.groupName);
        } else {
            GlideImageUtils.loadUrlImageAuto(
                    binding.ivPic,
                    HostUrlManager.compressImage(data.backgrounds.get(0)),
                    0
            );
            binding.tvTotalNum.setText(String
                    .format(SkwyCommonUtils.getResString(R.string.skwy_total_num_d), data.backgrounds.size()));
            binding.tvTitle.setText(data.groupName);
        }
        // The listener is replaced on every bind, so a recycled row always reports the data it
        // currently shows.
        itemView.setOnClickListener(view -> onItemClick(FriendPhotoBgViewHolder.this, data, view));
        if (data.isContainsSelect()) {
            // 高亮边框
            binding.viewMask.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_app_primary));
        } else {
            binding.viewMask.setBorderColor(SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        }
    }

    public static final void onItemClick(FriendPhotoBgViewHolder holder, FriendPhotoBgTable table, View view) {
        holder.getCallBack().onFriendPhotoBg(table);
    }
}
