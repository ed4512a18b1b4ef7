/*
 * Maps each BaseQuickAdapter.AnimationType ordinal to a case number, from AlphaIn 1 to
 * SlideInRight 5, so a switch can branch on an int; any type not listed keeps 0.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AnimationSwitchMap {
    public static final int[] iArr = new int[BaseQuickAdapter.AnimationType.values().length];

    static {
        iArr[BaseQuickAdapter.AnimationType.AlphaIn.ordinal()] = 1;
        iArr[BaseQuickAdapter.AnimationType.ScaleIn.ordinal()] = 2;
        iArr[BaseQuickAdapter.AnimationType.SlideInBottom.ordinal()] = 3;
        iArr[BaseQuickAdapter.AnimationType.SlideInLeft.ordinal()] = 4;
        iArr[BaseQuickAdapter.AnimationType.SlideInRight.ordinal()] = 5;
    }
}
