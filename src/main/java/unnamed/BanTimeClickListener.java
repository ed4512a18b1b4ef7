/*
 * Handles a pick in the ban-duration list by reading the duration from the item id. With a null
 * reasons array it reports the duration through onDurationSelected. Otherwise it opens the
 * ban-reason dialog with that duration, so the final callback comes from BanClickListener.
 */
package unnamed;

import android.content.Context;

/**
 * 封禁时间点击监听器
 */
public final class BanTimeClickListener implements ListDialog.OnItemActionListener {
    
    public final String[] reasons;
    public final BanDialogs.BanListener listener;
    /**
     * Kept so the follow-up reason dialog can be built with the same context.
     */
    public final Context context;
    
    public BanTimeClickListener(String[] reasons, BanDialogs.BanListener listener, Context context) {
        this.reasons = reasons;
        this.listener = listener;
        this.context = context;
    }
    
    @Override
    public void onItemSelected(ListDialog.Item content, int index) {
        long duration = content.id;
        
        if (reasons == null) {
            // 没有封禁理由，直接回调时间
            BanDialogs.BanListener callback = this.listener;
            if (callback != null) {
                callback.onDurationSelected(duration);
            }
        } else {
            // 有封禁理由，显示理由选择对话框
            BanDialogs.INSTANCE.showBanReasonDialog(
                    this.context,
                    duration,
                    reasons,
                    this.listener
            );
        }
    }
    
    @Override
    public void onCancel() {
        // 封禁时间取消，不做任何操作
    }
}
