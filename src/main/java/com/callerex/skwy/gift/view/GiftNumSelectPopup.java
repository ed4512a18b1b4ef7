/*
 * Popup list of preset gift counts, shown at the bottom-end of a view. setSelectedGift picks one
 * of three modes from the gift, and the mode decides which number array and which label array the
 * adapter binds. For package gifts, the first row is overwritten with the owned count and reports
 * isAllNum true. Tapping a preset sends it to SelectCallback and fades the popup out. The last row
 * opens a GiftNumInputPopup, whose typed number comes back through onNumberPicked with isAllNum
 * false.
 */
package com.callerex.skwy.gift.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import hwc.app.build.databinding.ItemPopGiftNumBinding;

import unnamed.ScreenUtils;
import androidx.annotation.NonNull;
import unnamed.BindingViewHolder2;
import unnamed.ViewExtraKt;
import unnamed.Amount;

/**
 * 礼物数量选择页
 */
public class GiftNumSelectPopup extends PopupWindow {

    /** 默认 */
    public static final int MODE_DEFAULT = 1;
    /** 背包礼物 */
    public static final int MODE_PACKAGE = 2;
    /** 类型为122的背包礼物 */
    public static final int MODE_SPECIAL = 3;

    /**
     * Each number array ends with the "other amount" entry. Each label array is one shorter
     * because the last row shows no label.
     */
    public final String[] defaultNumbers = new String[]{"1314", "520", "188", "66", "30", "10", "1", "其他数量"};
    public final String[] wishTexts = new String[]{"钟意你", "爱你呦", "要抱抱", "老铁666", "想你", "迷阵完美", "一心一意"};
    /**
     * Entry 0 is a placeholder that setSelectedGift replaces with the package's goods count.
     */
    public final String[] packageNumbers = new String[]{"0", "1314", "520", "188", "66", "30", "10", "1", "其他数量"};
    public final String[] maxAndWishes = new String[]{"最大","钟意你", "爱你呦", "要抱抱", "老铁666", "想你", "迷阵完美", "一心一意"};
    /**
     * Same layout for type 122 package gifts: slot 0 holds the goods count, and the only other row
     * is "other amount".
     */
    public final String[] specialNumbers = new String[]{"0", "其他数量"};
    public final String[] maxOnly = new String[]{"最大"};


    public RecyclerView recyclerView;
    /**
     * Chooses the arrays read by getItemCount, the adapter and the view holder. Change it together
     * with notifyDataSetChanged, as setSelectedGift does.
     */
    public int selectedMode = MODE_DEFAULT;
    public GiftNumInputPopup inputPopup;
    public View anchorView;
    public NumberAdapter adapter;

    /**
     * Row count including the trailing input row: 8 in default mode, 9 in package mode, 2 in
     * special mode.
     */
    public int getItemCount() {
        switch (selectedMode) {
            case MODE_PACKAGE:
                return packageNumbers.length;
            case MODE_SPECIAL:
                return specialNumbers.length;
            case MODE_DEFAULT:
            default:
                return defaultNumbers.length;
        }
    }

    public GiftNumSelectPopup(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        recyclerView = (RecyclerView) inflater.inflate(R.layout.pop_gift_num_select, null, false);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new NumberAdapter();
        recyclerView.setAdapter(adapter);
        setFocusable(true);
        setTouchable(true);
        // Always returns false, so touch events keep their normal PopupWindow handling.
        setTouchInterceptor(GiftNumSelectPopup::onTouchIntercept);
        setBackgroundDrawable(new BitmapDrawable());
        recyclerView.measure(0, 0);
        inputPopup = new GiftNumInputPopup(context);
        // Typed amounts come back here and are reported as not the full amount.
        inputPopup.setCallback(number -> {
            onNumberPicked(number);
        });
    }

    public final void dismissSelf() {
        super.dismiss();
    }

    public static boolean onTouchIntercept(View v, MotionEvent event) {
        return false;
    }

    public final void onNumberPicked(int number) {
        if (callback != null) {
            callback.onSelect(number, false);
        }
        dismiss();
    }

    public SelectCallback callback;

    public interface SelectCallback {

        void onSelect(int number, boolean isAllNum);
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Null and non-package gifts use MODE_DEFAULT. Example: a type 122 PackageInfoBean with 5
     * goods gives the rows "5" and "other amount"; any other package type puts "5" ahead of the
     * seven presets. The arrays are instance fields, so the count stays until the next call.
     */
    public void setSelectedGift(BaseGiftPanelBean selectGift) {
        if (selectGift == null) {
            selectedMode = MODE_DEFAULT;
        } else if (selectGift instanceof PackageInfoBean) {
            if (selectGift.getGoodsType() == 122) {
                selectedMode = MODE_SPECIAL;
                specialNumbers[0] = String.valueOf(((PackageInfoBean) selectGift).getGoodsNum());
            } else {
                selectedMode = MODE_PACKAGE;
                packageNumbers[0] = String.valueOf(((PackageInfoBean) selectGift).getGoodsNum());
            }
        } else {
            selectedMode = MODE_DEFAULT;
        }
        adapter.notifyDataSetChanged();
    }

    public void showAt(View v) {
        // Offsets are 50 dp from the end edge and 56 dp from the bottom edge.
        showAtLocation(v, Gravity.BOTTOM | Gravity.END, ScreenUtils.dp2px(50f), ScreenUtils.dp2px(56f));
        recyclerView.animate().alphaBy(0f).alpha(1f).setDuration(200).start();
        // Kept so the "other amount" row opens the input popup at the same anchor.
        this.anchorView = v;
    }

    @Override
    public void dismiss() {
        // Fades out over 200 ms and only then closes through dismissSelf, so every dismiss call
        // here is animated.
        recyclerView.animate().alphaBy(1f).alpha(0f).setDuration(200).start();
        recyclerView.postDelayed(() -> dismissSelf(), 200);
    }

    public class NumberAdapter extends RecyclerView.Adapter<NumberViewHolder> {

        @NonNull
        @Override
        public NumberViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new NumberViewHolder(ItemPopGiftNumBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NumberViewHolder numberViewHolder, int position) {
            // position indexes the current mode's array; getItemCount uses the same mode, which
            // keeps it in range.
            switch (selectedMode) {
                case MODE_PACKAGE:
                    numberViewHolder.bind(packageNumbers[position], position);
                    break;
                case MODE_SPECIAL:
                    numberViewHolder.bind(specialNumbers[position], position);
                    break;
                case MODE_DEFAULT:
                default:
                    numberViewHolder.bind(defaultNumbers[position], position);
            }

        }

        @Override
        public int getItemCount() {
            return GiftNumSelectPopup.this.getItemCount();
        }
    }

    public class NumberViewHolder extends BindingViewHolder2<String, ItemPopGiftNumBinding> {

        public NumberViewHolder(ItemPopGiftNumBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {
            binding.tvNum.setText(data);
            // The last row ("other amount") has no label. In package mode, labels line up so that
            // row 0 shows "max" under the goods count and rows 1 to 7 show the wish texts.
            if (position == getItemCount() - 1) {
                binding.tvNumStr.setVisibility(View.GONE);
            } else {
                binding.tvNumStr.setVisibility(View.VISIBLE);
                switch (selectedMode) {
                    case MODE_PACKAGE:
                        binding.tvNumStr.setText(maxAndWishes[position]);
                        break;
                    case MODE_SPECIAL:
                        binding.tvNumStr.setText(maxOnly[position]);
                        break;
                    case MODE_DEFAULT:
                    default:
                        binding.tvNumStr.setText(wishTexts[position]);
                }
            }
            // position is captured at bind time; rebinding the holder replaces the listener.
            ViewExtraKt.setClickListener(itemView, v -> onItemClick(position, v));
        }

        public final void onItemClick(int position, View v) {
            // 最后一项为“其他数量”，弹出输入框
            if (position == getItemCount() - 1) {
                inputPopup.showAt(anchorView);
            } else {
                switch (selectedMode) {
                    case MODE_PACKAGE:
                        // Row 0 holds the owned count, so isAllNum is true only there. Default
                        // presets never report it.
                        callback.onSelect(Amount.ResponseParser.parseInt(packageNumbers[position]),
                                position == 0);
                        break;
                    case MODE_SPECIAL:
                        callback.onSelect(Amount.ResponseParser.parseInt(specialNumbers[position]),
                                position == 0);
                        break;
                    case MODE_DEFAULT:
                    default:
                        callback.onSelect(Amount.ResponseParser.parseInt(defaultNumbers[position]), false);
                }
                dismiss();
            }
        }
    }
}
