/*
 * Wraps the inflated item_war_order_get_success layout and exposes its single included goods-info
 * block as a nested ItemWarOrderGoodsInfoBinding. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up the include by id, binds its children through
 * ItemWarOrderGoodsInfoBinding.bind and casts the root to ConstraintLayout. If the include is
 * missing, bind throws a NullPointerException that names its resource.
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

public final class ItemWarOrderGetSuccessBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ItemWarOrderGoodsInfoBinding includeGoodsInfo;

    private ItemWarOrderGetSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull ItemWarOrderGoodsInfoBinding includeGoodsInfo) {
        this.rootView = rootView;
        this.includeGoodsInfo = includeGoodsInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root rather than the parent; the
        // parent only supplies layout params, and attaching is done separately by addView.
        View root = inflater.inflate(R.layout.item_war_order_get_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderGetSuccessBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.include_goods_info;
            View includeGoodsInfo = ViewUtils.findChildViewById(rootView, id);
            if (includeGoodsInfo != null) {
                // The nested bind can itself throw for a view missing inside the include, and then
                // the message names that inner id instead.
                ItemWarOrderGoodsInfoBinding binding_includeGoodsInfo = ItemWarOrderGoodsInfoBinding.bind(includeGoodsInfo);

                return new ItemWarOrderGetSuccessBinding((ConstraintLayout) rootView, binding_includeGoodsInfo);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
