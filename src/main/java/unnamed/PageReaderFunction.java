/*
 * A two-argument function object that captures nine values, including an Okio BufferedSource and a
 * length. On each invoke it forwards them, with the call's two arguments, to the static
 * ib9.OooO0Oo and returns that result unchanged.
 */
package unnamed;

import okio.BufferedSource;

public final class PageReaderFunction implements px1 {
   public final e46.OooO00o config;
   public final long length;
   public final e46.OooOO0O firstValue;
   public final BufferedSource source;
   public final e46.OooOO0O secondValue;
   public final e46.OooOO0O thirdValue;
   public final e46.OooOOO0 fourthValue;
   public final e46.OooOOO0 fifthValue;
   public final e46.OooOOO0 sixthValue;

   public PageReaderFunction(
      e46.OooO00o config,
      long length,
      e46.OooOO0O firstValue,
      BufferedSource source,
      e46.OooOO0O secondValue,
      e46.OooOO0O thirdValue,
      e46.OooOOO0 fourthValue,
      e46.OooOOO0 fifthValue,
      e46.OooOOO0 sixthValue
   ) {
      this.config = config;
      this.length = length;
      this.firstValue = firstValue;
      this.source = source;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.fifthValue = fifthValue;
      this.sixthValue = sixthValue;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be an Integer and p2 a Long, or the casts throw ClassCastException; a null passes
      // the cast and reaches ib9.OooO0Oo as null.
      return ib9.OooO0Oo(
         this.config,
         this.length,
         this.firstValue,
         this.source,
         this.secondValue,
         this.thirdValue,
         this.fourthValue,
         this.fifthValue,
         this.sixthValue,
         (Integer)p1,
         (Long)p2
      );
   }
}
