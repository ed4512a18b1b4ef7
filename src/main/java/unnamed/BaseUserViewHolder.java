/*
 * Binds one UserInfo row through bindData and lets a subclass recolour its texts for a search
 * keyword, with buildHighlightText producing the coloured text.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.callerex.skwy.login.bean.UserInfo;

/** Holder of one user row that can also highlight a search keyword in its texts. */
public abstract class BaseUserViewHolder<B extends BindingHolder> extends BindingViewHolder2<UserInfo, B> {

    public interface OnItemActionListener {
        void onItemAction(UserInfo userInfo);
    }

    public BaseUserViewHolder(B binding) {
        super(binding);
    }

    @Override
    public void bind(UserInfo data, int position) {
        bindData(data, position);
    }

    public abstract void bindData(UserInfo user, int position);

    public abstract void highlightKeyword(String keyword);

    /** text in textColor, every occurrence of keyword in highlightColor. */
    public SpannableStringBuilder buildHighlightText(String keyword, String text, int textColor, int highlightColor) {
        // A null text becomes an empty builder, so the base span covers 0..0 and the keyword
        // search finds nothing.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        builder.setSpan(new ForegroundColorSpan(textColor), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(keyword)) {
            String s = builder.toString();
            // Each search starts after the previous match, so matches never overlap. For example,
            // "abab" with "ab" colours 0–2 and 2–4, then indexOf from 4 returns -1; "aaa" with
            // "aa" colours only 0–2.
            for (int i = s.indexOf(keyword); i >= 0; i = s.indexOf(keyword, i + keyword.length())) {
                builder.setSpan(new ForegroundColorSpan(highlightColor), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
