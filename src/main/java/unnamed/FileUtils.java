/*
 * Static file helpers for copying, reading and writing text, zipping a file or folder tree,
 * reading a stream fully and gzip compressing bytes. Apart from copyFile, which throws, they catch
 * their own errors, at most logging them, and return null, false or the input instead. Streams are
 * closed in finally blocks through closeQuietly, and zipFile leaves the recursive work to
 * addToZip.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Date;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {


    public static final String[] imageExtensions = {
            "jpg", "png", "bmp", "gif", "webp"
    };

    public static void copyFile(File src, File dest) throws IOException {
        // An identical absolute path returns at once, because opening dest for output would
        // truncate the very file about to be read.
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return;
        }
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(dest);
            int x;
            byte[] b = new byte[1024];
            while ((x = fis.read(b)) >= 0) {
                fos.write(b, 0, x);
            }
        } finally {
            if (fis != null) {
                fis.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
    }

    public static String readFileToString(File file) {
        StringWriter writer = new StringWriter();
        Reader reader = null;
        try {
            reader = new InputStreamReader(new BufferedInputStream(new FileInputStream(file)));
            char[] buff = new char[2 * 1024];
            int n;
            for (; ; ) {
                n = reader.read(buff);
                if (n == -1) {
                    break;
                }
                writer.write(buff, 0, n);
            }
            return writer.toString();
        } catch (IOException e) {
            AppLogger.info("read file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(reader);
            closeQuietly(writer);
        }
        // Reached only after a caught IOException, such as a missing file, so callers get null
        // rather than an exception.
        return null;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
        }
    }

    public static void zipFile(File zipFile, File fileOrDirectory) {
        ZipOutputStream out = null;
        try {
            // Passing false overwrites an existing archive; a FileNotFoundException from opening
            // it is dropped without a log entry.
            out = new ZipOutputStream(new FileOutputStream(zipFile, false));
            // A null path puts a folder's children at the archive root under their own names,
            // after a root entry that is just the separator; a lone file gets a timestamp name.
            addToZip(out, fileOrDirectory, null, null);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            AppLogger.error("zip file failure + " + e.getMessage());
        } finally {
            closeQuietly(out);
        }
    }

    public static void writeStringToFile(File file, String content) {
        if (!file.exists()) {
            AppLogger.info("mkdir " + file.getAbsolutePath());
            file.getParentFile().mkdirs();
        }
        BufferedWriter writer = null;
        try {
            // Encoded with the platform default charset; the text reaches the file when
            // closeQuietly closes, and so flushes, the BufferedWriter.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            writer.write(content);
        } catch (IOException e) {
            AppLogger.info("write file :" + file.getAbsolutePath() + " failure :" + e.getMessage());
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Returns true only when a regular file exists afterwards: false for a directory, otherwise it
     * creates missing parents and then an empty file; any Throwable yields false.
     */
    public static boolean ensureFileExists(File file) {
        try {
            if (file.isDirectory()) {
                return false;
            }
            if (file.exists()) {
                return true;
            } else {
                File parent = file.getParentFile();
                return (parent.exists() || parent.mkdirs()) && file.createNewFile();
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            return false;
        }
    }

    /**
     * Adds one file, or a folder and everything below it, to out under curPathInZip; an
     * IOException is logged and ends only the current call, leaving out open for the caller to
     * close.
     */
    public static void addToZip(final ZipOutputStream out, final File fileOrDirectory, String curPathInZip, FileFilter fileFilter) {
        FileInputStream in = null;
        if (curPathInZip == null) {
            curPathInZip = "";
        }
        try {
            if (fileOrDirectory.isDirectory()) {
                File[] files = null;
                if (fileFilter != null) {
                    files = fileOrDirectory.listFiles(fileFilter);
                } else {
                    files = fileOrDirectory.listFiles();
                }
                out.putNextEntry(new ZipEntry(curPathInZip + File.separator));
                // Example: curPathInZip "logs" and child "a.txt" give "logs/a.txt"; an empty path
                // gives just "a.txt".
                String newPrefix = TextUtils.isEmpty(curPathInZip) ? "" : curPathInZip + File.separator;
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        // Subfolders are skipped here and handled by the second listing, so a
                        // folder's files come before its subfolders in the archive.
                        if (files[i].isDirectory()) {
                            continue;
                        }
                        addToZip(out, files[i], newPrefix + files[i].getName(), null);
                    }
                }

                // This listing ignores fileFilter, so every subfolder is entered; the filter is
                // passed down and only decides which files inside get added.
                files = fileOrDirectory.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return pathname.isDirectory();
                    }
                });
                if (files != null) {
                    for (File file : files) {
                        addToZip(out, file, newPrefix + file.getName(), fileFilter);
                    }
                }
            } else {
                // With an empty path, which only a top-level call on a single file can have, the
                // entry is named by the current epoch milliseconds plus ".txt".
                if (TextUtils.isEmpty(curPathInZip)) {
                    Date date = new Date();
                    out.putNextEntry(new ZipEntry(date.getTime() + ".txt"));
                } else {
                    out.putNextEntry(new ZipEntry(curPathInZip));
                }
                in = new FileInputStream(fileOrDirectory);
                byte[] buffer = new byte[1024];
                int b = 0;
                while ((b = in.read(buffer)) != -1) {
                    out.write(buffer, 0, b);
                }
            }
        } catch (IOException e) {
            AppLogger.warn("zipFiction failed with exception:" + e.toString());
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Reads the stream to its end and closes it, also on success, so the stream cannot be reused;
     * returns null if reading throws.
     */
    public static byte[] readAllBytes(InputStream pInputPS) {
        ByteArrayOutputStream vReadBytes = new ByteArrayOutputStream();
        byte[] vBuffer = new byte[8192];
        int vRedLen = 0;
        try {
            while ((vRedLen = pInputPS.read(vBuffer, 0, vBuffer.length)) > 0) {
                vReadBytes.write(vBuffer, 0, vRedLen);
            }
            return vReadBytes.toByteArray();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            closeQuietly(pInputPS);
            closeQuietly(vReadBytes);
        }
        return null;
    }

    /**
     * Returns the gzip bytes of src, or src itself when compression throws, so the result alone
     * does not show whether it was compressed.
     */
    public static byte[] gzipCompress(byte[] src) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out);
            gzipOutputStream.write(src);
            gzipOutputStream.finish();
            gzipOutputStream.close();

            byte[] compressed = out.toByteArray();
            out.close();

            return compressed;
        } catch (Exception ignored) {
        }
        return src;
    }
}
