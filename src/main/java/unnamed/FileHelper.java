/*
 * Thin wrappers over java.io.File that build a File from a path, check that it exists and read its
 * length.
 */
package unnamed;

import java.io.File;

public class FileHelper {
    public FileHelper() {
    }

    // 检查文件是否存在
    public boolean fileExists(File f) {
        return f.exists();
    }

    // 根据路径创建 File 对象
    public File toFile(String path) {
        return new File(path);
    }

    // 获取文件长度
    public long fileLength(File f) {
        return f.length();
    }
}
