/*
 * Pairs an optional user-detail bean with an optional list of picture strings as a mutable value
 * in the Kotlin data-class style. Both fields may be null and can be replaced through setters.
 * equals and hashCode cover both fields, so changing either one changes how the object behaves in
 * hashed collections.
 */
package com.callerex.skwy.home.fragment.userDetail.data;

import com.callerex.skwy.userCenter.bean.UserDetailBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class ProcessInfoResult {
   @Nullable
   private UserDetailBean userDetail;
   @Nullable
   private List<String> momentPics;

   public ProcessInfoResult() {
      // Passes mask 3, which sets bits 1 and 2, so both fields start null.
      this((UserDetailBean)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   public ProcessInfoResult(@Nullable UserDetailBean userDetail, @Nullable List<String> momentPics) {
      super();
      this.userDetail = userDetail;
      this.momentPics = momentPics;
   }

   // Parameters whose bit is set in mask fall back to their default (null).
   public ProcessInfoResult(UserDetailBean userDetail, List momentPics, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : userDetail, (mask & 2) != 0 ? null : momentPics);
   }

   @Nullable
   public final List<String> getMomentPics() {
      return this.momentPics;
   }

   @Nullable
   public final UserDetailBean getUserDetail() {
      return this.userDetail;
   }

   public final void setMomentPics(@Nullable List<String> momentPics) {
      this.momentPics = momentPics;
   }

   public final void setUserDetail(@Nullable UserDetailBean userDetail) {
      this.userDetail = userDetail;
   }

   @Nullable
   public final UserDetailBean component1() {
      return this.userDetail;
   }

   @Nullable
   public final List<String> component2() {
      return this.momentPics;
   }

   @NotNull
   public final ProcessInfoResult copy(@Nullable UserDetailBean userDetail, @Nullable List<String> momentPics) {
      return new ProcessInfoResult(userDetail, momentPics);
   }

   // Values whose bit is set in mask are taken from source instead of the arguments.
   public static ProcessInfoResult copy$default(ProcessInfoResult source, UserDetailBean userDetail, List momentPics, int mask, Object marker) {
      // Bit 1 keeps source's userDetail and bit 2 its momentPics. With mask 0 both arguments are
      // taken as given, even when they are null.
      if ((mask & 1) != 0) {
         userDetail = source.userDetail;
      }

      if ((mask & 2) != 0) {
         momentPics = source.momentPics;
      }

      return source.copy(userDetail, momentPics);
   }

   @Override
   @NotNull
   public String toString() {
      UserDetailBean userDetail = this.userDetail;
      List momentPics = this.momentPics;
      return "ProcessInfoResult(userDetail=" + userDetail + ", momentPics=" + momentPics + ")";
   }

   @Override
   public int hashCode() {
      // A null userDetail counts as 0, so the result is 31 times that hash plus the list hash.
      // With both fields null the hash is 0.
      UserDetailBean userDetail = this.userDetail;
      int result;
      if (userDetail == null) {
         result = 0;
      } else {
         result = userDetail.hashCode();
      }

      result *= 31;
      List momentPics = this.momentPics;
      int momentPicsHash = 0;
      if (momentPics != null) {
         momentPicsHash = momentPics.hashCode();
      }

      return result + momentPicsHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessInfoResult)) {
         return false;
      } else {
         ProcessInfoResult result = (ProcessInfoResult)other;
         // The list is compared with List.equals, so two separate lists holding the same strings
         // in the same order count as equal.
         if (!Intrinsics.areEqual(this.userDetail, result.userDetail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.momentPics, result.momentPics);
         }
      }
   }
}
