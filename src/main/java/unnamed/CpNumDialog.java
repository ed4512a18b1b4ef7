/*
 * Dialog that shows a CP number, with its status text and background image chosen by comparing the
 * number against thresholds from the global table. Callers fill the views through updateCpNum, and
 * tapping the confirm view dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GlobalTable;

import hwc.app.build.databinding.DialogCpNumBinding;

public class CpNumDialog extends BaseBindingDialog3<DialogCpNumBinding> implements View.OnClickListener {

    public CpNumDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public DialogCpNumBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogCpNumBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Only cpLimit[0] and cpLimit[4] are compared. At or above the first, the soul-mate text
     * shows; at or above the fifth, the high background shows too. With limits
     * {100,200,300,400,500}: 150 gives the soul-mate text on the normal background, 520 gives the
     * high background, and 50 gives the normal text and background.
     */
    public void updateCpNum(int cpNum) {
       GlobalTable globalTable = AttrManager.getInstance().getGlobalTable();
        if (globalTable == null) {
            // With no global table nothing is updated, not even the number text, so the views keep
            // what they showed before.
            return;
        }

        int[] cpLimit = globalTable.getCpLimit();
        if (cpLimit != null && cpLimit.length > 0 && cpNum >= cpLimit[0]) {
            binding.tvCpState.setText(SkwyCommonUtils.getResString(R.string.skwy_soul_mate));
            // A table with fewer than five limits never reaches the high background, however large
            // cpNum is.
            if (cpLimit.length >= 5 && cpNum >= cpLimit[4]) {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_high);
            } else {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            }
        } else {
            binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            binding.tvCpState.setText(SkwyCommonUtils.getResString(R.string.skwy_normal_cp));
        }

        binding.tvCpNum.setText(DecimalUtil.formatNumber(cpNum,0));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        }
    }
}
