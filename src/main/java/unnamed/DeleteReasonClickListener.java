/*
 * Reports the title of the chosen deletion-reason item to the optional DeleteReasonListener. With
 * a null listener a pick does nothing, and cancelling does nothing.
 */
package unnamed;

/**
 * 删除理由点击监听器
 */
public final class DeleteReasonClickListener implements ListDialog.OnItemActionListener {
    
    public final BanDialogs.DeleteReasonListener listener;
    
    public DeleteReasonClickListener(BanDialogs.DeleteReasonListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void onItemSelected(ListDialog.Item item, int index) {
        final ListDialog.Item content = item;
        // The item title is passed on as the reason, not the item id.
        String reason = content.title;
        
        BanDialogs.DeleteReasonListener callback = this.listener;
        if (callback != null) {
            callback.onDeleteReasonSelected(reason);
        }
    }
    
    @Override
    public void onCancel() {
        // 删除理由取消，不做任何操作
    }
}
