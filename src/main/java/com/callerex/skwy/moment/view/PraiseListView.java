/*
 * Renders a like list as one TextView line: a like icon, then the likers' nicknames separated by
 * commas, each name a clickable span that reports its list position and bean to
 * onItemClickListener. setDatas stores the list and rebuilds the text at once through refreshText,
 * which also resets size, color, gravity, typeface and movement method on each call. Colors come
 * from attributes read in the constructors, with resource colors as fallbacks.
 */
package com.callerex.skwy.moment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.callerex.skwy.R;
import com.callerex.skwy.moment.bean.MomentLikeBean;

import java.util.List;

import com.callerex.skwy.R;
import unnamed.LinkTouchMovementMethod;
import unnamed.ColorClickableSpan;
import androidx.annotation.NonNull;
import unnamed.SkwyCommonUtils;

/**
 * 评论点赞列表
 */
public class PraiseListView  extends AppCompatTextView {


    /**
     * Used both as the view's text color and as the color given to each name span.
     */
    public int textColor;
    public int highlightColor;
    public OnItemClickListener onItemClickListener;
    public List<MomentLikeBean> datas;

    public PraiseListView(Context context) {
        // With no attributes, readAttributes falls back to the default colors.
        super(context);
        readAttributes(null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }



    public final void readAttributes(AttributeSet attrs) {

        // The finally block recycles the TypedArray even if a color lookup throws.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            textColor = ta.getColor(0, SkwyCommonUtils.getResColor(R.color.skwy_c_7b8ea3));
            highlightColor = ta.getColor(1, SkwyCommonUtils.getResColor(R.color.skwy_c_transparent));
        } finally {
            ta.recycle();
        }
    }

    public void refreshText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // A null or empty list produces empty text, not a bare icon.
        if(datas != null && datas.size() > 0) {
            builder.append(createLikeIconSpan());
            for (int i = 0; i < datas.size(); i++) {
                MomentLikeBean like = datas.get(i);
                // Null entries are skipped, but each name keeps its index in datas as its click
                // position, so positions stay aligned with the list.
                if(like != null) {
                    // Each non-null like must have a non-null user.
                    builder.append(createUserSpan(like.getUser().getNickName(), i,like));

                    if (i != datas.size() - 1) {
                        builder.append(",");
                    }
                }
            }
        }

        setTextSize(12);
        setTextColor(textColor);
        setGravity(Gravity.CENTER_VERTICAL);
        setText(builder);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Clickable spans receive taps only through a movement method, so this call is what makes
        // the names respond; highlightColor is passed to it.
        setMovementMethod(new LinkTouchMovementMethod(highlightColor));
    }

    /**
     * The span covers the whole name, and the anonymous subclass captures position and bean so a
     * click reports exactly this entry; nothing happens while no listener is set.
     */
    @NonNull
    public final SpannableString createUserSpan(String user,final int position, final MomentLikeBean bean) {
        SpannableString span = new SpannableString(user);
        span.setSpan(new ColorClickableSpan(textColor) {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null)
                    onItemClickListener.onItemClick(position,bean);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public final SpannableString createLikeIconSpan() {
        // The icon replaces the first of the two spaces; the second keeps a gap before the first
        // name.
        SpannableString span = new SpannableString("  ");
        Drawable d = getContext().getResources().getDrawable(R.mipmap.ic_like,null);
        // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size first.
        d.setBounds(0,0,d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan sp = new ImageSpan(d);
        span.setSpan(sp, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return span;
    }


    /**
     * Gives text the same color as a name, but a click on it does nothing.
     */
    @NonNull
    public final SpannableString createPlainSpan(String plain) {
        SpannableString span = new SpannableString(plain);
        span.setSpan(new ColorClickableSpan(textColor) {
            @Override
            public void onClick(View v) {
                //do nothing
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }



    public List<MomentLikeBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MomentLikeBean> datas) {
        // The list is kept by reference; later changes to it show only after another setDatas or
        // refreshText call.
        this.datas = datas;
        refreshText();
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);

    }

    public interface OnItemClickListener{
        void onItemClick(int location,MomentLikeBean bean);
    }
}
