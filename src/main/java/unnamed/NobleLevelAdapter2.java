/*
 * Shows a list of noble levels, each row with the level name and a nameplate image, and dims rows
 * at or beyond the current level. The caller supplies the rows with setLevels and the threshold
 * with setCurrentLevel. Neither setter notifies the adapter, so the caller has to refresh the
 * RecyclerView itself. Each row compares its own position, not any value inside the level object,
 * with currentLevel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.noble.bean.UserNobleHistoryLevel;

import hwc.app.build.databinding.ItemNobleInfoLevelBinding;

import java.util.List;

public final class NobleLevelAdapter2 extends RecyclerView.Adapter<NobleLevelAdapter2.NobleLevelViewHolder> {
    
    // 贵族等级列表
    public List<UserNobleHistoryLevel> levels;
    // 当前贵族等级
    public int currentLevel;
    
    public final void setLevels(List<UserNobleHistoryLevel> list) {
        this.levels = list;
    }
    
    public final void setCurrentLevel(int level) {
        this.currentLevel = level;
    }
    
    public final int getCurrentLevel() {
        return this.currentLevel;
    }
    
    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, which also keeps onBindViewHolder from reading a
        // null list.
        int i = 0;
        if (levels != null && !levels.isEmpty()) {
            List list = levels;
            return list.size();
        }
        return i;
    }
    
    @Override
    public void onBindViewHolder(NobleLevelViewHolder holder, int position) {
        List<UserNobleHistoryLevel> list = levels;
        holder.bind(list.get(position), position);
    }
    
    @Override
    public NobleLevelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemNobleInfoLevelBinding inflate = ItemNobleInfoLevelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new NobleLevelViewHolder(inflate);
    }
    
    public final class NobleLevelViewHolder extends BindingViewHolder2<UserNobleHistoryLevel, ItemNobleInfoLevelBinding> {
        
        public NobleLevelViewHolder(ItemNobleInfoLevelBinding itemNobleInfoLevelBinding) {
            super(itemNobleInfoLevelBinding);
        }
        
        @Override
        public void bind(UserNobleHistoryLevel userNobleHistoryLevel, int position) {
            NobleLevelInfo nobleInfo = userNobleHistoryLevel.getNobleInfo();
            String nobleName = nobleInfo != null ? nobleInfo.getNobleName() : null;
            // Missing noble info or a missing name falls back to an empty label, so a recycled row
            // never keeps the previous row's text.
            binding.text.setText(nobleName != null ? nobleName : "");
            AppCompatImageView appCompatImageView = binding.ivIcon;
            NobleLevelInfo iconInfo = userNobleHistoryLevel.getNobleInfo();
            String nameplateAnim = iconInfo != null ? iconInfo.getNameplateAnim() : null;
            GlideImageUtils.loadImageAuto(appCompatImageView, HostUrlManager.toFullUrl(nameplateAnim != null ? nameplateAnim : ""));
            // Positions are zero-based. With currentLevel 3, rows 0–2 show at full opacity with
            // their icon. Row 3 onward is faded to 40% and its icon hidden with INVISIBLE, so the
            // row keeps its layout size.
            if (position >= NobleLevelAdapter2.this.getCurrentLevel()) {
                binding.text.setAlpha(0.4f);
                binding.ivIcon.setVisibility(View.INVISIBLE);
                return;
            }
            binding.text.setAlpha(1.0f);
            binding.ivIcon.setVisibility(View.VISIBLE);
        }
    }
}
