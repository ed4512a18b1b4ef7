/*
 * Detects whether a window's screen has a cutout and sets how the window lays out around it,
 * driven by an integer mode. On API 28 and above, applyNotchMode goes straight to setPNotchMode,
 * which uses the platform cutout-mode attribute. Below that, it first asks hasNotch, and only on
 * API 26 or 27 does it go on to a reflected Window or vendor layout-params method. That method
 * adds or clears a flag depending on the mode and on FLAG_TRANSLUCENT_STATUS. hasNotch uses
 * WindowInsets on API 28 and up, and otherwise dispatches through the RomUtils checks to a system
 * feature, a system property or a reflected vendor query.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import androidx.annotation.RequiresApi;

public class NotchUtils {
    /**
     * A null context answers false; otherwise the result is whether the package manager reports
     * the named system feature.
     */
    public static boolean hasOppoNotch(Context c) {
        if (c == null) {
            return false;
        }
        return c.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
	
	/**
	 * Below API 26 nothing is changed; on API 26 and 27 flags are set only when hasNotch reports a
	 * cutout.
	 */
	public static void applyNotchMode(Window window, int mode) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setPNotchMode(window, mode);
        } else if (hasNotch(window)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setHuaweiNotchFlags(window,mode);
            }
        }
    }
	
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void setHuaweiNotchFlags(Window window, final int mode){
        if (window == null) {
            return;
        }
        // isMiui is checked first, so isHuawei is never consulted on a ROM matching both; a ROM
        // matching neither is left unchanged.
        if (RomUtils.isMiui()) {
            setMiuiExtraFlags(window, mode);
        } else {
            if (RomUtils.isHuawei()) {
                setHuaweiFlagsReflect(window, mode);
            }
        }
	}
	
	@RequiresApi(api = Build.VERSION_CODES.O)
    public static void setHuaweiFlagsReflect(Window outsideWindow, final int mode) {
        if (outsideWindow == null) {
            return;
        }
        String windowParamsClass = "clearHwFlags";
        // Mode 2 always clears; mode 0 adds only when FLAG_TRANSLUCENT_STATUS is set;
        // every other mode adds.
        if (mode != 2 && (mode != 0 || (outsideWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) > 0)) {
            windowParamsClass = "addHwFlags";
        }
        // The flag is changed on a LayoutParamsEx object built from the window's current
        // attributes object; setAttributes is not called afterwards.
        WindowManager.LayoutParams oldAttrs = outsideWindow.getAttributes();
        try {
            Class<?> layoutParamsExCls = null;
            // The listed checked reflection errors are rethrown to the outer handlers, which print
            // them; any other exception, including a runtime one from the invoked method, is
            // printed here, so nothing escapes this method.
            try {
                layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
                Object layoutParamsExObj = layoutParamsExCls.getConstructor(new Class[]{WindowManager.LayoutParams.class}).newInstance(new Object[]{oldAttrs});
                Method method = layoutParamsExCls.getMethod(windowParamsClass, new Class[]{Integer.TYPE});
                method.invoke(layoutParamsExObj, new Object[]{Integer.valueOf(65536)});
            } catch (ClassNotFoundException e) {
                throw e;
            } catch (NoSuchMethodException e2) {
                throw e2;
            } catch (IllegalAccessException e3) {
                throw e3;
            } catch (InstantiationException e4) {
                throw e4;
            } catch (InvocationTargetException e5) {
                throw e5;
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        } catch (ClassNotFoundException e7) {
            e7.printStackTrace();
        } catch (NoSuchMethodException e8) {
            e8.printStackTrace();
        } catch (IllegalAccessException e9) {
            e9.printStackTrace();
        } catch (InstantiationException e10) {
            e10.printStackTrace();
        } catch (InvocationTargetException e11) {
            e11.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void setMiuiExtraFlags(Window window, final int mode) {
        if (window != null) {
            // Mode 3 passes a different flag value; every other mode passes the default.
            int flag = 768;
            if (mode == 3) {
                flag = 1792;
            }
            String method = "addExtraFlags";
            // Same mode rule as setHuaweiFlagsReflect: mode 2 clears, mode 0 clears unless
            // FLAG_TRANSLUCENT_STATUS is set, and any other mode adds.
            if (mode == 2 || (mode == 0 && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) <= 0)) {
                method = "clearExtraFlags";
            }
            try {
                // The add or clear method is looked up on Window by name; if it is absent, the
                // exception is printed and the window stays unchanged.
                Method m1 = Window.class.getMethod(method, new Class[]{Integer.TYPE});
                m1.invoke(window, new Object[]{Integer.valueOf(flag)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * c is dereferenced without a null check. On API 28 and up, getRootWindowInsets is null until
     * the decor view is attached, so an early call reports no cutout.
     */
    public static boolean hasNotch(Window c) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout;
            WindowInsets windowInsets = c.getDecorView().getRootWindowInsets();
            if (windowInsets == null || windowInsets.getDisplayCutout() == null) {
                displayCutout = null;
            } else {
                displayCutout = windowInsets.getDisplayCutout();
            }
            return displayCutout != null;
        } else if (RomUtils.isMiui()) {
            return hasMiuiNotch();
        } else {
            if (RomUtils.isHuawei()) {
                return hasHuaweiNotch(c.getContext());
            }
            if (RomUtils.isVivo()) {
                return hasFtNotch(c.getContext());
            }
            if (RomUtils.isOppo()) {
                return hasOppoNotch(c.getContext());
            }
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public static void setPNotchMode(Window window, int notchMode) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (notchMode == 0) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attrs, 0);
        }
        else if (notchMode == 1 || notchMode == 3) {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attrs, 1);
        } 
		else {
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(attrs, 2);
        }
        // Writing the attributes back is what makes the window apply the new cutout mode.
        window.setAttributes(attrs);
    }

    /**
     * Loads the vendor class through the context's class loader and invokes its static no-argument
     * method. The Class object passed as the target is ignored for a static call. Any failure is
     * printed and leaves the result false.
     */
    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        if (context == null) {
            return false;
        }
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            ret = ((Boolean) HwNotchSizeUtil.getMethod("hasNotchOnHuawei", new Class[0]).invoke(HwNotchSizeUtil, new Object[0])).booleanValue();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return ret;
    }
	
	/**
	 * True only when the property equals "1"; a missing or null property gives false.
	 */
	public static boolean hasMiuiNotch() {
        return "1".equals(RomUtils.getSystemProperty("ro.miui.notch"));
    }
	
	/**
	 * Same pattern as hasHuaweiNotch, but the static method takes one int argument. A failure,
	 * including a null Boolean failing to unbox, leaves the result false.
	 */
	public static boolean hasFtNotch(Context context) {
        boolean ret = false;
        if (context == null) {
            return false;
        }
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("android.util.FtFeature");
            ret = ((Boolean) HwNotchSizeUtil.getMethod("isFeatureSupport", new Class[]{Integer.TYPE}).invoke(HwNotchSizeUtil, new Object[]{Integer.valueOf(32)})).booleanValue();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return ret;
    }

}
