/*
 * Shows the item just received. showGoods fills the image, name, count, label and a
 * worth-or-expiry line from a ComposeShopTable and the matching GoodsTable from GoodsManager. It
 * then colors the tag, count and frame by goods type. Two ShapeBuilders gather corner radii and a
 * fill color through the switch and are applied only after it, so each branch only has to choose
 * colors and frame art. initView does nothing, and all view state is set per call to showGoods.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.Toaster;
import com.callerex.skwy.R;
import com.callerex.skwy.db.table.ComposeShopTable;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.DialogGoodsFragmentSuccessBinding;
import androidx.annotation.NonNull;

/**
 * Dialog showing the received goods, styled by goods type.
 */
public class GiftSuccessDialog extends BaseBindingDialog3<DialogGoodsFragmentSuccessBinding> {
  public GiftSuccessDialog(@NonNull Context context) {
    super(context);
  }

  @Override public void initView() {

  }

  @Override public DialogGoodsFragmentSuccessBinding inflateBinding(LayoutInflater layoutInflater,
      ViewGroup viewGroup) {
    return DialogGoodsFragmentSuccessBinding.inflate(layoutInflater, viewGroup, false);
  }

  /**
   * A null table shows the data-error toast and closes the dialog without touching any view.
   * Otherwise number is shown with an x prefix, so 3 reads "x3".
   */
  public void showGoods(ComposeShopTable composeShopTable, int number) {
    if (composeShopTable == null) {
      Toaster.show(SkwyCommonUtils.getResString(R.string.skwy_data_error));
      dismiss();
      return;
    }
    binding.tvGoodTag.setVisibility(View.VISIBLE);
    // weekBuilder becomes the tag background, rounded at top-left 7 and bottom-right 8.
    // freezeBuilder becomes the count background, rounded on both bottom corners at 6.
    ShapeBuilder weekBuilder =
        ShapeBuilder.create().setTopLeftRadius(7).setBottomRightRadius(8);
    ShapeBuilder freezeBuilder = ShapeBuilder.create()
        .setBottomRightRadius(6)
        .setBottomLeftRadius(6);

    // This lookup may return null. It is used only for the worth line and for the notice type in
    // the switch's default branch.
    GoodsTable goods =
        GoodsManager.getInstance().getGoods(composeShopTable.goodsType, composeShopTable.goodsId);

    GlideImageUtils.loadImageAuto(binding.ivGiftPic,
        HostUrlManager.compressImage(composeShopTable.getGoodsPic(), 200));
    binding.tvGiftName.setText(composeShopTable.getGoodsName());
    binding.tvGiftNum.setText("x" + number);

    binding.tvGoodTag.setText(GiftItemHelper.INSTANCE.getLabel(composeShopTable.goodsType,
        composeShopTable.goodsId));
    binding.tvGoodTag.setVisibility(View.VISIBLE);

    // Promo types show an expiry instead of a worth. An expiry time of 0 shows the permanent
    // string in the main text color. Any other value is formatted and resized to 0.9 from the
    // index that findDigitsStart returns.
    if (GiftItemHelper.INSTANCE.isPromoType(composeShopTable.goodsType)) {
      binding.tvGoodsWorthOrDay.setVisibility(View.VISIBLE);
      long goodsExpireTime = composeShopTable.goodsExpireTime;
      if (goodsExpireTime == 0) {
        binding.tvGoodsWorthOrDay.setTextColor(
            SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
        binding.tvGoodsWorthOrDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
      } else {
        String s2 = TimeFormatter.formatTime(goodsExpireTime);
        SpannableString spannableString =
            SpanUtil.createSizedSpan(s2, 0.9f, SpanUtil.findDigitsStart(s2));
        binding.tvGoodsWorthOrDay.setText(spannableString);
      }
    } else {
      // Other types show a worth only when the goods lookup succeeded and the worth is above 0.
      // For example, worth 50 gives "50金豆", with "50" in the button color and the unit text after
      // it in the 80ffffff color. In every other case the view is GONE, so it takes no space.
      if (goods != null) {
        if (goods.goodsWorth > 0) {
          binding.tvGoodsWorthOrDay.setVisibility(View.VISIBLE);
          String worth = String.valueOf(goods.goodsWorth);
          SpannableStringBuilder str =
              SpannableStringBuilder.valueOf(worth + "金豆");
          str.setSpan(
              new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
              0, worth.length(),
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          str.setSpan(
              new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff)),
              worth.length(), str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
          binding.tvGoodsWorthOrDay.setText(str);
        } else {
          binding.tvGoodsWorthOrDay.setVisibility(View.GONE);
        }
      } else {
        binding.tvGoodsWorthOrDay.setVisibility(View.GONE);
      }
    }
    // Tag and count backgrounds depend on the goods type
    switch (composeShopTable.goodsType) {
      case 3:
      case 4:
      case 6:
      case 7:
      case 12:
      case 16:
        weekBuilder.setSolidColorRes(R.color.skwy_c_ff6fa6);
        freezeBuilder.setSolidColorRes(R.color.skwy_c_66ff6fa6)
            .buildDrawable(binding.tvGiftNum);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ff64c3);
        break;
      case 10:
        freezeBuilder.setSolidColorRes(R.color.skwy_c_6632c3ff);
        weekBuilder.setSolidColorRes(R.color.skwy_c_32c3ff);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
        break;
      // Types 106 and 107 overwrite the name and image set above with fixed text and a bundled
      // icon.
      case 106: {
        freezeBuilder.setSolidColorRes(R.color.skwy_c_6632c3ff);
        weekBuilder.setSolidColorRes(R.color.skwy_c_32c3ff);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
        binding.tvGiftName.setText("碎片");
        binding.ivGiftPic.setImageResource(R.mipmap.ic_fragment);
      }
      break;
      case 107: {
        freezeBuilder.setSolidColorRes(R.color.skwy_c_6600b313)
            .buildDrawable(binding.tvGiftNum);
        weekBuilder.setSolidColorRes(R.color.skwy_c_00b313);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_00b313);
        binding.tvGiftName.setText("幸运草");
        binding.ivGiftPic.setImageResource(R.mipmap.icon_integral);
      }
      break;
      // Type 110 hides the tag with INVISIBLE, which keeps its space. It reloads the name and
      // picture from the raw fields, and here compressImage gets no size argument.
      case 110: {
        binding.tvGoodTag.setVisibility(View.INVISIBLE);
        weekBuilder.setSolidColorRes(R.color.skwy_c_0070dd);
        freezeBuilder.setSolidColorRes(R.color.skwy_c_660070dd)
            .buildDrawable(binding.tvGiftNum);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_0070dd);

        binding.tvGiftName.setText(composeShopTable.goodsName);

        GlideImageUtils.loadImageAuto(binding.ivGiftPic,
            HostUrlManager.compressImage(composeShopTable.goodsPic));
      }
      break;
      case 14:
      case 15:
        binding.tvGoodTag.setVisibility(View.INVISIBLE);
        weekBuilder.setSolidColorRes(R.color.skwy_c_ffcc45);
        freezeBuilder.setSolidColorRes(R.color.skwy_c_80ffcc45)
            .buildDrawable(binding.tvGiftNum);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ffcc45);
        break;
      case 111: {
        freezeBuilder.setSolidColorRes(R.color.skwy_c_6632c3ff);
        weekBuilder.setSolidColorRes(R.color.skwy_c_32c3ff);
        binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
        binding.tvGiftName.setText(composeShopTable.goodsName);

        GlideImageUtils.loadImageAuto(binding.ivGiftPic,
            HostUrlManager.compressImage(composeShopTable.goodsPic));
      }
      break;
      // Types not listed fall back to the goods notice type. When the goods lookup was null,
      // neither builder gets a color, so only the corner radii are applied below.
      default:
        if (goods != null) {
          switch (goods.goodsNoticeType) {
            case 1:
              weekBuilder.setSolidColorRes(R.color.skwy_c_8307c2);
              freezeBuilder.setSolidColorRes(R.color.skwy_c_66a335ef)
                  .buildDrawable(binding.tvGiftNum);
              binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_a3353f);
              break;
            case 2:
            case 3:
              weekBuilder.setSolidColorRes(R.color.skwy_c_ffcc45);
              freezeBuilder.setSolidColorRes(R.color.skwy_c_80ffcc45)
                  .buildDrawable(binding.tvGiftNum);
              binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ffcc45);
              break;
            default:
              weekBuilder.setSolidColorRes(R.color.skwy_c_0070dd);
              freezeBuilder.setSolidColorRes(R.color.skwy_c_660070dd)
                  .buildDrawable(binding.tvGiftNum);
              binding.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_0070dd);
              break;
          }
        }
    }
    // These calls come after the switch so that whichever colors a branch set are the ones drawn.
    weekBuilder.buildDrawable(binding.tvGoodTag);
    freezeBuilder.buildDrawable(binding.tvGiftNum);
  }
}
