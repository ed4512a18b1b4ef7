/*
 * Computes and compares SHA-256 digests of Android signing certificates, both for installed
 * packages looked up by name and for APK files read with getPackageArchiveInfo. Signature bytes go
 * through sha256Hex, and bytesToHex renders the digest as upper-case hex. The verify methods
 * compare those strings with expected values, either case-insensitively or after upper-casing the
 * expected ones. Many failures come back as empty arrays, empty strings, null lists or false
 * instead of exceptions, and are logged through AppLogger.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @description : 签名校验工具类
 */
public class PackageSignatureUtil {
    public static final String TAG = "HiPkgSignManager";

    /**
     * 获取已安装的包名签名的摘要（SHA256已摘要，Hex16进制输出）
     */
    public static String getSignatureHex(Context context, String packageName) {
        byte[] signature = getInstalledSignature(context, packageName);
        // When there are no signature bytes the result is an empty string, not null, so callers
        // should test for emptiness.
        String exceptedHex = "";
        if (signature != null && signature.length > 0) {
            exceptedHex = sha256Hex(signature);
        }
        return exceptedHex;
    }

    /**
     * 获取APK安装包信息
     */
    public static PackageInfo getArchiveInfo(Context context, String apkPath){
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // GET_SIGNATURES is what fills info.signatures. The method returns null when the
                // PackageManager is null or any exception is caught.
                PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
                return info;
            }
        } catch (Exception e) {
            AppLogger.logError(TAG, "Exception : " + e.getMessage(), true);
        }
        return null;
    }

    /**
     * Each byte is masked with 0xff to get 0 to 255, and values under 0x10 get a leading zero so
     * every byte becomes exactly two digits. For example, 0x0A becomes "0a" and then "0A". A null
     * input returns null, and an empty array returns "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        final int len = bytes.length;
        int b;
        StringBuffer sbStr = new StringBuffer();
        for (int i = 0; i < len; i++) {
            b = bytes[i];
            if ((b & 0xff) < 0x10) {
                sbStr.append("0" + Integer.toHexString(bytes[i] & 0xff));
            } else {
                sbStr.append(Integer.toHexString(b & 0xff));
            }
        }
        // A fixed locale keeps the upper-casing independent of the device's default locale.
        return sbStr.toString().toUpperCase(Locale.ENGLISH);
    }

    /**
     * 根据签名获取对应的摘要
     * @return 签名列表
     */
    public static List<String> getSignatureHashes(Signature[] signatures) {
        List<String> hashes = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (signatures == null || signatures.length == 0) {
            return hashes;
        }

        for (Signature signature : signatures) {
            // One hash is added per signature, in the same order as the array.
            hashes.add(sha256Hex(signature.toByteArray()));
        }

        return hashes;
    }

    /**
     * 摘要签名字节码并返回16进制摘要
     */
    public static String sha256Hex(byte[] sourceBytes) {
        // If SHA-256 is unavailable, a warning is logged and "" is returned.
        String shaHex = "";
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digestBytes = md.digest(sourceBytes);
            shaHex = bytesToHex(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logWarn(TAG, "NoSuchAlgorithmException" + e.getMessage());
        }
        return shaHex;
    }

    /**
     * 校验指定APK安装包的签名hex
     */
    public static boolean verifyArchiveSignatureHex(Context context, String exceptedHex, String apkPath) {
        if (TextUtils.isEmpty(apkPath) || TextUtils.isEmpty(exceptedHex) || context == null) {
            return false;
        }
        String apkHex = getArchiveSignatureHex(context, apkPath);
        // equalsIgnoreCase lets a lower-case expected hex match the upper-case output of
        // bytesToHex. An archive without a signature yields "", which cannot equal the non-empty
        // expected value, so the result is false.
        return exceptedHex.equalsIgnoreCase(apkHex);
    }

    /**
     * 校验待安装的APK签名和包名，保证包名一致
     */
    public static boolean verifyArchiveSignature(Context context, String exceptedHex, String apkPath, String exceptedPkgName) {
        if (TextUtils.isEmpty(apkPath) || TextUtils.isEmpty(exceptedHex) || context == null
                || TextUtils.isEmpty(exceptedPkgName)) {
            return false;
        }
        PackageInfo pkgInfo = getArchiveInfo(context, apkPath);
        if (pkgInfo != null) {
            // Only the first signature is hashed. The package name must match exactly, including
            // case.
            String apkHex = sha256Hex(pkgInfo.signatures[0].toByteArray());
            String pkgName = pkgInfo.packageName;
            return exceptedHex.equalsIgnoreCase(apkHex) && exceptedPkgName.equals(pkgName);
        }
        return false;
    }

    /**
     * 验证已安装的APP签名一致性
     *
     * @param exceptedHashes 已摘要的签名列表
     */
    public static boolean verifyInstalledSignatures(Context context, List<String> exceptedHashes, String packageName) {
        if (TextUtils.isEmpty(packageName)
                || exceptedHashes == null || context == null) {
            return false;
        }

        List<String> installedHashes = getInstalledSignatureHashes(context, packageName);
        // A null list means the lookup failed, and it is treated as a mismatch.
        if (installedHashes == null) {
            return false;
        }

        // Installed hashes are upper-case hex and contains() uses equals, so the expected hashes
        // are upper-cased first. Every installed hash must appear among the expected ones, but
        // extra expected entries are allowed. For example, expected ["ab12", "cd34"] with
        // installed ["AB12"] gives true.
        List<String> uExceptedHashes = new ArrayList<>();
        for (String s : exceptedHashes) {
            uExceptedHashes.add(s.toUpperCase(Locale.ENGLISH));
        }
        for (String s : installedHashes) {
            if (!uExceptedHashes.contains(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取APP 0号签名
     */
    public static byte[] getInstalledSignature(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            AppLogger.logWarn(TAG, "packageName is null or context is null");
            // Bad arguments give an empty array, which getSignatureHex turns into "".
            return new byte[0];
        }

        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if (pi != null) {
                    // Only the first signature is returned.
                    return pi.signatures[0].toByteArray();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logError(TAG, "PackageManager.NameNotFoundException : " + e.getMessage(), true);
        } catch (Exception e) {
            AppLogger.logError(TAG, "Exception : " + e.getMessage(), true);
        }
        return new byte[0];
    }

    /**
     * 返回已安装的签名列表
     * 版本>=9.0：多签名方时返回当前签名，否则返回签名历史
     */
    public static List<String> getInstalledSignatureHashes(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // From API 28, signingInfo is read instead. With several signers the current APK
            // content signers are hashed. Otherwise the whole signing-certificate history is
            // hashed, so each certificate in that history must also be in the expected list in
            // verifyInstalledSignatures.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if(pi == null || pi.signingInfo == null) {
                    return null;
                }
                if (pi.signingInfo.hasMultipleSigners()) {
                    return getSignatureHashes(pi.signingInfo.getApkContentsSigners());
                } else {
                    return getSignatureHashes(pi.signingInfo.getSigningCertificateHistory());
                }
            } else {
                PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                if(pi == null) {
                    return null;
                }
                Signature[] signatures = pi.signatures;
                // On older versions, an empty signature array or a null first entry gives null
                // rather than an empty list.
                if (signatures == null || signatures.length == 0 || signatures[0] == null) {
                    return null;
                }
                return getSignatureHashes(signatures);
            }
        } catch (Throwable throwable) {
            // Any Throwable, including an unknown package name, gives null.
            return null;
        }
    }

    public static String getArchivePackageName(Context context, String archiveFilePath){
        if (context == null || TextUtils.isEmpty(archiveFilePath)) {
            AppLogger.logWarn(TAG, "archiveFilePath is null or context is null");
            // Bad arguments and unreadable archives both give "".
            return "";
        }

        PackageInfo pi = getArchiveInfo(context, archiveFilePath);
        if (pi != null) {
            return pi.packageName;
        }
        return "";
    }

    /**
     * 获取APK 0号签名
     */
    public static byte[] getArchiveSignature(Context context, String archiveFilePath) {
        if (context == null || TextUtils.isEmpty(archiveFilePath)) {
            AppLogger.logWarn(TAG, "archiveFilePath is null or context is null");
            return new byte[0];
        }

        PackageInfo pi = getArchiveInfo(context, archiveFilePath);
        if (pi != null) {
            // Only the first signature of the archive is used.
            Signature sign = pi.signatures[0];
            if (sign != null) {
                return sign.toByteArray();
            }
        } else {
            AppLogger.logWarn(TAG, "PackageInfo is null ");
        }
        return new byte[0];
    }

    /**
     * 获取APK 0号签名的摘要（SHA256已摘要，Hex16进制输出）
     */
    public static String getArchiveSignatureHex(Context context, String archiveFilePath) {
        // Does the same as getSignatureHex, but for an APK file on disk.
        byte[] signature = getArchiveSignature(context, archiveFilePath);
        String exceptedHex = "";
        if (signature != null && signature.length > 0) {
            exceptedHex = sha256Hex(signature);
        }
        return exceptedHex;
    }
}
