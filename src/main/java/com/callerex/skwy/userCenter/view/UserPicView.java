/*
 * Shows a user avatar as a stack of child views inside this FrameLayout: an oval picture, a mask
 * text, a checking indicator, ban and logout icons, a headgear view and a new-user animation view.
 * Every constructor goes through applyAttributes, which builds all children before reading
 * optional XML size and border attributes, so the other methods can rely on every child field
 * being set. Callers then use setPic or one of the setPicAnd...Headgear methods. These hide or
 * reset overlays, choose between a headgear and a coloured border, load the picture and set the
 * ban icon. The per-user flag read by isHeadPortraitOpen suppresses the headgear only in the
 * dynamic path.
 */
package com.callerex.skwy.userCenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.callerex.skwy.R;
import com.callerex.skwy.common.views.AppAnimView;
import com.callerex.skwy.common.views.OvalImageView;
import com.callerex.skwy.db.table.GoodsTable;
import com.callerex.skwy.vestbag.VestBagManager;

import com.callerex.skwy.R;
import unnamed.GlideImageUtils;
import unnamed.HostUrlManager;
import unnamed.AppLogger;
import unnamed.SpHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ProviderFactory;
import unnamed.GoodsManager;
import unnamed.SkwyCommonUtils;
import unnamed.UserManager;

public class UserPicView extends FrameLayout {
    public static final float HEADGEAR_SCALE_RATIO = 0.37f;//头像中：装饰头套宽/头像宽的比例

    /**
     * Divides the headgear size to get its right margin; a 33 px headgear gets 33 / 5 = 6 px.
     */
    public static final int HEADGEAR_MARGIN_DIVISOR = 5;
    /**
     * Share of the size given to setPicSize that the picture and its state views receive, about
     * two thirds.
     */
    public static final float PIC_SIZE_RATIO = 0.6666667f;
    /**
     * Border width applied by setSexBorder through setPicBorder for the two coloured cases.
     */
    public static final int BORDER_WIDTH = 1;
    public static final int TEXT_SIZE_UNIT_SP = TypedValue.COMPLEX_UNIT_SP;
    public OvalImageView picView;
    /**
     * Side length last computed by setPicSize; it stays 0 if setPicSize was never called.
     */
    public int picSize;
    public PicCheckingView checkingView;
    public TextView maskDescView;
    public ImageView banStateView;
    public AppAnimView headgearView;
    public AppAnimView newUserAnimView;
    public ImageView logoutStateView;

    /**
     * The key joins a fixed prefix with the current user's id, so each logged-in user has a
     * separate flag; it depends on UserManager returning a self user.
     */
    public static String getHeadPortraitOpenKey() {
        return "HEAD_PORTRAIT_OPEN" + UserManager.getInstance().getSelfUser().userId;
    }

    /**
     * Each constructor ends in applyAttributes, so all child views exist before any setter can
     * run.
     */
    public UserPicView(@NonNull Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public UserPicView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }


    /**
     * The picture and four state views share one params object, so they keep the same size and
     * centring; the headgear and new-user views are sized separately.
     */
    private void setLayoutParamsForMainViews(FrameLayout.LayoutParams params) {
        picView.setLayoutParams(params);
        banStateView.setLayoutParams(params);
        checkingView.setLayoutParams(params);
        maskDescView.setLayoutParams(params);
        logoutStateView.setLayoutParams(params);
    }


    /**
     * The off case uses the view's own hide() rather than setting GONE directly.
     */
    private void setNewUserState(boolean isNewUser) {
        if (isNewUser) {
            newUserAnimView.setVisibility(VISIBLE);
            newUserAnimView.showImageDefault(R.mipmap.ic_new_user_headgear);
        } else {
            newUserAnimView.hide();
        }

    }

    private void setSexBorder(int sex) {
        // When the service is disabled, the border is removed whatever the sex value is, which
        // also overrides any border set from XML.
        if (!VestBagManager.getInstance().getService().isEnabled()) {
            picView.setBorderWidth(0);
            return;
        }
        // Values 1 and 2 pick different colour resources at BORDER_WIDTH; any other value,
        // including the 0 passed while a headgear is shown, removes the border.
        switch (sex) {
            case 1:
                setPicBorder(BORDER_WIDTH, R.color.skwy_c_45eaff);
                break;
            case 2:
                setPicBorder(BORDER_WIDTH, R.color.skwy_c_ff3dc8);
                break;
            default:
                picView.setBorderWidth(0);
        }
    }

    private void setUserPic(String picUrl) {
        // The URL is first passed through compressImage with 200, and the default oval image is
        // used as the placeholder.
        try {
            GlideImageUtils.loadUrlImageWithContext(getContext(), picView, HostUrlManager.compressImage(picUrl, 200), R.mipmap.ic_pic_default_oval);
        } catch (IllegalArgumentException e) {
            AppLogger.log("页面已经被销毁");
        }
    }

    public final void initNewUserView(Context context) {
        AppAnimView newUserView = new AppAnimView(context);
        newUserView.setId(R.id.anim_view_new_user);
        newUserView.setLayoutParams(createMatchParentParams());
        this.newUserAnimView = newUserView;
        addView(newUserView);
    }

    public final void initBanStateView(Context context) {
        ImageView banStateView = new ImageView(context);
        banStateView.setId(R.id.iv_ban_state);
        banStateView.setLayoutParams(createMatchParentParams());
        banStateView.setImageResource(R.mipmap.ic_user_state_ban_oval);
        banStateView.setVisibility(GONE);
        this.banStateView = banStateView;
        addView(banStateView);
    }

    /**
     * Starts as WRAP_CONTENT and then overwrites both sides with exact values, centred in this
     * view.
     */
    public final FrameLayout.LayoutParams createSizedParams(int width, int height) {
        FrameLayout.LayoutParams picLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        picLayoutParams.width = width;
        picLayoutParams.height = height;
        picLayoutParams.gravity = Gravity.CENTER;
        return picLayoutParams;
    }

    public final void initCheckingView(Context context) {
        PicCheckingView checkingView = new PicCheckingView(context);
        checkingView.setId(R.id.iv_pic_checking);
        checkingView.setLayoutParams(createMatchParentParams());
        checkingView.setVisibility(GONE);
        this.checkingView = checkingView;
        addView(checkingView);
    }

    public final void initHeadgearView(Context context) {
        AppAnimView headgearView = new AppAnimView(context);
        headgearView.setId(R.id.anim_view_headgear);
        headgearView.setLayoutParams(createMatchParentParams());
        this.headgearView = headgearView;
        addView(headgearView);
    }


    public final void initMaskDescView(Context context) {
        TextView descView = new TextView(context);
        descView.setId(R.id.tv_mask_desc);
        descView.setLayoutParams(createMatchParentParams());
        descView.setBackgroundResource(R.drawable.bg_oval_80000000);
        descView.setGravity(Gravity.CENTER);
        descView.setTextSize(TEXT_SIZE_UNIT_SP, 10);
        descView.setTextColor(SkwyCommonUtils.getResColor(R.color.skwy_c_text_main_color));
        descView.setVisibility(INVISIBLE);
        this.maskDescView = descView;
        addView(descView);
    }

    public final void initLogoutStateView(Context context) {
        ImageView logoutStateView = new ImageView(context);
        logoutStateView.setId(R.id.iv_logout_state);
        logoutStateView.setLayoutParams(createMatchParentParams());
        logoutStateView.setImageResource(R.mipmap.cancle_account_icon);
        logoutStateView.setVisibility(GONE);
        this.logoutStateView = logoutStateView;
        addView(logoutStateView);
    }

    public final FrameLayout.LayoutParams createMatchParentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void startPicChecking() {
        checkingView.hide();
    }

    /**
     * Square params of the given side, aligned toward the end, with a right margin of one fifth of
     * the side.
     */
    public final FrameLayout.LayoutParams createHeadgearParams(int headGearSize) {
        FrameLayout.LayoutParams headgearLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headgearLayoutParams.width = headGearSize;
        headgearLayoutParams.height = headGearSize;
        headgearLayoutParams.gravity = Gravity.END | Gravity.CENTER_HORIZONTAL;
        headgearLayoutParams.rightMargin = headGearSize / HEADGEAR_MARGIN_DIVISOR;
        return headgearLayoutParams;
    }

    public void stopPicChecking() {
        checkingView.show();
    }

    /**
     * Creation order is the drawing order: each later child is drawn above earlier ones, so the
     * headgear and new-user views sit over the picture and state icons.
     */
    public final void initViews(Context context) {
        initPicView(context);
        initMaskDescView(context);
        initCheckingView(context);
        initBanStateView(context);
        initLogoutStateView(context);
        initHeadgearView(context);
        initNewUserView(context);
    }


    public void setBanState(int userStatus) {
        // Only status 2 shows the icon; any other value makes it INVISIBLE, which still keeps its
        // layout space, unlike the GONE used elsewhere.
        banStateView.setVisibility(userStatus == 2 ? VISIBLE : INVISIBLE);
    }

    public final void initPicView(Context context) {
        OvalImageView picView = new OvalImageView(context);
        picView.setId(R.id.iv_user_pic_view_pic);
        picView.setLayoutParams(createMatchParentParams());
        this.picView = picView;
        addView(picView);
    }

    /**
     * Unlike hideOverlays, this also hides the logout and new-user views; the picture itself stays
     * visible.
     */
    public final void hideAllViews() {
        headgearView.setVisibility(GONE);
        banStateView.setVisibility(GONE);
        logoutStateView.setVisibility(GONE);
        checkingView.setVisibility(GONE);
        maskDescView.setVisibility(GONE);
        newUserAnimView.hide();
    }

    public final boolean isHeadPortraitOpen() {
        // Both the provider setting and the per-user preference must be true; when they are, the
        // dynamic setters pass 0 as the headgear id, so no headgear is shown.
        return ProviderFactory.getInstance().getUserProvider().isHeadPortraitEnabled() && SpHelper.getBoolean(getHeadPortraitOpenKey());
    }//浏览角色头像：如果头像装饰是打开的，则头像显示没有装饰的头像


    /**
     * @param maskDesc 替换遮罩描述的文本信息，如设置为null或空，则隐藏
     */
    public void setMaskDesc(String maskDesc) {
        // Null and empty text both take the GONE branch.
        if (TextUtils.isEmpty(maskDesc)) {
            maskDescView.setVisibility(GONE);
        } else {
            maskDescView.setVisibility(VISIBLE);
            maskDescView.setText(maskDesc);
        }
    }

    /**
     * 隐藏装饰头套，头像标识，审核中
     */
    public void setPic(int localPicRes) {
        // Everything except the picture is hidden before the local resource loads.
        hideAllViews();
        loadPicResource(localPicRes);
    }

    public void setPic(String picUrl, boolean isNewUser) {
        // hideOverlays leaves the logout view as it was; the ban icon stays hidden because this
        // path has no user status to apply.
        hideOverlays();
        setNewUserState(isNewUser);
        setUserPic(picUrl);
    }

    public void setPicAndDynamicHeadgear(String headPicUrl, int userStatus, int headGearId, boolean isNewUser) {
        // Passes sex 0, so the inner call never draws a coloured border.
        setPicAndDynamicHeadgear(headPicUrl, userStatus, isHeadPortraitOpen() ? 0 : headGearId, 0, isNewUser);
    }

    public void setPicAndDynamicHeadgear(String picUrl, int userStatus, int headgearId, int sex, boolean isNewUser) {
        // The headgear and the sex border are mutually exclusive: a nonzero id removes the border.
        setHeadgearAndSex(isHeadPortraitOpen() ? 0 : headgearId, sex);
        setNewUserState(isNewUser);
        setUserPic(picUrl);
        setBanState(userStatus);
    }//设置用户头像

    public void setPicAndStaticHeadgear(String picUrl, int userStatus, int headgearId, boolean isNewUser) {
        // Same as the five-argument version with sex 0, so no coloured border is drawn.
        setPicAndStaticHeadgear(picUrl, userStatus, headgearId, 0, isNewUser);
    }

    public void setPicAndStaticHeadgear(String picUrl, int userStatus, int headgearId, int sex, boolean isNewUser) {
        // This static path does not check isHeadPortraitOpen, so the headgear is shown even when
        // that flag is on.
        setStaticHeadgear(headgearId, sex);
        setNewUserState(isNewUser);
        setUserPic(picUrl);
        setBanState(userStatus);
    }

    public void setPicSize(int size) {
        // For size 90: (int) (90 * 0.6666667) = 60, so the picture and state views become 60 x 60,
        // centred.
        int picSize = (int) (size * PIC_SIZE_RATIO);
        this.picSize = picSize;
        FrameLayout.LayoutParams picLayoutParams = createSizedParams(picSize, picSize);
        setLayoutParamsForMainViews(picLayoutParams);

        // The headgear-style params go to the new-user view. For size 90, the side is (int) (90 *
        // 0.37) = 33 and the right margin is 33 / 5 = 6.
        FrameLayout.LayoutParams headgearLayoutParams = createHeadgearParams((int) (size * HEADGEAR_SCALE_RATIO));
        newUserAnimView.setLayoutParams(headgearLayoutParams);
    }

    public void setStaticHeadgear(int headGearId, int sex) {
        // An id of 0 means no headgear, and the sex border is drawn instead.
        if (headGearId == 0) {
            headgearView.hide();
            setSexBorder(sex);
        } else {
            headgearView.setVisibility(VISIBLE);
            setSexBorder(0);
            // The item is looked up under goods category 3 by id; if no item is found, the
            // headgear view is hidden.
            GoodsTable goodsType3 = GoodsManager.getInstance().getGoods(3, headGearId);
            if (goodsType3 != null) {
                // Shows the item's goodsIoc picture, compressed with 200, as a still image.
                headgearView.showImage(HostUrlManager.compressImage(goodsType3.goodsIoc, 200), 0);
            } else {
                headgearView.hide();
            }
        }
    } //设置装饰头套为静态图片

    /**
     * Leaves the logout and new-user views untouched; callers set the new-user state separately.
     */
    public final void hideOverlays() {
        headgearView.setVisibility(GONE);
        banStateView.setVisibility(GONE);
        checkingView.setVisibility(GONE);
        maskDescView.setVisibility(GONE);
    }


    public final void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        initViews(context);
        // Without attributes the children keep their MATCH_PARENT params and no border is set.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPicView, 0, 0);
        // getIndexCount covers only the attributes actually present, so absent ones keep their
        // defaults.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int styleIndex = typedArray.getIndex(i);
            // Raw styleable indices 7, 1 and 0 drive the size, the border width and the border
            // colour respectively.
            if (styleIndex == 7) {
                // The float dimension is truncated to int before setPicSize scales it.
                setPicSize((int) typedArray.getDimension(styleIndex, 0));
            } else if (styleIndex == 1) {
                picView.setBorderWidth(typedArray.getDimensionPixelSize(styleIndex, 0));
            } else if (styleIndex == 0) {
                picView.setBorderColor(typedArray.getColor(styleIndex, Color.WHITE));
            }
        }
        // The typed array is returned for reuse here and must not be read after this call.
        typedArray.recycle();

    }

    /**
     * The colour resource id is resolved to a colour value before it is applied.
     */
    public final void setPicBorder(int borderWidth, int colorRes) {
        picView.setBorderWidth(borderWidth);
        picView.setBorderColor(SkwyCommonUtils.getResColor(colorRes));
    }

    public final void loadPicResource(int localPicRes) {
        try {
            // A failing load is caught and logged in the same way as in setUserPic.
            GlideImageUtils.loadImage(getContext(), picView, localPicRes, R.mipmap.ic_pic_default_oval);
        } catch (IllegalArgumentException e) {
            AppLogger.log("页面已经被销毁");
        }
    }

    /**
     * A nonzero id removes the border, and the item is looked up under category 3 before it is
     * handed to setDynamicHeadgear.
     */
    public final void setHeadgearAndSex(int headGearId, int sex) {
        if (headGearId == 0) {
            headgearView.hide();
            setSexBorder(sex);
        } else {
            setSexBorder(0);
            setDynamicHeadgear(GoodsManager.getInstance().getGoods(3, headGearId));
        }
    }

    public void setDynamicHeadgear(GoodsTable goodsInfo) {
        // A null item, for example an id that is not found, hides the headgear.
        if (goodsInfo == null) {
            headgearView.hide();
        } else {
            headgearView.setVisibility(VISIBLE);
            // Priority order: the goodsResourceWap URL first, then the animation resource, then
            // goodsResource as a still image compressed with 200.
            if (!TextUtils.isEmpty(goodsInfo.goodsResourceWap)) {
                headgearView.showUrlImage(goodsInfo.goodsResourceWap);
            } else if (!TextUtils.isEmpty(goodsInfo.goodsResourceAnimation)) {
                headgearView.playGoodsResource(goodsInfo, 0, true);
            } else {
                headgearView.showImage(HostUrlManager.compressImage(goodsInfo.goodsResource, 200), 0);
            }
        }
    }
}
