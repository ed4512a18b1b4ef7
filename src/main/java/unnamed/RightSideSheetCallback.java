/*
 * Right-edge geometry for a SideSheetBehavior: it reads and writes the right margin, uses the
 * parent's right edge, and measures positions against a reference x taken from the behavior's
 * o0ooOoO.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;
import androidx.annotation.NonNull;

public final class RightSideSheetCallback extends me7 {
   public final SideSheetBehavior<? extends View> sheetBehavior;

   public RightSideSheetCallback(@NonNull SideSheetBehavior<? extends View> sheetBehavior) {
      this.sheetBehavior = sheetBehavior;
   }

   @Override
   public boolean OooOO0o(@NonNull View sheet) {
      // True once the left edge passes the midpoint of OooO0Oo() and the reference x; with 780 and
      // 1080 the cut-off is 930.
      return sheet.getLeft() > (this.OooO0Oo() + this.OooO0o0()) / 2;
   }

   @Override
   public int OooO00o(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
      return layoutParams.rightMargin;
   }

   @Override
   public void OooOOOO(@NonNull ViewGroup.MarginLayoutParams layoutParams, int margin) {
      layoutParams.rightMargin = margin;
   }

   @Override
   public int OooO0OO(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
      return layoutParams.rightMargin;
   }

   @Override
   public int OooOO0() {
      return 0;
   }

   @Override
   public int OooO(@NonNull CoordinatorLayout parent) {
      return parent.getRight();
   }

   @Override
   public int OooO0o0() {
      return this.sheetBehavior.o0ooOoO();
   }

   @Override
   public void OooOOOo(@NonNull ViewGroup.MarginLayoutParams layoutParams, int outerLeft, int outerTop) {
      int xRef = this.sheetBehavior.o0ooOoO();
      if (outerLeft <= xRef) {
         // Only a left edge at or before the reference yields a margin: left 1000 with reference
         // 1080 gives 80, while left 1100 leaves the margin unchanged.
         layoutParams.rightMargin = xRef - outerLeft;
      }
   }

   @Override
   public boolean OooOO0O(float xvel) {
      return xvel < 0.0F;
   }

   @Override
   public boolean OooOOO(@NonNull View child, float xvel) {
      // Projects the right edge by the velocity times o00ooo() and compares its absolute value
      // with oo000o().
      return (float)Math.abs(child.getRight() + xvel * (float)this.sheetBehavior.o00ooo()) > (float)this.sheetBehavior.oo000o();
   }

   @Override
   public boolean OooOOO0(float xvel, float yvel) {
      return pe7.OooO00o(xvel, yvel) && Math.abs(xvel) > (float)this.sheetBehavior.o0OOO0o();
   }

   @Override
   public float OooO0O0(int distanceFromXRef) {
      float swipeDirection = (float)this.OooO0o0();
      // With reference 1080, OooO0Oo() 780 and distance 930 this gives 150 / 300 = 0.5; a distance
      // of 1080 gives 0, and 780 gives 1.
      return (swipeDirection - (float)distanceFromXRef) / (swipeDirection - (float)this.OooO0Oo());
   }

   @Override
   public int OooO0Oo() {
      // Reference minus ooOO() and o00oO0o(), clamped at 0: 1080 - 300 - 0 = 780.
      return Math.max(0, this.OooO0o0() - this.sheetBehavior.ooOO() - this.sheetBehavior.o00oO0o());
   }

   @Override
   public int OooO0o() {
      return this.sheetBehavior.o0ooOoO();
   }

   @Override
   public int OooO0oO() {
      return this.OooO0Oo();
   }

   @Override
   public <V extends View> int OooO0oo(@NonNull V view) {
      return view.getLeft() - this.sheetBehavior.o00oO0o();
   }
}
