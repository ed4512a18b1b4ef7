package unnamed;
import com.chad.library.adapter.base.BaseQuickAdapter;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * 为item中的view点击事件提供统一处理的Listener接口。
 */
public interface TouchListener {

    /**
     * Implementations receive the adapter, the touched view and that item's adapter position.
     */
    boolean onTouch(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
