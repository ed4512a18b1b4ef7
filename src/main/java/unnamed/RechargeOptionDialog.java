/*
 * Builds a centered dialog shown after a recharge. The constructor takes the shown recharge
 * options from AttrManager, lists them in RechargePriceHolder rows and wires tvFinish to close.
 * setAmount fills in the coin count afterwards. The options list is read by the adapter's count
 * and binds, and a row's pick passes through this dialog to the listener given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.db.table.RechargeOptionTable;

import java.util.ArrayList;
import java.util.List;

import hwc.app.build.databinding.DialogRechargeSuccessBinding;
import hwc.app.build.databinding.ItemRechargePriceBinding;

/**
 * Shown after a successful recharge: the coins received and the shown recharge options; picking one
 * closes the dialog and hands it to the listener.
 */
public class RechargeOptionDialog extends BaseBindingDialog2<DialogRechargeSuccessBinding> {
    public final RechargePriceHolder.OnRechargeSelectedListener listener;
    public final List<RechargeOptionTable> options = new ArrayList<>();

    public RechargeOptionDialog(@NonNull Context context, RechargePriceHolder.OnRechargeSelectedListener listener) {
        super(context);
        this.listener = listener;
        // Options are copied once into this dialog's own list; a null result leaves it empty and
        // the dialog shows no rows.
        List<RechargeOptionTable> shown = AttrManager.getInstance().queryRechargeOptionsShown();
        if (shown != null) {
            options.addAll(shown);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RechargePriceHolder>() {
            @NonNull
            @Override
            public RechargePriceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RechargePriceHolder(ItemRechargePriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), option -> {
                    // The dialog closes before the listener runs, so the listener starts from a
                    // closed dialog; with a null listener a pick only closes it.
                    dismiss();
                    if (RechargeOptionDialog.this.listener != null) {
                        RechargeOptionDialog.this.listener.onRechargeSelected(option);
                    }
                });
            }

            @Override
            public void onBindViewHolder(@NonNull RechargePriceHolder holder, int position) {
                holder.bind(options.get(position), position);
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        // Finish only dismisses and reports nothing to the listener.
        ViewExtraKt.setClickListener(binding.tvFinish, v -> dismiss());
    }

    @Override
    public DialogRechargeSuccessBinding createBinding(LayoutInflater from) {
        return DialogRechargeSuccessBinding.inflate(from);
    }

    @NonNull
    @Override
    public DialogGravity getGravity() {
        return DialogGravity.Center;
    }

    @Override
    public boolean isWrapContent() {
        return true;
    }

    /** Coins credited by the recharge. */
    public void setAmount(int coinAmount) {
        binding.tvGoldNum.setText(String.valueOf(coinAmount));
    }
}
