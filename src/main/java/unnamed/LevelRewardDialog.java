/*
 * Shows a dialog that lists level rewards in a grid, each item drawn over a background that spins
 * slowly. showRewards gathers the reward lists of every NobleRewardInfo into the shared
 * rewardItems list, sets the title, refreshes the adapter and shows the dialog, or dismisses it
 * when nothing is found. initViews must run first, since it creates the adapter, the grid layout
 * and the rotation animation that showRewards and the inner holder use. Every dismiss, by the
 * confirm button or otherwise, posts an event on the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.level.bean.NobleRewardInfo;
import com.callerex.skwy.userCenter.view.TryGridLayoutManager;

import hwc.app.build.databinding.DialogLevelRewardBinding;
import hwc.app.build.databinding.ItemLevelRewardContentBinding;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class LevelRewardDialog extends BaseBindingDialog3<DialogLevelRewardBinding> implements View.OnClickListener {
    /**
     * Read by the span lookup, the adapter and showRewards; showRewards only appends, so calling
     * it twice keeps the earlier items too.
     */
    public List<NobleRewardInfo.NobleRewardItem> rewardItems = new ArrayList<>();
    public RotateAnimation rotateAnimation;
    public RewardAdapter adapter;

    public LevelRewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the dialog closes, also on the early returns in showRewards when no rewards
        // are found.
        EventBus.getDefault().post(new EmptyPlaceholder2());
    }

    @Override
    public DialogLevelRewardBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogLevelRewardBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.tvConfirm, this);

        adapter = new RewardAdapter();
        GridLayoutManager layoutManager = new TryGridLayoutManager(getContext(), 12);
        // 12-column grid: up to four rewards share a row evenly
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span comes from the total count, not the position: with 5 items each gets 3 of
                // 12 columns, so four fill the first row and the fifth sits alone on the second.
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
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Only builds the animation; each bound holder starts this one shared instance on its own
        // background view.
        startRotateAnimation();
    }

    private void startRotateAnimation() {
        // Pivot at half the view's width and height, so each view spins around its own centre, one
        // linear turn per 10 seconds, repeating without end.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(10000);
    }


    public void showRewards(String level, List<NobleRewardInfo> rewardInfos) {
        // Nothing to show, so the dialog closes without being shown.
        if (rewardInfos == null || rewardInfos.size() == 0) {
            dismiss();
            return;
        }
        for (NobleRewardInfo rewardInfo : rewardInfos) {
            if (rewardInfo.reward != null && rewardInfo.reward.size() > 0) {
                rewardItems.addAll(rewardInfo.reward);
            }
        }
        // Covers input whose entries all have null or empty reward lists.
        if (rewardItems.size() == 0) {
            dismiss();
            return;
        }
        binding.tvTitle.setText(String.format("%s奖励", level));

        // The whole grid is refreshed because items were appended in bulk.
        adapter.notifyDataSetChanged();
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }

    public class RewardAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLevelRewardContentBinding viewBinding = ItemLevelRewardContentBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RewardViewHolder(viewBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            holder.bind(rewardItems.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the list is null.
            return rewardItems == null ? 0 : rewardItems.size();
        }
    }

    public class RewardViewHolder extends BindingViewHolder2<NobleRewardInfo.NobleRewardItem, ItemLevelRewardContentBinding> {

        public RewardViewHolder(ItemLevelRewardContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(NobleRewardInfo.NobleRewardItem data, int position) {
            binding.viewBg.startAnimation(rotateAnimation);
            GlideImageUtils.loadImageAuto(binding.ivGiftIcon, HostUrlManager.compressImage(data.pic));
            // The count fills the format from the string resource.
            binding.tvGiftNum.setText(String.format(CommonUtils.getResString(R.string.skwy_x_d), data.num));
            binding.tvGiftName.setText(data.name);
        }
    }
}
