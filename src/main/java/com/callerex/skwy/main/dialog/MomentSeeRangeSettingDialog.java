/*
 * Shows a bottom popup with four visibility-range rows and keeps the chosen one as a string code
 * from "0" to "3". When the popup's Oooo0 hook runs, it binds the view, loads the saved value from
 * MomentUtils setting 3, attaches click listeners and marks the matching row selected. A row click
 * maps to its code, and selectRange stores it, refreshes the rows, notifies the listener and then
 * calls OooOOoo. setCurrentSelectedRange only stores a value and never repaints; loadSavedRange
 * overwrites it during Oooo0 when a saved setting exists.
 */
package com.callerex.skwy.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentSettingBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Objects;

import hwc.app.build.databinding.DialogMomentSeeRangeSettingBinding;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.MomentUtils;
import unnamed.ViewExtraKt;

/**
 * 朋友圈可见范围弹框
 */
public final class MomentSeeRangeSettingDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Stays null until Oooo0 binds it, so every method that touches the rows checks it for null
     * first.
     */
    @Nullable
    public DialogMomentSeeRangeSettingBinding binding;
    /**
     * Codes are "0" all, "1" three days, "2" one month, "3" half a year; the starting empty string
     * matches no code, so no row is marked.
     */
    @Nullable
    public String currentSelectedRange = "";
    @Nullable
    public OnRangeSelectedListener rangeListener;

    public MomentSeeRangeSettingDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_moment_see_range_setting;
    }


    @Override
    public void Oooo0() {
        super.Oooo0();
        // Must run before the next three calls, since each of them does nothing while binding is
        // null.
        binding = DialogMomentSeeRangeSettingBinding.bind(getPopupImplView());
        // loadSavedRange refreshes the rows only when a saved setting exists; the call on the
        // next-but-one line covers the case where none does.
        loadSavedRange();
        bindClickListeners();
        updateSelectionState();
    }

    public void loadSavedRange() {
        // A null result keeps whatever value was already held, such as one given through
        // setCurrentSelectedRange.
        MomentSettingBean rangeConfig = MomentUtils.Companion.getSetting(3);
        if (rangeConfig != null) {
            currentSelectedRange = rangeConfig.getConfigValue();
            updateSelectionState();
        }
    }

    public void bindClickListeners() {
        if (binding == null) return;
        // Each of the four rows sends its clicks to onClick through a throttled listener.
        ViewExtraKt.setThrottledClickListener$default(binding.llAll, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llHalfYear, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llOneMonth, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(binding.llThreeDay, this, 0L, 2, null);
    }

    @Nullable
    public String getCurrentSelectedRange() {
        return currentSelectedRange;
    }

    /**
     * For a known code exactly one row ends up selected; null, "" or any other string leaves the
     * rows as they were.
     */
    private void updateSelectionState() {
        if (currentSelectedRange == null) return;
        if (binding == null) return;

        switch (currentSelectedRange) {
            case "0"://全部
                binding.llAll.setSelected(true);
                binding.llHalfYear.setSelected(false);
                binding.llOneMonth.setSelected(false);
                binding.llThreeDay.setSelected(false);
                break;
            case "1"://三天内
                binding.llAll.setSelected(false);
                binding.llHalfYear.setSelected(false);
                binding.llOneMonth.setSelected(false);
                binding.llThreeDay.setSelected(true);
                break;
            case "2"://一月内
                binding.llAll.setSelected(false);
                binding.llHalfYear.setSelected(false);
                binding.llOneMonth.setSelected(true);
                binding.llThreeDay.setSelected(false);
                break;
            case "3"://半年内
                binding.llAll.setSelected(false);
                binding.llHalfYear.setSelected(true);
                binding.llOneMonth.setSelected(false);
                binding.llThreeDay.setSelected(false);
                break;
        }
    }

    public void selectRange(String rangeValue) {

        // Tapping the row that is already selected does nothing: no listener call and no OooOOoo.
        // TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(rangeValue, currentSelectedRange)) return;
        currentSelectedRange = rangeValue;
        updateSelectionState(); // 更新选择状态
        if (rangeListener != null) {
            rangeListener.onRangeSelected(rangeValue); // 通知监听器
        }
        // Runs only after a real change, once the new code is stored, the rows are redrawn and the
        // listener has been told.
        OooOOoo();
    }

    @Override
    public void onClick(@Nullable View v) {
        if (Objects.equals(v != null ? v.getId() : null, binding != null ? binding.llAll.getId() : null)) {
            selectRange("0");
        } else if (Objects.equals(v != null ? v.getId() : null, binding != null ? binding.llHalfYear.getId() : null)) {
            selectRange("3");
        } else if (Objects.equals(v != null ? v.getId() : null, binding != null ? binding.llOneMonth.getId() : null)) {
            selectRange("2");
        } else if (Objects.equals(v != null ? v.getId() : null, binding != null ? binding.llThreeDay.getId() : null)) {
            selectRange("1");
        }

    }

    /**
     * Called only with one of the four codes, and only when the code differs from the previous
     * one.
     */
    public interface OnRangeSelectedListener {
        void onRangeSelected(@NotNull String range);
    }

    /**
     * Stores the value without touching the rows; it shows only after a later updateSelectionState
     * call, for example the one at the end of Oooo0.
     */
    public void setCurrentSelectedRange(@Nullable String currentSelectedRange) {
        this.currentSelectedRange = currentSelectedRange;
    }

    public void setOnRangeSelectedListener(@NotNull OnRangeSelectedListener listener) {
        this.rangeListener = listener;
    }
}
