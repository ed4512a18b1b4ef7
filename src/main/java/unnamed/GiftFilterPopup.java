/*
 * Builds the popup from its view binding, fixes its width at 136 dp, and routes both rows through
 * select. select marks the picked row, tells the listener and closes the popup. setFilterType is
 * the one place the selected state is set, so the constructor and a click both keep the rows in
 * step with filterType.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.callerex.skwy.R;

import hwc.app.build.databinding.PopGiftHistorySelectBinding;

/**
 * Drop-down under the gift history title: all gifts, or only gifts worth at least one gold coin.
 * The current choice is shown selected; picking one reports it and closes the popup.
 */
public class GiftFilterPopup extends PopupWindow {

    public interface OnFilterSelectedListener {
        void onFilterSelected(short filterType);
    }

    public final PopGiftHistorySelectBinding binding;
    public final OnFilterSelectedListener listener;
    public short filterType;

    public GiftFilterPopup(Context context, short filterType, OnFilterSelectedListener listener) {
        super(context);
        this.listener = listener;
        binding = PopGiftHistorySelectBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ScreenUtils.dp2px(136.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, close it
        // without any choice being reported.
        setFocusable(true);
        setOutsideTouchable(true);
        binding.tvSelectAll.setText(SkwyCommonUtils.getResString(R.string.skwy_text_all_gifts));
        binding.tvSelectCondition.setText(SkwyCommonUtils.getResString(R.string.skwy_text_more_than_1_gold_coin));
        binding.tvSelectAll.setOnClickListener(v -> select(GiftHistoryDialog.FILTER_ALL));
        binding.tvSelectCondition.setOnClickListener(v -> select(GiftHistoryDialog.FILTER_OVER_ONE_GOLD));
        setFilterType(filterType);
    }

    /**
     * A value other than the two filter constants leaves both rows unselected.
     */
    public final void setFilterType(short filterType) {
        this.filterType = filterType;
        binding.tvSelectAll.setSelected(filterType == GiftHistoryDialog.FILTER_ALL);
        binding.tvSelectCondition.setSelected(filterType == GiftHistoryDialog.FILTER_OVER_ONE_GOLD);
    }

    /**
     * The state is updated before the listener runs, so filterType already holds the new choice if
     * the listener reads it; a null listener only closes the popup.
     */
    private void select(short filterType) {
        setFilterType(filterType);
        if (listener != null) {
            listener.onFilterSelected(filterType);
        }
        dismiss();
    }
}
