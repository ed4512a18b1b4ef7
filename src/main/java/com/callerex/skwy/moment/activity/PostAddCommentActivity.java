/*
 * Lets the user write one comment on a post and sends it. Launcher packs the post id, the author
 * id and any non-empty comment and like lists into a bundle and routes here. onInit reads them
 * back, falling back to an empty id, zero or null when the route data is absent. The send menu
 * stays disabled until the text box has content. Sending passes the text plus @-user ids taken
 * from commentList to the presenter. On success onCommentAdded posts a PostCommentAddEvent on the
 * default EventBus and closes, while onCommentCountChanged handles error codes.
 */
package com.callerex.skwy.moment.activity;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.moment.bean.MomentCommentBean;
import com.callerex.skwy.moment.bean.MomentLikeBean;
import com.callerex.skwy.moment.event.PostCommentAddEvent;

import hwc.app.build.databinding.ActivityPostAddCommentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.LoadingDialog;
import unnamed.MomentCommentContract;
import unnamed.MomentCommentPresenter;
import unnamed.MomentUtils;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.SkwyCommonUtils;
import org.greenrobot.eventbus.EventBus;

public final class PostAddCommentActivity extends BaseActivity<ActivityPostAddCommentBinding> implements MomentCommentContract.CommentView {

    public static final String EXTRA_POST_ID = "POST_ID";
    public static final String EXTRA_AUTHOR_ID = "DATA_AUTHOR_ID";
    public static final String EXTRA_COMMENT_LIST = "DATA_COMMENT_LIST";
    public static final String EXTRA_LIKE_LIST = "DATA_LIKE_LIST";

    /**
     * Single shared launcher that writes the extras under the same keys onInit reads.
     */
    public static final Launcher LAUNCHER = new Launcher();

    public MomentCommentPresenter presenter;
    public String postId = "";
    public int authorId;
    public ArrayList<MomentCommentBean> commentList;
    public ArrayList<MomentLikeBean> likeList;
    /**
     * Text captured at send time, so onCommentAdded can put the same text into the event.
     */
    public String commentContent = "";

    @Override
    public void initToolBar(@NotNull BaseToolBar toolBar) {
        toolBar.setMenuToMomentStyle();
        toolBar.setMenuEnable(false);
        toolBar.setRightMenu(getString(R.string.skwy_text_send), this::onSendClicked);
    }

    private void onSendClicked(View view) {

        commentContent = String.valueOf(binding.etComment.getText());
        // The loading dialog stays up until onCommentAdded or onCommentCountChanged dismisses it.
        LoadingDialog.getInstance(this).show();

        //创建 @ 用户列表
        List<Integer> atUserIds = MomentUtils.INSTANCE.getCommentUserIds(commentList);
        presenter.requestComments(postId, 0, commentContent, authorId, atUserIds);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        BaseBundle bundle1 = tracker.getRouteData();
        String string = "";
        if (bundle1 != null) {
            String string1 = bundle1.getString(EXTRA_POST_ID, "");
            if (string1 != null) {
                string = string1;
            }
        }
        postId = string;
        Bundle bundle3 = tracker.getRouteData();
        // Each extra re-reads the route data and checks it for null on its own; a missing bundle
        // gives authorId 0.
        authorId = bundle3 != null ? bundle3.getInt(EXTRA_AUTHOR_ID) : 0;
        Bundle bundle4 = tracker.getRouteData();
        // Launcher only puts a list when it is non-empty, so an empty list arrives here as null.
        commentList = bundle4 != null ? bundle4.getParcelableArrayList(EXTRA_COMMENT_LIST) : null;
        Bundle bundle5 = tracker.getRouteData();
        likeList = bundle5 != null ? bundle5.getParcelableArrayList(EXTRA_LIKE_LIST) : null;
        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s == null ? "" : s.toString();
                // Send is enabled only for non-empty text; text made only of spaces still counts
                // as non-empty.
                if (TextUtils.isEmpty(text)) {
                    binding.toolbar.setMenuEnable(false);
                } else {
                    binding.toolbar.setMenuEnable(true);
                }
            }

        });
        presenter = new MomentCommentPresenter(this);
    }

    @Override
    @NotNull
    public ActivityPostAddCommentBinding createBinding() {
        ActivityPostAddCommentBinding inflate = ActivityPostAddCommentBinding
                .inflate(getLayoutInflater());

        return inflate;
    }

    @Override
    public void onCommentCountChanged(int code) {
        LoadingDialog.getInstance(PostAddCommentActivity.this).dismiss();
        // Two codes get their own toast messages; every other code goes to the shared error
        // handler.
        if (code == 200004) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_permission_less));
        } else if (code == 200007) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_text_your_moments_feature_has_been_blocked));
        } else {
            SkwyCommonUtils.handleErrorCode(code);
        }
    }

    @Override
    public void onCommentAdded(@NotNull MomentCommentBean commentBean) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_comment_success));
        Intent intent = new Intent();
        intent.putExtra(EXTRA_POST_ID, postId);
        //发送评论数据
        EventBus.getDefault().post(new PostCommentAddEvent(postId, commentContent, commentBean));
        finish();
    }

    public static final class Launcher {
        public Launcher() {

        }

        public final void start(@NotNull ActivityRouter router, @NotNull String postId, int authorId, @Nullable ArrayList<MomentCommentBean> commentList, @Nullable ArrayList<MomentLikeBean> likeList) {
            Bundle bundle = new Bundle();
            bundle.putString(PostAddCommentActivity.EXTRA_POST_ID, postId);
            bundle.putInt(PostAddCommentActivity.EXTRA_AUTHOR_ID, authorId);
            // Null or empty lists are left out of the bundle rather than stored.
            if (commentList != null && !commentList.isEmpty()) {
                bundle.putParcelableArrayList(PostAddCommentActivity.EXTRA_COMMENT_LIST, commentList);
            }

            if (likeList != null && !likeList.isEmpty()) {
                bundle.putParcelableArrayList(EXTRA_LIKE_LIST, likeList);
            }

            router.startActivityWithData(PostAddCommentActivity.class, bundle);
        }

    }

}
