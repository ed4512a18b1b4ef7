/*
 * Shows a shop's goods in a RecyclerView, either as a grid split into grade groups or, for goods
 * type 4, as a vertical list of door rows. initViews reads the page and goods type from the
 * arguments that newInstance stores, sets up the layout, shows a loading dialog and asks the
 * presenters for data. The presenters answer through the view callbacks: goods lists are appended
 * to shopList and rebuilt by insertGradeHeaders, and exchange results update the goods counts. The
 * view holders read the shared pageType, goodsType and selectedPosition fields and change
 * selectedPosition on click, then report the chosen item to an optional OnItemSelectListener.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsLabelTable;
import com.callerex.skwy.friend.activity.RelationWallActivity;
import com.callerex.skwy.shop.activity.RollMachineActivity;
import com.callerex.skwy.shop.bean.ShopInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.callerex.skwy.vestbag.VestBagManager;

import hwc.app.build.databinding.FragmentShopBinding;
import hwc.app.build.databinding.ItemShopContentBinding;
import hwc.app.build.databinding.ItemShopRoomDoorBinding;
import hwc.app.build.databinding.ItemShopTabHeaderBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the view for both presenters, so every callback dismisses the shared LoadingDialog where
 * it handles a result, and some callbacks are left empty.
 */
public class ShopFragment extends BaseBindingFragment3<FragmentShopBinding> implements RoomShopContracts.ShopView, GoodsNumContract.ShopGoodsView {

    public static final String KEY_PAGE_TYPE = "pageType";
    /**
     * Manage mode makes content rows selectable and shows their action buttons; browse mode hides
     * the buttons and disables the row container when the service check in the holders is enabled.
     */
    public static final int PAGE_TYPE_MANAGE = 1;
    public static final int PAGE_TYPE_BROWSE = 2;

    public static final String KEY_GOODS_TYPE = "goodsType";

    /**
     * Stays 0 when the fragment has no arguments, which matches neither mode, so no shop presenter
     * is created in that case.
     */
    private int pageType;
    /**
     * The value 4 switches both the layout manager in initViews and the content holder in
     * onCreateViewHolder to the door layout.
     */
    private int goodsType;

    /**
     * Use this factory rather than the constructor, because initViews takes both values only from
     * the arguments Bundle set here.
     */
    public static ShopFragment newInstance(int pageType, int goodsType) {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_PAGE_TYPE, pageType);
        bundle.putInt(KEY_GOODS_TYPE, goodsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created only in initViews for the two page modes, and called by the exchange confirm dialogs
     * in both content holders.
     */
    private RoomShopContracts.ShopActionCallbacks presenter;
    private GoodsNumContract.GoodsNumPresenter goodsNumPresenter;

    private ShopAdapter adapter;
    /**
     * Holds goods rows and generated header rows together, and is the only data source the adapter
     * reads; it starts empty and is swapped for a new list by insertGradeHeaders.
     */
    private List<ShopInfoBean> shopList = new ArrayList<>();
    /**
     * Number of grid columns; a header row spans all of them, so each grade group starts on a new
     * row with up to three goods per row.
     */
    public static final int SPAN_COUNT = 3;
    /**
     * Adapter position of the highlighted row, or -1 when nothing has been chosen yet; it is only
     * read while rows are bound and written by row clicks.
     */
    private int selectedPosition = -1;
    /**
     * Optional; each click handler checks it for null before reporting the item.
     */
    private OnItemSelectListener itemSelectListener;

    /**
     * Reads the arguments first, because both the layout choice and the presenter setup depend on
     * pageType and goodsType.
     */
    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(KEY_PAGE_TYPE);
            goodsType = bundle.getInt(KEY_GOODS_TYPE);
        }
        adapter = new ShopAdapter();
        // Door rows use a single vertical column, so they need no span lookup.
        if (goodsType == 4) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
            // The lookup reads the adapter field, so the adapter must be created before the grid
            // is used, as it is just above.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == ShopAdapter.TYPE_HEADER) {
                        return SPAN_COUNT;
                    }
                    return 1;
                }
            });
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        }
        ItemDecorationFactory.ItemDecorationBuilder itemDecorationBuilder = new ItemDecorationFactory.ItemDecorationBuilder(101);
        ItemDecorationFactory itemDecorationFactory = itemDecorationBuilder.setShowDivider(false)
                .setDividerDrawable(null)
                .build();
        binding.recyclerView.addItemDecoration(itemDecorationFactory);
        binding.recyclerView.setAdapter(adapter);
        // One of the list callbacks below dismisses this dialog: showShopList, onMoreShopLoaded,
        // showShopListError or onShopRefreshFailed.
        LoadingDialog.getInstance(getContext()).show();

        goodsNumPresenter = new GoodsNumPresenterImpl(this);
        // The goods count presenter reports through showGoodsNumList and showGoodsNumError, and
        // both of those are left empty here.
        goodsNumPresenter.loadGoodsNums(goodsType);
        // The presenter exists in manage and browse mode, and the exchange buttons call it, so any
        // path that shows them outside these modes needs a presenter.
        if (pageType == PAGE_TYPE_MANAGE || pageType == PAGE_TYPE_BROWSE) {
            presenter = new ShopPresenterImpl.RoomShopPresenter(this);
            presenter.loadGoodsMap(goodsType);
        }
    }

    @Override
    public FragmentShopBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentShopBinding.inflate(inflater, container, false);
    }

    @Override
    public void showShopList(List<ShopInfoBean> resultList) {
        // A null or empty result shows the empty view; otherwise the rows are appended to what is
        // already loaded and the grade headers are rebuilt.
        LoadingDialog.getInstance(getContext()).dismiss();
        if (resultList == null || resultList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hideFailedView();
            // addAll keeps any headers from an earlier load, and insertGradeHeaders removes them
            // before it builds new ones.
            shopList.addAll(resultList);
            insertGradeHeaders();
        }
    }

    @Override
    public void onMoreShopLoaded(List<ShopInfoBean> resultList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (resultList == null || resultList.size() == 0) {
            binding.failedView.showEmpty();
        } else {
            binding.failedView.hideFailedView();
            shopList.addAll(resultList);
            insertGradeHeaders();
        }
    }

    @Override
    public void showShopListError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (shopList == null || shopList.size() == 0) {
            binding.failedView.showEmpty();
        }
    }

    @Override
    public void onShopRefreshFailed(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        if (shopList == null || shopList.size() == 0) {
            binding.failedView.showEmpty();
        }
    }

    @Override
    public void showGoodsShop(ShopInfoBean shopInfoBean, int count, List<GoodsNumInfoBean> goodsNum) {

    }

    @Override
    public void showVipGoods(List<GoodsNumInfoBean> goodsNum) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(R.string.skwy_text_room_op_success);
        RoomMessageHelper.updateGoodsNumList(goodsNum);
    }

    @Override
    public void showGoodsNumList(List<GoodsNumInfoBean> goodsNum) {

    }

    @Override
    public void showGoodsNumError(int code) {
    }

    @Override
    public void showVipGoodsError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        SkwyCommonUtils.handleErrorCode(code);
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Inner class, so it reads the fragment's shopList, goodsType and selectedPosition fields
     * directly, and any change to those fields shows up on the next bind.
     */
    public class ShopAdapter extends RecyclerView.Adapter<BindingViewHolder2> {

        public static final int TYPE_HEADER = 101;
        public static final int TYPE_CONTENT = 102;

        @Override
        public int getItemCount() {
            // shopList is never null in the shown code, so this returns its size, headers
            // included.
            return shopList == null ? 0 : shopList.size();
        }

        @Override
        public int getItemViewType(int position) {
            ShopInfoBean item = shopList.get(position);
            if (item.isHeaderTitle()) {
                return TYPE_HEADER;
            }
            return TYPE_CONTENT;
        }

        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder2 holder) {
            super.onViewAttachedToWindow(holder);
            RecyclerAdapterHelper.attachHolder(holder, this, TYPE_HEADER);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            RecyclerAdapterHelper.attach(recyclerView, this, TYPE_HEADER);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder2 holder, int position) {
            ShopInfoBean item = shopList.get(position);
            holder.bind(item, position);
        }

        @NonNull
        @Override
        public BindingViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new TabHeaderViewHolder(ItemShopTabHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_CONTENT:
                    if (goodsType == 4) {
                        return new DoorViewHolder(ItemShopRoomDoorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    } else {
                        return new ContentViewHolder(ItemShopContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    }
            }
            return null;
        }
    }

    /**
     * Called with the bound item each time a selectable row is tapped, including a repeat tap on
     * the row already chosen.
     */
    public interface OnItemSelectListener {
        void onItemSelected(ShopInfoBean item);
    }

    /**
     * Every bind sets the visibility and click listener of each view it touches, because recycled
     * holders keep the state left by the previous item.
     */
    public class ContentViewHolder extends BindingViewHolder2<ShopInfoBean, ItemShopContentBinding> {

        public ContentViewHolder(@NonNull ItemShopContentBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean data, int position) {
            GlideImageUtils.loadImageAuto(binding.ivHeadgearIcon, HostUrlManager.compressImage(data.getGoodsPic(), 200));
            binding.tvHeadgearName.setText(data.getGoodsName());
            // When the service is enabled the row shows action buttons; when it is not, the row
            // only shows the fragment cost and acts as a selectable cell.
            if (VestBagManager.getInstance().getService().isEnabled()) {
                binding.llBtContainer.setVisibility(View.VISIBLE);

                // A positive cost offers Send and Exchange; a cost of zero or less turns the same
                // button into a Get button that opens RollMachineActivity.
                if (data.getConsumeGoodsNum() > 0) {
                    binding.llFragment.setVisibility(View.VISIBLE);
                    binding.tvExchange.setVisibility(View.VISIBLE);
                    binding.tvFragmentNum.setText(DecimalUtil.format(data.getConsumeGoodsNum(), 0));
                    binding.tvSendOrGet.setText(SkwyCommonUtils.getResString(R.string.skwy_text_message_send));
                    ViewExtraKt.setClickListener(binding.tvSendOrGet, v -> {
                        // Both actions check the current fragment count first, for example holding
                        // 3 with a cost of 5 shows the exchange failed dialog and stops there.
                        int fragment = GoodsNumManager.getInstance().getFragmentNum();
                        if (fragment < data.getConsumeGoodsNum()) {
                            SkwyCommonUtils.showExchangeFailedDialog(getContext());
                            return;
                        }
                        //赠送
                        Bundle bundle = new Bundle();
                        // The whole item is passed under "DATA_GOODS_INFO" so the opened
                        // RelationWallActivity can read which goods to send.
                        bundle.putSerializable("DATA_GOODS_INFO", data);
                        new ActivityRouter(getActivity()).startActivityWithData(RelationWallActivity.class, bundle);
                    });
                    // Exchange asks for confirmation before it calls the presenter, and the result
                    // comes back through showVipGoods or showVipGoodsError.
                    ViewExtraKt.setClickListener(binding.tvExchange, v -> {
                        int fragment = GoodsNumManager.getInstance().getFragmentNum();
                        if (fragment < data.getConsumeGoodsNum()) {
                            SkwyCommonUtils.showExchangeFailedDialog(getContext());
                            return;
                        }
                        //兑换
                        new ConfirmDialog2(getActivity()).setMessage(R.string.skwy_exchange_confirm_desc)
                                .setConfirmText(R.string.skwy_text_confirm)
                                .setCancelText(R.string.skwy_text_cancel)
                                .setConfirmListener(dialog -> {
                                    // The presenter gets the goods shop id, the count 1 and the
                                    // item's vipLock value.
                                    LoadingDialog.getInstance(getContext()).show();
                                    presenter.loadGoodsNumInfo(data.getGoodsShopId(), 1, data.vipLock());
                                })
                                .setCancelListener(dialog -> {
                                }).show();
                    });
                } else {
                    // The fragment cost row and the Exchange button are hidden here, so a recycled
                    // row that showed them for a paid item does not keep them.
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.tvSendOrGet.setText(SkwyCommonUtils.getResString(R.string.skwy_now_get));
                    ViewExtraKt.setClickListener(binding.tvSendOrGet, v -> {
                        //抽奖
                        RollMachineActivity.start(getContext());
                    });
                }
                // This runs after the cost branch, so in browse mode it overrides the visibilities
                // set above and leaves only the picture, name, tag and expiry.
                if (pageType == PAGE_TYPE_MANAGE) {
                    binding.flContainer.setSelected(selectedPosition == position);
                    ViewExtraKt.setClickListener(binding.flContainer, v -> {
                        // Redraws the old row and the new row so that only one stays highlighted;
                        // for example, moving from row 2 to row 5 notifies rows 2 and 5, and with
                        // no earlier choice only the new row is notified.
                        if (selectedPosition >= 0) {
                            int lastSelected = selectedPosition;
                            selectedPosition = position;
                            adapter.notifyItemChanged(lastSelected);
                        } else {
                            selectedPosition = position;
                        }
                        adapter.notifyItemChanged(selectedPosition);
                        if (itemSelectListener != null) {
                            itemSelectListener.onItemSelected(data);
                        }
                    });
                } else {
                    // Disabling the container keeps browse rows from taking clicks that a recycled
                    // manage row's listener would otherwise catch.
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvSendOrGet.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.flContainer.setSelected(false);
                    binding.flContainer.setEnabled(false);
                }
            } else {
                // Without the service the row behaves as in manage mode no matter what pageType
                // is, so any page can pick an item.
                binding.flContainer.setSelected(selectedPosition == position);
                binding.llFragment.setVisibility(View.VISIBLE);
                binding.llBtContainer.setVisibility(View.GONE);
                binding.tvFragmentNum.setText(DecimalUtil.format(data.getConsumeGoodsNum(), 0));
                ViewExtraKt.setClickListener(binding.flContainer, v -> {
                    if (selectedPosition >= 0) {
                        int lastSelected = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(lastSelected);
                    } else {
                        selectedPosition = position;
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(data);
                    }
                });
            }

            // INVISIBLE rather than GONE keeps the tag's space, so rows line up whether or not a
            // label exists; a labelId missing from GoodsLabelCache is treated the same way as an
            // empty one.
            if (TextUtils.isEmpty(data.getLabelId())) {
                binding.ivGoodsTag.setVisibility(View.INVISIBLE);
            } else {
                GoodsLabelTable labelTable = GoodsLabelCache.getInstance().getLabel(data.getLabelId());
                if (labelTable == null) {
                    binding.ivGoodsTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivGoodsTag.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivGoodsTag, HostUrlManager.getImageUrl(labelTable.labelIcon));
                }
            }
            // An expiry of 0 is shown as the permanent style; any other value is formatted by
            // TimeFormatter and given the second style.
            if (data.getGoodsExpireTime() == 0) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                String timeText = TimeFormatter.formatTime(data.getGoodsExpireTime());
                // Applies a 0.90 scale factor to the text from the index that findDigitsStart
                // returns.
                SpannableString spanString = SpanUtil.createSizedSpan(timeText, 0.90f, SpanUtil.findDigitsStart(timeText));
                binding.tvGoodDay.setText(spanString);
            }
        }
    }

    /**
     * Used for every content row when goodsType is 4; it shows the user's own avatar next to the
     * door picture and has separate Send, Exchange and Get buttons.
     */
    public class DoorViewHolder extends BindingViewHolder2<ShopInfoBean, ItemShopRoomDoorBinding> {

        public DoorViewHolder(@NonNull ItemShopRoomDoorBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean data, int position) {
            // Falls back to the default oval picture when no user is signed in, so the avatar view
            // is always given an image.
            if (UserManager.getInstance().getSelfUser() == null) {
                GlideImageUtils.loadImageAuto(binding.ivUserPic, R.mipmap.ic_pic_default_oval);
            } else {
                GlideImageUtils.loadImageAuto(binding.ivUserPic, HostUrlManager.compressImage(UserManager.getInstance().getSelfUser().getHeadPic(), 200));
            }
            if (TextUtils.isEmpty(data.getLabelId())) {
                binding.ivGoodsTag.setVisibility(View.INVISIBLE);
            } else {
                GoodsLabelTable labelTable = GoodsLabelCache.getInstance().getLabel(data.getLabelId());
                if (labelTable == null) {
                    binding.ivGoodsTag.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivGoodsTag.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadImageAuto(binding.ivGoodsTag, HostUrlManager.getImageUrl(labelTable.labelIcon));
                }
            }
            // The door uses the goods GIF, with a default drawable when the URL is missing or
            // fails to load.
            GlideImageUtils.loadUrlImageAuto(binding.ivDoorPic, HostUrlManager.getImageUrl(data.getGoodsGif()), R.mipmap.ic_door_default);
            binding.tvDoorName.setText(data.getGoodsName());
            binding.tvFragmentNum.setText(DecimalUtil.format(data.getConsumeGoodsNum(), 0));
            if (data.getGoodsExpireTime() == 0) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_743012));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String timeText = TimeFormatter.formatTime(data.getGoodsExpireTime());
                SpannableString spanString = SpanUtil.createSizedSpan(timeText, 0.90f, SpanUtil.findDigitsStart(timeText));
                binding.tvGoodDay.setText(spanString);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
            }

            // Same branches as the grid holder, but with separate Send and Get views that are
            // shown and hidden instead of one button whose text changes.
            if (VestBagManager.getInstance().getService().isEnabled()) {
                if (data.getConsumeGoodsNum() > 0) {
                    binding.llFragment.setVisibility(View.VISIBLE);
                    binding.tvGet.setVisibility(View.GONE);
                    binding.tvSend.setVisibility(View.VISIBLE);
                    binding.tvExchange.setVisibility(View.VISIBLE);
                    binding.tvFragmentNum.setText(DecimalUtil.format(data.getConsumeGoodsNum(), 0));
                    ViewExtraKt.setClickListener(binding.tvSend, v -> {
                        int fragment = GoodsNumManager.getInstance().getFragmentNum();
                        if (fragment < data.getConsumeGoodsNum()) {
                            SkwyCommonUtils.showExchangeFailedDialog(getContext());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("DATA_GOODS_INFO", data);
                        new ActivityRouter(getActivity()).startActivityWithData(RelationWallActivity.class, bundle);
                    });
                    ViewExtraKt.setClickListener(binding.tvExchange, v -> {
                        int fragment = GoodsNumManager.getInstance().getFragmentNum();
                        if (fragment < data.getConsumeGoodsNum()) {
                            SkwyCommonUtils.showExchangeFailedDialog(getContext());
                            return;
                        }
                        //兑换
                        new ConfirmDialog2(getActivity()).setMessage(R.string.skwy_exchange_confirm_desc)
                                .setConfirmText(R.string.skwy_text_confirm)
                                .setCancelText(R.string.skwy_text_cancel)
                                .setConfirmListener(dialog -> {
                                    LoadingDialog.getInstance(getContext()).show();
                                    presenter.loadGoodsNumInfo(data.getGoodsShopId(), 1, data.vipLock());
                                })
                                .setCancelListener(dialog -> {
                                }).show();
                    });
                    // An empty listener replaces the RollMachineActivity listener that a recycled
                    // zero-cost row may have set on the container.
                    ViewExtraKt.setClickListener(binding.flContainer, v -> {
                    });
                } else {
                    binding.llFragment.setVisibility(View.GONE);
                    binding.tvSend.setVisibility(View.GONE);
                    binding.tvExchange.setVisibility(View.GONE);
                    binding.tvGet.setVisibility(View.VISIBLE);
                    binding.flContainer.setEnabled(true);
                    ViewExtraKt.setClickListener(binding.tvGet, v -> {
                        //抽奖
                        RollMachineActivity.start(getContext());
                    });
                    // For zero-cost doors both the Get button and the whole row open
                    // RollMachineActivity.
                    ViewExtraKt.setClickListener(binding.flContainer, v -> {
                        //抽奖
                        RollMachineActivity.start(getContext());
                    });
                }
                // Runs after the cost branch, so outside manage mode the container is disabled
                // even though the zero-cost branch just enabled it.
                if (pageType == PAGE_TYPE_MANAGE) {
                    binding.rlRightContainer.setVisibility(View.VISIBLE);
                    binding.flContainer.setEnabled(true);
                } else {
                    binding.rlRightContainer.setVisibility(View.GONE);
                    binding.flContainer.setEnabled(false);
                }
            } else {
                // Without the service, doors become selectable cells like the grid rows, with all
                // three buttons hidden.
                binding.flContainer.setSelected(selectedPosition == position);
                binding.llFragment.setVisibility(View.VISIBLE);
                binding.tvFragmentNum.setText(DecimalUtil.format(data.getConsumeGoodsNum(), 0));
                binding.tvSend.setVisibility(View.GONE);
                binding.tvExchange.setVisibility(View.GONE);
                binding.tvGet.setVisibility(View.GONE);
                binding.flContainer.setEnabled(true);
                ViewExtraKt.setClickListener(binding.flContainer, v -> {
                    if (selectedPosition >= 0) {
                        int lastSelected = selectedPosition;
                        selectedPosition = position;
                        adapter.notifyItemChanged(lastSelected);
                    } else {
                        selectedPosition = position;
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(data);
                    }
                });
            }

        }
    }

    /**
     * Grade header row: the level text and star count of the grade group that follows.
     */
    public class TabHeaderViewHolder extends BindingViewHolder2<ShopInfoBean, ItemShopTabHeaderBinding> {

        public TabHeaderViewHolder(@NonNull ItemShopTabHeaderBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ShopInfoBean data, int position) {
            // Grades 5 and 4 both show five stars, grade 3 shows four, grade 2 shows three, and
            // any other value, 1 included, falls to the lowest text with two stars.
            switch (data.getGoodsGrade()) {
                case 5:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_5);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                case 4:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_4);
                    binding.slvHeadStars.setStartCount(5);
                    break;
                case 3:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_3);
                    binding.slvHeadStars.setStartCount(4);
                    break;
                case 2:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_2);
                    binding.slvHeadStars.setStartCount(3);
                    break;
                default:
                    binding.tvLevelDesc.setText(R.string.skwy_shop_level_1);
                    binding.slvHeadStars.setStartCount(2);
                    break;
            }
        }
    }

    // Sorts by grade and rebuilds the list with a header item before each grade group
    private void insertGradeHeaders() {
        // Sorting happens before the headers are removed; the header items are then dropped, and
        // the goods keep their sorted order.
        Collections.sort(shopList, new ShopInfoBean.CompareByLevel());
        // Old header items have to be removed here, because otherwise each new page would add a
        // second header above groups that already have one.
        Iterator<ShopInfoBean> iterator = shopList.iterator();
        while (iterator.hasNext()) {
            ShopInfoBean item = iterator.next();
            if (item.isHeaderTitle()) {
                iterator.remove();
            }
        }
        // Headers are inserted into a copy, so the indexes in shopList do not shift while the loop
        // reads them.
        List<ShopInfoBean> newList = new ArrayList<>(shopList);
        int insertIndex = 0;
        for (int i = 0; i < shopList.size(); i++) {
            ShopInfoBean shopInfoBean = shopList.get(i);
            int nowLevel = shopInfoBean.getGoodsGrade();
            // The first goods item always gets a header for its own grade, and insertIndex counts
            // the headers placed in the copy so far.
            if (i == 0) {
                if (shopList.get(i).isHeaderTitle()) {
                    continue;
                }
                ShopInfoBean headerTag = new ShopInfoBean();
                headerTag.setGoodsGrade(nowLevel);
                headerTag.setIsHeader(true);
                newList.add(0, headerTag);
                insertIndex++;
            }
            // The last item has no next item to compare with, and a header is only needed where
            // the grade changes between neighbours.
            if (i == shopList.size() - 1) {
                continue;
            }
            // This depends on the sort placing equal grades next to each other; if they are apart,
            // a grade gets more than one header.
            int nextLevel = shopList.get(i + 1).getGoodsGrade();
            if (nowLevel == nextLevel) {
                continue;
            }
            ShopInfoBean headerTag = new ShopInfoBean();
            headerTag.setGoodsGrade(nextLevel);
            headerTag.setIsHeader(true);
            // Trace for grades [5,5,3,1]: a header at 0 gives insertIndex 1; at i=1 the change
            // from 5 to 3 inserts at 3; at i=2 the change from 3 to 1 inserts at 5, giving
            // [H5,a,b,H3,c,H1,d].
            newList.add(i + insertIndex + 1, headerTag);
            insertIndex++;
        }
        // The list is replaced as a whole, so a full data set change is reported and
        // selectedPosition is not adjusted.
        shopList = newList;
        adapter.notifyDataSetChanged();
    }
}
