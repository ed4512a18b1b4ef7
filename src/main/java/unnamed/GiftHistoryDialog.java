/*
 * Shows a list of gift records taken from GiftHistoryManager, filtered by each gift's goodsWorth.
 * loadGifts builds a new filtered list and sets the title text. It then passes the list to
 * showGifts, which replaces the shared gifts field and tells the adapter to redraw. Tapping the
 * title opens a filter popup; picking a filter writes filterType and calls loadGifts again. The
 * adapter reads gifts directly and shows one no-data row when the list is null or empty. Each gift
 * row is styled by worth tier and shows the sender, the receiver and the gift.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.bussinessModel.api.bean.GifHistoryBean;

import hwc.app.build.databinding.DialogRoomGiftHistoryBinding;
import hwc.app.build.databinding.ItemRoomGiftHistoryBinding;
import hwc.app.build.databinding.ViewHolderNoDataBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;

public class GiftHistoryDialog extends BaseBindingDialog<DialogRoomGiftHistoryBinding> implements View.OnClickListener {
    /**
     * Replaced as a whole by showGifts and read directly by the adapter; while it is still null,
     * the list shows the single no-data row.
     */
    public List<GifHistoryBean> gifts;
    public GiftHistoryAdapter adapter;

    // 筛选相关
    public static final short FILTER_ALL = 0;
    public static final short FILTER_OVER_ONE_GOLD = 1;

    /**
     * Starts on the over-one-gold filter, so the first load already hides gifts worth less than 1.
     */
    public short filterType = FILTER_OVER_ONE_GOLD;
    /**
     * Created on the first title tap and reused after that; the filter it starts with is the
     * filterType at the moment it is created.
     */
    public GiftFilterPopup filterPopup;

    public GiftHistoryDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setupViews() {
        setCanceledOnTouchOutside(false);
        ViewExtraKt.setClickListener(binding.tvTitle, this);
        ViewExtraKt.setClickListener(binding.ivClose, this);
        ViewExtraKt.setClickListener(binding.tvNoTip, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an item animator, replacing the whole list redraws the rows with no change
        // animation.
        binding.recyclerView.setItemAnimator(null);
        adapter = new GiftHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A pull to refresh reads the history from the manager again and applies the current
        // filter.
        binding.refreshLayout.setStateListener(new OnStateChangeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGifts();
            }
        });
        // The first load runs during setup; load-more is turned off because the whole filtered
        // history is shown as one list.
        loadGifts();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public DialogRoomGiftHistoryBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogRoomGiftHistoryBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * stopScroll runs before the list is swapped, so an ongoing fling does not continue over the
     * old positions. Both load-more and refresh are finished, so the spinner stops whether the
     * load came from a pull or from a filter change.
     */
    public final void showGifts(List gifts) {
        binding.recyclerView.stopScroll();
        this.gifts = gifts;
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Example: worths [0, 3, 600] give [3, 600] under FILTER_OVER_ONE_GOLD and all three under
     * FILTER_ALL, in their original order. A null history gives an empty list, which shows the
     * no-data row. Any other filterType value also leaves the list empty and the title unchanged.
     */
    public void loadGifts() {
        List<GifHistoryBean> historyGifts = GiftHistoryManager.getInstance().getHistory();
        List<GifHistoryBean> filteredGifts = new ArrayList<>();

        switch (filterType) {
            case FILTER_ALL:
                binding.tvTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_text_all_gifts));
                if (historyGifts != null) {
                    filteredGifts.addAll(historyGifts);
                }
                break;
            case FILTER_OVER_ONE_GOLD:
                binding.tvTitle.setText(SkwyCommonUtils.getResString(R.string.skwy_text_more_than_1_gold_coin));
                if (historyGifts != null) {
                    for (GifHistoryBean gift : historyGifts) {
                        if (gift.goodsWorth >= 1) {
                            filteredGifts.add(gift);
                        }
                    }
                }
                break;
        }

        // 布局计算中不能刷新列表，延后执行
        Runnable r = () -> showGifts(filteredGifts);
        if (binding.recyclerView.isComputingLayout()) {
            binding.recyclerView.post(r);
        } else {
            r.run();
        }
    }

    @Override
    public void onClick(View v) {
        // The filter popup is centred under the title: its x offset is half the title width minus
        // half of 136dp. For example, a 400px title with 136dp equal to 408px gives 200 - 204 =
        // -4.
        int id = v.getId();
        if (id == R.id.tv_no_tip) {
            // NoTipEvent is posted on the default EventBus before the dialog closes, so
            // subscribers receive it while the dialog is still being dismissed.
            EventBus.getDefault().post(new NoTipEvent());
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_title) {
            // 显示筛选弹窗
            if (filterPopup == null) {
                filterPopup = new GiftFilterPopup(getContext(), filterType, new GiftFilterPopup.OnFilterSelectedListener() {
                    @Override
                    public void onFilterSelected(short filterType) {
                        // Writes the outer dialog's field, not the parameter, so later loads and
                        // refreshes keep using the chosen filter.
                        GiftHistoryDialog.this.filterType = filterType;
                        loadGifts(); // 根据新的筛选方式重新加载数据
                    }
                });
            }
            // 在标题下方显示弹窗
            filterPopup.showAsDropDown(v, v.getWidth() / 2 - ScreenUtils.dp2px(136.0F) / 2, 0);
        }
    }

    public class GiftHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder2> {
        /**
         * The two view types are 1021 and 1022; only these values are returned by getItemViewType.
         */
        public static final short NO_DATA_VIEW_TYPE = 1020+1;
        public static final short ITEM_VIEW_TYPE = 1020+2;

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case ITEM_VIEW_TYPE:
                    return new GiftItemHolder(ItemRoomGiftHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case NO_DATA_VIEW_TYPE:
                    return new NoDataHolder(ViewHolderNoDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            if (holder instanceof NoDataHolder) {
                holder.bind("", position);
            } else if (holder instanceof GiftItemHolder) {
                // A position outside the current list leaves the holder's earlier content as it
                // was.
                if (gifts != null && position >= 0 && position < gifts.size()) {
                    holder.bind(gifts.get(position), position);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count is never zero: a null or empty list gives 1 (the no-data row), and three
            // gifts give 3.
            return gifts == null || gifts.size() == 0 ? 1 : gifts.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every position has the same type, because the list is either entirely the no-data
            // row or entirely gifts.
            return gifts == null || gifts.size() == 0 ? NO_DATA_VIEW_TYPE : ITEM_VIEW_TYPE;
        }
    }

    public class NoDataHolder extends BindingViewHolder2<String, ViewHolderNoDataBinding> {

        public NoDataHolder(ViewHolderNoDataBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            // The data and position arguments are not used; the row always shows the empty state
            // with a fixed text.
            binding.failedView.showEmpty();
            binding.failedView.setEmptyText("暂无数据");
        }
    }

    public class GiftItemHolder extends BindingViewHolder2<GifHistoryBean, ItemRoomGiftHistoryBinding> {
        public GiftItemHolder(ItemRoomGiftHistoryBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(GifHistoryBean gift, int position) {
            // Returning early skips all rebinding, so a recycled view keeps the previous row's
            // content.
            if (gift == null || gift.toUser == null || gift.user == null) {
                return;
            }
            //低等级礼物
            if (gift.goodsWorth < 500) {
                binding.viewBottomLine.setVisibility(View.VISIBLE);
                binding.ivTopLine.setVisibility(View.GONE);
                // Resource 0 clears the background image that a higher-tier row bound to this
                // recycled view may have left.
                binding.ivBg.setImageResource(0);
            } else {
                // In the upper tiers, the first row hides its top separator and every other row
                // shows it.
                if (position == 0) {
                    binding.ivTopLine.setVisibility(View.GONE);
                    binding.viewBottomLine.setVisibility(View.GONE);
                } else {
                    binding.ivTopLine.setVisibility(View.VISIBLE);
                }
                if (gift.goodsWorth < 5000) {
                    //中等级礼物
                    binding.ivBg.setImageResource(R.mipmap.bg_room_gift_history_notify);
                } else if (gift.goodsWorth < 25000) {
                    //高等级礼物
                    binding.ivBg.setImageResource(R.mipmap.bg_room_gift_history_notify_high);
                } else {
                    //超高等级礼物
                    binding.ivBg.setImageResource(R.mipmap.bg_room_gift_history_notify_super);
                }
            }
            binding.ivHighSenderPic.setPicAndStaticHeadgear(gift.user.getHeadPic(), 0, gift.user
                    .getHeadgearId(), gift.user.isNewUser());
            String senderNickname = gift.user.getNickName();
            // Names are cut to five UTF-16 chars plus "..."; for example, "Starlight" becomes
            // "Starl...", and a name of exactly five chars is left unchanged.
            if (senderNickname.length() > 5) {
                senderNickname = senderNickname.substring(0, 5) + "...";
            }
            binding.tvHighSenderName.setText(senderNickname);
            binding.ivHighReceiverPic.setPicAndStaticHeadgear(gift.toUser.getHeadPic(), 0, gift.toUser
                    .getHeadgearId(), gift.toUser.isNewUser());
            String receiverNickname = gift.toUser.getNickName();
            if (receiverNickname.length() > 5) {
                receiverNickname = receiverNickname.substring(0, 5) + "...";
            }
            binding.tvHighReceiverName.setText(receiverNickname);
            binding.tvHighTime.setText(TimeFormatter.formatTime(gift.createTime));
            binding.tvLiveText.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_total_worth_d_gold), gift.goodsWorth));
            binding.tvLuckBagDesc.setVisibility(View.GONE);
            binding.tvLuckBagName.setVisibility(View.GONE);
            binding.tvLuckBagDescTag.setVisibility(View.GONE);
            binding.tvHighCenterDesc.setText(R.string.skwy_text_message_send);
            // sceneType 1 shows a fixed graffiti icon and the name without a count. Other gifts
            // load a compressed picture, with a default image as placeholder, and show name plus
            // "x" plus count, such as "Rosex3".
            if (gift.sceneType == 1) {
                binding.tvHighGiftNameNum.setText(gift.goodsName);
                binding.ivHighGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
            } else {
                GlideImageUtils.loadUrlImageAuto(binding.ivHighGiftPic, HostUrlManager.compressImage(gift.goodsPic, 200),
                        R.mipmap.ic_default_main);
                binding.tvHighGiftNameNum.setText(gift.goodsName + "x" + gift.num);
            }

            // The listeners are set again on each bind, so they use the current row's gift. A tap
            // does something only when the current user is the room owner or an admin; it passes
            // the user id and 1 to AppRouter.applyVestBag.
            ViewExtraKt.setClickListener(binding.ivHighSenderPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner() || RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                        AppRouter.applyVestBag(GiftHistoryDialog.this.getContext(), gift.user.getUserId(), 1);
                    }
                }
            });
            ViewExtraKt.setClickListener(binding.ivHighReceiverPic, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AudioRoomManager2.getInstance().isSelfRoomOwner() || RoomPermissionManager.getInstance().isCurrentUserAdmin()) {
                        AppRouter.applyVestBag(GiftHistoryDialog.this.getContext(), gift.toUser.getUserId(), 1);
                    }
                }
            });
        }
    }
}
