/*
 * Carries the outcome of sending a gift from a package: the goods table row, a count, a batch flag
 * and an optional goods-count bean. It has the same shape as the gift-send result but no send
 * type. Every field is final and there are no setters, so an instance's hash stays fixed unless
 * the beans it references change. copy and copy$default are the only ways to derive a changed
 * value.
 */
package com.callerex.skwy.home.fragment.userDetail.data;

import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SendPackageGiftResult {
   @Nullable
   private final GoodsTable infoBean;
   private final int num;
   private final boolean isBatch;
   @Nullable
   private final GoodsNumInfoBean data;

   /**
    * No validation: a null row or bean and any count, including zero or negative, are stored
    * unchanged.
    */
   public SendPackageGiftResult(@Nullable GoodsTable infoBean, int num, boolean isBatch, @Nullable GoodsNumInfoBean data) {
      super();
      this.infoBean = infoBean;
      this.num = num;
      this.isBatch = isBatch;
      this.data = data;
   }

   @Nullable
   public final GoodsNumInfoBean getData() {
      return this.data;
   }

   @Nullable
   public final GoodsTable getInfoBean() {
      return this.infoBean;
   }

   public final int getNum() {
      return this.num;
   }

   public final boolean isBatch() {
      return this.isBatch;
   }

   @Nullable
   public final GoodsTable component1() {
      return this.infoBean;
   }

   public final int component2() {
      return this.num;
   }

   public final boolean component3() {
      return this.isBatch;
   }

   @Nullable
   public final GoodsNumInfoBean component4() {
      return this.data;
   }

   @NotNull
   public final SendPackageGiftResult copy(@Nullable GoodsTable infoBean, int num, boolean isBatch, @Nullable GoodsNumInfoBean data) {
      return new SendPackageGiftResult(infoBean, num, isBatch, data);
   }

   // Values whose bit is set in mask are taken from source instead of the arguments.
   public static SendPackageGiftResult copy$default(SendPackageGiftResult source, GoodsTable infoBean, int num, boolean isBatch, GoodsNumInfoBean data, int mask, Object marker) {
      // Bits are 1 infoBean, 2 num, 4 isBatch and 8 data. For example, mask 2 takes num from
      // source and the other three values from the arguments.
      if ((mask & 1) != 0) {
         infoBean = source.infoBean;
      }

      if ((mask & 2) != 0) {
         num = source.num;
      }

      if ((mask & 4) != 0) {
         isBatch = source.isBatch;
      }

      if ((mask & 8) != 0) {
         data = source.data;
      }

      return source.copy(infoBean, num, isBatch, data);
   }

   @Override
   @NotNull
   public String toString() {
      GoodsTable infoBean = this.infoBean;
      int num = this.num;
      boolean isBatch = this.isBatch;
      GoodsNumInfoBean data = this.data;
      return "SendPackageGiftResult(infoBean=" + infoBean + ", num=" + num + ", isBatch=" + isBatch + ", data=" + data + ")";
   }

   @Override
   public int hashCode() {
      GoodsTable infoBean = this.infoBean;
      int result;
      if (infoBean == null) {
         result = 0;
      } else {
         result = infoBean.hashCode();
      }

      // With infoBean null and num 3 this gives (0*31+3)*31 = 93. The batch flag then adds 1231 or
      // 1237, and that sum is multiplied by 31 before the data hash is added.
      result = (result * 31 + this.num) * 31;
      int batchHash = Boolean.hashCode(this.isBatch);

      GoodsNumInfoBean data = this.data;
      int dataHash = 0;
      if (data != null) {
         dataHash = data.hashCode();
      }

      return (result + batchHash) * 31 + dataHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendPackageGiftResult)) {
         return false;
      } else {
         SendPackageGiftResult result = (SendPackageGiftResult)other;
         // Two results whose infoBean and data are both null are equal exactly when num and
         // isBatch match.
         if (!Intrinsics.areEqual(this.infoBean, result.infoBean)) {
            return false;
         } else if (this.num != result.num) {
            return false;
         } else if (this.isBatch != result.isBatch) {
            return false;
         } else {
            return Intrinsics.areEqual(this.data, result.data);
         }
      }
   }
}
