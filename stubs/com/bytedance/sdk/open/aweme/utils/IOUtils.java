// Stand-in for the Douyin open SDK's IOUtils (members under their obfuscated names): read a stream as text, write text to a file.
package com.bytedance.sdk.open.aweme.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class IOUtils {
    /** Writes content to path in charset; false if it can't be written. */
    public static boolean OooO0Oo(String path, String content, String charset) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(content.getBytes(charset));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Reads the stream to its end as UTF-8 text and closes it. */
    public static String OooO0O0(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
