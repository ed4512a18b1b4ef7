/*
 * Binds the dialog_room_longclick layout. inflate creates the tree from a FrameLayout root, and
 * bind looks up iv_bg and tv_confirm by id, throwing with the first missing id's name if either is
 * absent.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;
import androidx.annotation.Nullable;

/**
 * 描述: 视图绑定dialog_room_longclick
 */
public final class DialogRoomLongclickBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvConfirm;

    private DialogRoomLongclickBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomLongclickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The view is added below only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_room_longclick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomLongclickBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one ends the block and is reported.
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewUtils.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // Checked only after iv_bg; if both are missing, iv_bg is the one reported.
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewUtils.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new DialogRoomLongclickBinding((FrameLayout) rootView, ivBg, tvConfirm);
        }
        // id is the failed lookup's id, and getResourceName gives its full name for the message,
        // for example package:id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
