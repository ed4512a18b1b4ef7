/*
 * Draws one microphone seat as a stack of layered child views whose visibility is switched by the
 * seat's state. updateMicView chooses between the built-in look (applyMicState) and a themed look
 * from RoomStyleManager (applyCustomMicState). The themed path falls back to the built-in one when
 * the seat index has no frame style. In both paths, micState 1 shows the lock, and a non-empty
 * avatar URL is loaded into the oval image or, when a mask resource exists, handed to micBgView.
 * setCustomerUi and setCustomerUiByCache instead show a single preview icon or the default state.
 */
package com.callerex.skwy.voiceroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hjq.shape.drawable.ShapeGradientOrientation;
import com.hjq.shape.view.ShapeView;
import com.callerex.skwy.R;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.theme.bean.CustomCacheKitBean;
import com.callerex.skwy.theme.bean.CustomDialogItemUiBean;
import com.callerex.skwy.voiceroom.bean.MicInfo;

import unnamed.GlideImageUtils;
import unnamed.ScreenUtils;
import unnamed.HostUrlManager;
import androidx.annotation.NonNull;
import unnamed.AppLogger;
import androidx.annotation.Nullable;
import unnamed.RoomStyleKeys;
import unnamed.RoomStyleCache;
import unnamed.RoomStyleManager;
import unnamed.SkwyCommonUtils;

public class RoomMicStateView extends FrameLayout {

    public static final String TAG = "RoomMicStateView_";

    public ShapeView borderShape;
    public ImageView micImage;
    public ImageView lockIcon;
    public MicBgView micBgView;
    public OvalImageView micPicView;
    public ImageView ovalBg;
    public ImageView customIcon;

    public RoomMicStateView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * addView order sets the drawing order, so later children draw on top. The order is border,
     * avatar, dark oval, mask-based mic background, custom frame, then the mic and lock icons. All
     * layers fill the view except the two icons, which share a centered 16x12 dp box.
     */
    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        borderShape = new ShapeView(context);
        micImage = new ImageView(context);
        lockIcon = new ImageView(context);
        micBgView = new MicBgView(context);
        micPicView = new OvalImageView(context);
        ovalBg = new ImageView(context);
        customIcon = new ImageView(context);

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Rounded background with a 10% white fill and a 0.5 dp stroke that fades top to bottom
        // from 30% white to transparent. The 100 dp radius rounds the ends fully at seat sizes of
        // up to 200 dp.
        borderShape.getShapeDrawableBuilder()
                .setSolidColor(SkwyCommonUtils.getResColor(R.color.skwy_white_10))
                .setRadius(ScreenUtils.dp2px(100f))
                .setStrokeSize(ScreenUtils.dp2px(0.5f))
                .setStrokeGradientColors(SkwyCommonUtils.getResColor(R.color.skwy_white_30),
                        SkwyCommonUtils.getResColor(R.color.skwy_white_0)).setStrokeGradientOrientation(
                        ShapeGradientOrientation.TOP_TO_BOTTOM).intoBackground();

        ovalBg.setBackgroundResource(R.drawable.bg_oval_80000000);

        customIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

        micImage.setImageResource(R.mipmap.img_mic);
        lockIcon.setImageResource(R.mipmap.ic_mic_lock);

        //最底部
        addView(borderShape, params);
        //头像，没有顺序
        addView(micPicView, params);
        //头像背景，没有顺序
        addView(ovalBg, params);
        //矩形序列麦图
        addView(micBgView, params);
        //麦克风框
        addView(customIcon, params);
        //最顶部图标
        LayoutParams params2 = new LayoutParams(
                ScreenUtils.dp2px(16f), ScreenUtils.dp2px(12f));
        params2.gravity = Gravity.CENTER;
        addView(micImage, params2);
        addView(lockIcon, params2);
    }

    public void updateMicView(MicInfo info) {
        // Package id 0 selects the built-in look, and any other package goes through the themed
        // path, which can still fall back to the built-in one.
        if (RoomStyleManager.INSTANCE.isPackageId(0)) {
            applyMicState(info);
        } else {
            applyCustomMicState(info);
        }
    }

    /**
     * Only STATE_ONE is tested in this class. It marks a closed seat, and any other micState value
     * takes the open path.
     */
    public static final short STATE_ONE = 1;
    public static final short STATE_TWO = 2;
    public static final short STATE_THREE = 3;

    /**
     * Both setters pass the avatar URL and the mask URL to micBgView.setData in that order.
     */
    public final void setMicBgData(String micPic, String styleUrl) {
        micBgView.setData(micPic, styleUrl);
    }

    public final void setMicBgDataOnCustom(String micPic, String styleUrl) {
        micBgView.setData(micPic, styleUrl);
    }

    /**
     * Resets to the plain look of border plus mic icon and leaves lockIcon untouched.
     */
    public final void showDefaultState() {
        borderShape.setVisibility(VISIBLE);
        micBgView.setVisibility(GONE);
        customIcon.setVisibility(GONE);
        micPicView.setVisibility(GONE);
        ovalBg.setVisibility(GONE);
        micImage.setVisibility(VISIBLE);
    }

    /**
     * The border always shows and the themed layers stay hidden. A closed seat shows only the
     * lock. An open seat shows the mic icon and, when a pic URL exists, loads the compressed
     * avatar with a default placeholder. Otherwise it clears the avatar drawable so an earlier
     * image does not stay behind.
     */
    public final void applyMicState(MicInfo info) {
        borderShape.setVisibility(VISIBLE);
        micBgView.setVisibility(GONE);
        customIcon.setVisibility(GONE);
        //关闭
        if (info.getMicState() == STATE_ONE) {
            lockIcon.setVisibility(VISIBLE);
            ovalBg.setVisibility(GONE);
            micImage.setVisibility(GONE);
            //开启
        } else {
            micImage.setVisibility(VISIBLE);
            lockIcon.setVisibility(GONE);
            //有头像
            if (!TextUtils.isEmpty(info.getMicPic())) {
                micPicView.setVisibility(VISIBLE);
                ovalBg.setVisibility(VISIBLE);
                GlideImageUtils.loadUrlImageAuto(micPicView,
                        HostUrlManager.compressImage(info.getMicPic()),
                        R.mipmap.ic_default_send_pic);
                //无头像
            } else {
                micPicView.setVisibility(GONE);
                micPicView.setImageDrawable(null);
                ovalBg.setVisibility(GONE);
            }
        }
    }

    public final void applyCustomMicState(MicInfo info) {
        int micIndex = info.getMicId();
        // Mic id 0 shares the style of index 1, so both ids 0 and 1 look up micStyleKey(1) and
        // micMaskKey(1). Id 3 stays 3.
        if (micIndex == 0) {
            micIndex = 1;
        }
        // Logs the raw mic id, not the adjusted index.
        AppLogger.log("RoomMicStateView_", "micIndex:" + info.getMicId());

        //非自定义
        if (TextUtils.isEmpty(RoomStyleManager.INSTANCE.getResourceUrl(RoomStyleKeys.micStyleKey(micIndex)))) {
            // With no frame style URL for this index, the seat is drawn exactly as in the built-in
            // look.
            applyMicState(info);
            return;
        }

        String iconUrl = info.getMicPic();
        //隐藏描边
        borderShape.setVisibility(GONE);
        // In the themed look, the custom frame replaces the rounded border and the mic icon in
        // both the open and closed states.
        micImage.setVisibility(GONE);
        //关闭
        if (info.getMicState() == STATE_ONE) {
            //显示锁
            lockIcon.setVisibility(VISIBLE);
            //麦克风框装饰
            customIcon.setVisibility(GONE);
            //有头像
            if (!TextUtils.isEmpty(iconUrl)) {
                // An empty mask URL means the avatar is drawn in the oval view. A mask URL means
                // micBgView draws the avatar through the mask instead.
                String micMask = RoomStyleManager.INSTANCE.getResourceUrl(RoomStyleKeys.micMaskKey(micIndex));
                //麦克风框，没有蒙版，显示头像，非序列帧方式
                if (TextUtils.isEmpty(micMask)) {
                    micPicView.setVisibility(VISIBLE);
                    ovalBg.setVisibility(VISIBLE);
                    micBgView.setVisibility(GONE);
                    GlideImageUtils.loadUrlImageAuto(micPicView, HostUrlManager.compressImage(iconUrl),
                            R.mipmap.ic_default_send_pic);
                }
                //麦克风框，有蒙版，显示序列帧
                else {
                    micBgView.setVisibility(VISIBLE);
                    //隐藏非序列帧相关View
                    micPicView.setVisibility(GONE);
                    ovalBg.setVisibility(GONE);
                    // setData runs later on the UI thread rather than at once. Posted runnables
                    // run in order, so when updates come quickly the last queued data wins.
                    micBgView.post(() -> setMicBgData(iconUrl, micMask));
                }
            }
            //无头像
            else {
                // Without an avatar, only the lock stays visible over an empty seat.
                micBgView.setVisibility(GONE);
                micPicView.setVisibility(GONE);
                ovalBg.setVisibility(GONE);
            }

        }
        //开启
        else {
            //隐藏锁
            lockIcon.setVisibility(GONE);
            //麦克风框装饰
            customIcon.setVisibility(VISIBLE);
            //显示麦克风框图标
            RoomStyleManager.INSTANCE.loadStyleImage(customIcon, RoomStyleKeys.micStyleKey(micIndex));
            //有头像
            if (!TextUtils.isEmpty(iconUrl)) {
                // The open state follows the same avatar and mask rules as the closed state, but
                // hides the lock and shows customIcon loaded with this index's frame style image.
                String micMask = RoomStyleManager.INSTANCE.getResourceUrl(RoomStyleKeys.micMaskKey(micIndex));
                //麦克风框，没有蒙版图，显示头像，非序列帧方式
                if (TextUtils.isEmpty(micMask)) {
                    micPicView.setVisibility(VISIBLE);
                    ovalBg.setVisibility(VISIBLE);
                    micBgView.setVisibility(GONE);
                    GlideImageUtils.loadUrlImageAuto(micPicView, HostUrlManager.compressImage(iconUrl),
                            R.mipmap.ic_default_send_pic);
                }
                //麦克风框，有蒙版图，显示序列帧
                else {
                    micBgView.setVisibility(VISIBLE);
                    //隐藏非序列帧相关View
                    micPicView.setVisibility(GONE);
                    ovalBg.setVisibility(GONE);
                    // Deferred for the same reason as in the closed branch.
                    micBgView.post(() -> setMicBgDataOnCustom(iconUrl, micMask));
                }
            }
            //无头像
            else {
                micBgView.setVisibility(GONE);
                micPicView.setVisibility(GONE);
                ovalBg.setVisibility(GONE);
            }
        }
    }

    public void setCustomerUi(int micPosition) {
        // Shows the default state when the position is 0, when there is no cached bean, or when
        // the bean's isYindui() is true. Only a cached bean with isYindui() false ends with every
        // layer hidden except customIcon, which shows the bean's compressed icon. Example:
        // position 2 with no cache hides all layers and then resets to the default state.
        CustomCacheKitBean customCacheKitBean = RoomStyleCache.instance.getCacheBean(RoomStyleKeys.micStyleKey(micPosition));
        if (micPosition != 0 && (customCacheKitBean == null || !customCacheKitBean.isYindui())) {
            borderShape.setVisibility(GONE);
            micImage.setVisibility(GONE);
            lockIcon.setVisibility(GONE);
            micBgView.setVisibility(GONE);
            micPicView.setVisibility(GONE);
            ovalBg.setVisibility(GONE);
            customIcon.setVisibility(VISIBLE);
            if (customCacheKitBean != null) {
                //隐式设置
                if (customCacheKitBean.isYindui()) {
                    showDefaultState();
                } else {
                    GlideImageUtils.loadImageAuto(customIcon,
                            HostUrlManager.compressImage(customCacheKitBean.getUiIconResource()));
                }
            } else {
                showDefaultState();
            }
        } else {
            showDefaultState();
        }
    }

    public void setCustomerUiByCache(CustomDialogItemUiBean item) {
        // A null item or one whose isYindui() is true shows the default state. Any other item
        // hides every layer and shows only its compressed component icon.
        if (item == null || item.isYindui()) {
            showDefaultState();
        } else {
            borderShape.setVisibility(GONE);
            micImage.setVisibility(GONE);
            lockIcon.setVisibility(GONE);
            micBgView.setVisibility(GONE);
            micPicView.setVisibility(GONE);
            ovalBg.setVisibility(GONE);
            customIcon.setVisibility(VISIBLE);
            GlideImageUtils.loadImageAuto(customIcon,
                    HostUrlManager.compressImage(item.getComponentIcon()));
        }
    }
}
