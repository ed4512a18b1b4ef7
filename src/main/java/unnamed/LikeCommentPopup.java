/*
 * Shows a small transparent popup with like and comment entries to the left of an anchor view.
 * Taps are forwarded to a listener together with the list position set by setCurrentPosition. The
 * constructor inflates the layout, sizes the window to 200 by 40 dp and labels the like entry from
 * isLike; setLikeState can relabel it later. The setters return this, so they can be chained
 * before showAtAnchor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.callerex.skwy.R;

/**
 * 点赞和评论Popup
 */
public class LikeCommentPopup extends PopupWindow implements View.OnClickListener {
    /**
     * When null, taps on either entry are ignored.
     */
    public OnPraiseOrCommentClickListener listener;
    public Context context;

    public int currentPosition;

    public int popupWidth;
    public int popupHeight;

    public TextView likeText;

    public interface OnPraiseOrCommentClickListener {
        void onPraiseClick(int currentPosition);
        void onCommentClick(int currentPosition);

    }

    public LikeCommentPopup(Context mContext, boolean isLike) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_like, null);
        setContentView(contentView);
        LinearLayout llLike = (LinearLayout) contentView.findViewById(R.id.ll_like);
        LinearLayout llComment = (LinearLayout) contentView.findViewById(R.id.ll_comment);

        ViewExtraKt.setClickListener(llLike, this);
        ViewExtraKt.setClickListener(llComment, this);
        this.context = mContext;
        popupHeight = ScreenUtils.dp2px(40.0F);
        popupWidth = ScreenUtils.dp2px(200.0F);
        setHeight(popupHeight);
        setWidth(popupWidth);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.anim_popup_like); // 设置进入和退出的动画样式
        update();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // likeText must be found before setLikeState runs, because setLikeState writes to it.
        likeText= contentView.findViewById(R.id.tv_like);
        setLikeState(isLike);
    }

    public LikeCommentPopup setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public LikeCommentPopup setPraiseOrCommentListener(OnPraiseOrCommentClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * false shows the praise text and true shows the cancel text.
     */
    public LikeCommentPopup setLikeState(boolean isLike){
        if(!isLike){
            likeText.setText(SkwyCommonUtils.getResString(R.string.skwy_praise));
        }else{
            likeText.setText(SkwyCommonUtils.getResString(R.string.skwy_cancel));
        }
        return this;
    }

    public void showAtAnchor(View anchor) {
        // A null anchor shows nothing.
        if (anchor == null) {
            return;
        }

        int[] viewLocations = new int[2];
        anchor.getLocationOnScreen(viewLocations);

        // The popup sits 10 dp left of the anchor and is centred vertically on it. For example,
        // with a width of 400 px, a 10 dp gap of 20 px and the anchor at x 500, x is 80. With the
        // anchor at y 300, an anchor height of 100 and a popup height of 80, y is 300 + 10 = 310.
        int x = viewLocations[0] - popupWidth - ScreenUtils.dp2px(10.0F);
        int y = viewLocations[1] + (anchor.getHeight() - popupHeight) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        Log.e("location", x + " -------------------" + y);
    }

    @Override
    public void onClick(View v) {
        // Ids other than ll_like and ll_comment are ignored.
        int id = v.getId();
        if (id == R.id.ll_like) {
            if (listener != null) {
                listener.onPraiseClick(currentPosition);
            }
        } else if (id == R.id.ll_comment) {
            if (listener != null) {
                listener.onCommentClick(currentPosition);
            }
        }

    }
}
