/*
 * Holds typed references to the gift item layout's seven children. These include an SVGAImageView
 * from the SVGA player library, used for animation playback. inflate creates the tree from
 * R.layout.item_user_detail_gift without letting the inflater attach it, and then calls bind. bind
 * checks each child by id in declaration order. It returns a holder only when all seven exist;
 * otherwise it throws with the name of the first missing id.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

public final class ItemUserDetailGiftBinding implements BindingHolder {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBiographyLevel;

    @NonNull
    public final ImageView ivGiftBg;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final OvalImageView ivSendGiftUserPic;

    @NonNull
    public final SVGAImageView svgaBiographyUpgrade;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    /**
     * Reachable only through bind, which passes the constructor views that it has already checked
     * for null.
     */
    private ItemUserDetailGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBiographyLevel, @NonNull ImageView ivGiftBg,
            @NonNull ImageView ivGiftPic, @NonNull OvalImageView ivSendGiftUserPic,
            @NonNull SVGAImageView svgaBiographyUpgrade, @NonNull TextView tvGiftName,
            @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.ivBiographyLevel = ivBiographyLevel;
        this.ivGiftBg = ivGiftBg;
        this.ivGiftPic = ivGiftPic;
        this.ivSendGiftUserPic = ivSendGiftUserPic;
        this.svgaBiographyUpgrade = svgaBiographyUpgrade;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent; the caller must attach getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater stays false, because attaching there would return
        // the parent. bind needs the item root to find the children and to cast it.
        View root = inflater.inflate(R.layout.item_user_detail_gift, parent, false);
        // Needs a non-null parent whenever attachToParent is true; addView is invoked without a
        // null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailGiftBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // The labeled block is the only exit to the throw. A successful pass returns from inside
        // it, so the lines after it run only on a missing view.
        missingId: {
            id = R.id.ivBiographyLevel;
            ImageView ivBiographyLevel = ViewUtils.findChildViewById(rootView, id);
            if (ivBiographyLevel == null) {
                break missingId;
            }

            id = R.id.ivGiftBg;
            ImageView ivGiftBg = ViewUtils.findChildViewById(rootView, id);
            if (ivGiftBg == null) {
                break missingId;
            }

            id = R.id.ivGiftPic;
            ImageView ivGiftPic = ViewUtils.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.ivSendGiftUserPic;
            OvalImageView ivSendGiftUserPic = ViewUtils.findChildViewById(rootView, id);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            // The SVGA view is required like the others; a layout variant without it makes bind
            // throw, not yield a partial holder.
            id = R.id.svgaBiographyUpgrade;
            SVGAImageView svgaBiographyUpgrade = ViewUtils.findChildViewById(rootView, id);
            if (svgaBiographyUpgrade == null) {
                break missingId;
            }

            id = R.id.tvGiftName;
            TextView tvGiftName = ViewUtils.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewUtils.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Casting confirms that the inflated root is a ConstraintLayout; any other root type
            // throws ClassCastException before the holder exists.
            return new ItemUserDetailGiftBinding((ConstraintLayout) rootView, ivBiographyLevel,
                    ivGiftBg, ivGiftPic, ivSendGiftUserPic, svgaBiographyUpgrade, tvGiftName,
                    tvGiftNum);
        }
        // Converts the failing id to its full resource name, so the message identifies which
        // required child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
