/*
 * Supplies the current time, starting from the device clock and optionally calibrated to a server
 * timestamp. calibrateTime stores the remote value and an elapsedRealtime mark; getCurrentTime
 * then adds the monotonic time passed since that mark. getLocalTime returns the wall clock and
 * clears the calibration. State is static, and the methods synchronize on the instance they are
 * called on.
 */
package unnamed;

import android.os.SystemClock;
import org.jetbrains.annotations.NotNull;

public final class TimeManager {
   @NotNull
   public static final String TAG = "TimeManager";
   public static final int LOCAL_TIME = 1;
   public static final int REMOTE_TIME = 2;
   @NotNull
   public static final TimeManager INSTANCE = new TimeManager();
   public static int mTimeType;
   public static long mBaseMilliseconds;
   public static long mRemoteTimeElapse;

   public final synchronized void calibrateTime(long remoteMilliseconds) {
      // A zero timestamp is ignored, leaving the current time source unchanged.
      if (remoteMilliseconds == 0L) {
         return;
      }

      mTimeType = 2;
      mBaseMilliseconds = remoteMilliseconds;
      mRemoteTimeElapse = SystemClock.elapsedRealtime();

      AppLogger.log("TimeManager", "calibrationTime remoteMilliseconds:" + remoteMilliseconds + "\tmRemoteTimeElapse:" + mRemoteTimeElapse);
   }

   public final synchronized long getCurrentTime() {
      long ensureMilliseconds;

      // A zero mark means uncalibrated or reset, so read the wall clock. Otherwise, e.g.
      // calibrated to 1,000,000 at elapsed 5,000, a call at elapsed 8,000 returns 1,003,000.
      if (mRemoteTimeElapse == 0L) {
         ensureMilliseconds = getLocalTime();
      } else {
         // calibrated remote time advanced by the monotonic time passed since calibration
         ensureMilliseconds = mBaseMilliseconds + (SystemClock.elapsedRealtime() - mRemoteTimeElapse);
      }

      // Any mTimeType other than LOCAL_TIME is logged as REMOTE_TIME.
      AppLogger.log("TimeManager", "mTimeType:" + (mTimeType == LOCAL_TIME ? "LOCAL_TIME" : "REMOTE_TIME") + "\tensureMilliseconds:" + ensureMilliseconds);
      return ensureMilliseconds;
   }

   public final synchronized long getLocalTime() {
      // Clearing the mark makes later getCurrentTime calls use the wall clock until calibrateTime
      // runs again.
      mTimeType = LOCAL_TIME;
      mRemoteTimeElapse = 0L;
      mBaseMilliseconds = System.currentTimeMillis();

      AppLogger.log("TimeManager", "getLocalTime localMilliseconds:" + mBaseMilliseconds);
      return mBaseMilliseconds;
   }

   static {
      // mRemoteTimeElapse starts at its default 0, so getCurrentTime begins on the wall clock.
      mTimeType = LOCAL_TIME;
      mBaseMilliseconds = System.currentTimeMillis();
   }
}
