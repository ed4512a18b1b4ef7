/*
 * Supplies ReLinker with the loading and naming rules it needs, delegating loading to System and
 * the ABI list to Build.
 */
package unnamed;

import android.os.Build;

import com.getkeepsafe.relinker.ReLinker;

public final class NativeLibraryLoader implements ReLinker.LibraryLoader {
    @Override
    public void loadLibrary(String name) {
        System.loadLibrary(name);
    }

    @Override
    public void loadPath(String name) {
        System.load(name);
    }

    @Override
    public String unmapLibraryName(String name) {
        // Drops three characters from each end, so "libfoo.so" becomes "foo"; the name must carry
        // both affixes.
        return name.substring(3, name.length() - 3);
    }

    @Override
    public String mapLibraryName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        // Bare names are mapped by the platform, so "foo" becomes "libfoo.so" on Android.
        return System.mapLibraryName(name);
    }

    @Override
    public String[] supportedAbis() {
        String[] abis = Build.SUPPORTED_ABIS;
        // An empty SUPPORTED_ABIS list falls back to CPU_ABI, plus CPU_ABI2 when that is not
        // empty.
        if (abis.length > 0) {
            return abis;
        }
        String abi2 = Build.CPU_ABI2;
        if (TextUtil.isEmpty(abi2)) {
            return new String[]{Build.CPU_ABI};
        }
        return new String[]{Build.CPU_ABI, abi2};
    }
}
