/*
 * Wraps one inflated item_room_atmosphere layout, whose FrameLayout root holds a progress bar,
 * four image views and a title, so callers reach each child through a typed final field instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves every child by ID in a
 * fixed order. bind either returns a fully populated instance or throws, so a holder never exists
 * with a null field.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the
 * FrameLayout that all six children were found under.
 */
public final class ItemRoomAtmosphereBinding implements BindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar ivDownloadState;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ImageView ivMusicState;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final TextView tvTitle;

    private ItemRoomAtmosphereBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar ivDownloadState, @NonNull ImageView ivIcon,
            @NonNull ImageView ivMask, @NonNull ImageView ivMusicState,
            @NonNull ImageView ivSelectState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDownloadState = ivDownloadState;
        this.ivIcon = ivIcon;
        this.ivMask = ivMask;
        this.ivMusicState = ivMusicState;
        this.ivSelectState = ivSelectState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent to build the root's layout params.
        // Attaching happens only through the explicit addView below, and only when attachToParent
        // is set.
        View root = inflater.inflate(R.layout.item_room_atmosphere, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomAtmosphereBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id on the first child not found. For example, if iv_download_state and iv_icon
        // resolve but iv_mask does not, the exception below names iv_mask and the later children
        // are never searched.
        missingId: {
            id = R.id.iv_download_state;
            ProgressBar ivDownloadState = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
            if (ivDownloadState == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_music_state;
            ImageView ivMusicState = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivMusicState == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = (ImageView) ViewUtils.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRoomAtmosphereBinding((FrameLayout) rootView, ivDownloadState, ivIcon,
                    ivMask, ivMusicState, ivSelectState, tvTitle);
        }
        // The resource name goes into the message instead of the raw integer, so the child that
        // was not found can be read directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
