/*
 * RecyclerView adapter that lists a user's noble levels, one row per UserNobleHistoryLevel. Each
 * row looks up the level's configuration through LevelManager. It then shows either an "unreached"
 * message or a summary built from the first reach date, the time held since then and the longest
 * holding days. The row also gets an icon taken from the level's resource JSON and a title tinted
 * with a horizontal gradient. setLevels only stores the list, so the caller must notify the
 * adapter to refresh the rows.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.noble.bean.UserNobleHistoryLevel;

import hwc.app.build.databinding.ItemNobleInfoBinding;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONObject;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class NobleLevelAdapter extends RecyclerView.Adapter<NobleLevelAdapter.NobleLevelViewHolder> {

    @NotNull
    public final int[] gradientColors = new int[]{Color.parseColor("#FFFB98"), Color.parseColor("#FFBCB2")};
    @Nullable
    public List<UserNobleHistoryLevel> levels;

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder is only called once levels is
        // non-null.
        return levels == null || levels.isEmpty() ? 0 : levels.size();
    }

    @NotNull
    @Override
    public NobleLevelViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ItemNobleInfoBinding viewBinding = ItemNobleInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NobleLevelViewHolder(viewBinding);
    }

    public final void setLevels(@Nullable List<UserNobleHistoryLevel> levels) {
        this.levels = levels;
    }

    @Override
    public void onBindViewHolder(@NotNull NobleLevelViewHolder holder, int position) {
        holder.bind(levels.get(position), position);
    }

    @NotNull
    public final String parseBeastIcon(@NotNull String levelResourceShareJson) {
        try {
            JSONObject levelResourceShare = new JSONObject(levelResourceShareJson);
            String icon = levelResourceShare.optString("nobel_beast_record_icon");
            return icon;
        } catch (Exception e) {
            AppLogger.logError(e);
            return "";
        }
    }

    public final class NobleLevelViewHolder extends BaseViewHolder2<UserNobleHistoryLevel, ItemNobleInfoBinding> {

        public NobleLevelViewHolder(@NotNull ItemNobleInfoBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@NotNull UserNobleHistoryLevel data, int position) {
            // The level configuration is looked up by the level number and used by both branches
            // below and by the icon and title.
            NobleLevelInfo levelInfo = LevelManager.getInstance().getNobleLevel(data.getNobleInfo().getLevel());
            ItemNobleInfoBinding binding = this.binding;
            // A null history means the level was never reached; the text uses the grey message and
            // colour.
            if (data.getHistory() == null) {
                binding.tvContent.setText(R.string.skwy_noble_info_content_unreach);
                binding.tvContent.setTextColor(binding.tvContent.getResources().getColor(R.color.skwy_c_9698b1));
            } else {
                try {
                    TextView tvContent = binding.tvContent;
                    String format = tvContent.getContext().getString(R.string.skwy_noble_info_content);
                    // The first reach time is formatted with a year-month-day pattern, and the
                    // duration is the milliseconds elapsed from that time until now.
                    String firstReachDate = TimeFormatter.formatDate(data.getHistory().getFirstReachTime(), new SimpleDateFormat("yyyy年M月d日"));
                    String nobleName = levelInfo.getNobleName();
                    String duration = TimeFormatter.formatDuration(System.currentTimeMillis() - data.getHistory().getFirstReachTime());
                    String dayFormat = binding.tvContent.getContext().getString(R.string.skwy_text_day_d);
                    String longestDays = String.format(dayFormat, data.getHistory().getLongestHistoryTime());
                    // The string resource is filled in this order: date, level name, elapsed
                    // duration, longest days.
                    tvContent.setText(String.format(format, firstReachDate, nobleName, duration, longestDays));
                    binding.tvContent.setTextColor(binding.tvContent.getResources().getColor(R.color.skwy_c_fff0ce));
                } catch (Exception e) {
                    AppLogger.logError(e);
                }
            }
            // The icon is loaded for reached and unreached levels alike, from the JSON stored on
            // the level configuration.
            GlideImageUtils.loadImageAuto(binding.ivContent, ImageUrlUtils.compressImage(parseBeastIcon(levelInfo.getLevelResourceShareJson())));
            binding.tvTitle.setText(levelInfo.getNobleName());
            SkwyCommonUtils.applyHorizontalGradient(binding.tvTitle, gradientColors);
        }
    }
}
