/*
 * Renders one chat message in a text view whose background is either a fixed drawable picked by
 * bubble style or a nine-patch bubble image from a goods resource, with up to four corner
 * animations around it. setData is the entry point: it resets the text color and uses setDefaultBg
 * when the message has no bubble id or the goods entry has no resource. Otherwise it loads the
 * bubble bitmap and text color through a coroutine in the view's scope, and applies them in the
 * callback only if the same message is still current. setText builds the content spans, then sets
 * the text view's gravity and height from its line count after layout. currentMessage and
 * bubbleFlag are shared with the async callbacks so that stale results are dropped.
 */
package com.callerex.skwy.userCenter.view.chatbubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.base.request.exception.ApiException;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.voiceroom.bean.AtUser;

import hwc.app.build.databinding.ViewRoomChatMessageBinding;

import java.io.File;

import unnamed.AppDirs;
import unnamed.AppRouter;
import com.callerex.skwy.R;
import unnamed.ChatBubbleInfo;
import unnamed.ChatBubbleManager;
import unnamed.CoroutineExtKt;
import unnamed.DownloadHelper;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParamBlock;
import unnamed.ResultSupplier;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import unnamed.UnitObject;
import unnamed.ViewScopeKt;

/**
 * 聊天气泡
 */
public class ChatBubbleView extends FrameLayout {
    /**
     * Values compared against bubbleStyle. TYPE_DEFAULT colors @-mention ranges; the other two
     * parse HTML links and get a 40dp single-line height instead of 32dp.
     */
    public final static short TYPE_DEFAULT = 0;
    public final static short TYPE_SELF = 1;
    public final static short TYPE_OTHER = 2;

    /**
     * Inflated and attached to this view in initView; every other method reaches the text and
     * corner views through it.
     */
    private ViewRoomChatMessageBinding binding;
    /**
     * Stays 0 (TYPE_DEFAULT) unless XML attributes set it, so the one-argument constructor always
     * gives the default style.
     */
    private int bubbleStyle;
    /**
     * Copied from the message in setData; the success callback looks its result up under this
     * field, so a later setData with a different flag makes the lookup return null.
     */
    private int bubbleFlag;
    /**
     * Color of the @-mention spans in setText; reset to the room text color on every setData and
     * replaced by the bubble's own color when one is applied.
     */
    private int textColor;
    /**
     * Compared by identity in every async callback so that results for a message the view no
     * longer shows are ignored.
     */
    private ChatBubbleInfo currentMessage;

    /**
     * Each constructor sets textColor before initView, so mention spans have a color even if
     * setData has not run yet.
     */
    public ChatBubbleView(@NonNull Context context) {
        super(context);
        this.textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);
        initView(context, null);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);
        initView(context, attrs);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);
        initView(context, attrs);
    }

    /**
     * Reads styleable index 1 into bubbleStyle, index 2 as text size (default 13dp in px) and
     * index 0 as max width. The size is applied in PX units because getDimension already returns
     * pixels, and a max width of 0 or less leaves the view's own limit unchanged.
     */
    public final void initView(Context context, @Nullable AttributeSet attrs) {
        binding = ViewRoomChatMessageBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChatBubbleView);
            bubbleStyle = ta.getInt(1, 0);
            float textSize = ta.getDimension(2, ScreenUtils.dp2px(13f));
            float textMaxWidth = ta.getDimension(0, 0);
            if (textMaxWidth > 0) {
                binding.tvContent.setMaxWidth((int) textMaxWidth);
            }
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            ta.recycle();
        }
    }

    /**
     * In default style the whole content is copied and each AtUser range is clamped to [0,
     * length]: for content length 10, position 8 and len 5 give span 8..10; position 12 gives
     * start 10 and end 10, which is skipped; a negative position clamps to 0.
     */
    private void setText(ChatBubbleInfo message) {
        if (bubbleStyle == TYPE_DEFAULT) {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(message.getContent());
            if (message.getAtUserList() != null) {
                for (AtUser atUser : message.getAtUserList()) {
                    int start = Math.min(atUser.position, message.getContent().length());
                    if (start < 0) start = 0;
                    int end = Math.min(atUser.position + atUser.len, message.getContent().length());
                    if (end < 0) end = 0;
                    if (start >= end) continue;
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                    sb.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.tvContent.setText(sb);
        } else if (!TextUtils.isEmpty(message.getContent())) {
            if (message.getContent().contains("<") && message.getContent().contains(">")) {
                Spanned bbSpanned;
                // API 24 and up need the flag overload; older versions use the single-argument
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    bbSpanned = Html.fromHtml(message.getContent(), Html.FROM_HTML_MODE_LEGACY);
                } else {
                    bbSpanned = Html.fromHtml(message.getContent());
                }
                // Spans are read from the parsed original, so their start and end stay valid after
                // they are removed from the copy, which has the same text.
                URLSpan[] urlSpans = bbSpanned.getSpans(0, bbSpanned.length(), URLSpan.class);
                SpannableStringBuilder bb = new SpannableStringBuilder(bbSpanned);
                if (urlSpans.length > 0) {
                    for (URLSpan span : urlSpans) { bb.removeSpan(span); }//清除掉原来的URLSpan
                    for (URLSpan url : urlSpans) {
                        int start = bbSpanned.getSpanStart(url);
                        int end = bbSpanned.getSpanEnd(url);
                        if (start < 0 || end < 0) {
                            continue;
                        }
                        //setSpan给将来要产生的ClickableSpan
                        bb.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                AppRouter.handleDeepLink(getContext(), url.getURL());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(SkwyCommonUtils.getResColor(R.color.skwy_c_0091ff));
                                ds.setUnderlineText(true);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // ClickableSpan only receives taps with LinkMovementMethod set; the
                    // transparent highlight hides the press background.
                    binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvContent.setHighlightColor(Color.TRANSPARENT);
                }
                binding.tvContent.setText(bb);
            } else {
                binding.tvContent.setText(message.getContent());
            }
        } else {
            // Null or empty content in the non-default styles clears the text.
            binding.tvContent.setText("");
        }
        // Posted so that it runs after layout and getLineCount reflects the new text; the null
        // check guards against the binding being gone by then.
        binding.tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                int lineCount = binding.tvContent.getLineCount();
                ViewGroup.LayoutParams lp = binding.tvContent.getLayoutParams();
                // Single line: centered, with wrap height above a 48px text size, otherwise a
                // fixed 40dp for self/other or 32dp for default. Multiple lines: start gravity and
                // wrap height.
                if (lineCount == 1) {
                    binding.tvContent.setGravity(Gravity.CENTER);
                    if (binding.tvContent.getTextSize() > 48) {
                        lp.height = LayoutParams.WRAP_CONTENT;
                    } else if (bubbleStyle == TYPE_SELF || bubbleStyle == TYPE_OTHER) {
                        lp.height = ScreenUtils.dp2px(40);
                    } else {
                        lp.height = ScreenUtils.dp2px(32);
                    }
                } else {
                    binding.tvContent.setGravity(Gravity.START);
                    lp.height = LayoutParams.WRAP_CONTENT;
                }
                binding.tvContent.setLayoutParams(lp);
            }
        });
    }

    /**
     * Appends to whatever setText produced; the line-count height pass in setText is not run again
     * here.
     */
    public void appendText(SpannableStringBuilder sb) {
        binding.tvContent.append(sb);
    }

    public void setData(ChatBubbleInfo message) {
        this.bubbleFlag = message.getBubbleFlag();
        this.currentMessage = message;
        int chatBubbleId = message.getChatBubbleId();
        // Reset first so a previous bubble's color does not carry into the mention spans of this
        // message.
        textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_room_text);
        // Bubble id 0 means no bubble: the text and style-based background are applied at once.
        if (chatBubbleId == 0) {
            setText(message);
            setDefaultBg();
            return;
        }
        // Goods are looked up under type 6 with the bubble id; a missing entry or an empty
        // resource string falls back to the default background.
        GoodsTable goodsType6 = GoodsManager.getInstance().getGoods(6, chatBubbleId);
        if (goodsType6 == null || TextUtils.isEmpty(goodsType6.getGoodsResourceAnimation())) {
            setText(message);
            setDefaultBg();
            return;
        }

        // All four corner views are shown first; each is hidden again below if none of its three
        // candidate files exists.
        binding.animViewLeftBottom.setVisibility(VISIBLE);
        binding.animViewLeftTop.setVisibility(VISIBLE);
        binding.animViewRightBottom.setVisibility(VISIBLE);
        binding.animViewRightTop.setVisibility(VISIBLE);
        GoodsTable table = goodsType6;
        // The first block builds the result, the second gets it on success, the third gets an
        // ApiException on failure.
        CoroutineExtKt.launchIoWithCallbacks(ViewScopeKt.getViewScope(this), new ResultSupplier<SparseArray<ChatBubbleManager.BubbleResource>>() {
            @Override
            public SparseArray<ChatBubbleManager.BubbleResource> invoke() {
                // A cached entry with a bitmap skips the disk read and parse entirely.
                ChatBubbleManager.BubbleResource bubbleResourceCache = ChatBubbleManager.getInstance().getBubble(chatBubbleId);
                if (bubbleResourceCache == null || bubbleResourceCache.bitmap == null) {
                    File bubbleImageFile = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getBubbleImageName(table.goodsResourceAnimation));
                    // When the image file is absent, a download starts whose callback reruns
                    // setData only for the still-current message. Decoding goes on at once, and
                    // BitmapFactory.decodeFile returns null for a missing file, which the success
                    // callback handles as a failed bubble.
                    if (!bubbleImageFile.exists()) {
                        DownloadHelper.INSTANCE.downloadGoodsAnimation(chatBubbleId, new ResultSupplier<kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke() {
                                if (message == currentMessage) {
                                    setData(message);
                                }
                                return null;
                            }
                        });
                    }
                    Bitmap bitmap = BitmapFactory.decodeFile(bubbleImageFile.getPath());
                    bubbleResourceCache = new ChatBubbleManager.BubbleResource();
                    bubbleResourceCache.bitmap = bitmap;
                    // An empty or unparseable color string (Color.parseColor throws on a bad
                    // format) gives white text.
                    String colorStr = ChatBubbleManager.getInstance().getBubbleColorString(table.goodsResourceAnimation);
                    if (TextUtils.isEmpty(colorStr)) {
                        bubbleResourceCache.textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);
                    } else {
                        try {
                            bubbleResourceCache.textColor = Color.parseColor(colorStr);
                        } catch (Exception e) {
                            bubbleResourceCache.textColor = SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff);
                        }
                    }
                    // Cached even with a null bitmap; the success callback removes such an entry,
                    // so a later call tries the file again.
                    ChatBubbleManager.getInstance().putBubble(chatBubbleId, bubbleResourceCache);
                }
                // Keyed by the message's flag, so a mismatch with the field's current value reads
                // as no result.
                SparseArray<ChatBubbleManager.BubbleResource> resourceSparseArray = new SparseArray<>();
                resourceSparseArray.put(message.getBubbleFlag(), bubbleResourceCache);
                return resourceSparseArray;
            }
        }, new ParamBlock<SparseArray<ChatBubbleManager.BubbleResource>, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(SparseArray<ChatBubbleManager.BubbleResource> resourceSparseArray) {
                ChatBubbleManager.BubbleResource bubbleResource = resourceSparseArray.get(bubbleFlag);
                if (bubbleResource == null || message != currentMessage) {
                    return null;
                }
                // No bitmap: the cache entry is dropped and the text is shown on the default room
                // background in white.
                if (bubbleResource.bitmap == null) {
                    ChatBubbleManager.getInstance().removeBubble(chatBubbleId);
                    setText(message);
                    binding.tvContent.setBackgroundResource(R.drawable.bg_room_chat_default);
                    binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                    return null;
                }
                ChatBubbleManager.getInstance().putBubble(chatBubbleId, bubbleResource);
                // The nine-patch chunk is built from the bitmap itself, and an empty Rect gives
                // zero padding.
                NinePatchDrawable drawable = new NinePatchDrawable(getContext().getResources(), bubbleResource.bitmap, GlideImageUtils.createNinePatch(bubbleResource.bitmap), new Rect(), null);
                binding.tvContent.setBackground(drawable);
                // A text color of 0 counts as unset: the text turns white and the mention color
                // keeps the room color. Otherwise the bubble color is used for both, and setText
                // runs after so the spans use it.
                if (bubbleResource.textColor == 0) {
                    binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                } else {
                    binding.tvContent.setTextColor(bubbleResource.textColor);
                    textColor = bubbleResource.textColor;
                }
                setText(message);
                return null;
            }
        }, new ParamBlock<ApiException, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(ApiException apiException) {
                // On failure the current message still shows its text on the default room
                // background in white.
                if (message != currentMessage) {
                    return null;
                }
                setText(message);
                binding.tvContent.setBackgroundResource(R.drawable.bg_room_chat_default);
                binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
                return null;
            }
        });

        // Each corner tries three file name variants in order and plays the first one found, or
        // stays hidden. This runs right away, apart from the bitmap load.
        File animLeftTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftTopAnimName(table.goodsResourceAnimation));
        if (animLeftTop.exists()) {
            binding.animViewLeftTop.playFromPath(animLeftTop.getPath(), 0);
        } else {
            animLeftTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftTopAnimName2(table.goodsResourceAnimation));
            if (animLeftTop.exists()) {
                binding.animViewLeftTop.playFromPath(animLeftTop.getPath(), 0);
            } else {
                animLeftTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftTopAnimName3(table.goodsResourceAnimation));
                if (animLeftTop.exists()) {
                    binding.animViewLeftTop.playFromPath(animLeftTop.getPath(), 0);
                } else {
                    binding.animViewLeftTop.setVisibility(INVISIBLE);
                }
            }

        }
        File animLeftBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftBottomAnimName(table.goodsResourceAnimation));
        if (animLeftBottom.exists()) {
            binding.animViewLeftBottom.playFromPath(animLeftBottom.getPath(), 0);
        } else {
            animLeftBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftBottomAnimName2(table.goodsResourceAnimation));
            if (animLeftBottom.exists()) {
                binding.animViewLeftBottom.playFromPath(animLeftBottom.getPath(), 0);
            } else {
                animLeftBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getLeftBottomAnimName3(table.goodsResourceAnimation));
                if (animLeftBottom.exists()) {
                    binding.animViewLeftBottom.playFromPath(animLeftBottom.getPath(), 0);
                } else {
                    binding.animViewLeftBottom.setVisibility(INVISIBLE);
                }
            }
        }

        File animRightTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightTopAnimName(table.goodsResourceAnimation));
        if (animRightTop.exists()) {
            binding.animViewRightTop.playFromPath(animRightTop.getPath(), 0);
        } else {
            animRightTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightTopAnimName2(table.goodsResourceAnimation));
            if (animRightTop.exists()) {
                binding.animViewRightTop.playFromPath(animRightTop.getPath(), 0);
            } else {
                animRightTop = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightTopAnimName3(table.goodsResourceAnimation));
                if (animRightTop.exists()) {
                    binding.animViewRightTop.playFromPath(animRightTop.getPath(), 0);
                } else {
                    binding.animViewRightTop.setVisibility(INVISIBLE);
                }
            }
        }

        File animRightBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightBottomAnimName(table.goodsResourceAnimation));
        if (animRightBottom.exists()) {
            binding.animViewRightBottom.playFromPath(animRightBottom.getPath(), 0);
        } else {
            animRightBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightBottomAnimName2(table.goodsResourceAnimation));
            if (animRightBottom.exists()) {
                binding.animViewRightBottom.playFromPath(animRightBottom.getPath(), 0);
            } else {
                animRightBottom = new File(AppDirs.getGoodsDir(), ChatBubbleManager.getInstance().getRightBottomAnimName3(table.goodsResourceAnimation));
                if (animRightBottom.exists()) {
                    binding.animViewRightBottom.playFromPath(animRightBottom.getPath(), 0);
                } else {
                    binding.animViewRightBottom.setVisibility(INVISIBLE);
                }
            }
        }
    }

    /**
     * The background and text color depend only on bubbleStyle. All four corner views are hidden
     * and their children removed, so animations from an earlier bubble do not stay when the view
     * is reused.
     */
    public void setDefaultBg() {
        if (bubbleStyle == TYPE_SELF) {
            binding.tvContent.setBackgroundResource(R.drawable.bg_chat_self_bubble);
            binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        } else if (bubbleStyle == TYPE_OTHER) {
            binding.tvContent.setBackgroundResource(R.drawable.bg_other_chat_r12);
            binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_white));
        } else {
            binding.tvContent.setBackgroundResource(R.drawable.bg_room_chat_default);
            binding.tvContent.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_ffffff));
        }
        binding.animViewLeftTop.setVisibility(INVISIBLE);
        binding.animViewLeftTop.removeAllViews();
        binding.animViewLeftBottom.setVisibility(INVISIBLE);
        binding.animViewLeftBottom.removeAllViews();
        binding.animViewRightBottom.setVisibility(INVISIBLE);
        binding.animViewRightBottom.removeAllViews();
        binding.animViewRightTop.setVisibility(INVISIBLE);
        binding.animViewRightTop.removeAllViews();
    }
}
