/*
 * A dialog that lists noble rewards in a grid and shows them with a gradient-coloured title.
 * showRewards flattens the reward items of every NobleRewardInfo into rewardItems. It then sets
 * the title, refreshes the adapter and shows the dialog, or dismisses the dialog when there is
 * nothing to show. RewardAdapter and RewardViewHolder read rewardItems from the outer dialog.
 * Every dismissal, including one caused by empty input, posts an EmptyPlaceholder2 event.
 */
package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.level.bean.NobleRewardInfo;
import com.callerex.skwy.userCenter.view.TryGridLayoutManager;

import hwc.app.build.databinding.DialogNobleRewardBinding;
import hwc.app.build.databinding.ItemNobleRewardContentBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class NobleRewardDialog extends BaseBindingDialog3<DialogNobleRewardBinding> implements View.OnClickListener {

    /**
     * Backing list shared by the adapter and the span lookup; showRewards appends to it without
     * clearing it first.
     */
    public List<NobleRewardInfo.NobleRewardItem> rewardItems = new ArrayList<>();
    public RewardAdapter adapter;

    public NobleRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the parent dismiss on every path, whether from the confirm button or from
        // empty input in showRewards.
        EventBus.getDefault().post(new EmptyPlaceholder2());
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.ivConfirm, this);
        adapter = new RewardAdapter();
        // Uses a 12-column grid so that 1, 2, 3 and 4 items per row each divide it evenly.
        GridLayoutManager gridLayoutManager = new TryGridLayoutManager(getContext(), 12);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span depends on the total item count, not on the position. One item takes
                // all 12 columns and two take 6 each. Three take 4 each, and four or more take 3
                // each, which gives four per row.
                if (rewardItems.size() == 1) {
                    return 12;
                } else if (rewardItems.size() == 2) {
                    return 6;
                } else if (rewardItems.size() == 3) {
                    return 4;
                } else {
                    return 3;
                }
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public DialogNobleRewardBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogNobleRewardBinding.inflate(inflater, parent, false);
    }

    /**
     * Both a null or empty list and a list whose entries all lack rewards lead to dismiss without
     * the dialog being shown.
     */
    public void showRewards(String title, List<NobleRewardInfo> nobleRewardInfo) {
        if (nobleRewardInfo == null || nobleRewardInfo.size() == 0) {
            dismiss();
            return;
        }
        for (NobleRewardInfo rewardInfo : nobleRewardInfo) {
            if (rewardInfo.reward != null && rewardInfo.reward.size() > 0) {
                rewardItems.addAll(rewardInfo.reward);
            }
        }
        if (rewardItems.size() == 0) {
            dismiss();
            return;
        }
        // The title reads as the given title followed by 奖励.
        String result = String.format("%s奖励", title);
        Paint paint = binding.tvTitle.getPaint();
        if (null != paint) {
            Rect bounds = new Rect();
            paint.getTextBounds(result, 0, result.length(), bounds);
            // The gradient spans the measured text width, from the first colour at the left edge
            // to the second at the right; REPEAT tiling applies beyond that width.
            LinearGradient linearGradient = new LinearGradient(0f, 0f, bounds.width(), 0f, SkwyCommonUtils.getResColor(R.color.skwy_c_fffb98), SkwyCommonUtils.getResColor(R.color.skwy_c_ffbcb2), Shader.TileMode.REPEAT);
            binding.tvTitle.getPaint().setShader(linearGradient);
        }
        binding.tvTitle.setText(result);
        // The adapter is refreshed after rewardItems is filled, and only then is the dialog shown.
        adapter.notifyDataSetChanged();
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_confirm) {
            dismiss();
        }
    }

    /**
     * Creates a RewardViewHolder for each row and binds rewardItems by position.
     */
    public class RewardAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemNobleRewardContentBinding binding = ItemNobleRewardContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RewardViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(rewardItems.get(position), position);
        }

        @Override
        public int getItemCount() {
            return rewardItems == null ? 0 : rewardItems.size();
        }
    }

    /**
     * Binds one reward item's icon, count and name into its item layout.
     */
    public class RewardViewHolder extends BindingViewHolder2<NobleRewardInfo.NobleRewardItem, ItemNobleRewardContentBinding> {

        public RewardViewHolder(ItemNobleRewardContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NobleRewardInfo.NobleRewardItem data, int position) {
            // The icon is loaded from the URL returned by HostUrlManager.compressImage for
            // data.pic, and the count is formatted through the skwy_x_d string resource.
            GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.compressImage(data.pic));
            binding.tvGiftNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), data.num));
            binding.tvGiftName.setText(data.name);
        }
    }
}
