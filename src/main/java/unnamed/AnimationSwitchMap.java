package unnamed;

public final class AnimationSwitchMap {
    public static final int[] iArr = new int[AnimatedAdapter.AnimationType.values().length];

    static {
        iArr[AnimatedAdapter.AnimationType.AlphaIn.ordinal()] = 1;
        iArr[AnimatedAdapter.AnimationType.ScaleIn.ordinal()] = 2;
        iArr[AnimatedAdapter.AnimationType.SlideInBottom.ordinal()] = 3;
        iArr[AnimatedAdapter.AnimationType.SlideInLeft.ordinal()] = 4;
        iArr[AnimatedAdapter.AnimationType.SlideInRight.ordinal()] = 5;
    }
}
