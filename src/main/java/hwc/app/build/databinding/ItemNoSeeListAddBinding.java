/*
 * Binds the item_no_see_list_add layout, a LinearLayout root with a NiceImageView, a selection
 * ImageView and a name TextView, each found by resource ID. inflate builds the layout and passes
 * its root to bind. bind looks up the three children in order and builds the binding, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.NiceImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemNoSeeListAddBinding implements BindingHolder {
    @NonNull
    public final NiceImageView ivPic;
    @NonNull
    public final ImageView ivSelectState;
    @NonNull
    public final TextView tvName;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that bind is the only caller, and bind calls it only after all three lookups
     * succeed.
     */
    private ItemNoSeeListAddBinding(@NonNull LinearLayout rootView,
                                    @NonNull NiceImageView ivPic, @NonNull ImageView ivSelectState,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSelectState = ivSelectState;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoSeeListAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoSeeListAddBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout params here, and attaching is done below when
        // requested. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_no_see_list_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoSeeListAddBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw can report it after a break.
        int id;
        // Any null lookup breaks to the throw and skips construction. Order decides which ID is
        // reported: with iv_pic and tv_name both missing, iv_pic is named.
        missingId:
        {
            id = R.id.iv_pic;
            NiceImageView ivPic = ViewUtils.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewUtils.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewUtils.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after the lookups, so a root that is not a LinearLayout fails
            // here with ClassCastException.
            return new ItemNoSeeListAddBinding((LinearLayout) rootView,
                    ivPic, ivSelectState, tvName);
        }
        // Converts the numeric ID to its resource name, so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
