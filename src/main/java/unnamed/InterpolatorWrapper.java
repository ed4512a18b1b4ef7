/*
 * Presents ConstraintLayout stop engines as a MotionInterpolator. A stop-logic engine is created
 * up front as the default, and a spring engine is created only when a path curve is first
 * configured. activeInterpolator points at whichever engine was configured last. getInterpolation,
 * both velocity methods, isFinished and formatValue all delegate to that active engine, so the
 * matching set method must be called first.
 */
package unnamed;

public class InterpolatorWrapper extends androidx.constraintlayout.motion.widget.MotionInterpolator {
   public androidx.constraintlayout.core.motion.utils.StopLogicEngine defaultInterpolator;
   public androidx.constraintlayout.core.motion.utils.SpringStopEngine pathInterpolator;
   public androidx.constraintlayout.core.motion.utils.StopEngine activeInterpolator;

   /**
    * One instance serves as both the default and the active engine, so calls made before any
    * configuration go to the unconfigured stop-logic engine.
    */
   public InterpolatorWrapper() {
      androidx.constraintlayout.core.motion.utils.StopLogicEngine linear = new androidx.constraintlayout.core.motion.utils.StopLogicEngine();
      this.activeInterpolator = linear;
      this.defaultInterpolator = linear;
   }

   @Override
   public float getVelocity() {
      return this.activeInterpolator.getVelocity();
   }

   public boolean isFinished() {
      return this.activeInterpolator.isStopped();
   }

   /**
    * Reactivates the same default instance and reconfigures it; a spring engine created earlier
    * keeps its own state but is no longer consulted.
    */
   public void setDefaultCurve(float a, float b, float c, float d, float e, float f) {
      androidx.constraintlayout.core.motion.utils.StopLogicEngine linear = this.defaultInterpolator;
      this.activeInterpolator = linear;
      linear.config(a, b, c, d, e, f);
   }

   /**
    * The spring engine is created on first use and reused afterwards; each call reconfigures it,
    * passes mode through, and makes it active.
    */
   public void setPathCurve(float a, float b, float c, float d, float e, float f, float g, int mode) {
      if (this.pathInterpolator == null) {
         this.pathInterpolator = new androidx.constraintlayout.core.motion.utils.SpringStopEngine();
      }

      androidx.constraintlayout.core.motion.utils.SpringStopEngine spring = this.pathInterpolator;
      this.activeInterpolator = spring;
      spring.springConfig(a, b, c, d, e, f, g, mode);
   }

   public String formatValue(String label, float value) {
      return this.activeInterpolator.debug(label, value);
   }

   /**
    * Returns the active engine's velocity at the given input, not an interpolated position.
    */
   public float computeValue(float input) {
      return this.activeInterpolator.getVelocity(input);
   }

   @Override
   public float getInterpolation(float input) {
      return this.activeInterpolator.getInterpolation(input);
   }
}
