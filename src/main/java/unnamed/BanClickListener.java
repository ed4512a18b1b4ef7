/*
 * Handles a pick in the ban-reason list: it takes the chosen item's title as the reason and
 * reports it to the optional BanListener, sending the stored duration with it unless the duration
 * is -1. Cancelling does nothing, and with a null listener a pick does nothing.
 */
package unnamed;

/**
 * 封禁点击监听器
 */
public final class BanClickListener implements ListDialog.OnItemActionListener {
    
    public final long duration;
    public final BanDialogs.BanListener listener;
    
    public BanClickListener(long duration, BanDialogs.BanListener listener) {
        this.duration = duration;
        this.listener = listener;
    }
    
    @Override
    public void onItemSelected(ListDialog.Item item, int index) {
        final ListDialog.Item content = item;
        // The item title is passed on as the reason text, not the item id.
        String reason = content.title;
        
        if (this.duration == -1) {
            // duration 为 -1 时只回调原因
            BanDialogs.BanListener callback = this.listener;
            if (callback != null) {
                callback.onReasonSelected(reason);
            }
        } else {
            // 否则回调duration和reason
            BanDialogs.BanListener callback = this.listener;
            if (callback != null) {
                callback.onBanSelected(this.duration, reason);
            }
        }
    }
    
    @Override
    public void onCancel() {
        // 封禁原因取消，不做任何操作
    }
}
