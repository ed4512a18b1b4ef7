package unnamed;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    public static final int BUFFER_SIZE = 4096;

    /**
     * Errors are printed and not rethrown. If the archive cannot be opened, the method returns
     * without creating the target directory.
     */
    public static void unzip(String zipPath, String unZipPath) {
        ZipFile zipFile;
        try {
            // API 24 及以上按 GBK 编码读取条目名
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zipFile = ZipFileOpener.openZip(zipPath, Charset.forName("gbk"));
            } else {
                zipFile = new ZipFile(zipPath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File pathFile = new File(unZipPath);
        if (!pathFile.exists()) {
            pathFile.mkdir();
        }
        OutputStream os = null;
        InputStream is = null;
        try {
            // 解压目录的规范路径，用于跳过指向目录之外的条目
            String rootPath = pathFile.getCanonicalPath() + File.separator;
            Enumeration<? extends ZipEntry> entryEnum = zipFile.entries();
            ZipEntry zipEntry = null;
            // 文件和文件夹都属于zipEntry
            while (entryEnum.hasMoreElements()) {
                zipEntry = entryEnum.nextElement();
                // 文件夹
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    String name = zipEntry.getName();
                    // Strips the trailing '/' from directory entry names, so "a/b/" becomes "a/b".
                    name = name.substring(0, name.length() - 1);
                    File folder = new File(unZipPath + File.separator + name);
                    if (!(folder.getCanonicalPath() + File.separator).startsWith(rootPath)) {
                        continue;
                    }
                    //创建文件夹
                    folder.mkdirs();
                }
                // 普通文件
                else {
                    String entryName = zipEntry.getName();
                    String name = unZipPath + File.separator + entryName;
                    File file = new File(name);
                    // File entries that resolve outside the target directory are skipped, the same
                    // check as for folders.
                    if (!file.getCanonicalPath().startsWith(rootPath)) {
                        continue;
                    }
                    //文件所在目录
                    file.getParentFile().mkdirs();
                    //创建文件
                    file.createNewFile();
                    //获取文件的输入流
                    is = zipFile.getInputStream(zipEntry);
                    //创建文件的输出流
                    os = new FileOutputStream(file);
                    //写入文件
                    byte[] buff = new byte[BUFFER_SIZE];
                    int len = -1;
                    while ((len = is.read(buff)) != -1) {
                        os.write(buff, 0, len);
                    }
                    // 每个条目写完后关闭流
                    os.flush();
                    os.close();
                    // Clearing the references keeps the finally block from closing these streams a
                    // second time.
                    os = null;
                    is.close();
                    is = null;
                }
            }
            zipFile.close();
        } catch (UnsupportedEncodingException ee) {
            ee.printStackTrace();
        } catch (IOException ee) {
            ee.printStackTrace();
        } finally {
            // Closes streams left open when an exception interrupts writing an entry.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (IOException ee) {
                    ee.printStackTrace();
                }
            }
        }
    }
}
