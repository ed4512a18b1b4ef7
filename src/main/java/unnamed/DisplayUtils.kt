/*
 * Static helpers that inspect the device display and change how an activity's window draws its
 * system bars. Navigation-bar detection reads a framework bool resource and then lets a system
 * property override it. The long-screen check compares the sides of the real display size. The
 * status-bar helper sets window flags according to the running SDK level. No state is kept between
 * calls, and each method reads what it needs from the Context or Activity it is given.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.WindowManager

class DisplayUtils{

    companion object{
        /** 判断当前设备是否有虚拟按键  */
        fun hasNavigationBar(context: Context): Boolean {
            var hasNavigationBar = false
            val rs = context.resources
            // The result starts from the framework resource value; an identifier of 0 means the
            // resource does not exist, so the default false is kept.
            var id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id)
            }
            // The system property is read through reflection and overrides the resource: "1"
            // forces false and "0" forces true, while any other value, or any exception during the
            // lookup, leaves the resource result as it was.
            try {
                val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                val m = systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
                when {
                    "1" == navBarOverride -> hasNavigationBar = false
                    "0" == navBarOverride -> hasNavigationBar = true
                }
            } catch (e: Exception) {
            }

            return hasNavigationBar
        }


        /**
         *获取虚拟导航栏的高度
         */
        fun getNavigationBarHeight(context: Context): Int {
            var statusBarHeight1 = 0;
            val resourceId: Int=context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            // A nonzero identifier for config_showNavigationBar is enough to read the pixel size
            // of the framework dimension navigation_bar_height; otherwise the result stays 0.
            if (resourceId != 0) {
                val resourceId1: Int=context.getResources().getIdentifier("navigation_bar_height","dimen", "android");
                statusBarHeight1=context.getResources().getDimensionPixelSize(resourceId1);
            }
            return statusBarHeight1;
        }

        fun isLongScreen(context: Context):Boolean{
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = windowManager.defaultDisplay
            val point = Point()
            // getRealSize includes the system decoration areas, and the two sides are then ordered
            // so the ratio is always the long side over the short side, whatever the orientation.
            defaultDisplay.getRealSize(point)
            val width: Float
            val height: Float
            if (point.x < point.y) {
                width = point.x.toFloat()
                height = point.y.toFloat()
            } else {
                width = point.y.toFloat()
                height = point.x.toFloat()
            }
            // 长边与短边之比
            val i = height / width
            // For example, 2340x1080 gives about 2.17 and counts as long, while 1920x1080 gives
            // about 1.78 and does not.
            return if (i >= 1.97f) {
                true
            } else false
        }



        fun setTransparentStatusBar(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            }
            // On KitKat the two translucent flags stay set; from Lollipop on they are cleared
            // again and replaced by layout flags that let content draw behind the status and
            // navigation bars, together with a transparent status bar color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.getWindow()
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.getDecorView().systemUiVisibility = option
                window.addFlags(Int.MIN_VALUE)
                window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

   





}
