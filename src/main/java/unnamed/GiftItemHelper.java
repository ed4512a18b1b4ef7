/*
 * Maps integer item type codes, sometimes refined by a coupon type, to display labels, icon
 * resources and category flags, and fills a description view and an icon view from them.
 * bindItemViews takes its fallback text from getLabel through the default-argument bridge, which
 * forces the coupon type to 0. The class holds no state and is reached through INSTANCE.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftItemHelper {

   public static final long DEFAULT_TIMEOUT_MS = 10_000L;

   @NotNull
   public static final GiftItemHelper INSTANCE = new GiftItemHelper();

   // Default-argument bridges: bits set in mask replace the matching argument with its default.
   public static void bindItemViews$default(GiftItemHelper helper, int type, String content, TextView descView, String imgUrl, ImageView iconView, int mask, Object marker) {
      // Bit 2 clears content and bit 8 clears imgUrl; for example, mask 10 passes null for both.
      // Other bits and the marker are ignored.
      helper.bindItemViews(type, (mask & 2) != 0 ? null : content, descView, (mask & 8) != 0 ? null : imgUrl, iconView);
   }

   public static int getIconRes$default(GiftItemHelper helper, int type, Integer couponType, int mask, Object marker) {
      // Bit 2 replaces couponType with 0, so type 111 then matches neither coupon-specific icon
      // and returns 0.
      return helper.getIconRes(type, (mask & 2) != 0 ? Integer.valueOf(0) : couponType);
   }

   public static String getLabel$default(GiftItemHelper helper, int type, Integer couponType, int mask, Object marker) {
      return helper.getLabel(type, (mask & 2) != 0 ? Integer.valueOf(0) : couponType);
   }

   public final void bindItemViews(int type, @Nullable String content, @Nullable TextView descView, @Nullable String imgUrl, @Nullable ImageView iconView) {
      // Types 111, 107 and 106 have built-in fallbacks; every other type shows only what the
      // caller supplies.
      switch (type) {
         case 111:
            if (TextUtils.isEmpty(content)) {
               if (null != descView) {
                  // The bridge with mask 2 calls getLabel(111, 0); 0 matches neither coupon
                  // branch, so the plain literal fallback label is shown.
                  descView.setText(getLabel$default(this, type, null, 2, null));
               }
            } else if (null != descView) {
               descView.setText(content);
            }
            // A null or empty URL falls back to the bundled icon; otherwise the image is loaded by
            // URL, and iconView is passed even when it is null.
            if (TextUtils.isEmpty(imgUrl)) {
               if (null != iconView) {
                  iconView.setImageResource(R.mipmap.ic_gift_panel_room_roll);
               }
            } else {
               GlideImageUtils.loadImageAuto(iconView, imgUrl);
            }
            break;
         case 107:
            // Types 107 and 106 ignore content and imgUrl entirely and always show their fixed
            // label and icon.
            if (null != descView) {
               descView.setText(getLabel$default(this, type, null, 2, null));
            }
            if (null != iconView) {
               iconView.setImageResource(R.mipmap.icon_integral);
            }
            break;
         case 106:
            if (null != descView) {
               descView.setText(getLabel$default(this, type, null, 2, null));
            }
            if (null != iconView) {
               iconView.setImageResource(R.mipmap.ic_fragment);
            }
            break;
         default:
            // Nothing is cleared: a null content leaves the view's previous text in place.
            if (null != content && null != descView) {
               descView.setText(content);
            }
            // Only null is filtered out here, so an empty URL is still passed to the loader.
            if (null != imgUrl) {
               GlideImageUtils.loadImageAuto(iconView, imgUrl);
            }
            break;
      }
   }

   /**
    * Returns 0 when no icon applies: for unknown types, and for type 111 unless couponType is 2 or
    * 3 (null included).
    */
   public final int getIconRes(int type, @Nullable Integer couponType) {
      switch (type) {
         case 111:
            if (null != couponType && 2 == couponType.intValue()) {
               return R.mipmap.ic_gift_panel_roll_egg;
            }
            return null != couponType && 3 == couponType.intValue() ? R.mipmap.ic_gift_panel_room_roll : 0;
         case 100:
            return R.mipmap.ic_app_gold;
         case 101:
            return R.mipmap.ic_app_diamond;
         case 106:
            return R.mipmap.ic_fragment;
         case 107:
            return R.mipmap.icon_integral;
         default:
            return 0;
      }
   }

   @NotNull
   public final String getLabel(int type, @Nullable Integer couponType) {
      // Never returns null; an unknown code gives an empty string. Some labels are literals and
      // some are read from string resources.
      switch (type) {
         case 2:
            return "礼物挂件";

         case 3:
            return "头像挂件";

         case 4:
            return "房间门牌";

         case 5:
            return "积分物品";

         case 6:
            return "聊天气泡";

         case 7:
            return "昵称挂件";

         case 10:
            return "福袋";

         case 12:
            return "进场座驾";

         case 13:
            return "集福碎片";

         // Codes 14 and 15 share one label, as do 17 and 112 below.
         case 14:
         case 15:
            return "宝箱";

         case 16:
            return "名片装扮";

         case 17:
         case 112:
            return "契约";

         case 111:
            if (null != couponType && 2 == couponType.intValue()) {
               String string = SkwyCommonUtils.getResString(R.string.skwy_roll_egg_coupon);
               return string;
            }
            if (null != couponType && 3 == couponType.intValue()) {
               String string = SkwyCommonUtils.getResString(R.string.skwy_room_roll_coupon);
               return string;
            } else {
               return "奖券";
            }

         case 37:
            return "声波特效";

         case 42:
            return "签名特效";

         case 24:
            return "告白礼物";

         case 25:
            return "昵称特效";

         case 100:
            return "金豆";

         case 101:
            return "星钻";

         case 106:
            String string = SkwyCommonUtils.getResString(R.string.skwy_fragment);
            return string;

         case 107:
            String string3 = SkwyCommonUtils.getResString(R.string.skwy_lucky_grass);
            return string3;

         case 46:
            String string4 = SkwyCommonUtils.getResString(R.string.skwy_profile_flow);
            return string4;

         case 45:
            String string5 = SkwyCommonUtils.getResString(R.string.skwy_profile_login);
            return string5;

         case 110:
            // Type 110 picks its label by coupon type 3, 2 or 1; any other value, null included,
            // gives an empty string.
            if (null != couponType && 3 == couponType.intValue()) {
               return "贵族";
            }
            if (null != couponType && 2 == couponType.intValue()) {
               return "魅力等级";
            }
            if (null != couponType && 1 == couponType.intValue()) {
               return "财富等级";
            }
            return "";

         default:
            return "";
      }
   }

   @NotNull
   public final String getBuyOrExchangeText(int type) {
      // Only type 100 gets the buy text; every other code, unknown ones included, gets the
      // exchange text.
      if (100 == type) {
         String buy = SkwyCommonUtils.getResString(R.string.skwy_buy);
         return buy;
      }
      String exchange = SkwyCommonUtils.getResString(R.string.skwy_exchange);
      return exchange;
   }

   public final boolean isPromoType(int type) {
      // Eleven codes, none of which also appears in isBadgeType.
      return type == 3 ||
              type == 4 ||
              type == 6 ||
              type == 7 ||
              type == 12 ||
              type == 16 ||
              type == 25 ||
              type == 37 ||
              type == 42 ||
              type == 45 ||
              type == 46;
   }

   public final boolean isBadgeType(int type) {
      return type == 2 || type == 112 ||
              type == 17 || type == 10 ||
              type == 14 || type == 15;
   }

   public final boolean isType17(int type) {
      return 17 == type;
   }

   public final boolean isSpecialMedal(int type) {
      // Both codes are also in isBadgeType, so every special medal is a badge type as well.
      return type == 112 || type == 17;
   }

   public final boolean isRoomBoxType(int type) {
      // 47 has no case in getLabel, so its label is an empty string.
      return 47 == type;
   }
}
