/*
 * Callbacks for the lifecycle of an XPopup BasePopupView: create, attach, show, scroll, position
 * change, back press, hide, dismiss and detach. onBackPressed is the only one that returns a
 * value.
 */
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {
    void onCreate(BasePopupView popupView);

    void onShow(BasePopupView popupView);
    boolean onBackPressed(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void onScroll(BasePopupView popupView,int scrollY, float percent, boolean isShow);

    void onHide(BasePopupView popupView);

    void onAttach(BasePopupView popupView);

    void onPositionChange(BasePopupView popupView,int targetPosition);

    void onDetach(BasePopupView popupView);

}
