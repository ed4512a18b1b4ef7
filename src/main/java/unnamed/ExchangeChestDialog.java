/*
 * Bottom sheet for exchanging tickets for a chest: it shows the chest's name and label, a
 * highlighted tip, a grid of the goods the chest can yield, and a count field with minus and plus
 * buttons. The count lives in exchangeNum; the buttons change it and call refreshExchangeView,
 * which writes both field and price, while typing goes through the text watcher, which parses the
 * field and calls updateTotalPrice. The total is the count times the chest's consume goods number
 * and turns red above GoodsNumManager's ticket count. Confirm checks the balance again, then shows
 * a not-enough dialog or passes chest and count to the listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.GoodsPack;
import com.callerex.skwy.shop.bean.ShopInfoBean;

import hwc.app.build.databinding.DialogLuckRoomExchangeChestBinding;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class ExchangeChestDialog extends BaseBindingBottomSheet<DialogLuckRoomExchangeChestBinding> implements View.OnClickListener {

    public ShopInfoBean shopInfo;//宝箱
    /**
     * Starts at 1; the minus button never takes it below 1, while typed text can set any value
     * Amount.parseInt returns.
     */
    public int exchangeNum = 1;
    public int maxNum = 3;
    /**
     * May be null; confirm then does nothing past the balance check.
     */
    public OnExchangeListener listener;
    public List<GoodsPack.GoodsPackContent> goodsList;//宝箱中包含的宝物内容
    public GoodsAdapter goodsAdapter = null;
    public int goodsCount;//宝箱中能开出的宝物种数

    public ExchangeChestDialog(@NonNull Context context, ShopInfoBean shopInfo, List<GoodsPack.GoodsPackContent> goodsList, int goodsConut, OnExchangeListener listener) {
        super(context);
        this.shopInfo = shopInfo;
        this.listener = listener;
        this.goodsList = goodsList;
        this.goodsCount=goodsConut;
    }

    @Override
    public void initViews() {
        ViewExtraKt.setClickListener(binding.rlReduce, this);
        ViewExtraKt.setClickListener(binding.rlIncrease, this);
        ViewExtraKt.setClickListener(binding.rlTopToolbar, this);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
        binding.tvGoodsTypeName.setText(GiftItemHelper.INSTANCE.getLabel(shopInfo.getGoodsType(), shopInfo.getGoodsId()));

        binding.tvHeadgearName.setText(shopInfo.getGoodsName());
        // The watcher calls updateTotalPrice, not refreshExchangeView: the latter writes
        // etExchangeNum, which would fire this watcher again and loop without end.
        binding.etExchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // An emptied field counts as 1 for the price, but it stays empty until the user
                // types or presses a button.
                if (TextUtils.isEmpty(string)) {
                    exchangeNum = 1;
                } else {
                    exchangeNum = Amount.parseInt(string);
                }
                updateTotalPrice();
            }
        });
        showOptionTip();
        initGoodsGrid();
        // Runs last, after the watcher is attached, so its write of the initial "1" also passes
        // through afterTextChanged.
        refreshExchangeView();
    }

    private void refreshExchangeView() {
        // With a consume number of 50 and a count of 3 the total is 150; a ticket count of 120
        // turns it red, while exactly 150 keeps it white because the test is strictly greater.
        final int totalPrice = exchangeNum * shopInfo.getConsumeGoodsNum();
        binding.etExchangeNum.setText(String.valueOf(exchangeNum));
        binding.tvTotalPrice.setText(String.valueOf(totalPrice));
        if (totalPrice > GoodsNumManager.getInstance().getTicketNum()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.skwy_c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.skwy_c_ffffff));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlReduce:
                decreaseNum();
                break;
            case R.id.rlIncrease:
                increaseNum();
                break;
            case R.id.tvConfirm:
                onConfirmClick();
                break;
            case R.id.rlTopToolbar:
                dismiss();
                break;
        }
    }

    public final void increaseNum() {
        exchangeNum++;
        refreshExchangeView();
    }

    public final void decreaseNum() {
        exchangeNum--;
        // Pressing minus at 1 keeps the count at 1.
        if (exchangeNum < 1) {
            exchangeNum = 1;
        }
        refreshExchangeView();
    }

    public final void onConfirmClick() {
        // Writing "1" into an empty field fires the watcher, which sets exchangeNum to 1 before
        // the checks below.
        if (binding.etExchangeNum.getText().length() < 1) {
            binding.etExchangeNum.setText("1");
        }
        // A typed 0 or negative count is reset to "1" and confirm stops there, so the user must
        // confirm again.
        if (exchangeNum < 1) {
            binding.etExchangeNum.setText("1");
            return;
        }
        int needTicketNum = shopInfo.getConsumeGoodsNum() * exchangeNum;
        // The ticket count is read fresh at confirm time; with too few tickets only the dialog
        // shows and the listener is not called.
        if (GoodsNumManager.getInstance().getTicketNum() < needTicketNum) {
            ConfirmDialog.createLuckyExchangeNoEnoughDialog(getContext()).show();
        } else {
            if (listener != null) {
                listener.onExchange(shopInfo, exchangeNum);
            }
        }
    }

    public interface OnExchangeListener {
        /**
         * 兑换请求
         *
         * @param shopInfo 宝箱信息
         * @param num      数量
         */
        void onExchange(ShopInfoBean shopInfo, int num);
    }

    public final void initGoodsGrid() {
        if (goodsAdapter == null) {
            goodsAdapter = new GoodsAdapter();
            goodsAdapter.setData(goodsList);
            binding.grid.setAdapter(goodsAdapter);
        }

    }

    public class GoodsAdapter extends BaseAdapter {
        public final ArrayList<GoodsPack.GoodsPackContent> goodsItems = new ArrayList<>();

        public void setData(List<GoodsPack.GoodsPackContent> list) {
            // A null or empty list is ignored, so the adapter keeps its earlier items, none at
            // first.
            if (list != null && !list.isEmpty()) {
                goodsItems.clear();
                goodsItems.addAll(list);
                notifyDataSetChanged();

            }
        }

        @Override
        public int getCount() {
            return goodsItems.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luck_room_chest, parent, false);
                // The row stores itself as its own tag, so a recycled convertView resolves to the
                // same view; child views are looked up again on each call.
                view.setTag(view);
            } else {
                view = (View) convertView.getTag();
            }
            TextView tv_goods_duration = view.findViewById(R.id.tv_goods_duration);
            TextView tv_goods_num = view.findViewById(R.id.tv_goods_num);
            TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
            TextView tv_goods_type_name = view.findViewById(R.id.tv_goods_type_name);
            ImageView iv_gift_icon = view.findViewById(R.id.iv_gift_icon);

            GoodsPack.GoodsPackContent item = goodsItems.get(position);

            // The table lookup runs for every item but is read only in the last branch, which
            // needs GoodsManager to return an entry for that type and id.
            GoodsTable goods = GoodsManager.getInstance().getGoods(item.goodsType, item.goodsId);
            String giftName = null;
            String itemIcon = null;
            // Types 106 and 107 pass a null name and icon to bindItemViews; type 111 uses the pack
            // item's own name and picture.
            if (item.goodsType == 106 || item.goodsType == 107) {
                // these types show neither name nor icon
            } else if (item.goodsType == 111) {
                giftName = item.goodsName;
                itemIcon = ImageUrlUtils.compressImage(item.pic);
            } else {
                giftName = goods.getGoodsName();
                itemIcon = ImageUrlUtils.compressImage(goods.getGoodsIoc());
            }
            GiftItemHelper.INSTANCE.bindItemViews(item.goodsType, giftName, tv_gift_name, itemIcon, iv_gift_icon);
            if (item.goodsExpireTime > 0L) {
                tv_goods_duration.setText(item.getDuration());
                tv_goods_duration.setVisibility(View.VISIBLE);
            } else {
                tv_goods_duration.setVisibility(View.GONE);
            }
            // A count of 5 shows as "x5"; zero or negative counts hide the text.
            if (item.num > 0) {
                tv_goods_num.setVisibility(View.VISIBLE);
                tv_goods_num.setText("x"+item.num);
            } else {
                tv_goods_num.setVisibility(View.GONE);
            }
            tv_goods_type_name.setText(GiftItemHelper.INSTANCE.getLabel(item.goodsType, item.goodsId));
            // A lit item has its type label replaced by fixed text.
            if (item.isLight()) {
                tv_goods_type_name.setText("点亮礼物");
            }
            return view;
        }
    }

    /**
     * 计算总价
     */
    public final void updateTotalPrice() {
        // Must leave etExchangeNum untouched because it runs from the text watcher.
        final int totalPrice = exchangeNum * shopInfo.getConsumeGoodsNum();
        binding.tvTotalPrice.setText(String.valueOf(totalPrice));
        if (totalPrice > GoodsNumManager.getInstance().getTicketNum()) {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.skwy_c_e02020));
        } else {
            binding.tvTotalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.skwy_c_ffffff));
        }
    }

    //如果是锦鲤盲盒，改一下提示的语句和高亮的内容
    @SuppressLint("StringFormatInvalid")
    public final void showOptionTip() {
        int msg_id = R.string.skwy_lucky_chest_option_tip;
        int keyword_id = R.string.skwy_lucky_chest_option_tip_key;
        // Goods type 15 uses the option tip with a formatted count; every other type uses the
        // random tip text as stored, with its own keyword resource.
        if (shopInfo.getGoodsType() != 15) {
            msg_id = R.string.skwy_lucky_chest_random_tip;
            keyword_id = R.string.skwy_lucky_chest_random_tip_key;
        }

        try {
            String Msg = getContext().getString(msg_id);
            String keyWord = getContext().getString(keyword_id);
            if (shopInfo.getGoodsType() == 15) {
                // For a goodsCount of 4 the keyword is "4个", put in by format and then found again
                // by indexOf for coloring.
                keyWord = goodsCount+"个";
                Msg = String.format(Msg, keyWord);
            }
            int fromIndex = Msg.indexOf(keyWord);
            int toIndex = fromIndex + keyWord.length();
            int keyColor = ContextCompat.getColor(getContext(), R.color.skwy_app_primary);
            binding.tvTip.setText(SpanUtil.getColorSpan(Msg, keyColor, fromIndex, toIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
