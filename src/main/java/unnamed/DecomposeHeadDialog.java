/*
 * Shows a dialog where the user picks how many units of one package item to decompose, and shows
 * the count and the fragments that count yields. A seek bar, plus and minus buttons and two text
 * views stay in step through onRangeChanged, which writes the count and count times fragments per
 * unit. Callers must set packageInfo before initViews runs, and the confirm callback before
 * confirm is tapped, since neither is null-checked. Confirm reads the count back from its text
 * view and passes it with the item's user goods id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.gift.bean.PackageInfoBean;
import com.callerex.skwy.utils.ShapeBuilder;
import com.jaygoo.widget.RangeSeekBar;

import hwc.app.build.databinding.DialogDecomposeHeadBinding;
import androidx.annotation.NonNull;

/**
 * The dialog is its own click and range listener, so onClick and onRangeChanged both work on the
 * same binding.
 */
public class DecomposeHeadDialog extends BaseBindingDialog<DialogDecomposeHeadBinding> implements View.OnClickListener,RangeChangeListener{
    public PackageInfoBean packageInfo;
    public DecomposeHeadDialog.ConfirmCallback onConfirmCallback;
    public DecomposeHeadDialog(@NonNull Context context){
        super(context);
    }
    public static DecomposeHeadDialog newInstance(Activity activity){
        return new DecomposeHeadDialog(activity);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
        // The bar's range starts at 0, so a value under 1 is pushed back to 1 rather than shown,
        // which keeps the smallest count at 1.
        if(leftValue<1){
            view.setProgress(1);
        }else{
            // Fractions are truncated; with 5 fragments per unit, a left value of 3.0 shows count
            // 3 and fragments 15.
            int count=(int)leftValue;
            binding.idTextCout.setText(count+"");
            binding.idTextFragmentcount.setText(count*packageInfo.getFragmentsNum()+"");
        }
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
        binding.seekBar.setOnRangeChangedListener(this);
        ViewExtraKt.setClickListener(binding.idTvConfirm,this);
        ViewExtraKt.setClickListener(binding.idTvCancel,this);
        // A throttle interval of 0L lets quick repeated taps on plus and minus all register.
        ViewExtraKt.setThrottledClickListener(binding.tvMinus,this,0L);
        ViewExtraKt.setThrottledClickListener(binding.ivCircle,this,0L);
        // Range 0 to goodsNum with goodsNum steps makes each step one unit; with goodsNum 10 the
        // bar snaps to 0, 1, … 10.
        binding.seekBar.setRange(0,packageInfo.getGoodsNum());
        GlideImageUtils.loadImageAuto(binding.ivIcon, HostUrlManager.compressImage(packageInfo.getGoodsIoc(),200));
        binding.seekBar.setSteps(packageInfo.getGoodsNum());
        binding.seekBar.setProgress(1.f);
        // One star more than the grade is shown, so grade 2 gives three stars.
        binding.slvHeadStars.setStartCount(packageInfo.getGoodsGrade()+1);
        String level;
        // Grades 2 to 5 get their own label; any other grade, including 0 and 1, uses the level-1
        // label.
        switch (packageInfo.getGoodsGrade()) {
            case 2:
                level = SkwyCommonUtils.getResString(R.string.skwy_shop_level_2);
                break;
            case 3:
                level = SkwyCommonUtils.getResString(R.string.skwy_shop_level_3);
                break;
            case 4:
                level = SkwyCommonUtils.getResString(R.string.skwy_shop_level_4);
                break;
            case 5:
                level = SkwyCommonUtils.getResString(R.string.skwy_shop_level_5);
                break;
            default:
                level = SkwyCommonUtils.getResString(R.string.skwy_shop_level_1);
                break;
        }
        if(TextUtils.isEmpty(level)){
            binding.idTextContentname.setText(packageInfo.getGoodsName());
        }else {
            // The span runs from the end of the name to the end of the text, so only the "
            // (level)" suffix is greyed; name "Cap" with level "Rare" greys indices 3 to 10.
            final String tempName = packageInfo.getGoodsName() + String.format(" (%s)", level);
            SpannableString spannableString = SpanUtil.setColorSpan(tempName, SkwyCommonUtils.getResColor(R.color.skwy_c_999999), packageInfo.getGoodsName().length(), tempName.length());
            binding.idTextContentname.setText(spannableString);
        }
        // For state 2, an expire time of 0 shows the forever badge; any other time shows formatted
        // expiry text, shrunk to 0.9 from the index findDigitsStart returns.
        if (packageInfo.getGoodsState() == 2) {
            if (packageInfo.getExpireTime() == 0L) {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_ffcc45_forever);
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_color_black));
                binding.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
                String expireText = TimeFormatter.formatExpireTime(packageInfo.getExpireTime());
                SpannableString formattedSpan = SpanUtil.createSizedSpan(expireText, 0.9f, SpanUtil.findDigitsStart(expireText));
                binding.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
                binding.tvGoodDay.setText(formattedSpan);
            }
        } else {
            // This branch sets no text colour, so the view keeps whatever colour it already had.
            binding.tvGoodDay.setBackgroundResource(R.drawable.bg_shop_day_c6f847);
            String expireText = TimeFormatter.formatExpireTime(packageInfo.getExpireTime());
            SpannableString formattedSpan = SpanUtil.createSizedSpan(expireText, 0.9f, SpanUtil.findDigitsStart(expireText));
            binding.tvGoodDay.setText(formattedSpan);
        }
    }

    @Override
    public DialogDecomposeHeadBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogDecomposeHeadBinding viewBinding = DialogDecomposeHeadBinding.inflate(inflater, parent, false);
        ShapeBuilder builder = ShapeBuilder.create();
        builder.setStroke(1,R.color.skwy_c_333f5c);
        builder.setSolidColorRes(R.color.skwy_c_010827).setRadiusSize(16).buildDrawable(viewBinding.getRoot());
        return viewBinding;
    }

    public DecomposeHeadDialog setPackageInfo(PackageInfoBean packageInfo) {
        this.packageInfo = packageInfo;
        return this;
    }
    public DecomposeHeadDialog setOnConfirmCallback(DecomposeHeadDialog.ConfirmCallback callback) {
        this.onConfirmCallback = callback;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_circle:
                // Plus only moves while below the maximum and minus only while above 1, keeping
                // the count within 1 to goodsNum.
                if (binding.seekBar.getRangeSeekBarState()[0].value < binding.seekBar.getMaxProgress()) {
                    binding.seekBar.setProgress((int) binding.seekBar.getRangeSeekBarState()[0].value + 1);//数量+1
                }
                break;
            case R.id.tv_minus:
                if (binding.seekBar.getRangeSeekBarState()[0].value > 1) {
                    binding.seekBar.setProgress((int) binding.seekBar.getRangeSeekBarState()[0].value - 1);//数量-1
                }
                break;
            case R.id.id_tv_confirm:
                // The number sent is parsed from the displayed count text, which onRangeChanged
                // keeps in step with the bar.
                this.onConfirmCallback.onConfirm(packageInfo.getUserGoodsId(), Amount.ResponseParser.parse(binding.idTextCout.getText().toString()));
                dismiss();
                break;
            case R.id.id_tv_cancel:
                // Cancel closes without calling the callback; only confirm reports a choice.
                cancel();
                break;
        }
    }

    public interface ConfirmCallback {
        void onConfirm(int id, int number);
    }
}
