/*
 * Listener tied to one anchor view. A goods click opens a GiftRankDialog for that goods using the
 * view's context. A rank update re-shows the shared popup at the view, if one still exists.
 */
package unnamed;

import android.view.View;

import com.callerex.skwy.db.table.GoodsTable;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCallback implements GiftPanelRankPopup.GiftPanelListener {

    public final View view;

    public PopupCallback(View v) {
        this.view = v;
    }

    @Override
    public void onGoodsClick(GoodsTable g) {
        GiftRankDialog dialog = new GiftRankDialog(view.getContext());
        dialog.setGoods(g);
        dialog.show();
    }

    @Override
    public void onRankUpdated() {
        // After dismissAndClear the shared popup is null, so a late update does nothing.
        if (GoodsPopupController.getPopup() != null) {
            GiftPanelRankPopup current = GoodsPopupController.getPopup();
            Intrinsics.checkNotNull(current);
            current.showAtAnchor(view);
        }
    }
}
