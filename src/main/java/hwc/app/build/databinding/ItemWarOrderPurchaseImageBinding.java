/*
 * Binds the item_war_order_purchase_image layout, a ConstraintLayout root holding one required
 * AppCompatImageView with id image. inflate creates the tree and passes it to bind, which looks
 * the image up. If the image is absent, bind throws a NullPointerException naming R.id.image;
 * otherwise it casts the root and builds the binding.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemWarOrderPurchaseImageBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatImageView, so the image view in the layout must be that class or a
     * subclass, or the typed lookup result fails when it is assigned.
     */
    @NonNull
    public final AppCompatImageView image;

    private ItemWarOrderPurchaseImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWarOrderPurchaseImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWarOrderPurchaseImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the item root as the returned view; addView then attaches it
        // when asked.
        View root = inflater.inflate(R.layout.item_war_order_purchase_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWarOrderPurchaseImageBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last; it is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewUtils.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemWarOrderPurchaseImageBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
