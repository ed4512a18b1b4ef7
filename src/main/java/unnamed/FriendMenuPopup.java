/*
 * Builds a two-item popup menu in code: a vertical white layout with 8dp corners holding the pin
 * toggle above the delete item. Each click dismisses the popup and then calls the listener.
 * Callers set the friend, to pick the first item's label, and the listener, then call showAt with
 * the row view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.friend.bean.resp.FriendInfoBean;

/**
 * Menu shown over a friend row of the relation wall: pin the friend to the top (or unpin a pinned
 * one) and delete the friend. The popup closes after either choice.
 */
public class FriendMenuPopup {

    public interface OnMenuClickListener {
        void onDeleteClick();

        void onTopClick();
    }

    public final Context context;
    public final PopupWindow popupWindow;
    public final TextView topView;
    public final TextView deleteView;
    /**
     * May stay null; a click then only closes the popup.
     */
    public OnMenuClickListener listener;

    public FriendMenuPopup(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ScreenUtils.dp2px(8f));
        root.setBackground(background);
        topView = createItem(root);
        deleteView = createItem(root);
        deleteView.setText(SkwyCommonUtils.getResString(R.string.skwy_delete));
        // popupWindow is assigned further down; these listeners read it only when clicked, after
        // the constructor has finished.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onTopClick();
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onDeleteClick();
                }
            }
        });
        // Focusable with an outside-touch flag and a transparent background, so a tap outside the
        // menu closes it.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Items are added to root in call order, which puts topView above deleteView.
     */
    private TextView createItem(LinearLayout root) {
        TextView item = new TextView(context);
        int horizontal = ScreenUtils.dp2px(20f);
        int vertical = ScreenUtils.dp2px(10f);
        item.setPadding(horizontal, vertical, horizontal, vertical);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(14f);
        item.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_242323));
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return item;
    }

    /** The first item reads "取消置顶" for a pinned friend and "置顶" otherwise. */
    public void setFriendInfo(FriendInfoBean friendInfo) {
        topView.setText(friendInfo != null && friendInfo.isTop() ? "取消置顶" : "置顶");
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    /** Shows the menu centred over the anchor view. */
    public void showAt(View anchor) {
        View content = popupWindow.getContentView();
        // The content is measured with no limits so its size is known before it is shown.
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Centres the menu on the anchor: for a 1000x120 anchor and a 200x180 menu, xOff is 400
        // and yOff is -150, so the menu spans -30 to 150 from the anchor's top, centred on its 60
        // midpoint.
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + content.getMeasuredHeight()) / 2;
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }
}
