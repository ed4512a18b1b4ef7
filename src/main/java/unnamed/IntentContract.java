/*
 * Contract with a UnitObject input that delegates to the ContractLauncher's wrapped contract, so
 * that contract sees the launcher's stored input instead of the unit value.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class IntentContract extends androidx.activity.result.contract.ActivityResultContract<UnitObject, Object> {
    public final ContractLauncher contractLauncher;

    public IntentContract(ContractLauncher contractLauncher) {
        super();
        this.contractLauncher = contractLauncher;
    }

    @Override
    @NotNull
    public Intent createIntent(@NotNull Context context, @NotNull UnitObject input) {
        // The input parameter is ignored; getInput supplies the value given when the
        // ContractLauncher was built.
        return this.contractLauncher.getRealContract().createIntent(context, this.contractLauncher.getInput());
    }

    @Override
    public Object parseResult(int resultCode, @Nullable Intent intent) {
        return this.contractLauncher.getRealContract().parseResult(resultCode, intent);
    }
}
