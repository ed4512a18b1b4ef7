/*
 * Computes hex digests of files and input streams with one of three allowed SHA algorithms and
 * compares them with expected hash strings. The verify methods reject an empty expected hash or a
 * disallowed algorithm up front, then call getFileHash or getStreamHash and compare the text. The
 * two hash paths report failure differently: the file path returns an empty string for rejected
 * input and null for an empty read or an exception, while the stream path returns an empty string
 * for every failure. The stream methods close the stream they are given in every case.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class FileHashUtil {

    public static final int BUFFER_SIZE = 8192;
    public static final String TAG = "FileSHA256";
    public static final String EMPTY_STRING = "";
    public static final String SHA256_ALGORITHM = "SHA-256";
    /**
     * Allow-list checked by isSafeAlgorithm; names must match exactly, including case, so
     * "sha-256" is rejected.
     */
    public static final String[] SAFE_ALGORITHMS = {SHA256_ALGORITHM, "SHA-384", "SHA-512"};

    public static boolean verifyStreamHash(InputStream inputStream, String sha256, String algorithm) {
        if (TextUtils.isEmpty(sha256) || !isSafeAlgorithm(algorithm)) {
            Logger8.log(TAG, "hash value is null || algorithm is illegal");
            return false;
        } else {
            // Case-sensitive comparison. sha256 is non-empty here, so the empty string that
            // getStreamHash returns on failure can never match.
            return sha256.equals(getStreamHash(inputStream, algorithm));
        }
    }

    public static boolean isFileValid(File file) {

        // Zero-length files fail this check, so getFileHash returns the empty string for them
        // before it opens anything.
        return file != null && file.exists() && file.length() > 0;
    }

    public static boolean isSafeAlgorithm(String algorithm) {
        for (String item : SAFE_ALGORITHMS) {
            // item is never null, so a null algorithm falls through to false.
            if (item.equals(algorithm))
                return true;
        }
        return false;
    }

    public static String getFileSha256(File file) {
        return getFileHash(file, SHA256_ALGORITHM);
    }

    public static String getFileHash(File file, String algorithm) {
        if (TextUtils.isEmpty(algorithm) || !isSafeAlgorithm(algorithm)) {
            Logger8.log(TAG, "algorithm is empty or not safe");
            return EMPTY_STRING;
        }
        if (!isFileValid(file)) {
            Logger8.log(TAG, "file is not valid");
            return EMPTY_STRING;
        }
        MessageDigest digest;
        FileInputStream in = null;
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        // Set once at least one chunk is digested. If the read loop ends at once, the method falls
        // through and returns null rather than a digest of no bytes.
        boolean update = false;
        try {
            digest = MessageDigest.getInstance(algorithm);
            in = new FileInputStream(file);
            // The loop stops on a read of 0 bytes as well as at end of stream (-1).
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
                update = true;
            }
            if (update) {
                String hash = HexUtils.byteArrayToHex(digest.digest());
                return hash;
            }
        } catch (NoSuchAlgorithmException e) {
            Logger8.log(TAG, "NoSuchAlgorithmException" + e.getMessage());
        } catch (IOException e) {
            Logger8.log(TAG, "IOException" + e.getMessage());
        } finally {
            // Runs on every exit path, including the return inside the try.
            IOUtils2.closeInputStream(in);
        }
        // 未读到数据或读取失败时返回 null
        return null;
    }

    /**
     * 根据inputstream得到文件的不同算法的哈希值<br>
     * 方法正常执行结束或者抛出异常时，都将关闭文件输入流<br>
     *
     * @param inputStream 文件输入流
     * @param algorithm   算法名称，本类的预设属性
     * @return 返回哈希值
     */
    public static String getStreamHash(InputStream inputStream, String algorithm) {
        if (inputStream == null) {
            return EMPTY_STRING;
        }
        if (TextUtils.isEmpty(algorithm) || !isSafeAlgorithm(algorithm)) {
            Logger8.log(TAG, "algorithm is empty or not safe");
            return EMPTY_STRING;
        }

        MessageDigest digest;
        byte[] buffer = new byte[BUFFER_SIZE];
        int len;
        try {
            digest = MessageDigest.getInstance(algorithm);
            do {
                len = inputStream.read(buffer);
                // A read of 0 bytes neither ends the loop nor updates the digest; only -1 ends it.
                // An empty stream therefore yields the digest of zero bytes, not the empty string.
                if (len < 0)
                    break;
                else if (len > 0)
                    digest.update(buffer, 0, len);

            } while (true);
            return HexUtils.byteArrayToHex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            Logger8.log(TAG, "inputstraem exception");
        } finally {
            // The caller's stream is closed here whether hashing succeeds or fails, so it cannot
            // be read again after this call.
            IOUtils2.closeInputStream(inputStream);
        }
        return EMPTY_STRING;
    }

    /**
     * 根据inputstream得到文件的SHA256哈希值<br>
     * 方法正常执行结束或者抛出异常时，都将关闭文件输入流<br>
     *
     * @param inputStream 文件输入流
     * @return 返回SHA256
     */
    public static String getStreamSha256(InputStream inputStream) {
        if (inputStream == null) {
            return EMPTY_STRING;
        }
        return getStreamHash(inputStream, SHA256_ALGORITHM);
    }

    /**
     * 校验文件，包括文件存储和文件摘要验证
     *
     * @param file      文件参数
     * @param sha256    文件摘要
     * @param algorithm 算法名称
     * @return 文件是否完整
     */
    public static boolean verifyFileHash(File file, String sha256, String algorithm) {
        // The parameter named sha256 is compared with a digest in whichever algorithm is passed,
        // by exact case-sensitive match.
        if (TextUtils.isEmpty(sha256) || !isSafeAlgorithm(algorithm)) {
            Logger8.log(TAG, "hash value is null || algorithm is illegal");
            return false;
        } else {
            return sha256.equals(getFileHash(file, algorithm));
        }
    }

    /**
     * 校验文件，包括文件存储和文件摘要验证
     *
     * @param file   文件参数
     * @param sha256 文件摘要SHA256
     * @return 文件是否完整
     */
    public static boolean verifyFileSha256(File file, String sha256) {
        if (TextUtils.isEmpty(sha256)) {
            return false;
        }
        String calSha256 = FileHashUtil.getFileSha256(file);
        // Unlike the other verify methods, this one ignores letter case, so expected values in
        // upper-case or lower-case hex both match.
        return sha256.equalsIgnoreCase(calSha256);
    }

    /**
     * 校验inputstream，包括文件存储和文件摘要验证<br>
     * 方法正常执行结束或者抛出异常时，都将关闭文件输入流<br>
     *
     * @param inputStream 文件输入流参数
     * @param sha256      文件摘要SHA256
     * @return 文件是否完整
     */
    public static boolean verifyStreamSha256(InputStream inputStream, String sha256) {
        if (TextUtils.isEmpty(sha256)) {
            return false;
        }
        String calSha256 = FileHashUtil.getStreamSha256(inputStream);
        return sha256.equals(calSha256);
    }


}
