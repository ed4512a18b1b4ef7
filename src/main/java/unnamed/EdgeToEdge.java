/*
 * Applies edge-to-edge system bar styling to an activity window. Each enable overload ends in the
 * three-argument form. That form asks each style to detect dark mode from the decor view's
 * resources. It then hands both styles, the window, the decor view and the two dark flags to a
 * strategy chosen by platform API level. A strategy placed in styleImpl replaces that choice, and
 * the shorter overloads reach the full form through enable$default, whose bit mask fills in
 * default styles.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmName;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.VisibleForTesting;

/**
 * Enables edge-to-edge display for a {@link ComponentActivity}.
 */
@SourceDebugExtension({"SMAP\nEdgeToEdge.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EdgeToEdge.kt\nandroidx/activity/EdgeToEdge\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,301:1\n1#2:302\n*E\n"})
public final class EdgeToEdge {
   @Nullable
   public static SystemBarStyleStrategy styleImpl;
   // White at alpha 230 of 255; together with darkScrim (grey 27 at alpha 128) it is passed to the
   // default navigation bar style.
   public static final int lightScrim = Color.argb(230, 255, 255, 255);
   public static final int darkScrim = Color.argb(128, 27, 27, 27);

   /**
    * Enables edge-to-edge with the default status bar and navigation bar styles.
    */
   @JvmName(name = "enable")
   @JvmOverloads
   public static final void enable(@NonNull ComponentActivity activity) {
      // Mask 3 sets both bits, so both bar styles come from the defaults in enable$default.
      enable$default(activity, null, null, 3, null);
   }

   @JvmName(name = "enable")
   @JvmOverloads
   public static final void enable(@NonNull ComponentActivity activity, @NonNull SystemBarStyle statusBarStyle) {
      // Mask 2 keeps the caller's status bar style and defaults only the navigation bar.
      enable$default(activity, statusBarStyle, null, 2, null);
   }

   @JvmName(name = "enable")
   @JvmOverloads
   public static final void enable(@NonNull ComponentActivity activity, @NonNull SystemBarStyle statusBarStyle,
         @NonNull SystemBarStyle navigationBarStyle) {
      View decorView = activity.getWindow().getDecorView();
      Function1<Resources, Boolean> statusBarDarkMode = statusBarStyle.getDetectDarkMode$activity_release();
      Resources resources = decorView.getResources();
      boolean statusBarIsDark = statusBarDarkMode.invoke(resources).booleanValue();
      Function1<Resources, Boolean> navigationBarDarkMode = navigationBarStyle.getDetectDarkMode$activity_release();
      Resources navigationResources = decorView.getResources();
      boolean navigationBarIsDark = navigationBarDarkMode.invoke(navigationResources).booleanValue();
      SystemBarStyleStrategy impl = styleImpl;
      // Without an override, SDK 29 and above gets the Api29 strategy, 26 to 28 the Api26 one, and
      // anything lower the base one.
      if (impl == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 29) {
            impl = new SystemBarStyleStrategyApi29();
         } else if (sdk >= 26) {
            impl = new SystemBarStyleStrategyApi26();
         } else {
            impl = new SystemBarStyleStrategyBase();
         }
      }
      Window window = activity.getWindow();
      impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
   }

   // Bit 1 of the mask selects the default status bar style, bit 2 the default navigation bar style
   public static void enable$default(ComponentActivity activity, SystemBarStyle statusBarStyle,
         SystemBarStyle navigationBarStyle, int mask, Object marker) {
      // The default status bar style passes 0 for both scrims, while the default navigation bar
      // style passes lightScrim and darkScrim.
      enable(activity,
            (mask & 1) != 0 ? SystemBarStyle.Companion.auto$default(SystemBarStyle.Companion, 0, 0, null, 4, null) : statusBarStyle,
            (mask & 2) != 0 ? SystemBarStyle.Companion.auto$default(SystemBarStyle.Companion, lightScrim, darkScrim, null, 4, null) : navigationBarStyle);
   }

   // Empty holder for the annotation of the darkScrim getter.
   @VisibleForTesting
   public static void getDarkScrim$annotations() {}

   public static final int getDarkScrim() {
      return darkScrim;
   }

   public static final int getLightScrim() {
      return lightScrim;
   }

   @VisibleForTesting
   public static void getLightScrim$annotations() {}
}
