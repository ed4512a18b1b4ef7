/*
 * Hosts the chat emoji pager: it inflates the emoji layout and, once a selection listener is
 * given, builds the pager adapter. The adapter is given the indicator container, the page size and
 * the listener. It is installed both as the pager's adapter and as its page-change listener, so it
 * can update the indicator. containsMood relies on that adapter, so setSelectListener must run
 * before it.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import hwc.app.build.databinding.IncludeChatFaceEmojiBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.EmojiPagerAdapter2;
import unnamed.ChatFaceAdapter;

/**
 * 语音房表情控件
 */
public class EmojiPanelView extends FrameLayout {
    /**
     * Passed to the pager adapter as the per-page item count. setOnePageTotalNum leaves it
     * unchanged.
     */
    public int onePageTotalNum = 27000;
    public IncludeChatFaceEmojiBinding binding;
    public EmojiPagerAdapter2 adapter;

    public EmojiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 初始化布局
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = IncludeChatFaceEmojiBinding.inflate(inflater, this, true);
    }

    /**
     * 检查文案中是否有表情
     */
    public boolean containsMood(String text) {
        // Throws if called before setSelectListener, because adapter is still null then.
        return adapter.isEmoji(text);
    }

    /**
     * 设置选择表情监听
     *
     * @param l Face选择监听
     */
    public void setSelectListener(ChatFaceAdapter.OnFaceActionListener l) {
        setSelectListener(l, false);
    }

    /**
     * 设置选择表情监听
     *
     * @param l           表情选择监听
     * @param sourceVoice 是否为语音来源
     */
    public void setSelectListener(ChatFaceAdapter.OnFaceActionListener l, boolean sourceVoice) {
        // Each call replaces the adapter with a new one.
        adapter = new EmojiPagerAdapter2(getContext(), binding.faceLlIndicator, onePageTotalNum, l, sourceVoice);
        binding.emojiViewPager.setAdapter(adapter);
        // The old adapter, if any, is not removed as a page-change listener, so repeated calls add
        // further listeners.
        binding.emojiViewPager.addOnPageChangeListener(adapter);
    }

    /**
     * Ignores the argument, so the page size stays fixed at its field value.
     */
    public void setOnePageTotalNum(int onePageTotalNum) {
        // 不修改单页数量
    }
}
