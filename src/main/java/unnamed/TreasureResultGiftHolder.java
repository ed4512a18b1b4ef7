/*
 * Binds one treasure-chest result entry to a gift cell. The goods record found by type and id
 * supplies the picture and name, and the entry supplies worth, count, label and expiry. The goods
 * type then picks the tag, count and border colours, and some types replace the name and picture
 * with values from the entry or local resources. Colours are collected in two shape builders and
 * applied at the end, after the light-gift override, whose label also decides the tag padding.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.callerex.skwy.R;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.gift.bean.TreasureChestShowBean;
import com.callerex.skwy.utils.ShapeBuilder;

import hwc.app.build.databinding.ItemTreasureResultGiftBinding;

public class TreasureResultGiftHolder extends RecyclerHolders.BindingHolderBase.BindingHolderFactory<TreasureChestShowBean, ItemTreasureResultGiftBinding> {

    public TreasureResultGiftHolder(ViewGroup parent) {
        super(parent);
    }

    /**
     * Visibility of tvGoodTag, tvGiftWorth and tvGoodDay is set on every path. Name and picture
     * are set only when a goods record exists or the type supplies them.
     */
    @Override
    public void bind(ItemTreasureResultGiftBinding view, final TreasureChestShowBean item, int position) {
        view.tvGoodTag.setVisibility(View.VISIBLE);
        // Colours chosen in the switch land in these builders. Their drawables are built at the
        // end, so cases that only set a colour still get a background.
        ShapeBuilder shapeBuilderTag = ShapeBuilder.create().setTopLeftRadius(7).setBottomRightRadius(8);
        ShapeBuilder shapeBuilderNum = ShapeBuilder.create().setBottomRightRadius(6).setBottomLeftRadius(6);

        // May be null; then the name and picture come only from the type cases below.
        GoodsTable data = GoodsManager.getInstance().getGoods(item.goodsType, item.goodsId);
        if (data != null) {
            GlideImageUtils.loadImageAuto(view.ivGiftPic, HostUrlManager.compressImage(data.getGoodsIoc(), 200));
            view.tvGiftName.setText(data.getGoodsName());

        }

        if (item.showWorth) {
            view.tvGiftWorth.setVisibility(View.VISIBLE);
            // Digits get the main colour and the suffix gets the second: worth 120 gives "120金豆"
            // with spans 0..3 and 3..5.
            String worth = String.valueOf(item.goodsWorth);
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(worth + "金豆");
            builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_bt_main_color)),
                    0, worth.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff)),
                    worth.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            view.tvGiftWorth.setText(builder);
        } else {
            view.tvGiftWorth.setVisibility(View.GONE);
        }

        view.tvGiftNum.setText(String.format(SkwyCommonUtils.getResString(R.string.skwy_x_d), item.num));

        // This label is hidden below (INVISIBLE, space kept) for types 14, 15 and 110, and
        // replaced for whereabouts 3.
        view.tvGoodTag.setText(GiftItemHelper.INSTANCE.getLabel(item.goodsType, item.goodsId));
        view.tvGoodTag.setVisibility(View.VISIBLE);


        // Only promo types show an expiry. A value of 0 shows the forever string in the main text
        // colour; any other value shows a formatted date with a size span.
        if (GiftItemHelper.INSTANCE.isPromoType(item.goodsType)) {
            view.tvGoodDay.setVisibility(View.VISIBLE);
            if (item.goodsExpireTime == 0) {
                view.tvGoodDay.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
                view.tvGoodDay.setText(SkwyCommonUtils.getResString(R.string.skwy_forever));
            } else {
                String formatDate = TimeFormatter.formatDate(item.goodsExpireTime);
                SpannableString formatTime = SpanUtil.createSizedSpan(formatDate, 0.9f, SpanUtil.findDigitsStart(formatDate));
                view.tvGoodDay.setText(formatTime);
            }
        } else {
            view.tvGoodDay.setVisibility(View.GONE);
        }


        // Several types share colour schemes. 106 and 107 also use fixed names and local icons,
        // while 110 and 111 take the picture and name (name or goodsName) from the entry,
        // replacing what the goods record set.
        switch (item.goodsType) {
            case 3:
            case 4:
            case 6:
            case 7:
            case 12:
            case 16:
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_ff6fa6);
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_66ff6fa6).buildDrawable(view.tvGiftNum);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ff64c3);
                break;
            case 10:
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_6632c3ff);
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_32c3ff);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
                break;
            case 14:
            case 15:
                view.tvGoodTag.setVisibility(View.INVISIBLE);
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_ffcc45);
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_80ffcc45).buildDrawable(view.tvGiftNum);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ffcc45);
                break;
            case 106://碎片
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_32c3ff);
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_6632c3ff);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
                view.tvGiftName.setText("碎片");
                view.ivGiftPic.setImageResource(R.mipmap.ic_fragment);
                break;
            case 107://幸运草
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_6600b313).buildDrawable(view.tvGiftNum);
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_00b313);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_00b313);
                view.tvGiftName.setText("幸运草");
                view.ivGiftPic.setImageResource(R.mipmap.icon_integral);
                break;
            case 110:
                view.tvGoodTag.setVisibility(View.INVISIBLE);
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_0070dd);
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_660070dd).buildDrawable(view.tvGiftNum);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_0070dd);
                view.tvGiftName.setText(item.name);
                GlideImageUtils.loadImageAuto(view.ivGiftPic, HostUrlManager.compressImage(item.pic));
                break;
            case 111:
                shapeBuilderNum.setSolidColorRes(R.color.skwy_c_6632c3ff);
                shapeBuilderTag.setSolidColorRes(R.color.skwy_c_32c3ff);
                view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_32c3ff);
                view.tvGiftName.setText(item.goodsName);
                GlideImageUtils.loadImageAuto(view.ivGiftPic, HostUrlManager.compressImage(item.pic));
                break;
            // Other types fall back to the record's goodsNoticeType, with 2 and 3 sharing a scheme
            // and unknown values taking the last one. With no record, neither builder gets a
            // colour here.
            default:
                if (data != null) {
                    switch (data.goodsNoticeType) {//道具下面的标签根据道具类型判断颜色 // 1 紫色 2 橙色 3 橙色
                        case 1:
                            shapeBuilderTag.setSolidColorRes(R.color.skwy_c_8307c2);
                            shapeBuilderNum.setSolidColorRes(R.color.skwy_c_66a335ef).buildDrawable(view.tvGiftNum);
                            view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_a3353f);
                            break;
                        case 2:
                        case 3:
                            shapeBuilderTag.setSolidColorRes(R.color.skwy_c_ffcc45);
                            shapeBuilderNum.setSolidColorRes(R.color.skwy_c_80ffcc45).buildDrawable(view.tvGiftNum);
                            view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_ffcc45);
                            break;
                        default:
                            shapeBuilderTag.setSolidColorRes(R.color.skwy_c_0070dd);
                            shapeBuilderNum.setSolidColorRes(R.color.skwy_c_660070dd).buildDrawable(view.tvGiftNum);
                            view.ivStroke.setBackgroundResource(R.mipmap.bg_user_detail_gift_0070dd);
                            break;
                    }
                }
                break;

        }
        //点亮礼物单独设置
        if (item.whereabouts == 3){
            // Runs after the switch, so this label replaces the one from getLabel and is the text
            // measured for padding below.
            view.tvGoodTag.setText("点亮礼物");
            shapeBuilderTag.buildDrawable(view.tvGoodTag);
        }

        shapeBuilderTag.buildDrawable(view.tvGoodTag);
        shapeBuilderNum.buildDrawable(view.tvGiftNum);

        // Labels of four or more characters get 4dp side padding and shorter ones get 8dp; "点亮礼物"
        // has four characters, so it gets 4dp.
        if (view.tvGoodTag.getText().toString().length()>=4){
            view.tvGoodTag.setPadding(ScreenUtils.dp2px(4),0,ScreenUtils.dp2px(4),0);
        }else {
            view.tvGoodTag.setPadding(ScreenUtils.dp2px(8),0,ScreenUtils.dp2px(8),0);
        }


    }


}
