/*
 * Receives the result of a contract relationship query started by RuleSelection. It first
 * dismisses the loading dialog, then on success opens one of two contract dialogs, chosen by a
 * layout flag in the response. Both dialogs get the same activity, the gift panel bean and the
 * listener held by the originating RuleSelection.
 */
package unnamed;

import android.app.Activity;

import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.common.bean.ContractRelationship;
import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import kotlin.jvm.internal.Intrinsics;

public final class ContractCallback extends BaseBeanCallback<ContractRelationship> {

    public final Activity activity;
    public final RuleSelection ruleSelection;
    public final BaseGiftPanelBean bean;

    public ContractCallback(Activity activity, RuleSelection ruleSelection, BaseGiftPanelBean bean) {
        this.activity = activity;
        this.ruleSelection = ruleSelection;
        this.bean = bean;
    }

    @Override
    public void onError(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // An error only closes the loading dialog; no message is shown and nothing is retried.
        LoadingDialog.dismissSafely(activity);
    }

    @Override
    public void onSuccess(ContractRelationship contractRelationship) {
        // The dialog is dismissed before the null check, so it closes even when a null response
        // makes the check throw.
        LoadingDialog.dismissSafely(activity);
        Intrinsics.checkNotNull(contractRelationship);
        // When uiTwoLine returns true the two-line layout is used; otherwise the master dialog is
        // shown.
        if (contractRelationship.uiTwoLine()) {
            new TwoLineContractDialog(activity, RuleSelection.getRuleSelected(ruleSelection), bean, contractRelationship).show();
        } else {
            new ContractMasterDialog(activity, RuleSelection.getRuleSelected(ruleSelection), bean, contractRelationship).show();
        }
    }
}
