/*
 * Shows one voice-room mic seat's label: a seat number or speaking tag on top, an optional
 * nameplate below it, and the member's name under that. The name appears in exactly one of three
 * ways: plain or gradient text, a colour-name view, or a dynamic PAG text. setText picks the
 * nameplate from the noble level and asks loadColorfulNameWithDownload which name style to show;
 * that method returns 0, 1 or 2. Nameplate downloads and name-resource downloads run
 * asynchronously. Each kind has its own request counter, so a callback that arrives after the view
 * was rebound does nothing.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.font.FontTextView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.main.bean.ColorNameInfo;
import com.callerex.skwy.test.view.ColorNameView;
import com.callerex.skwy.userCenter.view.DynamicSizePagView;
import com.callerex.skwy.utils.ShapeBuilder;
import com.callerex.skwy.vestbag.VestBagManager;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import java.io.File;

import org.libpag.PAGImageView;

import unnamed.AppDirs;
import com.callerex.skwy.R;
import unnamed.AudioRoomManager2;
import unnamed.DownloadHelper;
import unnamed.DownloadUtil;
import unnamed.GlideImageUtils;
import unnamed.GoodsManager;
import unnamed.HostUrlManager;
import unnamed.LevelManager;
import unnamed.NobleLevelInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PagPlayer;
import unnamed.ResultSupplier;
import unnamed.RoomHostManager;
import unnamed.ScreenUtils;
import unnamed.SkwyCommonUtils;
import kotlin.Unit;
import unnamed.UriUtil;

public class MicNameView extends ConstraintLayout {

    /**
     * Unused in the shown code.
     */
    public final static short SHORT_DEFAULT_STYLE = 2;
    /**
     * Used as the styleable index for the name text size in initViews, not as a size value.
     */
    public final static short SHORT_DEFAULT_SIZE = 1;

    /**
     * Colour for plain names. It is also the initial colour of nameText, and styleable index 0 can
     * override it in initViews.
     */
    public int nameTextColorSomeone = SkwyCommonUtils.getResColor(R.color.skwy_white_50);
    /**
     * Used only for noble-level names that have no gradient colours. setMicNameTextColor changes
     * it and ignores 0.
     */
    public int nameTextColor = SkwyCommonUtils.getResColor(R.color.skwy_white);

    public TextView nameText;
    public FontTextView positionText;

    /**
     * Holds pixels once it is set from the attribute or from setMicNameTextSize. The default of 10
     * is only stored; nameText itself starts at 10sp.
     */
    public int micNameTextSize = 10;

    /**
     * 0 means no width limit. Any other value is applied again through setNameMaxWidth before each
     * name text is set, so the ellipsis settings stay in place.
     */
    public int nameMaxWidth = 0;


    public DynamicSizePagView dynamicPagView;

    public PAGImageView nobleAnimView;
    public ImageView nameplateBackground;
    public FrameLayout nameplateLayout;

    public ImageView speakTagView;
    
    // 定义缩放比例常量
    public static final float SCALE_NAMEPLATE_WIDTH = 1.2f;
    public static final float SCALE_NAMEPLATE_HEIGHT = 0.83f;

    public ColorNameView colorNameView;

    /**
     * Bumped by every setText call. A pending nameplate download shows its file only if this still
     * equals the value captured when the download started.
     */
    private int nameplateRequest;
    /**
     * Bumped only by fresh loadColorfulNameWithDownload calls, not by the rerun after a download.
     * That way the rerun keeps the same generation, while any newer bind makes older callbacks
     * no-ops.
     */
    private int colorfulNameRequest;


    public MicNameView(@NonNull Context context) {
        super(context);
        initViews(context, null);

    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public MicNameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Reads the optional XML attributes before building children, so that nameText is created with
     * an overridden nameTextColorSomeone already in place.
     */
    private void initViews(Context context, @Nullable AttributeSet attrs) {

        boolean hasTextSize = false;
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MicNameView);
            // The size is applied only when the attribute is actually present; otherwise nameText
            // keeps its 10sp default rather than being set to 10px.
            hasTextSize = a.hasValue(SHORT_DEFAULT_SIZE);
            micNameTextSize = (int) a.getDimension(SHORT_DEFAULT_SIZE, 10f);
            nameTextColorSomeone = a.getColor(0, SkwyCommonUtils.getResColor(R.color.skwy_white_50));
            a.recycle();
        }

        // Must come before the text-size override and the PAG configuration, because both use
        // child views that are created here.
        createChildViews(context);
        if (hasTextSize) {
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, micNameTextSize);
        }

        PagPlayer.configureLoopingImage(nobleAnimView);
    }

    /**
     * Builds every child once and adds them in z-order, with later children drawn on top. The
     * position number and the speak tag sit in the same top spot. The nameplate sits below them,
     * and the three name views share the slot below the nameplate. Only one of those three is made
     * visible at a time.
     */
    public final void createChildViews(Context context) {
        //麦位数字
        positionText = new FontTextView(context);
        positionText.setId(R.id.tv_mic_position);
        LayoutParams params = new LayoutParams(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12));
        // In ConstraintLayout, 0 is the parent id, so the view is pinned to the parent's top and
        // centred horizontally.
        params.topToTop = 0;
        params.startToStart = 0;
        params.endToEnd = 0;
        positionText.setLayoutParams(params);
        positionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        positionText.setTextColor(Color.WHITE);
        positionText.setTypeface(Typeface.DEFAULT_BOLD);
        positionText.setGravity(Gravity.CENTER);
        positionText.setVisibility(GONE);
        addView(positionText);

        //昵称牌
        nameplateLayout = new FrameLayout(context);
        nameplateLayout.setId(R.id.fl_nameplate);
        // The 16dp starting size is replaced by setMicNameTextSize.
        LayoutParams nameplateLP = new LayoutParams(ScreenUtils.dp2px(16), ScreenUtils.dp2px(16));  // 初始值
        nameplateLP.topToBottom = R.id.tv_mic_position;
        nameplateLP.startToStart = 0;
        nameplateLP.endToEnd = 0;
        nameplateLayout.setLayoutParams(nameplateLP);
        addView(nameplateLayout);
        nameplateBackground = new ImageView(context);
        nameplateBackground.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams
                .MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameplateLayout.addView(nameplateBackground);
        nobleAnimView = new PAGImageView(context);
        nobleAnimView.setId(R.id.pag_view_mic);
        FrameLayout.LayoutParams pagParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nobleAnimView.setLayoutParams(pagParams);
        // Added after the background image, so a visible animation draws over it. setNobleIcon and
        // setText switch which of the two is visible.
        nameplateLayout.addView(nobleAnimView);

        //普通文本
        nameText = new TextView(context);
        nameText.setId(R.id.tv_mic_name);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The name is anchored below the nameplate. When the nameplate is GONE, ConstraintLayout
        // collapses it, so the name moves up under the seat number.
        params.topToBottom = R.id.fl_nameplate;
        params.startToStart = 0;
        params.endToEnd = 0;
        nameText.setLayoutParams(params);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        nameText.setTextColor(nameTextColorSomeone);
        nameText.setSingleLine(true);
        addView(nameText);

        //动态PAG昵称文本
        dynamicPagView = new DynamicSizePagView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topToBottom = R.id.fl_nameplate;
        params.startToStart = 0;
        params.endToEnd = 0;
        params.topMargin = ScreenUtils.dp2px(2);
        dynamicPagView.setLayoutParams(params);
        addView(dynamicPagView);

        //颜色昵称文本
        colorNameView = new ColorNameView(context);
        // In ConstraintLayout a 0 size means match-constraint, so the colour-name view takes its
        // width from the parent start and end constraints.
        params = new LayoutParams(0, 0);
        params.topToBottom = R.id.fl_nameplate;
        params.startToStart = 0;
        params.endToEnd = 0;
        colorNameView.setLayoutParams(params);
        addView(colorNameView);


        //说话标识，和麦位数字互补显示
        speakTagView = new AppCompatImageView(context);
        speakTagView.setId(R.id.iv_tag);
        // Same size and constraints as positionText, so the speak tag is drawn exactly over the
        // seat number.
        params = new LayoutParams(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12));
        params.topToTop = 0;
        params.startToStart = 0;
        params.endToEnd = 0;
        speakTagView.setLayoutParams(params);
        speakTagView.setImageResource(R.mipmap.ic_mic_speak_tag);
        speakTagView.setVisibility(GONE);
        addView(speakTagView);
    }

    /**
     * 设置麦位序号
     *
     * @param micInfo 麦位
     */
    public void setMicInfo(boolean isEditMicHide, MicInfo micInfo) {
        // Always made visible here; only the host-room branch below can hide it again.
        positionText.setVisibility(VISIBLE);
        /// 设置麦位索引和背景
        //从0开始的索引
        int micIndex = micInfo.getMicId() + 1;
        if (micIndex >= 10) {
            positionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        }
        // micIndex is 0 only for micId -1, and that seat is labelled "1". For example, micId 3
        // shows "4" and micId -1 shows "1".
        String micIndexStr = micIndex == 0 ? "1" : micIndex + "";
        positionText.setText(micIndexStr);
        ShapeBuilder shapeBuilder = ShapeBuilder.create().setShapeOval();
        if (isEditMicHide) {
            // Only micId -1 reaches this branch. For the room owner it uses the occupant's sex
            // colour when the slot is occupied.
            if (micIndex == 0) {
                if (AudioRoomManager2.getInstance().isSelfRoomOwner() && micInfo.getMicUser() != null) {
                    shapeBuilder.setSolidColorValue(VestBagManager.getInstance().getService().getSexColor(micInfo.getMicUser()
                            .getSex()));
                } else {
                    shapeBuilder.setSolidColorRes(R.color.skwy_c_33ffffff);
                }
            } else {
                shapeBuilder.setSolidColorRes(R.color.skwy_c_33ffffff);
            }
        } else if (micInfo.isShowHostMicUi() && (RoomHostManager.INSTANCE.isCurrentUserHost() || AudioRoomManager2.getInstance().isSelfRoomOwner())) {
            shapeBuilder.setSolidColorRes(R.color.skwy_c_8800ff);
        } else {
            if (micInfo.getMicUser() != null) {
                shapeBuilder.setSolidColorValue(VestBagManager.getInstance().getService().getSexColor(micInfo.getMicUser().getSex()));
            } else {
                shapeBuilder.setSolidColorRes(R.color.skwy_c_33ffffff);
            }
        }
        // The oval background is built and attached after the colour is chosen, so each branch
        // above only sets the fill.
        shapeBuilder.buildDrawable(positionText);

        // Host-type rooms override the label with the raw micId, not the 1-based index: micId 3
        // becomes "3". The micId -1 seat has its number and speak tag hidden.
        if (AudioRoomManager2.getInstance().isHostRoomType()) {
            //排除房主如果离线时，房主序号的显示问题
            if (micInfo.getMicId()==-1) {
                positionText.setVisibility(GONE);
                speakTagView.setVisibility(GONE);
            }
            positionText.setText(micInfo.getMicId()+"");
        }
    }

    public void setMicIndexText(MicInfo micInfo) {
        // The index comes from SkwyCommonUtils and is shown through the plain setText path. Any
        // nameplate or colourful name is cleared as a result.
        int micIndex = SkwyCommonUtils.getMicIndex(micInfo);
        setText(micIndex + "麦");
    }

    public void setMicNameTextColor(int color) {
        // A colour of 0 is treated as "no colour" and ignored.
        if (color == 0) return;
        nameTextColor = color;
    }

    public void setMicNameTextSize(int textSize) {
        // Non-positive sizes are ignored. Valid sizes are in pixels and also scale the seat number
        // and the nameplate.
        if (textSize <= 0) return;
        micNameTextSize = textSize;
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // For a 20px name the seat number becomes 18px.
        positionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, micNameTextSize * 0.9f);
        
        // 动态调整昵称牌大小
        ViewGroup.LayoutParams layoutParams = nameplateLayout.getLayoutParams();
        // For a 20px name the nameplate becomes (int)(20*1.2)=24px wide and
        // (int)(20*0.83*1.2)=(int)19.92=19px tall.
        layoutParams.width = (int) (micNameTextSize * SCALE_NAMEPLATE_WIDTH);
        layoutParams.height = (int) (micNameTextSize * SCALE_NAMEPLATE_HEIGHT * SCALE_NAMEPLATE_WIDTH);
        nameplateLayout.setLayoutParams(layoutParams);
    }

    /**
     * The stored width is the whole label budget. nameText receives what is left after the space
     * reserved for whichever of the seat number and the nameplate is visible at the time of the
     * call.
     */
    public void setNameMaxWidth(int maxWidth) {
        nameMaxWidth = maxWidth;
        int numberViewWidth = 0;
        if (nameText != null) {
            if (positionText != null && positionText.getVisibility() == VISIBLE) {
                numberViewWidth = ScreenUtils.dp2px(12); // 麦位序号视图宽度
            }

            int badgeWidth = 0;
            if (nameplateLayout != null && nameplateLayout.getVisibility() == VISIBLE) {
                badgeWidth = ScreenUtils.dp2px(16); // 徽章视图宽度
            }

            // 减去麦位序号和尊贵等级图标的占位空间
            maxWidth -= numberViewWidth;
            maxWidth -= badgeWidth;
            maxWidth -= ScreenUtils.dp2px(3); // 再减去3dp作为缓冲

            // Single line plus end ellipsis makes names longer than the limit end in "…" instead
            // of wrapping.
            nameText.setMaxWidth(maxWidth);
            nameText.setSingleLine(true);
            nameText.setMaxLines(1);
            nameText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    /**
     * 设置贵族等级头像
     */
    public void setNobleIcon(File micNickNamePath) {
        // Nothing changes if the file is absent. The caller keeps whatever nameplate state it set
        // before.
        if (micNickNamePath.exists()) {
            //设置挂件背景图片
            nameplateLayout.setVisibility(VISIBLE);
            nobleAnimView.setVisibility(VISIBLE);
            // INVISIBLE rather than GONE, so the static background does not affect the FrameLayout
            // while the animation plays over the same area.
            nameplateBackground.setVisibility(INVISIBLE);
            //设置贵族等级头像
            PagPlayer.loadFileAndPlay(nobleAnimView, micNickNamePath.getPath());
        }
    }

    public void hideSpeakTag() {
        if (positionText != null) {
            speakTagView.setVisibility(GONE);
        }
    }

    public void showSpeakTag() {
        if (positionText != null) {
            speakTagView.setVisibility(VISIBLE);
        }
    }

    public void setSpeakTagIcon(boolean isHost) {
        // The host icon is used only when the seat is the host's, host functions are banned, and
        // the viewer is the host or the room owner. Every other combination shows the normal icon.
        if (!isHost || !AudioRoomManager2.getInstance().isHostFuncBanned()) {
            speakTagView.setImageResource(R.mipmap.ic_mic_speak_tag);
        } else {
            if (RoomHostManager.INSTANCE.isCurrentUserHost() || AudioRoomManager2
                    .getInstance().isSelfRoomOwner()) {
                speakTagView.setImageResource(R.mipmap.ic_mic_speak_tag_host);
            } else {
                speakTagView.setImageResource(R.mipmap.ic_mic_speak_tag);
            }
        }
    }

    public void setText(String text) {
        // Bumping the counter makes any pending nameplate download from an earlier setText ignore
        // its result.
        nameplateRequest++;

        nameplateLayout.setVisibility(GONE);
        dynamicPagView.setVisibility(GONE);
        colorNameView.setVisibility(GONE);
        nameText.setVisibility(VISIBLE);

        if (nameMaxWidth != 0) {
            setNameMaxWidth(nameMaxWidth);
        }
        nameText.setText(text);

        nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        nameText.setTextColor(nameTextColorSomeone);
        // Clears a gradient shader left on the paint by applyNameGradient. The typeface and colour
        // are reset for the same reason, because the TextView is reused across binds.
        nameText.getPaint().setShader(null);
        nameText.invalidate();
    }

    /**
     * Renders a name with noble-level decoration. The colourful-name lookup runs first and may
     * already show a colour or PAG name. If the level has no noble name and no colourful name
     * applies, everything falls back to plain setText. Otherwise the nameplate is set from the
     * level's resource, and the visible name view is chosen from the colourful type.
     */
    public void setText(String text, int nobleLevelId, int colorfulNameId) {
        nameplateRequest++;
        // hasTag is true here, so any plain fallback inside uses nameTextColorSomeone.
        int colorfulType = loadColorfulNameWithDownload(text, colorfulNameId, true,false);

        NobleLevelInfo info = LevelManager.getInstance().getNobleLevel(nobleLevelId);
        if (TextUtils.isEmpty(info.getNobleName()) && colorfulType == 0) {
            setText(text);
            return;
        }

        //挂件资源文件
        String micNickName = info.getMicNameplateAnim();
        if (TextUtils.isEmpty(micNickName)) {
            nameplateLayout.setVisibility(GONE);
        } else {
            // A PAG nameplate is played from the level directory if it is cached there. Otherwise
            // it stays hidden until a download completes.
            if (micNickName.endsWith("pag")) {
                File micNickNamePath = new File(AppDirs.getLevelDir(), UriUtil.getFileNameFromPath(micNickName));
                if (micNickNamePath.exists()) {
                    setNobleIcon(micNickNamePath);
                } else {
                    nameplateLayout.setVisibility(GONE);
                    //下载文件到缓存目录
                    String compressUrl = HostUrlManager.compressImage(micNickName);
                    // Captures the current generation so the callback can tell whether setText has
                    // been called again since. A download failure leaves the nameplate hidden.
                    final int request = nameplateRequest;
                    DownloadUtil.getInstance().downloadToDefault(compressUrl, new DownloadUtil.DownloadCallback() {
                        @Override
                        public void onSuccess(File file, String url) {
                            if (request == nameplateRequest) {
                                setNobleIcon(file);
                            }
                        }

                        @Override
                        public void onFailure(Throwable throwable) {

                        }
                    });
                }
            }else {
                //设置挂件背景图片
                PagPlayer.cacheAndPause(nobleAnimView);
                // For a non-PAG resource, the animation view is paused and made invisible, and the
                // static image is loaded into the background instead.
                nameplateLayout.setVisibility(VISIBLE);
                nobleAnimView.setVisibility(INVISIBLE);
                nameplateBackground.setVisibility(VISIBLE);
                GlideImageUtils.loadImageAuto(nameplateBackground, HostUrlManager.compressImage(micNickName));
            }
        }

        // Types 1 and 2 keep the view the loader already made visible. Type 0 shows nameText and
        // applies the level's name colours.
        if (colorfulType == 1) {
            nameText.setVisibility(GONE);
            dynamicPagView.setVisibility(GONE);
            colorNameView.setVisibility(VISIBLE);
        } else if (colorfulType == 2) {
            nameText.setVisibility(GONE);
            dynamicPagView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
        } else {
            nameText.setVisibility(VISIBLE);
            dynamicPagView.setVisibility(GONE);
            colorNameView.setVisibility(GONE);
            //有渐变的昵称对象
            // 统一处理文本渐变或纯色文本
            String[] nickColors = info.getMicNickColors();
            // Both gradient ends must be present. With only one colour the name gets nameTextColor
            // and no gradient.
            if (!TextUtils.isEmpty(nickColors[0]) && !TextUtils.isEmpty(nickColors[1])) {
                if (nameMaxWidth != 0) {
                    setNameMaxWidth(nameMaxWidth);
                }
                nameText.setText(text);
                applyNameGradient(nickColors[0], nickColors[1]);
            } else {
                // 重置样式
                nameText.setTextColor(nameTextColor);
                nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                nameText.getPaint().setShader(null);

                if (nameMaxWidth != 0) {
                    setNameMaxWidth(nameMaxWidth);
                }
                nameText.invalidate();
                nameText.setText(text);
            }
        }
    }

    /**
     * Convenience entry that always starts a new request generation.
     */
    public final int loadColorfulName(String name, int goodsId, boolean hasNobelLevel) {
        return loadColorfulNameWithDownload(name,goodsId,hasNobelLevel,false);
    }

    /**
     * Returns 0 for a plain name, 1 when the colour-name view shows the name, and 2 when the
     * dynamic PAG view shows it. finishDownload marks the rerun after a download: it keeps the
     * current generation and never starts another download, so a resource that still fails falls
     * back to plain text instead of looping.
     */
    public final int loadColorfulNameWithDownload(String name, int goodsId, boolean hasTag, boolean finishDownload) {
        if (!finishDownload) {
            colorfulNameRequest++;
        }
        final int request = colorfulNameRequest;
        // goodsId 0 means no colourful name is equipped.
        if (goodsId == 0) {
            showPlainName(name, hasTag);
            return 0;
        }
        // Looks the goods up in category 25. An unknown id is treated like none.
        GoodsTable goods = GoodsManager.getInstance().getGoods(25, goodsId);
        if (goods == null) {
            showPlainName(name, hasTag);
            return 0;
        }
        if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
            //加载颜色昵称
            ColorNameInfo info = ColorNameInfo.Companion.create(goods.goodsResourceWap);
            // A false result means the colour-name resource is not usable yet. In that case it is
            // downloaded, and the plain name is shown meanwhile.
            boolean result = colorNameView.bindInfo(info, name);
            if (result) {
                //显示颜色昵称
                dynamicPagView.setVisibility(GONE);
                colorNameView.setVisibility(VISIBLE);
                nameText.setVisibility(GONE);
            } else {
                // On the post-download rerun a second failure ends in plain text, returning 0.
                if (finishDownload) {
                    showPlainName(name, hasTag);
                    return 0;
                }
                //加入下载任务
                DownloadHelper.INSTANCE.download(goodsId, HostUrlManager.compressImage(goods.goodsResourceWap), new ResultSupplier<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Reruns this method with the same name and goodsId once the download
                        // completes, unless the view has been rebound since.
                        if (request == colorfulNameRequest) {
                            loadColorfulNameFor(MicNameView.this, name, goodsId, hasTag, true);
                        }
                        return null;
                    }
                });

                // The plain name is shown right away, while the download is in flight. The method
                // returns 0 until the rerun succeeds.
                showPlainName(name, hasTag);
                return 0;
            }
            return 1;
        } else {
            //检查资源
            File targatePath = new File(AppDirs.getGoodsDir() + "/" + UriUtil.getFileNameFromPath(goods.goodsResourceAnimation));
            //如果没下载好，显示还是原来的默认
            if (!targatePath.exists()) {
                // The animation file is looked for in the goods directory by its file name. It is
                // downloaded once, the same way as the colour-name resource above.
                if (finishDownload) {
                    showPlainName(name, hasTag);
                    return 0;
                }
                //加入下载任务
                DownloadHelper.INSTANCE.download(goodsId, HostUrlManager.compressImage(goods.goodsResourceAnimation), new ResultSupplier<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Reruns with finishDownload true only if no newer bind has happened.
                        if (request == colorfulNameRequest) {
                            loadColorfulNameFor(MicNameView.this, name, goodsId, hasTag, true);
                        }
                        return null;
                    }
                });
                showPlainName(name, hasTag);
                return 0;
            }
            //显示动态文本内容
            //显示默认内容，显示动态的，设置动态文本的内容
            nameText.setVisibility(GONE);
            dynamicPagView.setVisibility(VISIBLE);
            colorNameView.setVisibility(GONE);
            // The PAG text is rendered at 10sp converted to pixels, independent of
            // micNameTextSize.
            dynamicPagView.setDataStr(targatePath.getPath(), name, ScreenUtils.sp2px(10));
            return 2;
        }
    }

    /**
     * The second flag picks the colour: true uses nameTextColorSomeone and false uses the fixed
     * semi-transparent white. It also clears any gradient shader left on the paint.
     */
    public final void showPlainName(String username, boolean mMicListModel) {
        nameText.setVisibility(VISIBLE);
        dynamicPagView.setVisibility(GONE);
        colorNameView.setVisibility(GONE);
        if (nameMaxWidth != 0) {
            setNameMaxWidth(nameMaxWidth);
        }
        nameText.setText(username);

        nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (mMicListModel) {
            nameText.setTextColor(nameTextColorSomeone);
        } else {
            nameText.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_80ffffff));
        }
        nameText.getPaint().setShader(null);
        nameText.invalidate();
    }

    public final void applyNameGradient(String startColor, String endColor) {
        final int width = nameText.getWidth();
        // Before layout the width is 0, so it is estimated as text size times character count. For
        // example, 30px text with 4 characters gives a 120px gradient span; beyond that span,
        // CLAMP repeats the end colour.
        final int ww = width == 0 ? (int) (nameText.getPaint().getTextSize() * nameText.getText().length()) : width;
        final Shader mShader = new LinearGradient(0, 0, ww, 0,
                Color.parseColor(startColor), Color.parseColor(endColor),
                Shader.TileMode.CLAMP);
        nameText.getPaint().setShader(mShader);
        nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /*****************************************************************
     *****            对外接口
     *****************************************************************/

    public String getText() {
        // Returns nameText's content even when the colour or PAG view is the one showing the name.
        return nameText.getText().toString();
    }

    /**
     * Static bridge used by the download callbacks to rerun the load on this view.
     */
    public static int loadColorfulNameFor(MicNameView view, String name, int goodsId, boolean hasTag, boolean finishDownload) {
        return view.loadColorfulNameWithDownload(name,goodsId,hasTag,finishDownload);
    }
}
