/*
 * Shows a dialog that cannot be cancelled by back press or outside touch. It lists the
 * relationship's members as a row of square radio buttons, shows the gift icon and, on confirm,
 * passes the chosen item to a rule-selected listener. setupViews builds the buttons first and then
 * wires the close and confirm buttons. The checked-change listener maps a button id back to its
 * member and keeps the first toMemberList entry as selectItem. That same listener enables the
 * confirm button only while a selection exists.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.callerex.skwy.R;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;

import hwc.app.build.databinding.DialogContractMasterBinding;
import androidx.annotation.NonNull;

public class ContractMasterDialog extends BaseBindingDialog<DialogContractMasterBinding> {

    public final RuleSelection.OnRuleSelectedListener ruleListener;
    public final BaseGiftPanelBean giftBean;
    public final ContractRelationship relationship;
    /**
     * Null until a radio button is checked, and set back to null whenever the checked member
     * cannot be resolved.
     */
    public ContractRelationship.Item selectItem;
    /**
     * Converted from dp to pixels once per dialog; each button is a square of this size.
     */
    public int itemSize = ScreenUtils.dp2px(60.0F);
    public int itemMargin = ScreenUtils.dp2px(5.0F);

    public ContractMasterDialog(@NonNull Context context,
                                RuleSelection.OnRuleSelectedListener onRuleSelectedListener
            , BaseGiftPanelBean giftBean, ContractRelationship relationship) {
        super(context);
        this.ruleListener = onRuleSelectedListener;
        this.giftBean = giftBean;
        this.relationship = relationship;
        // Both flags are set again in setupViews.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @Override
    public DialogContractMasterBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogContractMasterBinding.inflate(inflater, parent, false);
    }

    @Override
    public void setupViews() {
        buildMemberRadios();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnConfirm.setOnClickListener(v -> {
            // The dialog closes first. Confirm with no listener or no selection just closes
            // without reporting anything.
            dismiss();
            if (this.ruleListener != null && this.selectItem != null) {
                ruleListener.onRuleSelected(selectItem);

            }
        });

        if (giftBean != null) {
            // The icon URL goes through compressImage with 200 before loading. With no gift bean,
            // imgContract is left as the layout defines it.
            String imageUrl = HostUrlManager.compressImage(giftBean.getGoodsIcon(), 200);
            GlideImageUtils.loadUrlImageAuto(binding.imgContract, imageUrl, 0);
        }
    }


    public final void buildMemberRadios() {
        if (relationship == null || relationship.memberList == null) {
            return;
        }

        // Clears buttons from an earlier build so a rebuild does not append duplicates.
        binding.llWant.removeAllViews();

        int idx = 0;
        for (ContractRelationship.Item item : relationship.memberList) {
            RadioButton btn = createMemberButton(item.relationshipMemberName);
            // The id equals the member's index, so the third member gets id 2. The checked
            // listener relies on this to index memberList.
            btn.setId(idx++);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    itemSize,
                    itemSize
            );
            // Each button takes itemSize plus twice itemMargin horizontally, for example 60dp plus
            // 10dp.
            lp.setMargins(itemMargin, 0, itemMargin, 0);
            binding.llWant.addView(btn, lp);
        }

        binding.llWant.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                // The first toMemberList entry is chosen. If that list is missing or empty, the
                // exception is caught and selectItem is cleared.
                this.selectItem = relationship.memberList.get(checkedId).toMemberList.get(0);
            } catch (Exception e) {
                e.printStackTrace();
                this.selectItem = null;
            }

            // A failed lookup disables confirm, so the confirm handler never sees a stale
            // selection.
            this.binding.btnConfirm.setEnabled(this.selectItem != null);
        });
    }

    /**
     * Builds a text-only radio button with its check drawable removed, so the checked state shows
     * only through the select_contract_rule background.
     */
    public final RadioButton createMemberButton(String name) {
        RadioButton btn = new RadioButton(getContext());
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(16);
        btn.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_9f6931));
        btn.setBackgroundResource(R.drawable.select_contract_rule);
        btn.setButtonDrawable(null);
        btn.setText(name);
        return btn;
    }
}
