package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

// 软键盘调节高度的辅助类，用于处理输入法弹出时布局的适配问题
public class KeyboardResizeHelper {
    public View contentView; // 获取主内容视图，通常是 Activity 的根布局
    public int statusBarHeight; // 状态栏高度，用于计算内容视图高度
    /**
     * Starts at 0, so the first layout pass always adjusts the height. Example: root 2000 and
     * visible 1200 give a keyboard height of 800, which is more than 500 (a quarter). The content
     * height then becomes 1200 plus the status bar height, i.e. the visible height plus the status
     * bar.
     */
    public int lastVisibleHeight; // 存储上一次可见区域高度，用于判断布局是否变化
    /**
     * The cast holds because the view's parent is the android.R.id.content FrameLayout.
     */
    public FrameLayout.LayoutParams contentLayoutParams; // 存储内容视图的布局参数，用于动态调整高度

    /**
     * 构造函数，初始化布局监听器并获取关键信息
     * @param activity 传入的 Activity 实例，用于获取屏幕和布局信息
     */
    public KeyboardResizeHelper(Activity activity) {
        // 获取状态栏高度，用于后续计算内容视图高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Precondition: the platform must define the status_bar_height dimen. getIdentifier
        // returns 0 when it is missing, and getDimensionPixelSize(0) throws
        // Resources.NotFoundException.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        // 获取 Activity 的根内容视图，即 setContentView() 中的主视图（第一个子视图）
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        // 为内容视图树添加布局监听器，当布局发生变化时会触发回调
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout());
        // 保存内容视图的布局参数，后续用于动态调整视图高度
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 静态方法，用于快捷地为 Activity 启用键盘调节辅助
     * @param activity 需要启用键盘调节辅助的 Activity 实例
     */
    public static void assist(Activity activity) {
        // The instance is not stored; the layout listener added in the constructor keeps it
        // reachable. Call this after setContentView, since the constructor reads the content
        // frame's first child.
        new KeyboardResizeHelper(activity);
    }

    /**
     * 获取当前可见区域的高度
     * @return 返回可见区域高度（像素）
     */
    public final int getVisibleHeight() {
        // 创建一个 Rect 对象用于存储可见区域的矩形坐标
        Rect r = new Rect();
        // 获取应用窗口中可见区域的边界信息
        contentView.getWindowVisibleDisplayFrame(r);
        // 计算可见区域的高度（bottom - top）
        return r.bottom - r.top;
    }

    /**
     * 全局布局监听器回调方法
     * 当布局发生变化时被调用
     */
    public final void onGlobalLayout() {
        // 调用布局调整方法
        adjustLayout();
    }

    /**
     * 调整布局高度以适应键盘显示
     */
    public final void adjustLayout() {
        // 获取当前可见区域的高度
        int visibleHeight = getVisibleHeight();
        // 检查可见区域高度是否发生变化
        if (visibleHeight != lastVisibleHeight) {
            // 获取根视图高度
            int originalHeight = contentView.getRootView().getHeight();
            // 计算键盘高度 = 原始高度 - 可见高度
            int keyboardHeight = originalHeight - visibleHeight;

            // 判断键盘是否打开（简单地通过判断高度差是否超过原始高度的1/4来确定键盘是否打开）
            if (keyboardHeight > originalHeight / 4) {
                // 键盘打开，调整内容视图高度以适应键盘，为键盘留出空间
                contentLayoutParams.height = originalHeight - keyboardHeight + statusBarHeight;
            } else {
                // 键盘关闭，内容视图高度恢复为根视图高度
                contentLayoutParams.height = originalHeight;
            }
            // 请求重新布局以应用高度变化
            contentView.requestLayout();
            // 更新最后可见区域高度记录，为下一次比较做准备
            lastVisibleHeight = visibleHeight;
        }
    }
}
