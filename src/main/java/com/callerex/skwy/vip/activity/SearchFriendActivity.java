/*
 * Lists the user's friends from FriendManager2 and filters them live as the search box changes, so
 * one can be picked for sending (TYPE_SEND) or for paying (TYPE_PAY). onInit reads the mode,
 * product type and count from the route_data bundle. An optional goods item from the tracker's
 * route data makes send mode open a gift dialog. searchFriends and showAllFriends build a list and
 * hand it to showFriends, which swaps the friends field that the adapter reads and toggles the
 * empty view. In pay mode the presenter is called. Its callbacks onCancel and onProgress dismiss
 * the loading dialog and report success or failure.
 */
package com.callerex.skwy.vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.activity.BaseActivity;
import com.callerex.skwy.base.custom.BaseToolBar;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;
import com.callerex.skwy.shop.bean.SendGoodInfo;
import com.callerex.skwy.vip.bean.MembershipBean;

import hwc.app.build.databinding.ActivityMembershipSearchFriendBinding;
import hwc.app.build.databinding.ItemSelectUserBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseViewHolder2;
import unnamed.ChatCallbacks;
import kotlin.collections.CollectionsKt;
import unnamed.FriendManager2;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import unnamed.KeyboardUtils;
import unnamed.LoadingDialog;
import unnamed.MembershipDetailDialog;
import unnamed.Nullable2;
import org.jetbrains.annotations.NotNull;
import unnamed.SkwyCommonUtils;
import unnamed.RoomRefreshEvent;
import unnamed.SendGoodDialog;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.VipMessagePresenter;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;
import unnamed.ViewExtraKt;

public final class SearchFriendActivity extends BaseActivity<ActivityMembershipSearchFriendBinding>
        implements View.OnClickListener, ChatCallbacks.DownloadCallback {

    public static final @NotNull String KEY_NUM = "num";
    public static final @NotNull String KEY_TYPE = "type";
    public static final @NotNull String KEY_PRODUCT_TYPE = "productType";
    public static final @NotNull String KEY_GOODS_INFO = "DATA_GOODS_INFO";
    public static final int TYPE_SEND = 1;
    public static final int TYPE_PAY = 2;
    public static final @NotNull Companion Companion = new Companion();
    /**
     * Either TYPE_SEND or TYPE_PAY; set in onInit and read by the title, the row buttons and the
     * click handler.
     */
    public int type = TYPE_SEND;
    public FriendAdapter adapter;
    /**
     * List currently shown; the adapter reads it directly, and null means no rows.
     */
    public List<? extends FriendInfoBean> friends;
    /**
     * Trimmed search text used for highlighting; null until the first text change.
     */
    public String keyword;
    /**
     * Goods item to send; when non-null in send mode, a row click opens the gift dialog instead of
     * the membership dialog.
     */
    public SendGoodInfo goodInfo;
    public VipMessagePresenter presenter;
    public int productType = 4;
    public int count = 1;
    /**
     * Created on the first gift click and reused for later rows, so its send listener is attached
     * only once.
     */
    public SendGoodDialog giftDialog;

    @Override
    public boolean isRoomBarEnabled() {
        // The room bar is hidden only when sending a goods item.
        return !(type == TYPE_SEND && goodInfo != null);
    }

    @Override
    public void initToolBar(@NotNull BaseToolBar toolBar) {
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (null != tracker.getRouteData()) {
            Bundle extras = tracker.getRouteData();
            // A missing extra or a missing bundle leaves goodInfo null.
            goodInfo = (SendGoodInfo) (extras != null ? extras.getSerializable(KEY_GOODS_INFO) : null);
        }
        // Each value re-reads the bundle; without it the defaults are TYPE_SEND, product type 4
        // and count 1.
        Bundle routeData = getIntent().getBundleExtra("route_data");
        type = routeData != null ? routeData.getInt(KEY_TYPE, TYPE_SEND) : TYPE_SEND;
        routeData = getIntent().getBundleExtra("route_data");
        productType = routeData != null ? routeData.getInt(KEY_PRODUCT_TYPE, 4) : 4;
        routeData = getIntent().getBundleExtra("route_data");
        count = routeData != null ? routeData.getInt(KEY_NUM, 1) : 1;
        // If checkProduceType accepts the value, it is shifted by 3, e.g. 4 becomes 7 before it
        // reaches the presenter.
        if (MembershipBean.checkProduceType(productType)) {
            productType += 3;
        }
        binding.tvTitle.setText(type == TYPE_SEND ? R.string.skwy_text_membership_send_friend : R.string.skwy_text_membership_pay_by_friend);
        presenter = new VipMessagePresenter(this);
        // Clearing the text fires afterTextChanged, which hides this icon and shows all friends
        // again.
        ViewExtraKt.setThrottledClickBlock$default(binding.ivContentClear, 0L, (Function1<View, Unit>) view -> {
            binding.etSearchContent.setText("");
            return Unit.INSTANCE;
        }, 1, null);

        ViewExtraKt.setThrottledClickBlock$default(binding.ivClose, 0L, (Function1<View, Unit>) view -> {
            finish();
            return Unit.INSTANCE;
        }, 1, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // With no item animator, replacing the whole list shows no change animations.
        binding.recyclerView.setItemAnimator(null);
        adapter = new FriendAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The search key only hides the keyboard, because filtering already runs on every text
        // change.
        binding.etSearchContent.setOnEditorActionListener((v, actionId, event) -> {//设置搜索事件处理
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(binding.etSearchContent);
                return true;
            }
            return false;
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while there is text, and every edit re-runs the
                // search.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivContentClear.setVisibility(View.GONE);
                } else {
                    binding.ivContentClear.setVisibility(View.VISIBLE);
                }
                searchFriends();
            }
        });
        binding.failedView.hide();
        binding.etSearchContent.requestFocus();
        // Starts with the unfiltered list; the empty search box means keyword stays null here.
        showAllFriends();
    }

    /**
     * A null list with nodata true shows the empty view and zero rows.
     */
    public final void showFriends(final List<? extends FriendInfoBean> friends, final boolean nodata) {
        final RecyclerView recyclerView = binding.recyclerView;
        // Data may only be swapped while the RecyclerView is not computing its layout
        Runnable runnable = () -> {
            recyclerView.stopScroll();
            SearchFriendActivity.this.friends = friends;
            if (null != adapter) {
                adapter.notifyDataSetChanged();
            }
            if (nodata) {
                binding.failedView.showEmpty();
            } else {
                binding.failedView.hide();
            }
        };
        // When the list is mid-layout, the swap is posted to run after the current pass, which
        // avoids changing adapter data during layout.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public @NotNull ActivityMembershipSearchFriendBinding createBinding() {
        return ActivityMembershipSearchFriendBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(@Nullable View v) {
    }

    /**
     * Presenter success callback: dismisses the loading dialog shown in pay mode, reports success,
     * posts RoomRefreshEvent and closes the screen.
     */
    @Override
    public void onCancel() {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_text_send_success);
        EventBus.getDefault().post(new RoomRefreshEvent());
        finish();
    }

    /**
     * Presenter failure callback: dismisses the loading dialog and reports an error, but stays
     * open so another friend can be tried.
     */
    @Override
    public void onProgress(int progress) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.skwy_text_send_error);
    }

    public final class FriendAdapter extends RecyclerView.Adapter<FriendViewHolder> {

        @Override
        public @NotNull FriendViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
            ItemSelectUserBinding binding = ItemSelectUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new FriendViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NotNull FriendViewHolder onlineViewHolder, int position) {
            if (null != friends) {
                // getOrNull returns null for a position past the list end, and such a row is left
                // unbound.
                FriendInfoBean bean = (FriendInfoBean) CollectionsKt.getOrNull(friends, position);
                if (null != bean) {
                    onlineViewHolder.bind(bean, position);
                }
            }
        }

        @Override
        public int getItemCount() {
            return friends != null ? friends.size() : 0;
        }
    }

    /**
     * Binds one friend row and installs its click action. It reads the activity's type, keyword,
     * goodInfo and presenter, so rows reflect the current mode and search.
     */
    public final class FriendViewHolder extends BaseViewHolder2<FriendInfoBean, ItemSelectUserBinding> {

        public FriendViewHolder(@NotNull ItemSelectUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(@Nullable FriendInfoBean bean, int position) {
            if (binding != null && bean != null) {
                if (binding != null) {
                    // The button label follows the mode: send in TYPE_SEND, ask-to-pay otherwise.
                    binding.idTvSubmit.setText(type == TYPE_SEND ? R.string.skwy_text_message_send : R.string.skwy_text_find_ta_pay);
                }
                if (null != binding) {
                    binding.tvUserid.setText(String.format(SearchFriendActivity.this.getString(R.string.skwy_id_d),
                            bean.getUser().getSurfing()));
                }
                binding.ivPic.setPicAndStaticHeadgear(bean.getUser().getHeadPic(), bean.getUser().getUserState(),
                        bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
                // The remark wins over the nickname, the same rule searchFriends uses for
                // matching.
                String nickName = bean.getRemarks();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = bean.getUser().getNickName();
                }
                if (null != binding) {
                    // Matched text in the name is highlighted in the main color; before any search
                    // the keyword is treated as empty.
                    binding.idTvName.setText(SkwyCommonUtils.highlightKeyword(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color), nickName, null == keyword ? "" : keyword));
                }
                if (null != binding) {
                    // The listener is replaced on every bind, so it always captures the bean now
                    // shown in this recycled row.
                    ViewExtraKt.setThrottledClickBlock$default(binding.idTvSubmit, 0L, (Function1<View, Unit>) view -> {
                        if (type == TYPE_SEND) {
                            if (null != goodInfo) {
                                if (null == giftDialog) {
                                    giftDialog = new SendGoodDialog(SearchFriendActivity.this);
                                    giftDialog.setOnSendListener(bean1 -> {
                                        Toaster.show(SearchFriendActivity.this.getString(R.string.skwy_give_success));
                                        finish();
                                    });
                                }
                                // The dialog is refilled with this row's friend and the goods
                                // item, then shown; a successful send closes the screen.
                                giftDialog.setData(bean, goodInfo, 1);
                                giftDialog.show();
                                return Unit.INSTANCE;
                            }
                            // Sending without goods opens the membership detail dialog for this
                            // friend's user id, with dialog type 3.
                            MembershipDetailDialog detailDialog = new MembershipDetailDialog(SearchFriendActivity.this, 0, String.valueOf(bean.getUserId()));
                            detailDialog.setDialogType(3);
                            detailDialog.show();

                        } else if (type == TYPE_PAY) {
                            // The loading dialog stays up until the presenter calls onCancel or
                            // onProgress.
                            LoadingDialog.getInstance(SearchFriendActivity.this).show();
                            if (null != presenter) {
                                presenter.onEvent(String.valueOf(bean.getUserId()), 0, 0, productType, count);
                            }

                        }
                        return Unit.INSTANCE;
                    }, 1, null);
                }
            }
        }
    }

    public final void searchFriends() {
        // Surrounding spaces are trimmed, so a box holding only spaces behaves like an empty one
        // and shows all friends.
        keyword = StringsKt.trim((CharSequence) binding.etSearchContent.getText().toString()).toString();
        if (TextUtils.isEmpty(keyword)) {
            showAllFriends();
            return;
        }

        List<FriendInfoBean> allfriends = FriendManager2.getInstance().getFriends();
        // No friends at all gives the empty view rather than an empty result list.
        if (allfriends == null || allfriends.isEmpty()) {
            showFriends(null, true);
            return;
        }

        List<FriendInfoBean> temp = new ArrayList<>();
        // 根据自己输入的关键字匹配相关的关注内容,忽略大小写
        for (FriendInfoBean b : allfriends) {
            String nickName = b.getRemarks();
            if (TextUtils.isEmpty(nickName)) {
                nickName = b.getUser().getNickName();
            }
            // The name and keyword are both lowercased in the default locale, e.g. keyword "Ab"
            // matches nickname "cABd".
            String lowerCaseStr = nickName.toLowerCase(Locale.getDefault());
            if (StringsKt.contains(lowerCaseStr, keyword.toLowerCase(Locale.getDefault()), false)) {
                temp.add(b);
            } else if (null != b.getUser()) {
                String surfingStr = String.valueOf(b.getUser().getSurfing());
                if (null != surfingStr && StringsKt.contains(surfingStr, keyword, true)) {
                    temp.add(b);
                }
            }
        }
        // No match shows the empty view with no rows.
        if (temp.isEmpty()) {
            showFriends(null, true);
            return;
        } else {
            showFriends(temp, false);
        }

    }

    public final void showAllFriends() {
        List<FriendInfoBean> allfriends = FriendManager2.getInstance().getFriends();
        if (allfriends != null && !allfriends.isEmpty()) {
            // The manager's list is copied, so the adapter holds its own list rather than the
            // manager's.
            showFriends(new ArrayList(allfriends), false);
        } else {
            showFriends(null, true);
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
