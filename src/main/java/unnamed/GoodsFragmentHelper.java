/*
 * Decides how a package item can be exchanged. checkAndExchange rejects a null package or a
 * request above the owned count. It then uses the given compose-shop rows, or fetches them through
 * AttrManager, and passes them to handleExchange. handleExchange keeps only rows whose
 * consumeGoodsId equals the package's goods id and, by how many remain, shows a toast, the
 * single-exchange dialog or the compose dialog. The helper holds no state, and INSTANCE is its
 * shared object.
 */
package unnamed;

import android.content.Context;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles exchanging package goods.
 */
public final class GoodsFragmentHelper {

    @NotNull
    public static final GoodsFragmentHelper INSTANCE = new GoodsFragmentHelper();

    public final boolean hasEnoughGoods(@Nullable List<? extends ComposeShopTable> list, int GoodsId, int num) {
        if (list == null) return false;
        for (ComposeShopTable t1 : list) {
            // Returns true as soon as any matching row needs no more than num, for example
            // consumeGoodsNum 5 with num 5 or 6.
            if (t1.consumeGoodsId == GoodsId && num >= t1.consumeGoodsNum) return true;
        }
        return false;
    }

    public final void handleExchange(List<? extends ComposeShopTable> results, PackageInfoBean packageInfo, int num, Context context) {
        if (results == null) return;
        List<ComposeShopTable> currentResults = new ArrayList<>();
        for (ComposeShopTable result : results) {
            if (result.consumeGoodsId == packageInfo.getGoodsId()) {
                currentResults.add(result);
            }
        }

        // Zero matches show a no-exchange toast, one match has its cost checked, and several go to
        // ComposeGoodsDialog so the user can choose.
        switch (currentResults.size()) {
            case 0:
                Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_no_exchange_goods));
                break;
            case 1:
                ComposeShopTable table = currentResults.get(0);
                // A cost equal to num is allowed: consumeGoodsNum 3 with num 3 opens the dialog,
                // while 4 with num 3 shows the "less" toast.
                if (table.consumeGoodsNum > num) {
                    Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_goods_fragment_less));
                } else {
                    showExchangeDialog(context, table, num);
                }
                break;
            default:
                showComposeDialog(context, packageInfo, currentResults, num);
                break;
        }
    }

    public final void showExchangeDialog(Context context, ComposeShopTable table, int packageNum) {
        GoodsExchangeDialog dialog = new GoodsExchangeDialog(context);
        dialog.showExchangeInfo(table, packageNum);
        dialog.show();
    }

    public final void showInfoDialog(@NotNull Context context, @NotNull ComposeShopTable info, int num) {
        GiftSuccessDialog dialog = new GiftSuccessDialog(context);
        dialog.showGoods(info, num);
        dialog.show();
    }

    public final void showComposeDialog(Context context, PackageInfoBean packageInfo, List<? extends ComposeShopTable> results, int num) {
        ComposeGoodsDialog dialog = new ComposeGoodsDialog(context);
        dialog.setData(packageInfo, (List<ComposeShopTable>) results, num);
        dialog.show();
    }

    public final void checkAndExchange(@NotNull final Context context, @Nullable final PackageInfoBean packageInfo, final int num, @Nullable List<? extends ComposeShopTable> results) {
        if (packageInfo == null) return;
        // For example, goodsNum 2 with num 3 stops here with the limit toast.
        if (packageInfo.getGoodsNum() < num) {
            Toaster.show(R.string.skwy_text_package_limit);
            return;
        }
        if (results == null) {
            // When no rows are supplied they are queried asynchronously, and on error nothing is
            // shown.
            AttrManager.getInstance().queryComposeShops(new ApiCallback<List<ComposeShopTable>>() {
                @Override
                public void onSuccess(List<ComposeShopTable> list) {
                    handleExchange(list, packageInfo, num, context);
                }

                @Override
                public void onError(ApiException e) {
                }
            });
        } else {
            GoodsFragmentHelper.INSTANCE.handleExchange(results, packageInfo, num, context);
        }
    }
}
