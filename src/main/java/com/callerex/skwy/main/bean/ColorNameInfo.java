package com.callerex.skwy.main.bean;

import java.io.File;

import unnamed.AppDirs;
import unnamed.UriUtil;

/**
 * The local files of a colorful nickname: the scrolling fill and the webp layers under and over
 * the text. A file may be missing until its resource is downloaded.
 */
public class ColorNameInfo {
    public static final Companion Companion = new Companion();

    private File scrollFile;
    private File webpBottomFile;
    private File webpTopFile;

    public File getScrollFile() {
        return scrollFile;
    }

    public File getWebpBottomFile() {
        return webpBottomFile;
    }

    public File getWebpTopFile() {
        return webpTopFile;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * resource lists the scroll, bottom and top files' paths, separated by commas; each is
         * looked up in the goods download dir by its file name.
         */
        public ColorNameInfo create(String resource) {
            String[] paths = resource == null ? new String[0] : resource.split(",");
            ColorNameInfo info = new ColorNameInfo();
            info.scrollFile = localFile(paths, 0);
            info.webpBottomFile = localFile(paths, 1);
            info.webpTopFile = localFile(paths, 2);
            return info;
        }

        private static File localFile(String[] paths, int index) {
            String name = index < paths.length ? UriUtil.getFileNameFromPath(paths[index].trim()) : "";
            // An unlisted layer gets an empty path, which never exists, so callers skip it.
            if (name == null || name.isEmpty()) {
                return new File("");
            }
            return new File(AppDirs.getGoodsDir(), name);
        }
    }
}
