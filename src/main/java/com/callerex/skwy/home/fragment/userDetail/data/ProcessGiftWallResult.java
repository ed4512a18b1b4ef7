/*
 * Bundles the outcome of processing a user's gift wall: two integer counters, a map from an
 * integer key to lists of gift-wall entries, and optional user-detail and gift-rank beans. It
 * follows the Kotlin data-class pattern. That pattern gives positional componentN accessors, copy
 * plus a mask-driven copy$default, and toString, hashCode and equals that cover all five fields.
 * The map reference is final and never null. The counters and the two beans can be reassigned
 * through setters, so an instance held in a hashed collection can change its hash after insertion.
 */
package com.callerex.skwy.home.fragment.userDetail.data;

import com.callerex.skwy.userCenter.bean.GiftWallInfo;
import com.callerex.skwy.userCenter.bean.UserDetailBean;
import com.callerex.skwy.userCenter.bean.UserGiftRankBean;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ProcessGiftWallResult {
   private int receiveTotal;
   private int alreadyStar;
   @NotNull
   private final Map<Integer, List<GiftWallInfo>> giftWallMap;
   @Nullable
   private UserDetailBean userDetail;
   @Nullable
   private UserGiftRankBean giftRankBean;

   /**
    * Only giftWallMap is null-checked. The two beans may be null.
    */
   public ProcessGiftWallResult(int receiveTotal, int alreadyStar, @NotNull Map<Integer, List<GiftWallInfo>> giftWallMap, @Nullable UserDetailBean userDetail, @Nullable UserGiftRankBean giftRankBean) {
      Intrinsics.checkNotNullParameter(giftWallMap, "giftWallMap");
      this.receiveTotal = receiveTotal;
      this.alreadyStar = alreadyStar;
      this.giftWallMap = giftWallMap;
      this.userDetail = userDetail;
      this.giftRankBean = giftRankBean;
   }

   // Parameters whose bit is set in mask fall back to their default (null).
   public ProcessGiftWallResult(int receiveTotal, int alreadyStar, Map giftWallMap, UserDetailBean userDetail, UserGiftRankBean giftRankBean, int mask, DefaultConstructorMarker marker) {
      // Only bits 8 and 16 are tested, so the counters and the map always pass straight through;
      // for example mask 24 nulls both userDetail and giftRankBean.
      this(receiveTotal, alreadyStar, giftWallMap, (mask & 8) != 0 ? null : userDetail, (mask & 16) != 0 ? null : giftRankBean);
   }

   public final int getAlreadyStar() {
      return this.alreadyStar;
   }

   @Nullable
   public final UserGiftRankBean getGiftRankBean() {
      return this.giftRankBean;
   }

   @NotNull
   public final Map<Integer, List<GiftWallInfo>> getGiftWallMap() {
      return this.giftWallMap;
   }

   @Nullable
   public final UserDetailBean getUserDetail() {
      return this.userDetail;
   }

   public final int getReceiveTotal() {
      return this.receiveTotal;
   }

   public final void setAlreadyStar(int alreadyStar) {
      this.alreadyStar = alreadyStar;
   }

   public final void setGiftRankBean(@Nullable UserGiftRankBean giftRankBean) {
      this.giftRankBean = giftRankBean;
   }

   public final void setReceiveTotal(int receiveTotal) {
      this.receiveTotal = receiveTotal;
   }

   public final void setUserDetail(@Nullable UserDetailBean userDetail) {
      this.userDetail = userDetail;
   }

   public final int component1() {
      return this.receiveTotal;
   }

   public final int component2() {
      return this.alreadyStar;
   }

   @NotNull
   public final Map<Integer, List<GiftWallInfo>> component3() {
      return this.giftWallMap;
   }

   @Nullable
   public final UserDetailBean component4() {
      return this.userDetail;
   }

   @Nullable
   public final UserGiftRankBean component5() {
      return this.giftRankBean;
   }

   @NotNull
   public final ProcessGiftWallResult copy(int receiveTotal, int alreadyStar, @NotNull Map<Integer, List<GiftWallInfo>> giftWallMap, @Nullable UserDetailBean userDetail, @Nullable UserGiftRankBean giftRankBean) {
      Intrinsics.checkNotNullParameter(giftWallMap, "giftWallMap");
      return new ProcessGiftWallResult(receiveTotal, alreadyStar, giftWallMap, userDetail, giftRankBean);
   }

   // Values whose bit is set in mask are taken from source instead of the arguments.
   public static ProcessGiftWallResult copy$default(ProcessGiftWallResult source, int receiveTotal, int alreadyStar, Map giftWallMap, UserDetailBean userDetail, UserGiftRankBean giftRankBean, int mask, Object marker) {
      // Bit 1 is receiveTotal, 2 alreadyStar, 4 giftWallMap, 8 userDetail and 16 giftRankBean. For
      // example, mask 5 keeps source's receiveTotal and giftWallMap and takes the other three from
      // the arguments.
      if ((mask & 1) != 0) {
         receiveTotal = source.receiveTotal;
      }

      if ((mask & 2) != 0) {
         alreadyStar = source.alreadyStar;
      }

      if ((mask & 4) != 0) {
         giftWallMap = source.giftWallMap;
      }

      if ((mask & 8) != 0) {
         userDetail = source.userDetail;
      }

      if ((mask & 16) != 0) {
         giftRankBean = source.giftRankBean;
      }

      // copy checks giftWallMap again, so a null map passed with bit 4 clear throws here rather
      // than producing an object.
      return source.copy(receiveTotal, alreadyStar, giftWallMap, userDetail, giftRankBean);
   }

   @Override
   @NotNull
   public String toString() {
      int receiveTotal = this.receiveTotal;
      int alreadyStar = this.alreadyStar;
      Map giftWallMap = this.giftWallMap;
      UserDetailBean userDetail = this.userDetail;
      UserGiftRankBean giftRankBean = this.giftRankBean;
      return "ProcessGiftWallResult(receiveTotal=" + receiveTotal + ", alreadyStar=" + alreadyStar + ", giftWallMap=" + giftWallMap + ", userDetail=" + userDetail + ", giftRankBean=" + giftRankBean + ")";
   }

   @Override
   public int hashCode() {
      // Folds each field in declaration order as hash*31 plus the next field, with null beans
      // counting as 0. For example, receiveTotal 2 and alreadyStar 3 start the sum at 2*31+3 = 65
      // before the map hash is added. Overflow wraps silently as Java int arithmetic does.
      int result = ((this.receiveTotal * 31 + this.alreadyStar) * 31 + this.giftWallMap.hashCode()) * 31;
      UserDetailBean userDetail = this.userDetail;
      int fieldHash;
      if (userDetail == null) {
         fieldHash = 0;
      } else {
         fieldHash = userDetail.hashCode();
      }

      result = (result + fieldHash) * 31;
      UserGiftRankBean giftRankBean = this.giftRankBean;
      fieldHash = 0;
      if (giftRankBean != null) {
         fieldHash = giftRankBean.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Checks fields in the same order hashCode uses them, so equal objects also hash equal.
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls the field's own equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessGiftWallResult)) {
         return false;
      } else {
         ProcessGiftWallResult result = (ProcessGiftWallResult)other;
         if (this.receiveTotal != result.receiveTotal) {
            return false;
         } else if (this.alreadyStar != result.alreadyStar) {
            return false;
         } else if (!Intrinsics.areEqual(this.giftWallMap, result.giftWallMap)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userDetail, result.userDetail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.giftRankBean, result.giftRankBean);
         }
      }
   }
}
