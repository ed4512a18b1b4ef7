/*
 * Binds the item_moment_send_pic layout, a FrameLayout root holding one image view found by ID.
 * Either inflate overload builds the layout and passes its root to bind. bind finds iv_pic and
 * builds the binding, or throws a NullPointerException naming that ID when the view is absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemMomentSendPicBinding implements BindingHolder {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    private final FrameLayout rootView;
    private ItemMomentSendPicBinding(@NonNull FrameLayout rootView,
                                     @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentSendPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentSendPicBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only shapes layout params. attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_moment_send_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentSendPicBinding bind(@NonNull View rootView) {

        // Keeps the ID being looked up, so the throw below can name it after a break.
        int id;
        missingId:
        {
            id = R.id.iv_pic;
            ImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The root is cast only after iv_pic was found, so a root that is not a FrameLayout
            // surfaces here as ClassCastException.
            return new ItemMomentSendPicBinding((FrameLayout) rootView,
                    ivPic);
        }
        // Converts the ID to its resource name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
