/*
 * Confirmation dialog for trading fragments for a shop item. initPresenter creates the presenter
 * and wires the confirm button. showExchangeInfo must run before a confirm tap, because it sets
 * shopInfo and exchangeCount, which onClick sends to the presenter along with 13. The presenter
 * reports back through showGoodsNums on success, which closes the loading dialog, shows the result
 * dialog, requests packages again and dismisses this dialog, or through onError.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.DialogGoodsFragmentConfirmBinding;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoodsExchangeDialog extends BaseBindingDialog3<DialogGoodsFragmentConfirmBinding> implements View.OnClickListener, GoodsNumContract.GoodsNumView {

    public ComposeShopTable shopInfo;
    public GoodsNumContract.UpdateCallback presenter;
    public int exchangeCount;
    public int maxCount;

    public GoodsExchangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initPresenter() {
        presenter = new ExchangePresenterImpl(this);
        ViewExtraKt.setClickListener(binding.tvConfirm,this);
    }

    @Override
    public DialogGoodsFragmentConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogGoodsFragmentConfirmBinding.inflate(inflater, container, false);
    }

    /**
     * A null shop entry shows a data-error toast and closes the dialog without changing the
     * current state.
     */
    public void showExchangeInfo(ComposeShopTable shopTable, int currentGoods) {
        if (shopTable == null){
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            dismiss();
            return;
        }
        this.shopInfo = shopTable;
        // Integer division gives the largest whole number of exchanges. For example, 25 fragments
        // at a cost of 10 give exchangeCount 2 and a consumption of 20. Fewer fragments than the
        // cost give 0. A cost of 0 throws ArithmeticException.
        exchangeCount = currentGoods/this.shopInfo.consumeGoodsNum;
        int consumeGoodsNum = this.shopInfo.consumeGoodsNum*exchangeCount;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(SkwyCommonUtils.getResString(R.string.skwy_use));
        stringBuilder.append(consumeGoodsNum);
        stringBuilder.append("个碎片兑换\n");
        stringBuilder.append(this.shopInfo.goodsName);
        stringBuilder.append("x");
        stringBuilder.append(exchangeCount);
        binding.tvDesc.setText(stringBuilder);
    }

    @Override
    public void onError(int errorCode) {
        // The loading dialog is closed before the error code is handled, so a failure never leaves
        // the spinner showing.
        LoadingDialog.dismissSafely(getContext());
        SkwyCommonUtils.handleErrorCode(errorCode);
    }

    @Override
    public void showGoodsNums(@Nullable List<? extends GoodsNumInfoBean> list) {
        LoadingDialog.dismissSafely(getContext());
        GoodsFragmentHelper.INSTANCE.showInfoDialog(getContext(), shopInfo,exchangeCount);
        PackageManager2.getInstance().requestPackages(false,false);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        // A confirm tap shows the loading dialog before the request, and that dialog is closed in
        // onError or showGoodsNums.
        if (view.getId() == R.id.tv_confirm){
            LoadingDialog.getInstance(getContext()).show();
            presenter.onGoodsNumUpdated(shopInfo.goodsShopId,exchangeCount,13);
        }
    }
}
