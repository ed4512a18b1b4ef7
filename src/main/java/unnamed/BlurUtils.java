/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The pixels are copied into an
 * input allocation, blurred into an output allocation of the same type, and then copied back over
 * the caller's bitmap, which is returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {

    /**
     * 模糊Bitmap
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        // The four handles start as null so that the finally block can tell which ones were
        // created if a step throws partway through.
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;

        //RenderScript方式，Android自带的框架
        try {
            rs = RenderScript.create(context);//初始化RS
            rs.setMessageHandler(new RenderScript.RSMessageHandler());//设置callback
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);//初始化输入的Bitmap
            // The output uses the input's type, so it has the same size and element layout, and
            // copyTo can write straight back into the source bitmap.
            output = Allocation.createTyped(rs, input.getType());//初始化输出的地址
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));//创建模糊脚本
            blur.setInput(input);//输入地址
            blur.setRadius(radius);//设置模糊半径，取值范围在0-25
            blur.forEach(output);//开始模糊化
            // This overwrites the argument bitmap, so a caller that needs the unblurred image must
            // pass a copy.
            output.copyTo(bitmap);//输出
        } finally {
            //最后记得回收资源和关闭
            if (rs != null) {
                // This runs whenever a context was created, before the allocations and the script
                // are destroyed.
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
        return bitmap;
    }
}
