// Stand-in for RollingText's PreviousProgress: where the next column stands in its roll; only the progress is read back (OooO0o = getProgress).
package com.yy.mobile.rollingtextview;

public final class PreviousProgress {
    private final double progress;

    public PreviousProgress(int currentIndex, double offsetPercentage, double progress, char currentChar, float currentWidth) {
        this.progress = progress;
    }

    // The defaults form, as compiled Kotlin calls it (the defaulted char and width are not kept either).
    public PreviousProgress(int currentIndex, double offsetPercentage, double progress, char currentChar, float currentWidth,
                            int mask, Object marker) {
        this(currentIndex, offsetPercentage, progress, currentChar, currentWidth);
    }

    public double OooO0o() {
        return progress;
    }
}
