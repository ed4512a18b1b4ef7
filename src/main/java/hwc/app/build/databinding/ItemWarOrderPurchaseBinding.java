/*
 * Binds the item_war_order_purchase layout, whose only required child is an included goods-info
 * block stored as includeGoodsInfoHigh. inflate builds the tree and calls bind, which finds the
 * include, binds its five children through ItemWarOrderGoodsInfoBinding.bind and wraps the
 * ConstraintLayout root. The result is a two-level binding, reached as
 * binding.includeGoodsInfoHigh.tvGoodsName and so on.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWarOrderPurchaseBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh;

    private ItemWarOrderPurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemWarOrderGoodsInfoBinding includeGoodsInfoHigh) {
        this.rootView = rootView;
        this.includeGoodsInfoHigh = includeGoodsInfoHigh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to resolve against; use
        // the parent overload when the item goes into a group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_war_order_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderPurchaseBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.include_goods_info_high;
            View includeGoodsInfoHigh = ViewUtils.findChildViewById(rootView, id);
            if (includeGoodsInfoHigh != null) {
                ItemWarOrderGoodsInfoBinding binding_includeGoodsInfoHigh = ItemWarOrderGoodsInfoBinding.bind(includeGoodsInfoHigh);

                return new ItemWarOrderPurchaseBinding((ConstraintLayout) rootView, binding_includeGoodsInfoHigh);
            }
            // Reached only when the include is absent, leaving id at R.id.include_goods_info_high
            // for the message.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
