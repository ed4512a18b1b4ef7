/*
 * Shows the signed-in user's post messages as a paged list read from PostMessageStore. From the
 * list the user can open a post, route an avatar tap through AppRouter, delete one message, or
 * clear them all. onInit builds the adapter and layout manager, wires the listeners and starts the
 * first load. loadFirstPage and loadNextPage share the page counter, and the delete-all flow
 * reloads through loadFirstPage. Background work goes through launchInActivityIfConnected: its
 * second lambda receives the loader's result and its third receives a failure.
 */
package com.callerex.skwy.moment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.PostMessageTable;

import hwc.app.build.databinding.ActivityPostMessageBinding;

import java.util.List;

import unnamed.AppRouter;
import kotlin.collections.CollectionsKt;
import unnamed.CoroutineExtKt;
import unnamed.CustomLoadMoreView;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingDialog;
import unnamed.MessageDeletePopup;
import unnamed.SpHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PostMessageAdapter;
import unnamed.PostMessageCountChangedEvent;
import unnamed.PostMessageStore;
import unnamed.SkwyCommonUtils;
import unnamed.TitleBarDialog;
import unnamed.UnitObject;
import kotlin.Unit;
import unnamed.UnreadRefreshEvent;
import unnamed.UserManager;
import unnamed.ViewExtraKt;
import unnamed.ActivityRouter;

public final class PostMessageActivity extends BaseActivity<ActivityPostMessageBinding> implements View.OnClickListener {

//    CLASS INSTANCE

    public int page;
    /**
     * Both stay null until onInit assigns them, so the non-null getters and the delete listener
     * must only be used after onInit.
     */
    public PostMessageAdapter messageAdapter;
    public LinearLayoutManager linearLayoutManager;

//    OVERRIDDEN METHODS

    @Override
    @NonNull
    public ActivityPostMessageBinding createBinding() {
        return ActivityPostMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        setMessageAdapter(new PostMessageAdapter());
        setLinearLayoutManager(new LinearLayoutManager(this));

        binding.messageRecycleView.setLayoutManager(getLinearLayoutManager());
        binding.messageRecycleView.setAdapter(getMessageAdapter());

        // The loading dialog shown here is dismissed by loadFirstPage's success or failure
        // callback.
        LoadingDialog.getInstance(this).show();
        loadFirstPage();

        // The unread count is stored per user under a key ending in the user id. It is cleared,
        // and both events posted, only when it is non-zero: a stored 3 becomes 0 and fires both
        // events, while a stored 0 posts nothing.
        if (SpHelper.getInt("POST_MESSAGE_NUM" + UserManager.getInstance().getSelfUser().userId, 0) != 0) {
            SpHelper.putInt("POST_MESSAGE_NUM" + UserManager.getInstance().getSelfUser().userId, 0);
            EventBus.getDefault().post(new PostMessageCountChangedEvent());
            EventBus.getDefault().post(new UnreadRefreshEvent());
        }

        // Scrolling to the end fetches the next page until loadNextPage calls loadMoreEnd.
        getMessageAdapter().getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        getMessageAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadNextPage();
        });

        // mask 2 keeps the default throttle interval
        ViewExtraKt.setThrottledClickListener$default(binding.ivLeftBack, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.tvClear, this, 0L, 2, null);

        // Only taps on the avatar view are handled; other child views in the row do nothing.
        getMessageAdapter().setOnItemChildClickListener((baseItemAdapter, view, position) -> {
            List<PostMessageTable> itemList = getMessageAdapter().getData();
            PostMessageTable messageTable = itemList.get(position);
            if (view.getId() == R.id.ivHeader) {
                AppRouter.applyVestBagForUser(this, messageTable.getUserInfo().getUserId());
            }
        });

        // The listener captures the pressed row's table, so the popup deletes exactly that item.
        // Returning true consumes the long press.
        getMessageAdapter().setOnItemLongClickListener((adapter, view, position) -> {
            PostMessageTable postMessageTable = getMessageAdapter().getItem(position);
            MessageDeletePopup messageDeletePopup = new MessageDeletePopup(PostMessageActivity.this);
            messageDeletePopup.setOnDeleteListener(new PostMessageActivity$PostDeleteClickListener(this, postMessageTable));
            messageDeletePopup.showDimmed(view);
            messageDeletePopup.showAbove(view);
            return true;
        });

        getMessageAdapter().setOnItemClickListener((adapter, view, position) -> {
            PostMessageTable table = getMessageAdapter().getItem(position);
            // Rows whose post has been deleted open a tip dialog instead of the moment detail
            // screen.
            if (table.getIsDelPost()) {
                showInvisibleTipDialog();
            } else {
                MomentDetailActivity.start(PostMessageActivity.this, table.getPostId(), table.getPostUserId());
            }
        });
    }

    /**
     * Starts this screen through the given ActivityRouter.
     */
    public final static class Companion {
        public final void start(@NonNull ActivityRouter router) {
            router.startActivity(PostMessageActivity.class);
        }
    }

    @NonNull
    public final static Companion Companion = new Companion();

    @NonNull
    public final PostMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    @NonNull
    public final LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public final int getPage() {
        return this.page;
    }

    /**
     * Reloads from page 0 and replaces the whole list, so it serves both the first load and the
     * refresh after clearing. A null result from the store becomes an empty list, so the callbacks
     * never test for null.
     */
    public final void loadFirstPage() {
        CoroutineExtKt.<List<PostMessageTable>>launchInActivityIfConnected(
                this,
                () -> {
                    page = 0;
                    int userId = UserManager.getInstance().getSelfUser().userId;
                    List<PostMessageTable> postMessageTables = PostMessageStore.INSTANCE.getPostMessages(userId, page);
                    if (postMessageTables == null) {
                        return CollectionsKt.emptyList();
                    } else {
                        return postMessageTables;
                    }
                },
                t -> {
                    LoadingDialog.getInstance(this).dismiss();
                    // An empty first page shows the empty layout and disables and dims the clear
                    // button, so the delete-all dialog cannot be opened from it. Any non-empty
                    // page re-enables the button.
                    if (t.isEmpty()) {
                        getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
                        getMessageAdapter().setList(t);
                        binding.tvClear.setEnabled(false);
                        binding.tvClear.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_4dffffff));
                    } else {
                        getMessageAdapter().setList(t);
                        binding.tvClear.setEnabled(true);
                        binding.tvClear.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_eeeeee));
                    }
                    return Unit.INSTANCE;
                },
                e -> {
                    // On failure the list and the clear button keep their state; only the spinner
                    // is dismissed and the empty layout registered.
                    LoadingDialog.getInstance(this).dismiss();
                    getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Fetches the page after the current one and appends it. An empty result ends paging with
     * loadMoreEnd; otherwise loadMoreComplete lets the next scroll trigger another load.
     */
    private void loadNextPage() {
        CoroutineExtKt.<List<PostMessageTable>>launchInActivityIfConnected(
                this,
                () -> {
                    page++;
                    int userId = UserManager.getInstance().getSelfUser().userId;
                    List<PostMessageTable> postMessageTables = PostMessageStore.INSTANCE.getPostMessages(userId, page);
                    if (postMessageTables == null) {
                        return CollectionsKt.emptyList();
                    } else {
                        return postMessageTables;
                    }
                },
                t -> {
                    if (t.isEmpty()) {
                        // mask 1 keeps the default for the second argument
                        getMessageAdapter().getLoadMoreModule().loadMoreEnd();
                    } else {
                        getMessageAdapter().getLoadMoreModule().loadMoreComplete();
                    }
                    // addData runs in both branches; an empty page appends nothing.
                    getMessageAdapter().addData(t);
                    return Unit.INSTANCE;
                },
                e -> {
                    // Undo the increment so that page again names the last page actually loaded,
                    // then end paging for this list.
                    page--;
                    getMessageAdapter().getLoadMoreModule().loadMoreEnd();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Shows a confirm-only tip: cancel is hidden, and the shared dismiss listener closes the
     * dialog on either callback.
     */
    private void showInvisibleTipDialog() {
        TitleBarDialog dialog = new TitleBarDialog(this);
        dialog.setTitleAndDesc(SkwyCommonUtils.getResString(R.string.skwy_tip), SkwyCommonUtils.getResString(R.string.skwy_text_post_invisible));
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        dialog.hideCancel();
        dialog.setCallback(new PostMessageActivity$DialogDismissListener(dialog));
        dialog.show();
    }

    public final void setLinearLayoutManager(@NonNull LinearLayoutManager p) {
        this.linearLayoutManager = p;
    }

    public final void setMessageAdapter(@NonNull PostMessageAdapter p) {
        this.messageAdapter = p;
    }

    /**
     * Asks before deleting every post message of the signed-in user. On confirm, the deletion runs
     * in the background. Success reloads through loadFirstPage, whose callbacks dismiss the
     * loading dialog, and failure dismisses it directly.
     */
    public final void showDeleteAllDialog() {
        final TitleBarDialog dialog = new TitleBarDialog(this);
        dialog.setTitleAndDesc(
                SkwyCommonUtils.getResString(R.string.skwy_tip),
                SkwyCommonUtils.getResString(R.string.skwy_text_del_all_message)
        );
        dialog.setConfirmText(SkwyCommonUtils.getResString(R.string.skwy_text_confirm));
        dialog.setCancelText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
        dialog.setCallback(new TitleBarDialog.TitleBarCallback() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(boolean isCheckBoxSelected) {
                LoadingDialog.getInstance(PostMessageActivity.this).show();
                CoroutineExtKt.launchInActivityIfConnected(
                        PostMessageActivity.this,
                        () -> {
                            PostMessageStore.INSTANCE.deleteByUserId2(UserManager.getInstance().getSelfUser().userId);
                            // UnitObject.instance serves only as a return value; the success
                            // callback ignores it.
                            return UnitObject.instance;
                        },
                        unit -> {
                            loadFirstPage();
                            return Unit.INSTANCE;
                        },
                        e -> {
                            LoadingDialog.getInstance(PostMessageActivity.this).dismiss();
                            return Unit.INSTANCE;
                        }
                );
                // The confirm dialog closes right after the work is launched, without waiting for
                // it; the loading dialog covers the wait.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void setPage(int p) {
        this.page = p;
    }

    /**
     * Routes clicks from the two throttled views wired in onInit: back closes the screen, clear
     * opens the delete-all dialog, and any other id does nothing.
     */
    @Override
    public void onClick(@NonNull View t) {
        int id = t.getId();
        if (id != R.id.ivLeftBack) {
            if (id == R.id.tvClear) {
                showDeleteAllDialog();
                return;
            }
            return;
        }
        onBackPressed();
    }

}
