/*
 * Builds three list dialogs: one for a ban duration, one for a ban reason and one for a deletion
 * reason. Each list starts with a title item with id 0, followed by the choices. Each dialog gets
 * the cancel string and a click listener that forwards the pick to the caller's listener. The
 * duration dialog chains into the reason dialog: when reasons are given, its listener opens
 * showBanReasonDialog with the chosen duration, so a full pick ends in onBanSelected(duration,
 * reason). Without reasons it ends in onDurationSelected. A reason dialog opened with duration -1
 * ends in onReasonSelected.
 */
package unnamed;

import android.content.Context;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 封禁相关对话框工具类
 *
 */
public final class BanDialogs {
    
    /**
     * Shared instance; the class keeps no state, so every caller can use this one.
     */
    @NonNull
    public static final BanDialogs INSTANCE = new BanDialogs();
    
    /**
     * 显示封禁理由对话框
     *
     * @param context 上下文
     * @param duration 封禁时长，为 -1 时只回调原因
     * @param reasons 封禁理由列表
     * @param listener 回调函数
     */
    public final void showBanReasonDialog(
            @NonNull Context context,
            long duration,
            @Nullable String[] reasons,
            @Nullable BanListener listener) {
        
        final Context ctx = context;
        List<ListDialog.Item> items = new ArrayList<>();
        // The title item has id 0 and a false third argument, while reasons get ids from 1 up in
        // array order, e.g. {"spam", "abuse"} become ids 1 and 2.
        items.add(new ListDialog.Item("封禁原因", 0L, false));
        
        // A null reasons array gives a dialog that holds only the title item.
        if (reasons != null) {
            int index = 1;
            for (String reason : reasons) {
                items.add(new ListDialog.Item(reason, index));
                index++;
            }
        }
        
        ListDialog dialog = new ListDialog(
                ctx,
                SkwyCommonUtils.getResString(R.string.skwy_cancel),
                items,
                new BanClickListener(duration, listener)
        );
        dialog.show();
    }
    
    /**
     * 显示封禁时间对话框
     *
     * @param context 上下文
     * @param reasons 封禁理由列表
     * @param listener 回调函数
     */
    public final void showBanTimeDialog(
            @NonNull Context context,
            @Nullable String[] reasons,
            @Nullable BanListener listener) {
        
        final Context ctx = context;
        String[] times = ProviderFactory.getInstance()
                .getUserProvider()
                .getBanTime();
        
        // If the provider returns an empty array, an error toast is shown and the method returns
        // without opening a dialog.
        if (times.length == 0) {
            Toaster.show(R.string.skwy_resource_get_error_reset_app);
            return;
        }
        
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(
                ctx.getString(R.string.skwy_text_duration_of_confinement),
                0L,
                false
        ));
        
        for (String time : times) {
            // Each entry must parse as a long, or parseLong throws. The parsed value is formatted
            // into the label and also used as the item id, e.g. "3600" gives id 3600, which
            // BanTimeClickListener reads back as the duration.
            long duration = Long.parseLong(time);
            items.add(new ListDialog.Item(
                    TimeFormatter.formatDuration(duration),
                    duration
            ));
        }
        
        ListDialog dialog = new ListDialog(
                ctx,
                SkwyCommonUtils.getResString(R.string.skwy_cancel),
                items,
                new BanTimeClickListener(reasons, listener, ctx)
        );
        dialog.show();
    }
    
    /**
     * 显示删除理由对话框
     *
     * @param context 上下文
     * @param reasons 删除理由列表
     * @param listener 回调函数
     */
    public final void showDeleteReasonDialog(
            @NonNull Context context,
            @Nullable String[] reasons,
            @Nullable DeleteReasonListener listener) {
        
        final Context ctx = context;
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(
                ctx.getString(R.string.skwy_text_Reason_for_deletion),
                0L,
                false
        ));
        
        // Same numbering as the ban reasons: ids 1, 2, and so on after the title item with id 0.
        if (reasons != null) {
            int index = 1;
            for (String reason : reasons) {
                items.add(new ListDialog.Item(reason, index));
                index++;
            }
        }
        
        ListDialog dialog = new ListDialog(
                ctx,
                SkwyCommonUtils.getResString(R.string.skwy_cancel),
                items,
                new DeleteReasonClickListener(listener)
        );
        dialog.show();
    }
    
    /**
     * 封禁回调接口
     */
    public interface BanListener {
        /**
         * 封禁时长选择回调
         */
        void onDurationSelected(long duration);
        
        /**
         * 封禁理由选择回调
         */
        void onReasonSelected(@NonNull String reason);
        
        /**
         * 封禁确认回调
         */
        void onBanSelected(long duration, @NonNull String reason);
    }
    
    /**
     * 删除理由回调接口
     */
    public interface DeleteReasonListener {
        /**
         * 删除理由选择回调
         */
        void onDeleteReasonSelected(@NonNull String reason);
    }
}
