/*
 * Dialog that shows a gift bag picture and starts a purchase through a recharge presenter.
 * setTargetUrl must be called before initViews runs. initViews looks up the matching action entry
 * by that URL, parses bagId and the Android parameter from it, and loads the entry's picture. The
 * buy button opens a bottom menu of two payment choices, whose ids go to presenter.onOrderCreated
 * along with the parsed values. Close hands a snapshot of the picture and the button's screen
 * position to the CloseListener. Dismissing also destroys the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ActionEnterTable;
import com.callerex.skwy.db.table.RechargeOptionTable;

import hwc.app.build.databinding.DialogGiftBagBuyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftBagBuyDialog2 extends BaseBindingDialog<DialogGiftBagBuyBinding> implements View.OnClickListener, RechargeContract.RechargeView {

    /**
     * These are the query keys read from the parsed target URL.
     */
    public static final String KEY_BAG_ID = "bagId";
    public static final String KEY_ANDROID = "Android";
    public RechargeContract.RechargePresenter presenter;
    public CloseListener closeListener;
    public String targetUrl;
    public String bagId;
    public String androidParam;


    public GiftBagBuyDialog2(@NonNull Context context) {
        super(context);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The presenter is only created in initViews, so this guard covers a dismiss before that
        // point.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showRechargeOption(Context context, RechargeOptionTable temp, int displayType, final int fromSource) {
    }

    @Override
    public void setPayButtonState(int errorCode, boolean success) {
        if (success) {
            SkwyCommonUtils.handleErrorCode(errorCode);
        }
    }

    /**
     * The presenter's loading signal closes this dialog; nothing is shown in its place.
     */
    @Override
    public void showLoading() {
        dismiss();
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
        // The presenter is built here rather than in the constructor, so it binds to whichever
        // activity is current when the views are created.
        presenter = new RechargePresenterImpl(AppActivityTracker.getInstance().getCurrentActivity(), this, false);
        ViewExtraKt.setClickListener(binding.ivRechargeGo, this);
        ViewExtraKt.setClickListener(binding.ivClose, this);
        ActionEnterTable action = AttrManager.getInstance().queryActionEnter();
        // Each early return below leaves bagId and androidParam null and the picture not loaded.
        if (action == null) return;
        ActionEnterTable.ActivityEnterItem items = action.findEnterByUrl(targetUrl);
        if (items == null) return;

        HashMap<String, String> params = UrlUtils2.parseParams(targetUrl.replace("giftBag://", ""));
        if (params.size() == 0) return;
        bagId = params.get(KEY_BAG_ID);
        androidParam = params.get(KEY_ANDROID);

        GlideImageUtils.loadObjectImageDefault(binding.ivDescPic, ImageUrlUtils.compressImage(items.pic), R.mipmap.ic_default_main);

    }

    @Override
    public DialogGiftBagBuyBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogGiftBagBuyBinding.inflate(inflater, root, false);
    }


    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (closeListener != null) {
                    // Enables the drawing cache so the picture's current pixels can be handed over
                    // as a bitmap. The position passed is the close button's top-left corner on
                    // screen.
                    View imageView = binding.ivDescPic;
                    imageView.setDrawingCacheEnabled(true);
                    imageView.buildDrawingCache();
                    Bitmap bitmap = imageView.getDrawingCache();
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    closeListener.onClosed(location[0], location[1], bitmap);
                }
                // Dismiss runs whether or not a listener is set, which also destroys the
                // presenter.
                dismiss();
                break;
            case R.id.iv_recharge_go:
                showPaymentDialog();
                break;
            default:
                break;
        }

    }

    public final void showPaymentDialog() {
        List<BottomMenuDialog.Item> items = new ArrayList<>();
        // Each item's long id is cast to int and passed to onOrderCreated as the third argument,
        // after the Android parameter and the bag id.
        items.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_alipay_pay), 3L));
        items.add(new BottomMenuDialog.Item(SkwyCommonUtils.getResString(R.string.skwy_text_wechat_pay), 2L));
        BottomMenuDialog dialog = new BottomMenuDialog(getContext(), SkwyCommonUtils.getResString(R.string.skwy_cancel), items, new BottomMenuDialog.OnItemActionListener() {
            @Override
            public void onItemSelected(BottomMenuDialog.Item item, int position) {

                presenter.onOrderCreated(androidParam, bagId, (int) item.id);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();

    }


    public interface CloseListener {
        void onClosed(int x, int y, Bitmap bitmap);
    }

}
