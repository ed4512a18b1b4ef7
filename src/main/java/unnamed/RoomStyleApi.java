package unnamed;

import com.callerex.skwy.theme.bean.RoomCustomStyleBean;
import org.jetbrains.annotations.NotNull;

/**
 * 房间样式 MVP 契约接口
 */
public interface RoomStyleApi {

    /**
     * View side of the room style contract. Background and bubble changes report a list index, but
     * font changes report an id.
     */
    interface RoomStyleView extends BaseView2 {
        /**
         * 应用拉取到的完整样式配置
         *
         * @param style 样式配置实体
         */
        void applyStyle(@NotNull RoomCustomStyleBean style);

        /**
         * 背景变更
         *
         * @param newIndex 新选中背景的下标
         */
        void onBackgroundChanged(int newIndex);

        /**
         * 字体变更
         *
         * @param newFontId 新选中字体的 id
         */
        void onFontChanged(int newFontId);

        /**
         * 气泡变更
         *
         * @param newIndex 新选中气泡的下标
         */
        void onBubbleChanged(int newIndex);
    }

    /**
     * Saves or loads a room's full style; results arrive only through the callbacks.
     */
    interface StyleRepository {
        /**
         * 保存样式配置
         *
         * @param style    完整的样式配置对象
         * @param callback 结果回调
         */
        void saveStyle(@NotNull RoomCustomStyleBean style,
                       @NotNull ApiCallback<Integer> callback);

        /**
         * 拉取样式配置
         *
         * @param roomId   房间 id
         * @param callback 结果回调
         */
        void loadStyle(int roomId,
                       @NotNull ApiCallback<RoomCustomStyleBean> callback);
    }

    /**
     * Show and hide notifications for the style page.
     */
    interface PageLifecycle {
        void onShow();

        void onHide();
    }
}
