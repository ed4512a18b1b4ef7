/*
 * Rows are built at runtime from relationship.memberList. fillRow adds one square radio button per
 * item and uses the item's index as the button id, so a checked id indexes straight back into the
 * list. Picking an own member rebuilds the counterpart row from that member's toMemberList and
 * installs a listener bound to that list. Picking a counterpart stores it and enables confirm.
 * Confirm dismisses first and then passes on the stored item.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;

import java.util.List;

import hwc.app.build.databinding.DialogContractParentBinding;

/**
 * ContractMasterDialog for relationships where a member can pair with several others
 * (ContractRelationship.uiTwoLine): the first row picks the user's own member, the second row that
 * member's counterparts; the counterpart chosen goes to ruleListener on confirm.
 */
public class TwoLineContractDialog extends BaseBindingDialog<DialogContractParentBinding> {

    /**
     * May be null, in which case confirm only closes the dialog.
     */
    public final RuleSelection.OnRuleSelectedListener ruleListener;
    public final BaseGiftPanelBean giftBean;
    public final ContractRelationship relationship;
    /**
     * Null until a counterpart is picked, and cleared again whenever the own member changes.
     */
    public ContractRelationship.Item selectItem;
    /**
     * Each button is a square of this size in pixels, with this margin on its left and right.
     */
    public int itemSize = ScreenUtils.dp2px(60.0F);
    public int itemMargin = ScreenUtils.dp2px(5.0F);

    public TwoLineContractDialog(@NonNull Context context, RuleSelection.OnRuleSelectedListener onRuleSelectedListener,
                                 BaseGiftPanelBean giftBean, ContractRelationship relationship) {
        super(context);
        this.ruleListener = onRuleSelectedListener;
        this.giftBean = giftBean;
        this.relationship = relationship;
        // Back and outside touches are ignored, so only the close image or confirm leaves the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public DialogContractParentBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogContractParentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void setupViews() {
        // Stays disabled until a counterpart is chosen.
        binding.btnConfirm.setEnabled(false);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (ruleListener != null && selectItem != null) {
                ruleListener.onRuleSelected(selectItem);
            }
        });
        if (giftBean != null) {
            // The contract image is shown only when a gift is given; the rows do not depend on it.
            GlideImageUtils.loadUrlImageAuto(binding.imgContract, HostUrlManager.compressImage(giftBean.getGoodsIcon(), 200), 0);
        }
        // Without members both rows stay empty and confirm stays disabled.
        if (relationship == null || relationship.memberList == null) {
            return;
        }
        fillRow(binding.llWant, relationship.memberList);
        binding.llWant.setOnCheckedChangeListener((group, checkedId) -> {
            // A new own member clears the counterpart picked for the previous one.
            selectItem = null;
            binding.btnConfirm.setEnabled(false);
            // checkedId is the member's index, because fillRow set each button's id to its
            // position.
            List<ContractRelationship.Item> others = relationship.memberList.get(checkedId).toMemberList;
            fillRow(binding.llRemote, others);
            binding.llRemote.setOnCheckedChangeListener((remoteGroup, remoteId) -> {
                // The bounds check ignores ids outside the list, such as -1 from a cleared check.
                if (others != null && remoteId >= 0 && remoteId < others.size()) {
                    selectItem = others.get(remoteId);
                    binding.btnConfirm.setEnabled(true);
                }
            });
        });
    }

    /** One radio button per item, with the item's index as its id. */
    private void fillRow(RadioGroup row, List<ContractRelationship.Item> items) {
        // Detaches the old listener before the rows are rebuilt, so the rebuild cannot reach it;
        // callers install a new listener after filling.
        row.setOnCheckedChangeListener(null);
        row.removeAllViews();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            RadioButton btn = new RadioButton(getContext());
            btn.setGravity(Gravity.CENTER);
            btn.setTextSize(16);
            btn.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_9f6931));
            btn.setBackgroundResource(R.drawable.select_contract_rule);
            btn.setButtonDrawable(null);
            btn.setText(items.get(i).relationshipMemberName);
            // Ids 0 to n-1 are reused in both rows, and each row's listener reads them only
            // against its own list.
            btn.setId(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemSize, itemSize);
            lp.setMargins(itemMargin, 0, itemMargin, 0);
            row.addView(btn, lp);
        }
    }
}
