/*
 * Carries the outcome of sending a gift: the gift panel entry, a count, a batch flag, a
 * goods-count bean and an integer send type. Every field is final and there are no setters, so an
 * instance never changes after construction and its own fields keep its hash fixed. To change a
 * value, build a new instance through copy or copy$default. The gift and goods beans may be null.
 */
package com.callerex.skwy.home.fragment.userDetail.data;

import com.callerex.skwy.gift.bean.BaseGiftPanelBean;
import com.callerex.skwy.userCenter.bean.GoodsNumInfoBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SendGiftResult {
   @Nullable
   private final BaseGiftPanelBean giftInfo;
   private final int giftNum;
   private final boolean isBatch;
   @Nullable
   private final GoodsNumInfoBean data;
   private final int sendType;

   /**
    * No argument is checked: nulls, zero or negative counts and any send type are stored exactly
    * as given.
    */
   public SendGiftResult(@Nullable BaseGiftPanelBean giftInfo, int giftNum, boolean isBatch, @Nullable GoodsNumInfoBean data, int sendType) {
      super();
      this.giftInfo = giftInfo;
      this.giftNum = giftNum;
      this.isBatch = isBatch;
      this.data = data;
      this.sendType = sendType;
   }

   @Nullable
   public final GoodsNumInfoBean getData() {
      return this.data;
   }

   @Nullable
   public final BaseGiftPanelBean getGiftInfo() {
      return this.giftInfo;
   }

   public final int getGiftNum() {
      return this.giftNum;
   }

   public final boolean isBatch() {
      return this.isBatch;
   }

   public final int getSendType() {
      return this.sendType;
   }

   @Nullable
   public final BaseGiftPanelBean component1() {
      return this.giftInfo;
   }

   public final int component2() {
      return this.giftNum;
   }

   public final boolean component3() {
      return this.isBatch;
   }

   @Nullable
   public final GoodsNumInfoBean component4() {
      return this.data;
   }

   public final int component5() {
      return this.sendType;
   }

   @NotNull
   public final SendGiftResult copy(@Nullable BaseGiftPanelBean giftInfo, int giftNum, boolean isBatch, @Nullable GoodsNumInfoBean data, int sendType) {
      return new SendGiftResult(giftInfo, giftNum, isBatch, data, sendType);
   }

   // Values whose bit is set in mask are taken from source instead of the arguments.
   public static SendGiftResult copy$default(SendGiftResult source, BaseGiftPanelBean giftInfo, int giftNum, boolean isBatch, GoodsNumInfoBean data, int sendType, int mask, Object marker) {
      // Bits map to parameters in order: 1 giftInfo, 2 giftNum, 4 isBatch, 8 data, 16 sendType.
      // Mask 31 therefore returns a new object equal to source.
      if ((mask & 1) != 0) {
         giftInfo = source.giftInfo;
      }

      if ((mask & 2) != 0) {
         giftNum = source.giftNum;
      }

      if ((mask & 4) != 0) {
         isBatch = source.isBatch;
      }

      if ((mask & 8) != 0) {
         data = source.data;
      }

      if ((mask & 16) != 0) {
         sendType = source.sendType;
      }

      return source.copy(giftInfo, giftNum, isBatch, data, sendType);
   }

   @Override
   @NotNull
   public String toString() {
      BaseGiftPanelBean giftInfo = this.giftInfo;
      int giftNum = this.giftNum;
      boolean isBatch = this.isBatch;
      GoodsNumInfoBean data = this.data;
      int sendType = this.sendType;
      return "SendGiftResult(giftInfo=" + giftInfo + ", giftNum=" + giftNum + ", isBatch=" + isBatch + ", data=" + data + ", sendType=" + sendType + ")";
   }

   @Override
   public int hashCode() {
      BaseGiftPanelBean giftInfo = this.giftInfo;
      int result;
      if (giftInfo == null) {
         result = 0;
      } else {
         result = giftInfo.hashCode();
      }

      // Each field folds in as hash*31 plus the next field, in declaration order. With a null gift
      // and giftNum 5 this line gives (0*31+5)*31 = 155. Boolean.hashCode then adds 1231 for true
      // or 1237 for false.
      result = (result * 31 + this.giftNum) * 31;
      int batchHash = Boolean.hashCode(this.isBatch);

      GoodsNumInfoBean data = this.data;
      int dataHash = 0;
      if (data != null) {
         dataHash = data.hashCode();
      }

      // sendType is added last without a further multiply, so two results that differ only by
      // sendType 1 versus 2 hash exactly 1 apart.
      return ((result + batchHash) * 31 + dataHash) * 31 + this.sendType;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendGiftResult)) {
         return false;
      } else {
         SendGiftResult result = (SendGiftResult)other;
         // Checks run in field order and stop at the first mismatch. The beans use
         // Intrinsics.areEqual, and the primitives use plain !=.
         if (!Intrinsics.areEqual(this.giftInfo, result.giftInfo)) {
            return false;
         } else if (this.giftNum != result.giftNum) {
            return false;
         } else if (this.isBatch != result.isBatch) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, result.data)) {
            return false;
         } else {
            return this.sendType == result.sendType;
         }
      }
   }
}
