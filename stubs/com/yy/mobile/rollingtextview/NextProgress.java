// Stand-in for RollingText's NextProgress: the row a column rolls to and how far (OooO0O0 = index, OooO0OO = offset, OooO0Oo = progress).
package com.yy.mobile.rollingtextview;

public final class NextProgress {
    private final int currentIndex;
    private final double offsetPercentage;
    private final double progress;

    public NextProgress(int currentIndex, double offsetPercentage, double progress) {
        this.currentIndex = currentIndex;
        this.offsetPercentage = offsetPercentage;
        this.progress = progress;
    }

    public int OooO0O0() {
        return currentIndex;
    }

    public double OooO0OO() {
        return offsetPercentage;
    }

    public double OooO0Oo() {
        return progress;
    }
}
