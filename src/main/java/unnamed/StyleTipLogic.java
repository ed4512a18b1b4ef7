/*
 * Decides whether "new" indicators should show for store items, hot level, VIP and owned styles.
 * It compares current values from RoomStyleManager and PackageStore with snapshots saved through
 * SpHelper. The check methods only read; saveHotCount, saveVip, saveStyles and putStoreIds write
 * the snapshots that clear an indicator, and clearAll resets them all. Comma-separated id lists
 * are compared entry by entry through containsUnseen or a split-and-contains test.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@kotlin.jvm.internal.SourceDebugExtension("SMAP\nRoomStyleTipLogic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RoomStyleTipLogic.kt\ncom/hwc/skwy/theme/RoomStyleTipLogic\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,223:1\n1869#2,2:224\n*S KotlinDebug\n*F\n+ 1 RoomStyleTipLogic.kt\ncom/hwc/skwy/theme/RoomStyleTipLogic\n*L\n145#1:224,2\n*E\n")
public final class StyleTipLogic {
   /**
    * The methods build their keys from literal strings. The hot, vip and styles keys append an
    * underscore and the current user id, while the store ids key has no suffix and is shared
    * across users.
    */
   @NotNull
   public static final String HOT_KEY = "StyleTipLogic_hot";
   @NotNull
   public static final String VIP_KEY = "StyleTipLogic_vip";
   @NotNull
   public static final String STYLES_KEY = "StyleTipLogic_styles";
   @NotNull
   public static final String STORE_IDS_KEY = "StyleTipLogic_store_ids";
   @NotNull
   public static final StyleTipLogic INSTANCE = new StyleTipLogic();

   /**
    * Returns false when the style URL is empty and true when no store ids are saved. Otherwise it
    * reports whether any comma entry of the style URL is missing from the saved ids.
    */
   public final boolean hasNewStore() {
      String styleUrl = RoomStyleManager.INSTANCE.getStyleUrl();
      boolean result;
      if (TextUtils.isEmpty(styleUrl)) {
         result = false;
      } else {
         String savedIds = SpHelper.getString$default("StyleTipLogic_store_ids", (String)null, 2, (Object)null);
         if (TextUtils.isEmpty(savedIds)) {
            result = true;
         } else {
            result = this.containsUnseen(savedIds, styleUrl);
         }
      }

      return result;
   }

   public final boolean hasNewHot() {
      boolean result;
      // Only a rise counts: with a saved 2 and a current level of 3 the result is true, while
      // equal or lower levels give false. saveHotCount stores the current level, which clears the
      // indicator.
      if (RoomStyleManager.INSTANCE.getUserEquityLevel() > SpHelper.getInt$default("StyleTipLogic_hot_" + UserManager.getInstance().getUserIdString(), 0, 2, (Object)null)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean hasNewVip() {
      byte vipLevel = 3;
      int savedVip = SpHelper.getInt$default("StyleTipLogic_vip_" + UserManager.getInstance().getUserIdString(), 0, 2, (Object)null);
      boolean result;
      // True only when the current VIP type is exactly 3 and the saved type differs from it; any
      // other current type gives false whatever was saved.
      if (RoomStyleManager.INSTANCE.getVipType() == vipLevel && savedVip != vipLevel) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Returns false when there are no goods ids and true when no snapshot exists. Otherwise it
    * compares the goods ids with the per-user snapshot that saveStyles writes.
    */
   public final boolean hasNewStyles() {
      String goodsIds = PackageStore.INSTANCE.getGoodsIdsString();
      boolean result;
      if (TextUtils.isEmpty(goodsIds)) {
         result = false;
      } else {
         String savedIds = SpHelper.getString$default("StyleTipLogic_styles_" + UserManager.getInstance().getUserIdString(), (String)null, 2, (Object)null);
         if (TextUtils.isEmpty(savedIds)) {
            result = true;
         } else {
            Intrinsics.checkNotNull(goodsIds);
            result = this.containsUnseen(savedIds, goodsIds);
         }
      }

      return result;
   }

   // true if some comma-separated entry of current is missing from saved
   public final boolean containsUnseen(String saved, String current) {
      // Example: with saved "a,b" and current "b,c", "c" is missing, so the result is true.
      // Entries must match exactly with no trimming, so "b" and " b" differ. Any exception yields
      // false.
      try {
         List<String> savedList = StringsKt.split(saved, new String[]{","}, false, 0);
         for (String item : (List<String>)StringsKt.split(current, new String[]{","}, false, 0)) {
            if (!savedList.contains(item)) {
               return true;
            }
         }
      } catch (Exception e) {
      }

      return false;
   }

   /**
    * A null id is never new. This reads the same per-user key as hasNewStyles, so saveStyles also
    * clears this result for ids it stores.
    */
   public final boolean isNewStyle(@Nullable String styleId) {
      boolean result = false;
      if (styleId == null) {
         return false;
      } else {
         String savedIds = SpHelper.getString$default("StyleTipLogic_styles_" + UserManager.getInstance().getUserIdString(), (String)null, 2, (Object)null);
         if (TextUtils.isEmpty(savedIds)) {
            // The check is an entry match on the comma-separated saved ids, so only an id equal to
            // a saved id counts as seen.
            result = true;
         } else if (!StringsKt.split(savedIds, new String[]{","}, false, 0).contains(styleId)) {
            result = true;
         }

         return result;
      }
   }

   /**
    * Reads the shared store ids key written by putStoreIds; a null id returns false.
    */
   public final boolean isNewStoreId(@Nullable String storeId) {
      boolean result = false;
      if (storeId == null) {
         return false;
      } else {
         String savedIds = SpHelper.getString$default("StyleTipLogic_store_ids", (String)null, 2, (Object)null);
         if (TextUtils.isEmpty(savedIds)) {
            result = true;
         } else if (!StringsKt.split(savedIds, new String[]{","}, false, 0).contains(storeId)) {
            result = true;
         }

         return result;
      }
   }

   /**
    * Storing the current level makes hasNewHot false until the level rises further.
    */
   public final void saveHotCount() {
      int level = RoomStyleManager.INSTANCE.getUserEquityLevel();
      SpHelper.putInt("StyleTipLogic_hot_" + UserManager.getInstance().getUserIdString(), level);
   }

   public final void saveVip() {
      int vipType = RoomStyleManager.INSTANCE.getVipType();
      SpHelper.putInt("StyleTipLogic_vip_" + UserManager.getInstance().getUserIdString(), vipType);
   }

   public final void saveStyles() {
      String key = "StyleTipLogic_styles_" + UserManager.getInstance().getUserIdString();
      String goodsIds = PackageStore.INSTANCE.getGoodsIdsString();
      // The save is skipped when no goods ids are available, so it happens only with a non-null id
      // string.
      if (goodsIds != null) {
         SpHelper.putString(key, goodsIds);
      }
   }

   /**
    * Writes only the per-user snapshots; the shared store ids are left untouched.
    */
   public final void saveAll() {
      this.saveHotCount();
      this.saveVip();
      this.saveStyles();
   }

   /**
    * The store ids are written first, then every per-user snapshot. Afterwards hasNewHot,
    * hasNewVip and hasNewStyles report false until the current values change.
    */
   public final void updateStoreIds(@Nullable String storeIds) {
      this.putStoreIds(storeIds);
      this.saveAll();
   }

   /**
    * After this, hot is new whenever the level is above 0, styles and store are new whenever
    * current ids are non-empty, and VIP is new when the type is 3.
    */
   public final void clearAll() {
      SpHelper.putInt("StyleTipLogic_hot_" + UserManager.getInstance().getUserIdString(), 0);
      SpHelper.putInt("StyleTipLogic_vip_" + UserManager.getInstance().getUserIdString(), 0);
      SpHelper.putString("StyleTipLogic_styles_" + UserManager.getInstance().getUserIdString(), "");
      this.putStoreIds("");
   }

   /**
    * A null value is stored as "", which the readers treat the same as nothing saved.
    */
   public final void putStoreIds(@Nullable String storeIds) {
      String key = "StyleTipLogic_store_ids";
      if (storeIds == null) {
         storeIds = "";
      }

      SpHelper.putString(key, storeIds);
   }
}
