/*
 * Keeps one shared gift-panel rank popup in a static field and reuses it across calls. The popup
 * is created lazily from the first anchor view's context. showGoodsPopup hides any visible
 * instance first, then binds the goods and both listeners, except for goods types 10, 14 and 15.
 * It never shows the popup itself; PopupCallback later re-shows it at the anchor. The two dismiss
 * methods differ only in whether the instance is kept for reuse.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import android.view.View;
import android.widget.PopupWindow;

import com.callerex.skwy.db.table.GoodsTable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GoodsPopupController {

    public static final @NotNull GoodsPopupController INSTANCE = new GoodsPopupController();
    /**
     * Mutable static state, also read by PopupCallback through getPopup, so every caller works on
     * the same instance.
     */
    public static @Nullable GiftPanelRankPopup popup;

    private GoodsPopupController() {
    }


    public static final GiftPanelRankPopup getPopup() {
        return popup;
    }

    /**
     * Hides the popup but keeps it, so the next show reuses the same object and its original
     * context.
     */
    public final void dismiss() {
        if (popup != null) {
            GiftPanelRankPopup current = popup;
            Intrinsics.checkNotNull(current);
            current.dismiss();
        }
    }

    /**
     * Dropping the reference makes the next showGoodsPopup build a fresh popup from the new view's
     * context.
     */
    public final void dismissAndClear() {
        if (popup != null) {
            GiftPanelRankPopup current = popup;
            Intrinsics.checkNotNull(current);
            current.dismiss();
            popup = null;
        }
    }

    public final void showGoodsPopup(@NotNull View view, @Nullable GoodsTable goods, @NotNull GiftPanelRankPopup.RankInfoListener listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "callback");
        // Null goods returns before any popup is created or dismissed.
        if (goods == null) return;

        if (popup == null) {
            popup = new GiftPanelRankPopup(view.getContext());
        }

        PopupWindow window = popup;
        Intrinsics.checkNotNull(window);
        if (window.isShowing()) {
            GiftPanelRankPopup p = popup;
            Intrinsics.checkNotNull(p);
            p.dismiss();
        }

        int gt = goods.goodsType;
        // For types 10, 14 and 15 the popup has just been dismissed and is left unbound, so it
        // stays hidden.
        if (gt != 10 && gt != 14 && gt != 15) {
            GiftPanelRankPopup p2 = popup;
            Intrinsics.checkNotNull(p2);
            p2.bindGoods(goods);
            Intrinsics.checkNotNull(p2);
            p2.setRankInfoListener(listener);
            Intrinsics.checkNotNull(p2);
            // Each call makes a new callback bound to this view, which then serves as the re-show
            // anchor.
            p2.setGiftPanelListener(new PopupCallback(view));
        }
    }
}
