package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

public class PathUtils {


    /**
     * 截取后缀名
     *
     * @param path 路劲
     * @return abc.c 返回 c
     */
    public static String getExtension(String path) {
        // An empty path has no extension. A null path is not checked here.
        if (path.isEmpty()) {
            return "";
        }
        int index = path.lastIndexOf(".");
        // There is no extension when there is no dot or the dot is the last character, e.g.
        // "file." gives "".
        if (index == -1 || index + 1 == path.length()) {
            return "";
        }
        // ENGLISH keeps the lower-casing independent of the device locale. Example: "abc.TXT"
        // gives "txt".
        return path.substring(index + 1).toLowerCase(Locale.ENGLISH);
    }

    /**
     * 判断文件后缀名
     *
     * @param path       路劲
     * @param extensions 后缀
     * @return true/false
     */
    public static boolean hasExtension(String path, String[] extensions) {
        // A null or empty path, or a null extension array, never matches.
        if (path == null || path.isEmpty() || extensions == null) {
            return false;
        }
        final String extensionFile = getExtension(path);
        for (int i = 0; i < extensions.length; i++) {
            // The comparison ignores case. An empty entry matches a path that has no extension,
            // e.g. "abc" with {""}.
            if (extensionFile.equalsIgnoreCase(extensions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns whether the URL-decoded path contains no path traversal sequences.
     *
     * @param servletPath the path to check
     * @return true if it is safe to use
     */
    @Deprecated
    public static boolean isSafeUrlPath(String servletPath) throws UnsupportedEncodingException {
        // Null and empty paths count as acceptable here.
        if (servletPath == null || servletPath.equals("")) {
            return true;
        }
        String path = servletPath;

        // Escape every '%' that does not start a URL escape sequence so that decoding does not fail.
        if (path.contains("%")) {
            // Example: "100%" becomes "100%25" and decodes back to "100%". "%41" is left as a
            // valid escape.
            path = path.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
        }

        // Treat the url string as a utf-8 encoding
        path = URLDecoder.decode(path, "utf-8");
        if (path.contains("..")
                || path.contains("./")
                || path.contains(".\\.\\")
                || path.contains("%00")) {
            return false;
        }

        return true;
    }

    /**
     * Takes the path and file name and verifies if it points to a file under
     * path.
     *
     * @param path the parnet path
     * @param name file or sub path name
     * @return true if the final resolved path is within path
     * @throws IOException getCanonicalPath errors
     */
    public static boolean isPathWithin(String path, String name)
            throws IllegalArgumentException, IOException {
        // Both parts must be non-empty, otherwise the result is false.
        if (path == null || path.equals("")) {
            return false;
        }
        if (name == null || name.equals("")) {
            return false;
        }
        String toResolve = name;
        String parentPath = path;
        try {
            // A malformed escape such as "%G1" makes decode throw, and that input is rejected.
            toResolve = URLDecoder.decode(toResolve, "utf-8");
            parentPath = URLDecoder.decode(parentPath, "utf-8");
        } catch (IllegalArgumentException e) {
            return false;
        }

        // Any "..", even inside a name such as "a..b", is rejected before touching the file
        // system.
        if (parentPath.contains("..") || toResolve.contains("..")
                || parentPath.contains("./") || toResolve.contains("./")
                || parentPath.contains(".\\.\\") || toResolve.contains(".\\.\\")
                || parentPath.contains("%00") || toResolve.contains("%00")) {
            return false;
        }

        // Appending file to parent to create a target for File.getCanonicalPath()
        String resolvedPath = new File(parentPath, toResolve).getCanonicalPath();
        return resolvedPath.startsWith(new File(parentPath).getCanonicalPath());
    }

    /**
     * Splits the path into its parent path and file name and checks them with isPathWithin.
     *
     * @param path            the full path
     * @return true if the final resolved path is within its parent path
     * @throws IOException getCanonicalPath errors
     */
    public static boolean isSafeFilePath(String path) throws IOException {
        if (path == null || path.equals("")) {
            return false;
        }

        // Split input in parent path and file name
        File file = new File(path.trim());

        // Example: "/a/b/c.txt" splits into parent "/a/b/" and name "c.txt".
        String parent = path.substring(0, path.lastIndexOf(file.getName()));
        String fileName = file.getName();

        return isPathWithin(parent, fileName);
    }
}
