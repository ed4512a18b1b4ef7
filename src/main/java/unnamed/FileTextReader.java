/*
 * Reads a text file, located by directory and file name, as UTF-8 and returns its lines glued
 * together without separators, or null when the file does not exist. An IOException part-way
 * through returns only the text read before it. The reader is closed in finally, and any error
 * from closing is ignored.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * @Description 读取文件的文本内容（各行直接拼接，不含换行符）；文件不存在时返回null
 */
public class FileTextReader {
    public static String readFileContent(String path, String fileName) {
        StringBuilder res = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(path, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), "UTF-8")
            );
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops the line terminator, so a file holding "a", a newline and "b"
                // comes back as "ab", and line boundaries cannot be recovered.
                res.append(line);
            }
        } catch (IOException e) {
            // 读取失败时返回已读到的内容
        } finally {
            // Close errors are swallowed so they cannot replace the text already collected as the
            // result.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable throwable) {
            }
        }
        return res.toString();
    }
}
