/*
 * Handler that maps three message codes to WheelView actions: 1000 triggers a redraw, 2000 calls
 * OooOo00 with the FLING value, and 3000 calls OooOOOO. Any other code is ignored. It uses
 * Handler's no-argument constructor, so it must be created on a thread that has a Looper and
 * handles messages on that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * WheelView的消息处理器
 * 负责处理滚轮视图相关的异步消息
 */
public final class WheelMessageHandler extends Handler {
    public static final int MSG_INVALIDATE = 1000;  // 重绘消息
    public static final int MSG_FLING = 2000;       // 惯性滑动消息
    public static final int MSG_SCROLL_END = 3000;  // 滚动结束消息

    public final WheelView wheelView;

    /**
     * 构造方法
     * @param wheelView 关联的滚轮视图
     */
    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 处理消息
     * @param message 要处理的消息
     */
    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case MSG_INVALIDATE:
                // 处理重绘消息
                wheelView.invalidate();
                break;
                
            case MSG_FLING:
                // 处理惯性滑动消息
                wheelView.OooOo00(WheelView.OooO0O0.FLING);
                break;
                
            case MSG_SCROLL_END:
                // 处理滚动结束消息
                wheelView.OooOOOO();
                break;
        }
    }
}
