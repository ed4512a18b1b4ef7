/*
 * String constants naming push event types, grouped under PushType2, an annotation that is kept
 * only in source and adds nothing at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PushConstants2 {

    @Retention(RetentionPolicy.SOURCE)
    public @interface PushType2 {
        String REGISTER = "push_register";  // 注册推送
        String NO_SHOW_BY_FOLD = "push_no_show_by_fold";  // 推送不显示，聚合该推送
        String TRANSMIT = "push_transmit";  // 透传消息
        String DELETE_BY_FOLD = "push_delete_by_fold";  // 推送删除旧的，聚合该推送
    }
}
