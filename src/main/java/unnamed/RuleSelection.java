/*
 * Starts a contract relationship lookup for a gift and routes the result to dialogs, which report
 * the chosen rule back through a listener the caller supplies. queryAndShowContract shows a
 * loading dialog, then sends the bean's goods id and type to GiftSender along with a
 * ContractCallback that holds this instance.
 */
package unnamed;

import android.app.Activity;

import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RuleSelection {

    public interface OnRuleSelectedListener {
        void onRuleSelected(@NotNull ContractRelationship.Item relationship);
    }

    @NotNull
    public final OnRuleSelectedListener ruleSelected;

    public RuleSelection(@NotNull OnRuleSelectedListener ruleSelected) {
        Intrinsics.checkNotNullParameter(ruleSelected, "ruleSelected");
        this.ruleSelected = ruleSelected;
    }

    /**
     * Static accessor used by ContractCallback; a null argument throws NullPointerException.
     */
    public static final OnRuleSelectedListener getRuleSelected(RuleSelection ruleSelection) {
        return ruleSelection.ruleSelected;
    }

    public final void queryAndShowContract(@NotNull Activity act, @NotNull BaseGiftPanelBean bean) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(bean, "bean");

        // The loading dialog is shown before the query because ContractCallback dismisses it on
        // both success and error.
        LoadingDialog.showSafely(act);
        GiftSender.queryRelationship(bean.getGoodsId(), bean.getGoodsType(), new ContractCallback(act, this, bean));
    }

}
