/*
 * A binding-backed dialog that shows a goods name, icon, count, validity text and a notice.
 * Callers fill these through the exposed views and setConfirmText, and clicking the confirm view
 * dismisses it. setupViews sets the root background, turns off dismissal by outside touch and
 * registers this class as the confirm view's click listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import hwc.app.build.databinding.DialogDaySignSuccessBinding;
import androidx.annotation.NonNull;

public class DaySignSuccessDialog extends BaseBindingDialog<DialogDaySignSuccessBinding> implements View.OnClickListener {

    public DaySignSuccessDialog(@NonNull Context context) {
        super(context);
    }
    @Override
    public void setupViews() {
        // The root background comes from a color resource and covers the whole dialog root behind
        // the content.
        viewBinding.getRoot().setBackgroundColor(getContext().getResources().getColor(R.color.skwy_black_50));
        // Touches outside do not close the dialog; the confirm click handled in onClick does.
        setCanceledOnTouchOutside(false);
        ViewExtraKt.setClickListener(viewBinding.idTvConfirm, this);
    }

    @Override
    public DialogDaySignSuccessBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogDaySignSuccessBinding.inflate(inflater, container, false);
    }

    /**
     * The views are exposed directly, so callers fill in the content after construction rather
     * than through setters.
     */
    public TextView getGoodsNameView(){
        return viewBinding.tvGoodsName;
    }
    public ImageView getGoodsIconView(){
        return viewBinding.ivGoodsPic;
    }
    public TextView getGoodsCountView(){
        return viewBinding.tvGoodsCount;
    }
    public TextView getGoodsValidityView(){
        return viewBinding.tvGoodsValidityTime;
    }
    public TextView getSignNotifyView(){
        return viewBinding.tvSignNotifyContent;
    }

    /**
     * Replaces the confirm view's text; the click handling is unchanged.
     */
    public void setConfirmText(String text){
        viewBinding.idTvConfirm.setText(text);
    }

    @Override
    public void onClick(View v) {
        if
        (v.getId() == R.id.id_tv_confirm) {
            dismiss();
        }
    }
}
