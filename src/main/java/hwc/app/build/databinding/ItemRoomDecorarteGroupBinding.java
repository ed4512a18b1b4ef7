/*
 * Exposes the title TextView and the RecyclerView list of an inflated item_room_decorarte_group
 * layout, rooted in a LinearLayout. bind resolves list_item before text_title and throws, naming
 * the first one not found. Callers receive either a complete holder or an exception.
 */
package hwc.app.build.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callerex.skwy.R;

import unnamed.BindingHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewUtils;

public final class ItemRoomDecorarteGroupBinding implements BindingHolder {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the nested list. Nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final TextView textTitle;

    private ItemRoomDecorarteGroupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listItem, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.listItem = listItem;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomDecorarteGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomDecorarteGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. Attachment depends solely on
        // attachToParent and the addView that follows.
        View root = inflater.inflate(R.layout.item_room_decorarte_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRoomDecorarteGroupBinding bind(@NonNull View rootView) {
        int id;
        // Because list_item is checked first, a layout lacking both children reports list_item,
        // never text_title.
        missingId: {
            id = R.id.list_item;
            RecyclerView listItem = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws ClassCastException instead of
            // the resource-name error.
            return new ItemRoomDecorarteGroupBinding((LinearLayout) rootView, listItem, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
