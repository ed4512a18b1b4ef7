/*
 * Holds one color both as an ARGB int and as hue, chroma and tone, and keeps all four in step.
 * Every change goes through setArgb, which derives hue and chroma from a Cam16Color and tone from
 * the lightness of the ARGB value. The hue, chroma and tone setters ask ColorSolver for an ARGB
 * built from the new value and the other two current ones, then re-derive all fields. The stored
 * values are therefore those re-derived from the solved color, not the arguments themselves.
 */
package unnamed;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class Hct
{
    // These fields are public. Writing them directly skips setArgb and leaves them out of step
    // with argb.
    public double chroma;
    public double hue;
    public int argb;
    public double tone;

    /**
     * 通过色相、饱和度和色调 构建
     */
    public static Hct fromHctValues(double hue, double chroma, double tone)
    {
        int argb = ColorSolver.solveToArgb(hue, chroma, tone);
        return new Hct(argb);
    }

    public static Hct fromArgb(int argb)
    {
        return new Hct(argb);
    }

    public Hct(int argb)
    {
        setArgb(argb);
    }

    // 设置颜色，并重新计算色相、彩度和色调
    public final void setArgb(int argb)
    {
        this.argb = argb;
        Cam16Color cam = Cam16Color.fromArgb(argb);
        this.hue = cam.getHue();
        this.chroma = cam.getChroma();
        this.tone = ColorUtils3.colorToLightness(argb);
    }

    // 获取颜色的彩度
    public double getChroma()
    {
        return this.chroma;
    }

    // 获取颜色的色相
    public double getHue()
    {
        return this.hue;
    }

    // 转换为指定视图条件下的hct
    public Hct inViewingConditions(ViewConditions viewingConditions)
    {
        // 1. 计算原色在指定视图条件下的坐标
        final double[] viewedInVc = Cam16Color.fromArgb(this.getArgb()).xyzInViewingConditions(viewingConditions, null);

        // 2. 用这些坐标在默认视图条件下构建新的颜色
        final Cam16Color viewedCam = Cam16Color.fromXyzInViewingConditions(viewedInVc[0], viewedInVc[1], viewedInVc[2], ViewConditions.DEFAULT);

        // Tone is taken from the Y coordinate seen under the target conditions. Hue and chroma
        // come from how those coordinates appear under the default conditions.
        double tone = ColorUtils3.yToLightness(viewedInVc[1]);
        return Hct.fromHctValues(viewedCam.getHue(), viewedCam.getChroma(), tone);
    }

    // 获取颜色的色调（亮度）
    public double getTone()
    {
        return this.tone;
    }

    // Set the hue of this HCT.
    public void setHue(double hue)
    {
        this.setArgb(ColorSolver.solveToArgb(hue, this.chroma, this.tone));
    }


    // Set the chroma of this HCT.
    public void setChroma(double chroma)
    {
        this.setArgb(ColorSolver.solveToArgb(this.hue, chroma, this.tone));
    }


    // Set the tone of this HCT.
    public void setTone(double tone)
    {
        this.setArgb(ColorSolver.solveToArgb(this.hue, this.chroma, tone));
    }

    // 返回HCT作为ARGB格式的颜色
    public int getArgb()
    {
        return this.argb;
    }
}
