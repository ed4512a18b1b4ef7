/*
 * Resolves the app's storage folders as absolute path strings and creates each one before handing
 * it back. Three base resolvers join a name onto the internal cache dir, the internal files dir or
 * the platform external files dir; getStorageSubDir and getSubDir pick among locations by Android
 * version and external storage state. Every named getter picks a resolver and then calls
 * mkdirsIfAbsent, so the returned folder exists unless creation failed. All resolvers read
 * SkwyApp.instance, which must be set before the first call.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;

import com.app.SkwyApp;

import java.io.File;

public class AppDirs {

    /**
     * Subfolder names given to the resolvers below; getTestLoadDir passes its own literal instead.
     */
    public static final String apkName = "apk";
    public static final String atmosphereName = "atmosphere";
    public static final String crashName = "crash";
    public static final String goodsName = "goods";
    public static final String httpCacheName = "HttpCache";
    public static final String levelName = "level";
    public static final String pathUtilsPrefix = "PathUtils_";
    public static final String postPicName = "PostPic";
    public static final String rocketName = "rocket";
    public static final String themeName = "theme";
    public static final String voiceName = "voice";
    public static final String ytLogName = "YtLog";

    public static String getCacheSubDir(String name) {
        File cacheDir = SkwyApp.instance.getCacheDir();
        File file = new File(cacheDir.getAbsolutePath() + File.separator + name);
        // Only missing folders are created, so repeated calls stay cheap and keep existing
        // contents.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getExternalFilesSubDir(String name) {
        // The platform call itself creates this folder when it can and gives null when external
        // storage is unavailable.
        File externalFilesDir = SkwyApp.instance.getExternalFilesDir(name);
        if (externalFilesDir == null) {
            // In the fallback the name is not appended, so every name maps to the same cache root.
            return SkwyApp.instance.getCacheDir().getPath();
        } else {
            return externalFilesDir.getPath();
        }
    }

    public static String getFilesSubDir(String name) {
        File filesDir = SkwyApp.instance.getFilesDir();
        File file = new File(filesDir.getAbsolutePath() + File.separator + name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    // Android 11+: app files dir; otherwise a package folder on mounted external storage.
    public static String getStorageSubDir(String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File filesDir = SkwyApp.instance.getFilesDir();
            // On Android 11+ the folder is not created here; callers rely on mkdirsIfAbsent.
            return new File(filesDir.getAbsolutePath() + File.separator + name).getAbsolutePath();
        }
        // Below Android 11, for example name Download with the storage mounted gives external
        // root, then package name, then Download; any other state falls back to the external files
        // dir.
        String externalStorageState = Environment.getExternalStorageState();
        if (!externalStorageState.equals("mounted")) {
            return getExternalFilesSubDir(name);
        }
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + SkwyApp.instance.getPackageName() + File.separator + name).getPath();
    }

    public static String getSubDir(String name) {
        // Android 11+ goes to the internal files dir, older versions to the app's external files
        // dir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return getStorageSubDir(name);
        }
        return getExternalFilesSubDir(name);
    }

    public static String getApkDir() {
        String substring;
        // Makes the same version choice as getSubDir.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            substring = getExternalFilesSubDir(apkName);
        } else {
            substring = getStorageSubDir(apkName);
        }
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getAtmosphereDir() {
        String substring = getSubDir(atmosphereName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getCrashDir() {
        String substring = getSubDir(crashName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getDownloadDir() {
        // Unlike most getters this uses getStorageSubDir directly, so below Android 11 it can land
        // under the shared external root.
        String substring = getStorageSubDir(Environment.DIRECTORY_DOWNLOADS);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getGoodsDir() {
        String substring = getSubDir(goodsName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getHttpCacheDir() {
        String substring = getSubDir(httpCacheName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getLevelDir() {
        String substring = getSubDir(levelName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getPicturesDir() {
        String substring = getStorageSubDir(Environment.DIRECTORY_PICTURES);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getPostPicDir() {
        String substring = getSubDir(postPicName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getRocketDir() {
        String substring = getSubDir(rocketName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getTestLoadDir() {
        String substring = getSubDir("TestLoad");
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getThemeDir() {
        String substring = getSubDir(themeName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getVoiceDir() {
        // Uses the internal files dir on every version, which getFilesSubDir has already created.
        String substring = getFilesSubDir(voiceName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static String getYtLogDir() {
        String substring = getSubDir(ytLogName);
        mkdirsIfAbsent(substring);
        return substring;
    }

    public static void mkdirsIfAbsent(String path) {
        File file = new File(path);
        // The result of mkdirs is not read, so callers get the path whether or not creation
        // succeeded.
        if (!file.exists()) {
            file.mkdirs();
        }
    }
}
