package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Description: 点击回调
 *
 */
public interface PopupActionListener {
    /**
     * @param basePopupView 弹窗
     * @param position      下标
     */
    void onSelect(BasePopupView basePopupView, int position);

}
