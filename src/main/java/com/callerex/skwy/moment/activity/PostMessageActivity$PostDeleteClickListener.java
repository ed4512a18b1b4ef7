/*
 * Runs when delete is chosen in the long-press popup. It removes the bound row's table from the
 * activity's adapter, then deletes that same record through PostMessageStore. One instance is
 * created for each popup.
 */
package com.callerex.skwy.moment.activity;

import com.callerex.skwy.db.table.PostMessageTable;

import unnamed.MessageDeletePopup;
import unnamed.PostMessageStore;

public final class PostMessageActivity$PostDeleteClickListener implements MessageDeletePopup.OnDeleteListener {
    public final PostMessageActivity activity;
    public final PostMessageTable table;

    public PostMessageActivity$PostDeleteClickListener(PostMessageActivity activity, PostMessageTable table) {
        this.activity = activity;
        this.table = table;
    }

    @Override
    public void onDelete() {
        this.activity.getMessageAdapter().remove(this.table);
        PostMessageStore.INSTANCE.deletePost(this.table);
    }
}
