/*
 * Shows a selectable list of shop items that the user's fragments can be exchanged for, and
 * submits the chosen exchange. initViews creates the presenter and the adapter and wires the
 * confirm button, so setData, which calls the adapter, must run after it. setData stores the
 * fragment count and the sorted list, and each row works out how many of its item those fragments
 * can pay for. Tapping an affordable row records that item and count in selectedShop and
 * selectedCount. Confirm sends them to the presenter under a loading dialog, which showGoodsNums
 * or onError then closes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import hwc.app.build.databinding.DialogGoodsFragmentSelectBinding;
import hwc.app.build.databinding.ItemGoodsFragmentSelectBinding;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComposeGoodsDialog extends BaseBindingDialog3<DialogGoodsFragmentSelectBinding> implements View.OnClickListener, GoodsNumContract.GoodsNumView {
    public int fragmentNum;
    public List<ComposeShopTable> infoList;
    public ExchangeAdapter adapter;
    public GoodsNumContract.UpdateCallback presenter;
    public ComposeShopTable selectedShop;
    public int selectedCount;
    public PackageInfoBean packageInfo;

    public ComposeGoodsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        presenter = new ExchangePresenterImpl(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(null);
        adapter = new ExchangeAdapter();
        binding.recyclerView.setAdapter(adapter);
        ViewExtraKt.setClickListener(binding.tvConfirm, this);
    }

    @Override
    public DialogGoodsFragmentSelectBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogGoodsFragmentSelectBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * A null package info, or a null or empty list, shows an error toast and closes the dialog
     * without changing any state. Rows decide what is affordable from the fragmentNum argument,
     * while the header text shows packageInfo's goods count.
     */
    public void setData(PackageInfoBean packageInfo, List<ComposeShopTable> list, int fragmentNum) {
        if (packageInfo == null || list == null || list.size() == 0) {
            Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
            dismiss();
            return;
        }
        this.fragmentNum = fragmentNum;
        this.packageInfo = packageInfo;
        // Sorts the caller's list in place, and the dialog then keeps that same list object rather
        // than a copy.
        Collections.sort(list, new ComposeShopTable.ConsumeGoodsNumSort());
        infoList = list;
        adapter.notifyDataSetChanged();
        binding.tvFragmentNum.setText("拥有碎片 " + this.packageInfo.getGoodsNum() + " 个");

    }

    @Override
    public void onError(int code) {
        LoadingDialog.dismissSafely(getContext());
        SkwyCommonUtils.handleErrorCode(code);
    }

    @Override
    public void showGoodsNums(@Nullable List<? extends GoodsNumInfoBean> list) {
        LoadingDialog.dismissSafely(getContext());
        GoodsFragmentHelper.INSTANCE.showInfoDialog(getContext(), selectedShop, selectedCount);
        PackageManager2.getInstance().requestPackages(false, false);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Without a selected row, a confirm tap only shows a toast and nothing is sent.
            if (selectedShop == null) {
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_please_select_goods));
                return;
            }
            LoadingDialog.getInstance(getContext()).show();
            // Sends the selected item's shop id and the count computed when its row was tapped,
            // with the fixed argument 13 passed through unchanged.
            presenter.onGoodsNumUpdated(selectedShop.goodsShopId, selectedCount, 13);
        }

    }


    public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeItemHolder> {

        @Override
        public int getItemCount() {
            // Until setData supplies a list the adapter reports no rows, so bind never reads a
            // null infoList.
            return infoList == null ? 0 : infoList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ExchangeItemHolder holder, int position) {
            holder.bind(infoList.get(position), position);
        }

        @NonNull
        @Override
        public ExchangeItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            return new ExchangeItemHolder(ItemGoodsFragmentSelectBinding.inflate(from, parent, false));
        }
    }

    public class ExchangeItemHolder extends BindingViewHolder2<ComposeShopTable, ItemGoodsFragmentSelectBinding> {

        public ExchangeItemHolder(@NonNull ItemGoodsFragmentSelectBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(ComposeShopTable shopItemInfo, int position) {
            int count;
            int consumeNum;
            String expireDesc = TimeFormatter.formatExpireTime(shopItemInfo.goodsExpireTime);
            // Both selection states are set on every bind because holders are recycled. The
            // selected row is matched by reference, so selectedShop must be an instance taken from
            // infoList.
            if (selectedShop == null) {
                binding.ivSelectState.setSelected(false);
                binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
            } else {
                if (selectedShop == shopItemInfo) {
                    binding.ivSelectState.setSelected(true);
                    binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color));
                } else {
                    binding.tvDesc.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    binding.ivSelectState.setSelected(false);
                }
            }
            // how many of this item the owned fragments can pay for, and what that costs
            count = fragmentNum / shopItemInfo.consumeGoodsNum;
            // Integer division floors the count. With 25 fragments and consumeGoodsNum 10, count
            // is 2 and consumeNum is 20, shown as x2. With consumeGoodsNum 30, count is 0 and the
            // row takes the dimmed branch. consumeGoodsNum must be non-zero or the division
            // throws.
            consumeNum = count * shopItemInfo.consumeGoodsNum;
            if (count > 0) {

                binding.tvDesc.setText(shopItemInfo.goodsName + " " + expireDesc + " x" + count + " 消耗碎片 " + consumeNum);
                binding.tvDesc.setAlpha(1f);
                binding.ivSelectState.setAlpha(1f);
                binding.getRoot().setEnabled(true);
                // A listener is attached only to affordable rows. A recycled row that still holds
                // an older listener is disabled in the else branch, and a disabled view does not
                // fire clicks.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the selected row again keeps it selected, so a selection cannot
                        // be cleared here.
                        if (selectedShop == shopItemInfo) {
                            return;
                        }
                        // Stores this bind's count, so the exchange asks for the largest
                        // affordable amount.
                        selectedCount = count;
                        selectedShop = shopItemInfo;
                        // Rebinds every row so the previous selection loses its highlight and this
                        // one gains it.
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                binding.tvDesc.setText(shopItemInfo.goodsName + " " + expireDesc + " x1 消耗碎片 " + shopItemInfo.consumeGoodsNum);
                binding.tvDesc.setAlpha(0.3f);
                binding.ivSelectState.setAlpha(0.3f);
                binding.getRoot().setEnabled(false);
            }


        }

    }
}
