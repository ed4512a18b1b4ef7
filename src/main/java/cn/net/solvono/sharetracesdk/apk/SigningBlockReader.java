/*
 * Extracts a UTF-8 string stored under one ID in the APK Signing Block. It opens the file
 * read-only and asks ApkUtils to locate the block and split it into an ID-to-buffer map. It then
 * closes the channel and the file, copies the bytes of the entry under 0x71777777 and decodes
 * them. Every IOException or SignatureNotFoundException collapses to null instead of propagating.
 */
package cn.net.solvono.sharetracesdk.apk;

import cn.net.solvono.sharetracesdk.exception.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

/**
 * Reads the APK signing block.
 */
public class SigningBlockReader {
    /**
     * Gets the channel data stored in the APK signing block.
     *
     * @return the channel data or {@code null} if it can't be read.
     */
    public static String readSigningBlockString(File apkFile) {
        Map<Integer, ByteBuffer> signatures;
        FileChannel fc = null;
        RandomAccessFile file = null;
        try {
            file = new RandomAccessFile(apkFile, "r");
            try {
                // Find the APK Signing Block.
                fc = file.getChannel();
                signatures = ApkUtils.findIdValues((ByteBuffer) ApkUtils.findApkSigningBlock(fc).first);

            } catch (IOException e) {
                signatures = null;
            } catch (SignatureNotFoundException e) {
                signatures = null;
            } finally {
                // The channel is closed in the inner finally so it is released even when locating
                // the block throws; the outer finally then closes the file itself.
                if (fc != null) {
                    try {
                        fc.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (IOException e) {
            signatures = null;
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
        byte[] chData = null;
        if (signatures != null) {
            final ByteBuffer value = signatures.get(0x71777777);
            if (value != null) {
                // Copies only the buffer's readable window, from arrayOffset plus position up to
                // arrayOffset plus limit, because the buffer may cover just part of a larger
                // backing array.
                chData = Arrays.copyOfRange(value.array(), value.arrayOffset() + value.position(), value.arrayOffset() + value.limit());
            }
        }

        String constantStr = null;
        if (chData != null) {
            try {
                constantStr = new String(chData, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return constantStr;
    }
}
