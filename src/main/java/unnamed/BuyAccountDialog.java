/*
 * initView builds the presenter and the adapter before initData asks for the offers, so the
 * presenter exists when loading starts. Results come back through the AccountConfigContract.View
 * methods, which fill the grid, update the balances or route error codes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.login.bean.User;
import com.callerex.skwy.userCenter.bean.AccountConfigBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import java.util.List;

import hwc.app.build.databinding.DialogAddAccountBinding;

/**
 * Buys extra account slots with gold for a mobile (AccountSafeActivity, ll_buy_account): the offers
 * (account_num_config) fill the grid, the gold balance is shown, the mobile starts as the own bound one; buy sends the
 * selected offer and the mobile (add_user_account_num) and takes the balances it answers.
 */
public class BuyAccountDialog extends BaseBindingDialog3<DialogAddAccountBinding> implements AccountConfigContract.View {

    private AccountConfigPresenter presenter;
    private AccountAdapter adapter;

    public BuyAccountDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogAddAccountBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogAddAccountBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        presenter = new AccountConfigPresenter(this);
        adapter = new AccountAdapter(getContext());
        binding.grid.setAdapter(adapter);
        binding.tvTitle.setText(R.string.skwy_text_add_account_title);
        // The balance shown is the cached one from GoodsNumManager until a purchase answers with
        // new counts.
        binding.textCoinNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
        User self = UserManager.getInstance().getSelfUser();
        // The mobile field stays empty when there is no self user or the user has no mobile.
        if (self != null && !TextUtils.isEmpty(self.mobile)) {
            binding.inputMobile.setText(self.mobile);
        }
    }

    @Override
    public void initListener() {
        ViewExtraKt.setClickListener(binding.ivClose, v -> dismiss());
        ViewExtraKt.setClickListener(binding.ivClear, v -> binding.inputMobile.setText(""));
        ViewExtraKt.setClickListener(binding.btnBuy, v -> buy());
    }

    @Override
    public void initData() {
        presenter.loadAccountConfig();
    }

    private void buy() {
        // Nothing is sent until the user picks an offer in the grid; the typed mobile is sent as
        // typed after trimming.
        AccountConfigBean selected = adapter.getSelectedItem();
        if (selected == null) {
            return;
        }
        presenter.loadGoodsNum(selected.getType(), binding.inputMobile.getText().toString().trim());
    }

    @Override
    public void onAccountConfigLoaded(List<? extends AccountConfigBean> list) {
        adapter.setItems(list);
    }

    @Override
    public void onAccountConfigError(int code) {
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void onGoodsNumLoaded(List<? extends GoodsNumInfoBean> list) {
        // A null list skips the updates but still refreshes the label, shows success and closes
        // the dialog.
        if (list != null) {
            for (GoodsNumInfoBean bean : list) {
                // Each returned count overwrites the stored amount for its goods type and id, so
                // the label below reads the new gold.
                GoodsNumManager.getInstance().setGoodsNum(bean.getGoodsType(), bean.getGoodsId(), bean.getGoodsNum());
            }
        }
        binding.textCoinNum.setText(GoodsNumManager.getInstance().getFormattedCoin());
        Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_buy_success));
        dismiss();
    }

    @Override
    public void onGoodsNumError(int code) {
        // 60003: not enough gold.
        if (code == 60003) {
            SkwyCommonUtils.showBalanceInsufficient(getContext());
        } else {
            // Every other code goes to the shared handler, as load errors do.
            SkwyCommonUtils.handleErrorCode(code);
        }
    }
}
