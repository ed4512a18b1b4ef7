/*
 * Shows a bottom sheet listing the friends named in a comma-separated id string, with a title
 * chosen by the visibility limit. onCreate sets up the list, wires the back control and calls
 * refreshUsers with the constructor's ids and limit. refreshUsers matches each id against the
 * friend list from FriendManager2 and drops ids that have no friend. It then hands the result to
 * LimitUserAdapter and writes the count into the title. LimitUserViewHolder fills each row with
 * the friend's avatar and nickname.
 */
package com.callerex.skwy.moment.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.login.bean.UserInfo;
import com.lxj.xpopup.core.BottomPopupView;

import hwc.app.build.databinding.ItemLimitUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseViewHolder2;
import kotlin.collections.CollectionsKt;
import unnamed.FriendManager2;
import unnamed.GlideImageUtils;
import unnamed.ImageUrlUtils;
import unnamed.Nullable2;
import org.jetbrains.annotations.NotNull;
import unnamed.PackageTags;
import kotlin.text.StringsKt;
import unnamed.ViewExtraKt;
import androidx.annotation.Nullable;

/**
 * @decs: 查看可见部分或者不看谁
 */

@PackageTags("SMAP\nPostLimitUserPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PostLimitUserPopup.kt\ncom/hwc/skwy/moment/dialog/PostLimitUserPopup\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,112:1\n1563#2:113\n1634#2,2:114\n1636#2:117\n774#2:118\n865#2,2:119\n1#3:116\n*S KotlinDebug\n*F\n+ 1 PostLimitUserPopup.kt\ncom/hwc/skwy/moment/dialog/PostLimitUserPopup\n*L\n54#1:113\n54#1:114,2\n54#1:117\n56#1:118\n56#1:119,2\n*E\n")
public final class PostLimitUserPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Comma-separated user ids; their order sets the row order.
     */
    @NotNull
    public final String userids;
    /**
     * Chooses the title: 3 picks the shield title, any other value the private title.
     */
    public final int limit;
    
    @Nullable
    public LimitUserAdapter adapter;

    public PostLimitUserPopup(@NotNull Context context, @NotNull String userids, int limit) {
        super(context);
        this.userids = userids;
        this.limit = limit;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.initViews();
    }

    private final void initViews() {
        View back = this.findViewById(R.id.v_limit_dialog_back);
        RecyclerView users = this.findViewById(R.id.rv_limit_dialog_users);
        ViewExtraKt.setThrottledClickListener$default(back, this, 0L, 2, null);
        users.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.adapter = new LimitUserAdapter();
        users.setAdapter(this.adapter);
        // The adapter is created before this call because refreshUsers only fills it when it is
        // non-null.
        this.refreshUsers(this.userids, this.limit);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_limit_user;
    }

    public final int getLimit() {
        return this.limit;
    }

    @NotNull
    public final String getUserids() {
        return this.userids;
    }

    @Nullable2
    public final LimitUserAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(@Nullable LimitUserAdapter adapter) {
        this.adapter = adapter;
    }



    /**
     * Example: userIds "5,9,5" with friends 5 and 7 gives matches [f5, null, f5], then users [f5,
     * f5]. Unknown ids vanish, duplicates stay, and the order follows the id string rather than
     * the pinyin sort. Tokens are not trimmed, so " 9" never matches. An empty string splits into
     * one empty token that matches nothing, which leaves an empty list.
     */
    public final void refreshUsers(String userIds, int limit) {
        List<FriendInfoBean> allFriends = FriendManager2.getInstance().sortByPinyin();
        List<String> userIndexes = StringsKt.split(userIds, new String[]{","}, false, 0);
        // Initial capacity is the token count; this is a sizing hint only.
        ArrayList<FriendInfoBean> matchedFriends = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userIndexes, 10));
        for (String index : userIndexes) {
            FriendInfoBean match = null;
            // Linear scan for each id: the first friend whose id, as a string, equals the token
            // wins, so the cost grows with ids times friends.
            for (FriendInfoBean item : allFriends) {
                if (String.valueOf(item.getUserId()).equals(index)) {
                    match = item;
                    break;
                }
            }
            // Misses are added as null so the next pass can filter them out.
            matchedFriends.add(match);
        }

        ArrayList<FriendInfoBean> users = new ArrayList<>();
        for (FriendInfoBean item : matchedFriends) {
            if (item != null) {
                users.add(item);
            }
        }
        // setUsers only replaces the data; the separate notify is what makes the list redraw.
        if (this.adapter != null) {
            this.adapter.setUsers(users);
        }

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

        // The null check lets a call without a title view skip the title update.
        TextView dialogTitle = findViewById(R.id.tv_limit_dialog_title);
        if (dialogTitle != null) {
            String title = this.getResources()
                .getString(limit == 3 ? R.string.skwy_post_part_shield_dialog_title : R.string.skwy_post_part_private_dialog_title);
            // The title's placeholder gets the row count, for example 2 in the case above, or an
            // empty string if no adapter exists.
            title = String.format(title, Arrays.copyOf(new Object[]{(adapter != null) ? adapter.getItemCount() : ""}, 1));
            dialogTitle.setText(title);
        }

    }

    @Override
    public void onClick(@NotNull View view) {
        if (view.getId() == R.id.v_limit_dialog_back) {
            this.dismiss();
        }
    }

    /**
     * Keeps its own list of rows. setUsers clears and refills it without notifying, so callers
     * must notify afterwards.
     */
    public static final class LimitUserAdapter extends RecyclerView.Adapter<BaseViewHolder2<?, ?>> {
        @NotNull
        public final ArrayList<FriendInfoBean> items = new ArrayList<FriendInfoBean>();

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public final void setUsers(@NotNull List<? extends FriendInfoBean> list) {
            this.items.clear();
            this.items.addAll(list);
        }

        @Override
        public void onBindViewHolder(@NotNull BaseViewHolder2<?, ?> holder, int position) {
            // onCreateViewHolder only creates LimitUserViewHolder, so every row passes this check.
            if (holder instanceof LimitUserViewHolder) {
                ((LimitUserViewHolder)holder).bind(this.items.get(position), position);
            }

        }



        @Override
        @NotNull
        public BaseViewHolder2<?, ?> onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            ItemLimitUserBinding viewBinding = ItemLimitUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new LimitUserViewHolder(viewBinding);
        }

    }

    public static final class LimitUserViewHolder extends BaseViewHolder2<FriendInfoBean, ItemLimitUserBinding> {
        public LimitUserViewHolder(@NotNull ItemLimitUserBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Every step tolerates a null binding, data or user. A missing head picture is still
         * passed to the loader with the default oval placeholder, and a missing nickname sets null
         * text.
         */
        @Override
        public void bind(@Nullable FriendInfoBean data, int position) {
            ItemLimitUserBinding itemBinding = this.binding;
            Context context;
            if (itemBinding != null && itemBinding.ivPic != null) {
                context = itemBinding.ivPic.getContext();
            } else {
                context = null;
            }

            NiceImageView avatar = itemBinding != null ? itemBinding.ivPic : null;
            UserInfo user = data != null ? data.getUser() : null;
            String headPic = user != null ? user.getHeadPic() : null;
            // The head picture URL passes through compressImage before loading.
            GlideImageUtils.loadUrlImageWithContext(context, avatar, ImageUrlUtils.compressImage(headPic, 200), R.mipmap.ic_pic_default_oval);
            if (this.binding != null) {
                TextView nameView = this.binding.tvName;
                if (nameView != null) {
                    String nickName = null;
                    if (data != null) {
                        UserInfo nameUser = data.getUser();
                        if (nameUser != null) {
                            nickName = nameUser.getNickName();
                        }
                    }
                    nameView.setText(nickName);
                }
            }

        }
    }
}
