/*
 * Fades pager pages by position: a page at 0 is fully opaque, alpha falls linearly to minAlpha at
 * -1 and +1, and it stays at minAlpha beyond that range.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public class AlphaPageTransformer extends PagerTransformer {
   public static final float DEFAULT_MIN_ALPHA = 0.5F;
   public float minAlpha;

   public AlphaPageTransformer() {
      this.minAlpha = 0.5F;
   }

   public AlphaPageTransformer(float minAlpha) {
      this.minAlpha = minAlpha;
   }

   @Override
   public void transformPage(@NonNull View view, float position) {
      view.setScaleX(0.999F);
      if (position < -1.0F) {
         view.setAlpha(this.minAlpha);
      } else if (position <= 1.0F) {
         if (position < 0.0F) {
            // Example with minAlpha 0.5: position -0.5 gives 0.5 + 0.5*0.5 = 0.75, and position
            // 0.5 in the else branch gives the same 0.75, so the fade is symmetric.
            view.setAlpha(this.minAlpha + (1.0F - this.minAlpha) * (position + 1.0F));
         } else {
            view.setAlpha(this.minAlpha + (1.0F - this.minAlpha) * (1.0F - position));
         }
      } else {
         view.setAlpha(this.minAlpha);
      }

   }
}
