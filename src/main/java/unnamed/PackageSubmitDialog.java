/*
 * Confirmation dialog for buying a theme-store item, sliding in from and out to the bottom of the
 * screen. refreshView fills the price and tip lines from the item's current store price,
 * highlighting the price and the expiry. Cancel dismisses. OK first checks the coin balance
 * through GoodsNumManager; when it is too low, a message is shown and the dialog stays open.
 * Otherwise submitPurchase passes the goods shop id and expiry to buyCallback and dismisses.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.callerex.skwy.R;
import com.callerex.skwy.theme.bean.CommonStorePrice;
import com.callerex.skwy.theme.bean.RoomStyleStoreUiListItem;

import hwc.app.build.databinding.DialogPackageSubmitBinding;
import androidx.annotation.NonNull;

public final class PackageSubmitDialog extends BaseBindingDialog<DialogPackageSubmitBinding> implements View.OnClickListener {

    /**
     * 主题商店中选中的元素实例对象
     */
    public final @NonNull RoomStyleStoreUiListItem storeItem;
    /**
     * Called with the goods shop id and expire time; its returned value is ignored.
     */
    public final @NonNull BinaryFunction<Integer, String, UnitObject> buyCallback;

    public PackageSubmitDialog(
            @NonNull Context context,
            @NonNull RoomStyleStoreUiListItem bean,
            @NonNull BinaryFunction<? super Integer, ? super String, UnitObject> buyCallback
    ) {
        super(context, R.style.Dialog);
        this.storeItem = bean;
        // Narrows the wildcard type so invoke can be called with Integer and String, which a
        // consumer of the super types accepts.
        this.buyCallback = (BinaryFunction<Integer, String, UnitObject>) buyCallback;

        Window window = getWindow();
        // The assert runs only when assertions are enabled; otherwise a null window would fail on
        // the next line.
        assert window != null;
        window.setGravity(Gravity.CENTER);
    }

    /**
     * 底部进场动画
     */
    @Override
    public @NonNull Animation createInAnimation() {
        // Moves from the full real screen height to 0 over 200 ms, so the dialog rises from below
        // the screen.
        Animation anim = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, ScreenUtils.getRealScreenHeight(),
                Animation.ABSOLUTE, 0.0f
        );
        anim.setDuration(200);
        return anim;
    }

    /**
     * 底部退场动画
     */
    @Override
    public @NonNull Animation createOutAnimation() {
        // Reverse of the entry animation: from 0 down to the screen height over 200 ms.
        Animation anim = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, 0.0f,
                Animation.ABSOLUTE, ScreenUtils.getRealScreenHeight()
        );
        anim.setDuration(200);
        return anim;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        DialogPackageSubmitBinding vb = binding;
        // Without a binding, no listeners are attached.
        if (vb == null)
            return;

        // Both buttons route to onClick through throttled listeners.
        ViewExtraKt.setThrottledClickListener$default(vb.tvCancel, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(vb.tvOk, this, 0L, 2, null);
    }

    /**
     * 刷新View
     */
    @Override
    public void refreshView() {
        DialogPackageSubmitBinding vb = binding;
        if (vb == null)
            return;
        CommonStorePrice csp = storeItem.getCurrentStorePice();

        // Listeners are attached again before the price check, so the buttons work even when no
        // price is available.
        ViewExtraKt.setThrottledClickListener$default(vb.tvCancel, this, 0L, 2, null);
        ViewExtraKt.setThrottledClickListener$default(vb.tvOk, this, 0L, 2, null);

        // With no current price, the texts keep their layout defaults.
        if(csp == null) return;

        // The coin text is formatted first, then embedded in the buy-price sentence; only that
        // embedded part is highlighted.
        String priceText = String.format(
                getContext().getString(
                        R.string.skwy_text_coin
                ),
                csp.getCurrentPrice()
        );
        String expire = csp.getExpireTime();

        vb.tvPrice.setText(
                SkwyCommonUtils.highlightKeyword(
                        getContext().getResources().getColor(R.color.skwy_c_ffec8a),
                        String.format(getContext().getString(R.string.skwy_text_buy_price), priceText),
                        priceText
                )
        );
        vb.tvTips.setText(
                SkwyCommonUtils.highlightKeyword(
                        getContext().getResources().getColor(R.color.skwy_c_ffec8a),
                        String.format(getContext().getString(R.string.skwy_text_buy_info), storeItem.getUiName(), expire), expire
                )
        );
    }

    /**
     * Calls the callback only when a current price exists, but dismisses in either case.
     */
    public final void submitPurchase(
    ) {
        CommonStorePrice csp = storeItem.getCurrentStorePice();
        if(csp != null) {
            buyCallback.invoke(csp.getGoodsShopId(), csp.getExpireTime());
        }
        dismiss();
    }

    @Override
    public @NonNull DialogPackageSubmitBinding createBinding(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup viewGroup
    ) {
        DialogPackageSubmitBinding ret = DialogPackageSubmitBinding.inflate(inflater, viewGroup, false);
        return ret;
    }

    public final @NonNull RoomStyleStoreUiListItem getStoreItem() {
        return storeItem;
    }

    public final @NonNull BinaryFunction<Integer, String, UnitObject> getBuyCallback() {
        return buyCallback;
    }

    @Override
    public void onClick(@NonNull View view
    ) {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvOk) {
            GoodsNumManager goodsNumManager = GoodsNumManager.getInstance();
            CommonStorePrice csp = storeItem.getCurrentStorePice();
            // A missing price counts as 0 for the balance check; an insufficient balance shows a
            // message and keeps the dialog open.
            if (!goodsNumManager.hasEnough(csp != null ? csp.getCurrentPrice() : 0)) {
                SkwyCommonUtils.showBalanceInsufficient(getContext());
                return;
            }
            submitPurchase();
        }
    }
}
