package com.callerex.skwy.main.bean;

import java.io.File;

public class ColorNameInfo {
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

    public static class Companion {
    }
}
