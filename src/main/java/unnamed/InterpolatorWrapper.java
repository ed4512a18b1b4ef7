package unnamed;

/**
 * Every call goes to activeInterpolator, which is either the linear default or the lazily created
 * spring. Switching curves only changes which one is active.
 */
public class InterpolatorWrapper extends BaseInterpolator {
   public LinearInterpolator2 defaultInterpolator;
   public SpringInterpolator pathInterpolator;
   public AnimationCurve activeInterpolator;

   /**
    * One instance is stored in both fields, so setDefaultCurve reconfigures the object that is
    * already active rather than allocating a new one.
    */
   public InterpolatorWrapper() {
      LinearInterpolator2 linear = new LinearInterpolator2();
      this.activeInterpolator = linear;
      this.defaultInterpolator = linear;
   }

   @Override
   public float getCurrentValue() {
      return this.activeInterpolator.getDelay();
   }

   public boolean isFinished() {
      return this.activeInterpolator.isReversed();
   }

   public void setDefaultCurve(float a, float b, float c, float d, float e, float f) {
      LinearInterpolator2 linear = this.defaultInterpolator;
      this.activeInterpolator = linear;
      linear.setup(a, b, c, d, e, f);
   }

   public void setPathCurve(float a, float b, float c, float d, float e, float f, float g, int mode) {
      // The spring is created on the first path curve and reused afterwards. Later calls reset it
      // in place.
      if (this.pathInterpolator == null) {
         this.pathInterpolator = new SpringInterpolator();
      }

      SpringInterpolator spring = this.pathInterpolator;
      this.activeInterpolator = spring;
      spring.reset(a, b, c, d, e, f, g, mode);
   }

   public String formatValue(String label, float value) {
      return this.activeInterpolator.formatProgress(label, value);
   }

   public float computeValue(float input) {
      return this.activeInterpolator.mapProgress(input);
   }

   @Override
   public float getInterpolation(float input) {
      return this.activeInterpolator.getInterpolation(input);
   }
}
